package dranovex.data.entities.geocoder;

import lombok.Getter;
import lombok.Setter;

/**
 * Geocoder search request body: the typed text and the position to search around (may be null).
 */
@Getter @Setter
public class GeocoderSearchParams {

    private String query;
    private Double latitude;
    private Double longitude;
}
