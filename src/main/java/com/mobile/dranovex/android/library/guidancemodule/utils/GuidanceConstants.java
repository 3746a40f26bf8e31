/*
 * Holds the shared broadcast filter names, event names, extra keys, status codes and enums that
 * guidance code uses to send and read its notices. Members of an interface are implicitly public,
 * static and final, so each value here is a compile-time constant.
 */
package com.mobile.dranovex.android.library.guidancemodule.utils;

public interface GuidanceConstants {

    /**
     * Filters for broadcasts
     */
    String OUT_OF_ROUTE_FILTER = "OUT_OUF_ROUTE_FILTER";
    String PDGA_INCIDENT_FILTER = "PDGA_INCIDENT_FILTER";
    String ALERT_MODULE_FILTER = "ALERT_MODULE_FILTER";

    /**
     * Name Constants for events
     */
    String PDGA_USER_BAD_TURN = "PDGA_USER_BAD_TURN";
    String PDGA_USER_AT_REGION = "PDGA_USER_AT_REGION";
    String TRIGGERED_POLYGON_ALERT = "triggered_polygon_alert";
    String LOCATION_INCIDENT = "LOCATION_INCIDENT";
    /**
     * Status Constants for Out of route.
     */
    String OUT_OF_ROUTE_STATUS = "OUT_OF_ROUTE_STATUS";

    /**
     * Out-of-route status values start at 1, so an int of 0 matches neither of them.
     */
    int OUT_OF_ROUTE = 1;
    int RETURNED_TO_ROUTE = 2;


    /**
     * Status Constants for pdgaIncident.
     */
    String PDGA_INCIDENT_STATUS = "PDGA_INCIDENT_STATUS";

    /**
     * Unlike the out-of-route codes, 0 is a real status here and means resolved.
     */
    int PDGA_INCIDENT_RESOLVED = 0;
    int PDGA_INCIDENT_OCCURRED = 1;

    String PDGA_INCIDENT_TYPE = "PDGA_INCIDENT_TYPE";

    /**
     * Transition types for Region Transitions
     */
     enum TransitionType {
        NO_TRANSITION,
        TRANSITION_ENTER,
        TRANSITION_EXIT,
        TRANSITION_OUT_OF_ROUTE,
        TRANSITION_RETURNED_TO_ROUTE
    }

    /**
     * Types of PDGAIncidents
     */
    enum PDGAIncidentType {
        GOING_BACK,
        TIME_IN_POLYGON,
        BAD_TURN,
        BAD_START,
        USER_STUCK,
        USER_IS_A_DIFFERENT_REGION,
    }




}
