package dranovex.data.entities;

import org.geojson.FeatureCollection;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * A route detour; geoJson holds the detour lines (LineString features with stroke properties).
 */
@Getter @Setter
public class DetourEntity {

    private String agencyId;
    private String routeId;
    private Date startDateTime;
    private Date endDateTime;
    private FeatureCollection geoJson;
}
