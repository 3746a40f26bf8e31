package dranovex.data.entities.geocoder;

import lombok.Getter;
import lombok.Setter;

/**
 * A point of interest found by the geocoder search.
 */
@Getter @Setter
public class GeocoderPOIsData {

    private String name;
    private String category;
    private String image;
    private double lat;
    private double lon;
}
