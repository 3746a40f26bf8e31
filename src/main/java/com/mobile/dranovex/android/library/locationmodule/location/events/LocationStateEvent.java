package com.mobile.dranovex.android.library.locationmodule.location.events;

/**
 * Interface for location state event
 */
public interface LocationStateEvent {
    /**
     * Get message for state
     *
     * @return Message for state
     */
    public String getMessage();
}
