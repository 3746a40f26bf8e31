package dranovex.data.entities;

import lombok.Getter;
import lombok.Setter;

/**
 * A place the user saved (home, work...); sent and received as is. Plain holder.
 */
@Getter @Setter
public class FavoritePlaceEntity {

    private int type;
    private String name;
    private double latitude;
    private double longitude;
}
