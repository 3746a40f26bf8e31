/*
 * Watches a stream of user locations for incidents: going back, staying too long in one polygon,
 * being stuck, a bad turn, and repeatedly being in another region. Each addLocation call appends
 * to two lists, one read by the too-much-time check and one read by the stuck check. Three check
 * methods set flags that the is* getters report until the matching restart method clears them. The
 * constructor runs restartAllCheckers so both lists exist before the first addLocation. Going back
 * works in two steps: setGoingBackWarning first, then repeated checkGoingBackConfirmation calls.
 */
package com.mobile.dranovex.android.library.guidancemodule.pdga;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.dranovex.library.geo.borderpatrol.BPPolygon;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;
import org.joda.time.Seconds;

public class PdgaIncidentChecker {

    public enum MOST_PROBABLE_USER_BAD_TURN {
        CONTINUE, TURN_RIGHT, TURN_LEFT
    }

    private static final int DEFAULT_DISTANCE_USER_STUCK = 15; //mts
    private static final int TOTAL_LOCATIONS_USER_AT_OTHER_REGION = 10; //consecutives
    private static final int USER_STUCK_TIME_SECS = 70; //segundos

    /**
     * Number of checkGoingBackConfirmation calls after a warning that return false before the next
     * call confirms.
     */
    private static final int MAX_GOING_BACK_CHECKS = 8;
    private static final int TOO_MUCH_TIME_IN_SAME_POLYGON_TIME_SECS = 180;
    private static final int MIN_LOCATION_DISTANCE_TOO_MUCH_TIME_IN_SAME_POLYGON = 6;
    private static final int LAST_LOCATIONS_MIN_SIZE = 7;
    private static final int LAST_LOCATIONS_MAX_SIZE = LAST_LOCATIONS_MIN_SIZE * 5;
    private boolean goingBackWarning;
    private int currentGoingwBackChecks;
    private boolean goingBack;
    private List<Location> lastLocationsForUserStuck;
    private int currentUserAtOtherRegionChecks;

    public int getTooMuchTimeLocDistance() {
        return MIN_LOCATION_DISTANCE_TOO_MUCH_TIME_IN_SAME_POLYGON;
    }

    private List<Location> lastLocations;
    private boolean tooMuchTimeInSamePolygon;

    private Context context;
    private boolean userStuck;

    @Inject
    public PdgaIncidentChecker(Context context) {
        this.context = context;
        restartAllCheckers();
    }

    public void restartAllCheckers () {
        restartGoingBackState();
        restartTooMuchTimeInSamePolygonState();
        restartUserStuckState();
        restartUserAtOtherRegion();
    }

    public void restartGoingBackState() {
        goingBackWarning = false;
        currentGoingwBackChecks = 0;
        goingBack = false;
    }

    public void restartTooMuchTimeInSamePolygonState() {
        restartTooMuchTimeInSamePolygonLocations();
        tooMuchTimeInSamePolygon = false;
    }

    public void restartTooMuchTimeInSamePolygonLocations() {
        lastLocations = new ArrayList<Location>();
    }

    public void restartUserStuckState() {
        restartUserStuckLocations();
        userStuck = false;
    }

    /**
     * Keeps only the newest location, in a new list, so stuck timing and distance
     * continue from it rather than starting empty.
     */
    public void restartUserStuckLocations() {
        // The constructor call arrives here with a null list; after that, a list holding zero or
        // one location is kept unchanged.
        if (lastLocationsForUserStuck == null) {
            lastLocationsForUserStuck = new ArrayList<Location>();
        } else {
            if (lastLocationsForUserStuck.size() > 1) {
                lastLocationsForUserStuck = new ArrayList<Location>(lastLocationsForUserStuck.subList(lastLocationsForUserStuck.size() - 1, lastLocationsForUserStuck.size()));
            }
        }
    }

    public void restartUserAtOtherRegion() {
        currentUserAtOtherRegionChecks = 0;
    }

    public boolean hasGoingBackWarning() {
        return goingBackWarning;
    }

    public void setGoingBackWarning() {
        this.goingBackWarning = true;
    }

    public void setGoingBack() {
        this.goingBack = true;
    }

    public boolean checkGoingBackConfirmation () {
        // Example: after setGoingBackWarning, calls one to eight raise the counter from 0 to 8 and
        // return false. The ninth call sees 8 and confirms, and every later call keeps returning
        // true until restartGoingBackState.
        if (!goingBackWarning) {
            return false;
        }

        if (currentGoingwBackChecks >= MAX_GOING_BACK_CHECKS) {
            goingBack = true;
            return true;
        }

        currentGoingwBackChecks++;

        return false;
    }

    public boolean checkTooMuchTimeInSamePolygon () {
        if (lastLocations.size() < LAST_LOCATIONS_MIN_SIZE) {
            return false;
        }

        // Above 35 entries, removes from the end down to index 35, so 40 entries become 36 and the
        // oldest location, at index 0, is kept for the time test.
        if (lastLocations.size() > LAST_LOCATIONS_MAX_SIZE) {
            for(int i = (lastLocations.size() - 1); i > LAST_LOCATIONS_MAX_SIZE; i--) {
                lastLocations.remove(i);
            }
        }

        // evaluate by time
        LocalDateTime firstLocationDT = new LocalDateTime(lastLocations.get(0).getTime());
        // Measures the age of the oldest kept location against the current clock; for example, a
        // first location 200 s old exceeds 180 and sets the flag.
        LocalDateTime currentLocationTime = new LocalDateTime();
        int secondsInPolygon = Seconds.secondsBetween(firstLocationDT, currentLocationTime).getSeconds();


        if (secondsInPolygon > TOO_MUCH_TIME_IN_SAME_POLYGON_TIME_SECS) {
            tooMuchTimeInSamePolygon = true;
            return true;
        }

        return false;
    }

    public boolean checkUserStuck() {
        if (lastLocationsForUserStuck == null || lastLocationsForUserStuck.size() <= 1) {
            return false;
        }

        // evaluate by time
        LocalDateTime firstLocationDT = new LocalDateTime(lastLocationsForUserStuck.get(lastLocationsForUserStuck.size() - 1).getTime());
        LocalDateTime currentLocationTime = new LocalDateTime();
        int secondsInPolygon = Seconds.secondsBetween(firstLocationDT, currentLocationTime).getSeconds();

        // Uses the newest location's age: if no location has arrived for over 70 s, the user
        // counts as stuck regardless of distance.
        if (secondsInPolygon > USER_STUCK_TIME_SECS) {
            userStuck = true;
            return true;
        }

        if (lastLocationsForUserStuck.size() < LAST_LOCATIONS_MIN_SIZE) {
            return false;
        }

        // Walking backwards lets remove(i) run without shifting the indices still to visit.
        // Entries older than 70 s are dropped only while more than 7 remain, so the list never
        // falls below 7. This branch may drop index 0; the other branch never does.
        if (lastLocationsForUserStuck.size() > LAST_LOCATIONS_MAX_SIZE) {
            for(int i = (lastLocationsForUserStuck.size() - 1); i >= 0; i--) {
                LocalDateTime firstLocDT = new LocalDateTime(lastLocationsForUserStuck.get(i).getTime());
                LocalDateTime currentLocTime = new LocalDateTime();
                if (Seconds.secondsBetween(firstLocDT, currentLocTime).getSeconds() > USER_STUCK_TIME_SECS) {
                    if (lastLocationsForUserStuck.size() > LAST_LOCATIONS_MIN_SIZE) {
                        lastLocationsForUserStuck.remove(i);
                    }
                }
            }
        } else {
            int currentTotalLocations = lastLocationsForUserStuck.size() - 1;
            for(int i = (currentTotalLocations); i > 0; i--) {
                LocalDateTime firstLocDT = new LocalDateTime(lastLocationsForUserStuck.get(i).getTime());
                LocalDateTime currentLocTime = new LocalDateTime();
                if (Seconds.secondsBetween(firstLocDT, currentLocTime).getSeconds() > USER_STUCK_TIME_SECS) {
                    if (lastLocationsForUserStuck.size() > LAST_LOCATIONS_MIN_SIZE) {
                        lastLocationsForUserStuck.remove(i);
                    }
                }
            }
        }

        // evaluate by distance
        float userStuckTotalDistance = 0;
        // Adds up each location's distance from the first one and stops once the sum passes 15 m.
        // For offsets of 0, 4, 5 and 7 m the sum reaches 16, so the user is not stuck.
        Location firstUserStuckLocation = lastLocationsForUserStuck.get(0);

        for(Location loc : this.lastLocationsForUserStuck) {
            float distance = firstUserStuckLocation.distanceTo(loc);
            userStuckTotalDistance += distance;
            if (userStuckTotalDistance > DEFAULT_DISTANCE_USER_STUCK) {
                break;
            }
        }

        if (userStuckTotalDistance > DEFAULT_DISTANCE_USER_STUCK) {
            return false;
        }

        // Reached only with at least 7 locations whose summed offsets stay within 15 m.
        userStuck = true;

        return true;
    }

    /**
     * Decides only from how many polygons contain the user: exactly two means a bad turn, and any
     * other count, including one, returns false. Each case logs a debug line.
     */
    public boolean checkBadTurn(List<BPPolygon> polygonsContainingUser) {
        if (polygonsContainingUser.size() == 2) {
            Log.d("OLAKASE", "BAD TURN 2 - BAD TURN (inside the limbo region)");
            return true;
        } else if (polygonsContainingUser.size() == 1) {
            Log.d("OLAKASE", "BAD TURN 1 - BAD CONTINUE (inside the limbo region)");
            return false;
        }
        Log.d("OLAKASE", "NO BAD TURN");
        return false;
    }

    public void addLocation(Location location) {
        lastLocations.add(location);
        lastLocationsForUserStuck.add(location);
    }

    public boolean isTooMuchTimeInSamePolygon() {
        return tooMuchTimeInSamePolygon;
    }

    public boolean isGoingBack() {
        return goingBack;
    }

    public boolean isUserStuck() {
        return userStuck;
    }

    /**
     * Counts calls, not locations. The counter increments first and resets to 0 whenever going
     * back or its warning is active. The tenth call since the last reset returns true, as does
     * every later call until restartUserAtOtherRegion.
     */
    public boolean isUserAtOtherRegion() {
        currentUserAtOtherRegionChecks++;
        if (goingBack || hasGoingBackWarning()) {
            restartUserAtOtherRegion();
            return false;
        }
        return currentUserAtOtherRegionChecks >= TOTAL_LOCATIONS_USER_AT_OTHER_REGION;
    }
}
