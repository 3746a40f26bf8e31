/*
 * Serves incident and detour data by pulling entity observables from IncidentFactory, converting
 * each emission with IncidentDataMapper and blocking the caller until the observable completes.
 * Each method that loads data follows the same path: map, collect all emissions with toList, wait
 * with toBlocking().single(), then return only the first collected item. The list methods fall
 * back to a new empty list and the combined incident-and-detour methods fall back to null. Calls
 * block the calling thread, and errors from the factory observable surface as exceptions thrown
 * from single().
 */
package dranovex.data.apirest.respositories;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import dranovex.data.entities.DetourEntity;
import dranovex.data.entities.IncidentEntity;
import dranovex.data.entities.IncidentsAndDetoursEntity;
import dranovex.data.entities.mappers.IncidentDataMapper;
import dranovex.data.factories.IncidentFactory;
import dranovex.domain.data.Detour;
import dranovex.domain.data.Incident;
import dranovex.domain.data.IncidentWithDetour;
import dranovex.domain.repositories.IncidentsRepository;

import rx.functions.Func1;

@Singleton
public class IncidentsRestRepository implements IncidentsRepository {

	/**
	 * Set by field injection after the constructor runs, so the constructor must not use it.
	 */
	@Inject
	IncidentFactory incidentFactory;

	/**
	 * Shared by every loading method to turn data entities into domain objects.
	 */
	private final IncidentDataMapper incidentDataMapper;

	@Inject
	public IncidentsRestRepository(IncidentDataMapper incidentDataMapper) {
		this.incidentDataMapper = incidentDataMapper;
	}

	/*
	 * (non-Javadoc)
	 * @see dranovex.domain.repositories.IncidentsRepository#getCityIncidents()
	 */
	@Override
	public List<Incident> getCityIncidents() {
		// toList gathers every emitted list, so responses holds one entry per emission. For
		// example, emissions [a, b] and then [c] give [[a, b], [c]].
		List<List<Incident>> responses = incidentFactory.loadCityIncidents()
			.map(new Func1<List<IncidentEntity>, List<Incident>>() {
				@Override public List<Incident> call(List<IncidentEntity> incidentEntities) {
					return incidentDataMapper.mapIncidentList(incidentEntities);
				}
			}).toList().toBlocking().single();

		// Only the first emission counts. [[a, b], [c]] returns [a, b], while [[], [c]] has an
		// empty first list and takes the fallback, so c is dropped either way. No emission at all
		// gives an empty outer list and the same empty result.
		if(responses!= null && responses.size()!= 0 && responses.get(0).size()!= 0)
			return responses.get(0);
		else
			return new ArrayList<Incident>();
	}

	/*
	 * (non-Javadoc)
	 * @see dranovex.domain.repositories.IncidentsRepository#getRouteIncidents(java.lang.String)
	 */
	@Override
	public List<Incident> getRouteIncidents(String routeId) {
		
		// Same flow as getCityIncidents, with routeId handed to the factory unchanged.
		List<List<Incident>> responses = incidentFactory.loadRouteIncidents(routeId)
			.map(new Func1<List<IncidentEntity>, List<Incident>>() {
				@Override public List<Incident> call(List<IncidentEntity> incidentEntities) {
					return incidentDataMapper.mapIncidentList(incidentEntities);
				}
			}).toList().toBlocking().single();
		
		if(responses!= null && responses.size()!= 0 && responses.get(0).size()!= 0)
			return responses.get(0);
		else
			return new ArrayList<Incident>();	
		
	}

	/*
	 * (non-Javadoc)
	 * @see dranovex.domain.repositories.IncidentsRepository#getItineraryIncidents(java.lang.String)
	 */
	@Override
	public List<Incident> getItineraryIncidents(String itineraryId) {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see dranovex.domain.repositories.IncidentsRepository#getCityDetours()
	 */
	@Override
	public List<Detour> getCityDetours() {
		// Detour entities go through mapDetourList instead of the incident mapper.
		List<List<Detour>> responses = incidentFactory.loadCityDetours()
				.map(new Func1<List<DetourEntity>, List<Detour>>() {
					@Override public List<Detour> call(List<DetourEntity> detourEntities) {
						return incidentDataMapper.mapDetourList(detourEntities);
					}
				}).toList().toBlocking().single();
		
		// Returns a fresh empty list rather than null when nothing arrives or the first batch is
		// empty.
		if(responses!= null && responses.size()!= 0 && responses.get(0).size()!= 0)
			return responses.get(0);
		else
			return new ArrayList<Detour>();		
	}

	/*
	 * (non-Javadoc)
	 * @see dranovex.domain.repositories.IncidentsRepository#getRouteDetours(java.lang.String)
	 */
	@Override
	public List<Detour> getRouteDetours(String routeId) {
		List<List<Detour>> responses = incidentFactory.loadRouteDetours(routeId)
				.map(new Func1<List<DetourEntity>, List<Detour>>() {
					@Override public List<Detour> call(List<DetourEntity> detourEntities) {
						return incidentDataMapper.mapDetourList(detourEntities);
					}
				}).toList().toBlocking().single();
		
		if(responses!= null && responses.size()!= 0 && responses.get(0).size()!= 0)
			return responses.get(0);
		else
			return new ArrayList<Detour>();	
	}

	/*
	 * (non-Javadoc)
	 * @see dranovex.domain.repositories.IncidentsRepository#getCityIncidentsWithDetours()
	 */
	@Override
	public IncidentWithDetour getCityIncidentsWithDetours() {
		// Each emission here is one combined entity, so toList yields one mapped object per
		// emission.
		List<IncidentWithDetour> responses = incidentFactory.loadCityIncidentsWithDetours()
				.map(new Func1<IncidentsAndDetoursEntity, IncidentWithDetour>() {
					@Override public IncidentWithDetour call(IncidentsAndDetoursEntity incidentsAndDetoursEntity) {
						return incidentDataMapper.mapIncidentsWithDetours(incidentsAndDetoursEntity);
					}
				}).toList().toBlocking().single();
		
		// No size check applies to the element itself. With no emission the result is null, and
		// otherwise it is the first mapped object, whatever follows it.
		if(responses!= null && responses.size()!= 0)
			return responses.get(0);
		else
			return null;
	}

	/*
	 * (non-Javadoc)
	 * @see dranovex.domain.repositories.IncidentsRepository#getRouteIncidentsWithDetours(java.lang.String)
	 */
	@Override
	public IncidentWithDetour getRouteIncidentsWithDetours(String routeId) {
		// Route version of getCityIncidentsWithDetours, with routeId passed straight to the
		// factory.
		List<IncidentWithDetour> responses = incidentFactory.loadRouteIncidentsWithDetours(routeId)
				.map(new Func1<IncidentsAndDetoursEntity, IncidentWithDetour>() {
					@Override public IncidentWithDetour call(IncidentsAndDetoursEntity incidentsAndDetoursEntity) {
						return incidentDataMapper.mapIncidentsWithDetours(incidentsAndDetoursEntity);
					}
				}).toList().toBlocking().single();
		
		if(responses!= null && responses.size()!= 0)
			return responses.get(0);
		else
			return null;
	}
}
