package dranovex.data.entities;

import lombok.Getter;
import lombok.Setter;

/**
 * The route and next arrival of a user favourite (UserFavoriteEntity.routeFav). Plain holder.
 */
@Getter @Setter
public class RouteArrivalTimeEntity {

    private RouteEntity route;
    private boolean realtime;
    private int realtimeArrival;
    private int scheduledArrival;
}
