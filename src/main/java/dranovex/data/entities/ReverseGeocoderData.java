package dranovex.data.entities;

import lombok.Getter;
import lombok.Setter;

/**
 * The address found for a coordinate. Plain holder, not a Realm model.
 */
@Getter @Setter
public class ReverseGeocoderData {

    private String address;
    private double lat;
    private double lon;
}
