/*
 * Handles trip planning, stop lookup and geocoding by delegating each request to the injected
 * factory and converting results with two mappers. Two styles sit side by side. getNearTransports,
 * getReverseGeocoder, planItinerary and startItinerary return observables for the caller to
 * subscribe to. getSearchAddress, getPlannedItineraries and startGuidance block until the factory
 * observable completes and return its first item. planItinerary and getPlannedItineraries share
 * one factory call and mapper, as do startItinerary and startGuidance, and in each pair the
 * methods differ only in whether they block.
 */
package dranovex.data.apirest.respositories;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.ItineraryEntity;
import dranovex.data.entities.ReverseGeocoderData;
import dranovex.data.entities.StopEntity;
import dranovex.data.entities.geocoder.GeocoderResultData;
import dranovex.data.entities.mappers.GeocoderDataMapper;
import dranovex.data.entities.mappers.PlanItineraryDataMapper;
import dranovex.data.factories.PlanItineraryFactory;
import dranovex.data.repository.observables.PlanItineraryDataObservable;
import dranovex.data.utils.JsonUtils;
import dranovex.domain.data.Itinerary;
import dranovex.domain.data.OTPPlanRequestParameters;
import dranovex.domain.data.Stop;
import dranovex.domain.data.geocoder.GeocoderResult;
import dranovex.domain.data.geocoder.ReverseGeocoder;
import dranovex.domain.data.pdga.PDGAGuidanceTrip;
import dranovex.domain.data.pdga.PDGARoute;
import dranovex.domain.repositories.PlanItineraryRepository;

import rx.Observable;
import rx.functions.Func1;

public class PlanItineraryRestRepository implements PlanItineraryRepository {

	@Inject
	JsonUtils jsonUtils;

	/**
	 * Typed as PlanItineraryDataObservable, although the constructor receives a
	 * PlanItineraryFactory, so the factory class must be a subtype of that type.
	 */
	private final PlanItineraryDataObservable planItineraryFactory;
	private final PlanItineraryDataMapper planItineraryDataMapper;
	private final GeocoderDataMapper geocoderDataMapper;

    @Inject
	PlanItineraryRestRepository(PlanItineraryFactory planItineraryFactory, PlanItineraryDataMapper planItineraryDataMapper,
			GeocoderDataMapper geocoderDataMapper) {
		this.planItineraryFactory = planItineraryFactory;
		this.planItineraryDataMapper = planItineraryDataMapper;
		this.geocoderDataMapper = geocoderDataMapper;
    }

	@Override
	public Observable<List<Stop>> getNearTransports(double latitude, double longitude, List<String> transportModes,
			Integer maxResults) {
		// The mapping below is attached to the returned observable and applies to each emitted
		// list.
		Observable<List<StopEntity>> response = planItineraryFactory.getNearTransports(latitude, longitude, transportModes, maxResults);
		// Each StopEntity list becomes a list of Stop objects through mapNearTransports.
		return response.map(new Func1<List<StopEntity>, List<Stop>>() {
            @Override
            public List<Stop> call(List<StopEntity> transportStopsEntity) {
                return planItineraryDataMapper.mapNearTransports(transportStopsEntity);
            }
		});
	}

	@Override
	public Observable<ReverseGeocoder> getReverseGeocoder(double latitude, double longitude) {
		// Geocoding conversions go through geocoderDataMapper, not the itinerary mapper.
		Observable<ReverseGeocoderData> response = planItineraryFactory.getReverseGeocoder(latitude, longitude);
		return response.map(new Func1<ReverseGeocoderData, ReverseGeocoder>() {
            @Override
            public ReverseGeocoder call(ReverseGeocoderData reverseGeocoderData) {
                return geocoderDataMapper.mapReverseGeocoder(reverseGeocoderData);
            }
		});
	}

	@Override
	public GeocoderResult getSearchAddress(String query, Double latitude, Double longitude) {
		// Every emitted result is mapped and collected, and the caller waits here until the search
		// completes.
		List<GeocoderResult> responses = planItineraryFactory.getSearchAddress(query, latitude, longitude)
			.map(new Func1<GeocoderResultData, GeocoderResult>() {
				@Override public GeocoderResult call(GeocoderResultData geocoderResultEntity) {
					return geocoderDataMapper.mapSearchAddress(geocoderResultEntity);
				}
			}).toList().toBlocking().single();

		// Returns the first mapped result, or null when the search emitted nothing. Any later
		// results are discarded.
		if(responses!= null && responses.size()!= 0)
			return responses.get(0);
		else
			return null;
	}

	@Override
	public Observable<List<Itinerary>> planItinerary(OTPPlanRequestParameters parameters) {
		Observable<List<ItineraryEntity>> response = planItineraryFactory.planItinerary(parameters);
		return response.map(new Func1<List<ItineraryEntity>, List<Itinerary>>() {
            @Override
            public List<Itinerary> call(List<ItineraryEntity> itinerariesEntity) {
                return planItineraryDataMapper.mapItineraries(itinerariesEntity);
            }
		});
	}

	@Override
	public Observable<PDGAGuidanceTrip> startItinerary(PDGARoute route) {
		// The map passes each guidance trip through unchanged, so the returned observable emits
		// the same trips the factory emits.
		return planItineraryFactory.startItinerary(route).map(new Func1<PDGAGuidanceTrip, PDGAGuidanceTrip>() {
            @Override
            public PDGAGuidanceTrip call(PDGAGuidanceTrip guidanceTrip) {
                return guidanceTrip;
            }
		});
	}

	@Override
	public List<Itinerary> getPlannedItineraries(OTPPlanRequestParameters parameters) {
		// Blocking counterpart of planItinerary, built from the same factory call and mapper.
		List<List<Itinerary>> responses = planItineraryFactory.planItinerary(parameters)
				.map(new Func1<List<ItineraryEntity>, List<Itinerary>>() {
					@Override
					public List<Itinerary> call(List<ItineraryEntity> itinerariesEntity) {
						return planItineraryDataMapper.mapItineraries(itinerariesEntity);
					}
				}).toList().toBlocking().single();

		// An empty first batch and no batch at all both give a new empty list, never null.
		if(responses!= null && responses.size()!= 0 && responses.get(0).size()!= 0)
			return responses.get(0);
		else
			return new ArrayList<Itinerary>();
	}

	@Override
	public PDGAGuidanceTrip startGuidance(PDGARoute route) {
		// Blocks on the same factory observable that startItinerary returns.
		List<PDGAGuidanceTrip> responses = planItineraryFactory.startItinerary(route)
				.map(new Func1<PDGAGuidanceTrip, PDGAGuidanceTrip>() {
					@Override
					public PDGAGuidanceTrip call(PDGAGuidanceTrip guidanceTrip) {
						return guidanceTrip;
					}
				}).toList().toBlocking().single();

		// Returns null when the factory completed without emitting a trip.
		if(responses!= null && responses.size()!= 0)
			return responses.get(0);
		else
			return null;
	}
}
