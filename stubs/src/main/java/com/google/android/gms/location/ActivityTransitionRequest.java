// Stand-in for Google Play services (com.google.android.gms.location.ActivityTransitionRequest): the transitions to be told about.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public class ActivityTransitionRequest {

    private final List<ActivityTransition> transitions;

    public ActivityTransitionRequest(List<ActivityTransition> transitions) {
        if (transitions == null || transitions.isEmpty()) {
            throw new IllegalArgumentException("transitions can't be null or empty");
        }
        this.transitions = new ArrayList<>(transitions);
    }
}
