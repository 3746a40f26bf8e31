package dranovex.data.entities;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The stops of a route and its shape as an encoded polyline (precision 1e5). Plain holder.
 */
@Getter @Setter
public class RouteStopsShapeEntity {

    private String shape;
    private List<StopEntity> stops;
}
