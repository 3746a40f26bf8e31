/*
 * Realm model of a transit stop keyed by stopId. It holds the code, name and coordinates,
 * clustering and distance values, zone, station hierarchy, accessibility, vehicle type, platform
 * and service flags, with Lombok generating every getter and setter. The Boolean fields are boxed,
 * so null stays distinct from false.
 */
package dranovex.data.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

public class StopEntity extends RealmObject {

    /**
     * Realm needs a public no-argument constructor to create and proxy instances.
     */
    public StopEntity(){

    }

    //realm model primary key
    @PrimaryKey
    private @Getter @Setter String stopId;
    private @Getter @Setter String code;
    private @Getter @Setter String name;
    /**
     * lat and lon are primitives, so a new stop reads 0.0 for each until they are set.
     */
    private @Getter @Setter double lat;
    private @Getter @Setter double lon;
    private @Getter @Setter String cluster;
    private @Getter @Setter int dist;
    private @Getter @Setter  String desc;
    private @Getter @Setter  String zoneId;
    private @Getter @Setter  String url;
    private @Getter @Setter  int locationType;
    private @Getter @Setter  String parentStation;
    private @Getter @Setter  int wheelchairBoarding;
    private @Getter @Setter String direction;
    private @Getter @Setter String timezone;
    private @Getter @Setter int vehicleType;
    @Getter @Setter private String platformCode;
    /**
     * Boxed Booleans are stored as nullable, so these flags can be unknown as well as true or
     * false.
     */
    @Getter @Setter private Boolean arrivalScreen;
    @Getter @Setter private Boolean buyTickets;
    @Getter @Setter private Boolean abriBus;
    @Getter @Setter private Boolean vehicleTypeSet;
    @Getter @Setter private String marker;
    private @Getter @Setter String transport;

}
