/*
 * Looks up addresses for a search text, with an optional position, through the itinerary
 * repository. It notifies success with the repository result, or notifies the error made by
 * appErrorFactory.
 */
package dranovex.domain.interactors.planitinerary;

import com.karumi.rosie.domain.usecase.RosieUseCase;
import com.karumi.rosie.domain.usecase.annotation.UseCase;

import javax.inject.Inject;

import dranovex.domain.data.LatLng;
import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.PlanItineraryRepository;

public class AddressUseCase extends RosieUseCase {

    private PlanItineraryRepository planItineraryRepository;

    /**
     * Set by the injection adapter after construction, so it is null until Dagger runs
     * injectMembers.
     */
    @Inject
    AppErrorFactory appErrorFactory;

    public static final String USE_CASE_GET_ADDRESS = "USE_CASE_GET_ADDRESS";

    @Inject
    public AddressUseCase(PlanItineraryRepository planItineraryRepository) {
        this.planItineraryRepository = planItineraryRepository;
    }

    @UseCase(name = USE_CASE_GET_ADDRESS)
    public void getSearchAddressUseCase(String searchAddress, LatLng latLng) {

        try {

            // A null latLng sends null for both latitude and longitude. For example, ("Main St",
            // null) calls getSearchAddress("Main St", null, null), while a non-null latLng passes
            // both of its coordinates.
            notifySuccess(planItineraryRepository.getSearchAddress(searchAddress,
                    latLng != null ? latLng.getLatitude() : null, latLng != null ? latLng.getLongitude() : null));

        } catch (Exception error) {
            notifyError(appErrorFactory.create(error));
        }

    }
}
