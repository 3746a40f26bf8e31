/*
 * Writes an IncidentModel and everything it holds into one Parcel and rebuilds it, with read
 * mirroring write step by step. The incident and its GeoJSON collection take identity keys from
 * the shared IdentityCollection, which is handed on to FeatureCollection$$Parcelable, while the
 * nested route, stop and interval lists are read into new objects each time. Any change to the
 * layout must be made in write and read together, or every value after the change is read from the
 * wrong offset.
 */
package dranovex.appandtowngoingwithyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.geojson.FeatureCollection$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Parcel implementation of {@link IncidentModel}. Layout: identity key, detour, agency id, title,
 * description, priority, start and end dates, GeoJSON shape, affected routes (each with its stops),
 * intervals. A list count of -1 and a date of -1 mark null. The nested route, stop and interval
 * models have no identity of their own and are written inline.
 */
public class IncidentModel$$Parcelable implements Parcelable, ParcelWrapper<IncidentModel> {

    public static final Parcelable.Creator<IncidentModel$$Parcelable> CREATOR = new Parcelable.Creator<IncidentModel$$Parcelable>() {
        @Override
        public IncidentModel$$Parcelable createFromParcel(Parcel parcel) {
            return new IncidentModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public IncidentModel$$Parcelable[] newArray(int size) {
            return new IncidentModel$$Parcelable[size];
        }
    };
    private IncidentModel incidentModel$$0;

    public IncidentModel$$Parcelable(IncidentModel incidentModel$$2) {
        incidentModel$$0 = incidentModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(incidentModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(IncidentModel incidentModel$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(incidentModel$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(incidentModel$$1));
            // The boolean travels as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(incidentModel$$1.detour ? 1 : 0);
            parcel.writeString(incidentModel$$1.agencyId);
            parcel.writeString(incidentModel$$1.title);
            parcel.writeString(incidentModel$$1.description);
            // -1 marks a null Integer, then the value follows.
            if (incidentModel$$1.priority == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(incidentModel$$1.priority);
            }
            writeCalendar(incidentModel$$1.startDateTime, parcel);
            writeCalendar(incidentModel$$1.endDateTime, parcel);
            // The same IdentityCollection is passed on, so the GeoJSON shares the incident's key
            // space.
            FeatureCollection$$Parcelable.write(incidentModel$$1.geoJson, parcel, flags, identityCollection);
            if (incidentModel$$1.affectedRoutes == null) {
                parcel.writeInt(-1);
            } else {
                // The count precedes the items; for example routes [R1 with stops S1 and S2]
                // become 1, "R1", 2, then the id and name of S1 and of S2.
                parcel.writeInt(incidentModel$$1.affectedRoutes.size());
                for (IncidentRouteModel route : incidentModel$$1.affectedRoutes) {
                    parcel.writeString(route.routeId);
                    // A route with a null stop list gets -1 and no stop entries, and read then
                    // does not assign affectedStops.
                    if (route.affectedStops == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(route.affectedStops.size());
                        for (IncidentStopModel stop : route.affectedStops) {
                            parcel.writeString(stop.stopId);
                            parcel.writeString(stop.stopName);
                        }
                    }
                }
            }
            if (incidentModel$$1.intervals == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(incidentModel$$1.intervals.size());
                // Each interval is two calendars back to back, start then end, with no count of
                // its own.
                for (IncidentIntervalModel interval : incidentModel$$1.intervals) {
                    writeCalendar(interval.startDateTime, parcel);
                    writeCalendar(interval.endDateTime, parcel);
                }
            }
        }
    }

    /**
     * A calendar travels as its epoch milliseconds (time zone of the reading device); -1 is null.
     */
    private static void writeCalendar(Calendar calendar, Parcel parcel) {
        parcel.writeLong(calendar == null ? -1L : calendar.getTimeInMillis());
    }

    private static Calendar readCalendar(Parcel parcel) {
        long millis = parcel.readLong();
        if (millis == -1L) {
            return null;
        }
        // Only the instant survives the trip: the zone and field settings of the written calendar
        // are not carried.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public IncidentModel getParcel() {
        return incidentModel$$0;
    }

    public static IncidentModel read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A key already present either returns the completed incident or, while it is still
        // reserved and its read unfinished, stops with ParcelerRuntimeException instead of
        // returning a half-built model.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IncidentModel) identityCollection.get(identity);
        }
        int key = identityCollection.reserve();
        IncidentModel incidentModel$$3 = new IncidentModel();
        // Storing the new model under the reserved key before reading fields marks it as in
        // progress, and the put under the parcel's key at the end makes it the answer for later
        // references to the same identity.
        identityCollection.put(key, incidentModel$$3);
        incidentModel$$3.detour = parcel.readInt() == 1;
        incidentModel$$3.agencyId = parcel.readString();
        incidentModel$$3.title = parcel.readString();
        incidentModel$$3.description = parcel.readString();
        // The first readInt is the null flag and the second, taken only when the flag is not
        // negative, is the priority itself; the condition is evaluated first, so the two reads
        // happen in that order.
        incidentModel$$3.priority = parcel.readInt() < 0 ? null : parcel.readInt();
        incidentModel$$3.startDateTime = readCalendar(parcel);
        incidentModel$$3.endDateTime = readCalendar(parcel);
        // Must come after the two dates and before the route count, matching write.
        incidentModel$$3.geoJson = FeatureCollection$$Parcelable.read(parcel, identityCollection);
        int routeCount = parcel.readInt();
        List<IncidentRouteModel> routes = null;
        // Any negative count leaves the list null, while 0 gives an empty list, so null and empty
        // stay distinct across the parcel.
        if (routeCount >= 0) {
            routes = new ArrayList<IncidentRouteModel>(routeCount);
            for (int i = 0; i < routeCount; i++) {
                IncidentRouteModel route = new IncidentRouteModel();
                route.routeId = parcel.readString();
                int stopCount = parcel.readInt();
                // With a stop count of -1 no stop list is created and affectedStops is not
                // assigned.
                if (stopCount >= 0) {
                    route.affectedStops = new ArrayList<IncidentStopModel>(stopCount);
                    for (int j = 0; j < stopCount; j++) {
                        IncidentStopModel stop = new IncidentStopModel();
                        stop.stopId = parcel.readString();
                        stop.stopName = parcel.readString();
                        route.affectedStops.add(stop);
                    }
                }
                routes.add(route);
            }
        }
        incidentModel$$3.affectedRoutes = routes;
        int intervalCount = parcel.readInt();
        List<IncidentIntervalModel> intervals = null;
        if (intervalCount >= 0) {
            intervals = new ArrayList<IncidentIntervalModel>(intervalCount);
            for (int i = 0; i < intervalCount; i++) {
                IncidentIntervalModel interval = new IncidentIntervalModel();
                // Start is read before end, in the order write emitted them.
                interval.startDateTime = readCalendar(parcel);
                interval.endDateTime = readCalendar(parcel);
                intervals.add(interval);
            }
        }
        incidentModel$$3.intervals = intervals;
        identityCollection.put(identity, incidentModel$$3);
        return incidentModel$$3;
    }

}
