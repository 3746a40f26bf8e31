package dranovex.data.entities;

import lombok.Getter;
import lombok.Setter;

/**
 * One bike-sharing station near a point. Plain holder, not a Realm model.
 */
@Getter @Setter
public class BiciEntity {

    private String id;
    private String name;
    private double lat;
    private double lon;
    private int capacity;
    private String company;
    private int distance;
    private boolean installed;
    private boolean renting;
    private boolean returning;
    private int numBikesAvailable;
    private int numDocksAvailable;
    private int numEbikesAvailable;
}
