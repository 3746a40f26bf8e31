package dranovex.data.entities.geocoder;

import lombok.Getter;
import lombok.Setter;

/**
 * An address found by the geocoder search.
 */
@Getter @Setter
public class GeocoderAddressData {

    private String address;
    private double lat;
    private double lon;
}
