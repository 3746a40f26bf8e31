/*
 * Four kinds of arrival time; parcels carry them by constant name.
 */
package dranovex.appandtowngoingwithyou.model;

public enum ArrivalTimeType {
    MINUTES, SCHEDULED_HOUR, HOUR, FREQUENCY
}
