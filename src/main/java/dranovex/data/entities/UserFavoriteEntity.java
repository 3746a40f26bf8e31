/*
 * Plain holder, not a Realm object, that pairs a favourite stop with a favourite route
 * arrival-time entry.
 */
package dranovex.data.entities;

import lombok.Getter;
import lombok.Setter;

public class UserFavoriteEntity {

    private @Getter @Setter StopEntity stop;
    private @Getter @Setter RouteArrivalTimeEntity routeFav;

}
