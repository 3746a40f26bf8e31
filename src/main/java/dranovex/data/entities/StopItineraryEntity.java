package dranovex.data.entities;

import lombok.Getter;
import lombok.Setter;

/**
 * The stop at an itinerary point.
 */
@Getter @Setter
public class StopItineraryEntity {

    private String id;
    private String name;
    private LatLngEntity latLng;

    /**
     * The stop position as the server nests it: {latitude, longitude}.
     */
    @Getter @Setter
    public static class LatLngEntity {
        private double latitude;
        private double longitude;
    }
}
