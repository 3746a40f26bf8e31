/*
 * Exposes two named Rosie use cases over the transit repository, both keyed by route id and
 * direction id: live vehicle positions, and the route's stops with its shape. Each passes the
 * repository result to notifySuccess and turns any exception into an app error for notifyError.
 */
package dranovex.domain.interactors.transportlocation;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import javax.inject.Inject;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.TransitRepository;

public class TransportLocationRealTimeUseCase extends RosieUseCase {

    /**
     * Rosie picks which annotated method to run by matching one of these names.
     */
    public static final String USE_CASE_GET_TRANSPORT_LOCATION_REAL_TIME = "USE_CASE_GET_TRANSPORT_LOCATION_REAL_TIME";
    public static final String USE_CASE_GET_ROUTE_STOPS_SHAPE = "USE_CASE_GET_ROUTE_STOPS_SHAPE";

    /**
     * Set by the inject adapter after construction, so the catch blocks rely on the instance
     * coming from Dagger.
     */
    @Inject AppErrorFactory appErrorFactory;
    private TransitRepository transitRepository;

    @Inject public
    TransportLocationRealTimeUseCase(TransitRepository transitRepository) {
        this.transitRepository = transitRepository;
    }

  @UseCase(name = USE_CASE_GET_TRANSPORT_LOCATION_REAL_TIME)
  public void getTransportLocationRealTime(String route_id, String direction_id) {
    try {
      notifySuccess(transitRepository.getTransportPositionRealTime(route_id, direction_id));
    } catch (Exception e) {
      notifyError(appErrorFactory.create(e));
    }
  }

  @UseCase(name = USE_CASE_GET_ROUTE_STOPS_SHAPE)
  public void getRouteStopsAndShape(String route_id, String direction_id){
    try {
        notifySuccess(transitRepository.getRouteStopsAndShape(route_id, direction_id));
    } catch (Exception e) {
      notifyError(appErrorFactory.create(e));
    }
  }
}
