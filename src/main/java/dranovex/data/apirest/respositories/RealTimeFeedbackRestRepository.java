/*
 * Loads real-time feedback categories for three screens and sends user feedback, blocking the
 * caller on each factory observable. The three getters share one pattern: map each emitted entity
 * list to categories, collect all emissions, and return the first list. When there is no usable
 * list they throw DataNotFoundException rather than return an empty result. sendRealTimeFeedback
 * wraps its arguments in a send entity and waits until the factory call finishes.
 */
package dranovex.data.apirest.respositories;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import dranovex.data.entities.mappers.RealTimeFeedbackDataMapper;
import dranovex.data.entities.realtimefeedback.RealTimeFeedbackEntity;
import dranovex.data.entities.realtimefeedback.RealTimeFeedbackToSendEntity;
import dranovex.data.factories.RealTimeFeedbackFactory;
import dranovex.domain.data.realtimefeedback.RealTimeFeedbackCategory;
import dranovex.domain.exceptions.DataNotFoundException;
import dranovex.domain.repositories.RealTimeFeedbackRepository;

import rx.functions.Func1;

@Singleton
public class RealTimeFeedbackRestRepository implements RealTimeFeedbackRepository {
	
	/**
	 * Filled by field injection after construction. Every method reads it, so none of them may run
	 * from the constructor.
	 */
	@Inject
	RealTimeFeedbackFactory realTimeFeedbackFactory;

	private final RealTimeFeedbackDataMapper realTimeFeedbackDataMapper;

	@Inject
	public RealTimeFeedbackRestRepository(RealTimeFeedbackDataMapper realTimeFeedbackDataMapper) {
		this.realTimeFeedbackDataMapper = realTimeFeedbackDataMapper;
	}
	
	@Override
	public List<RealTimeFeedbackCategory> getArrivalTimeRealTimeFeedback()
			throws DataNotFoundException {
		// All emissions are collected, but only the first mapped list is used below.
		List<List<RealTimeFeedbackCategory>> responses = realTimeFeedbackFactory.getArrivalTimeRealTimeFeedbackCategories()
			.map(new Func1<List<RealTimeFeedbackEntity>, List<RealTimeFeedbackCategory>>() {
				@Override public List<RealTimeFeedbackCategory> call(List<RealTimeFeedbackEntity> incidentEntities) {
					return realTimeFeedbackDataMapper.mapRealTimeFeedbackCategoryList(incidentEntities);
				}
			}).toList().toBlocking().single();
		
		// Throws when nothing is emitted or the first list is empty. For example, emissions [] and
		// then [x] still throw, because x is in the second batch.
		if(responses!= null && responses.size()!= 0 && responses.get(0).size()!= 0)
			return responses.get(0);
		else
			throw new DataNotFoundException();
	}
	
	@Override
	public List<RealTimeFeedbackCategory> getGuidanceRealTimeFeedback()
			throws DataNotFoundException {

		// Same flow as getArrivalTimeRealTimeFeedback, applied to the guidance categories.
		List<List<RealTimeFeedbackCategory>> responses = realTimeFeedbackFactory.getGuidanceRealTimeFeedbackCategories()
				.map(new Func1<List<RealTimeFeedbackEntity>, List<RealTimeFeedbackCategory>>() {
					@Override
					public List<RealTimeFeedbackCategory> call(List<RealTimeFeedbackEntity> incidentEntities) {
						return realTimeFeedbackDataMapper.mapRealTimeFeedbackCategoryList(incidentEntities);
					}
				}).toList().toBlocking().single();
		
		if(responses!= null && responses.size()!= 0 && responses.get(0).size()!= 0)
			return responses.get(0);
		else
			throw new DataNotFoundException();
	}
	
	@Override
	public List<RealTimeFeedbackCategory> getMainMenuRealTimeFeedback()
			throws DataNotFoundException {
		// Same flow again, applied to the main-menu categories.
		List<List<RealTimeFeedbackCategory>> responses = realTimeFeedbackFactory.getMainMenuRealTimeFeedbackCategories()
				.map(new Func1<List<RealTimeFeedbackEntity>, List<RealTimeFeedbackCategory>>() {
					@Override
					public List<RealTimeFeedbackCategory> call(List<RealTimeFeedbackEntity> incidentEntities) {
						return realTimeFeedbackDataMapper.mapRealTimeFeedbackCategoryList(incidentEntities);
					}
				}).toList().toBlocking().single();
		
		if(responses!= null && responses.size()!= 0 && responses.get(0).size()!= 0)
			return responses.get(0);
		else
			throw new DataNotFoundException();
	}

	@Override
	public void sendRealTimeFeedback(Integer categoryCode, String sugId,
			String comment, String latitude, String longitude, File file) {
		
		// latitude and longitude pass through as strings, and file is handed to the factory
		// separately rather than placed inside the entity.
		RealTimeFeedbackToSendEntity dataToSend = new RealTimeFeedbackToSendEntity(categoryCode, sugId, comment,
				latitude, longitude);
		
		// single() blocks until completion and throws unless exactly one item is emitted, so a
		// send that completes with no item fails here. The mapped null is discarded.
		realTimeFeedbackFactory.sendRealTimeFeedback(dataToSend, file)
			.map(new Func1<Void, Void>() {
				@Override
				public Void call(Void v) {
					return null;
				}
			}).toBlocking().single();
	}
}
