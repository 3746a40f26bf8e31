/*
 * Wires a GuidanceActivity to its layout and string resources in the ButterKnife style. The
 * one-argument constructor uses the window's decor view as the lookup root and passes it to the
 * two-argument constructor. That constructor fills the two frame-layout fields by id, then copies
 * eleven dialog title, message and button strings from the context's resources. unbind resets only
 * the view fields and can run once per instance.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

/**
 * Guidance Activity view binding
 */

public class GuidanceActivity_ViewBinding implements Unbinder {
    private GuidanceActivity target;

    public GuidanceActivity_ViewBinding(GuidanceActivity target) {
        // The decor view is the root of the whole window, so ids from the activity's content
        // layout resolve from it; the content must already be set when this runs, or the lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    public GuidanceActivity_ViewBinding(GuidanceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not a
        // FrameLayout, and the quoted field description appears in the error message.
        target.guidanceFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_guidance_indication, "field 'guidanceFrameLayout'", FrameLayout.class);
        target.mapFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_map, "field 'mapFrameLayout'", FrameLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.strTitleAbortTrip = res.getString(R.string.dialog_title_abort_trip);
        target.strMessageAbortTrip = res.getString(R.string.dialog_message_abort_trip);
        target.strMessageTripFinishedRate = res.getString(R.string.dialog_message_trip_finished_rate);
        target.strTitleTripFinished = res.getString(R.string.dialog_title_trip_finished);
        target.strButtonAbortTrip = res.getString(R.string.dialog_abort_button);
        target.strButtonCancel = res.getString(R.string.dialog_cancel_button);
        target.strButtonOk = res.getString(R.string.dialog_positive_button);
        target.strMessageTripFinished = res.getString(R.string.dialog_message_trip_finished);
        target.strDialogButtonExitTrip = res.getString(R.string.dialog_exit_button);
        target.strDialogTitleTransportWrongRoute = res.getString(R.string.dialog_title_transport_wrong_route);
        target.strDialogMessageTransportWrongRoute = res.getString(R.string.dialog_message_transport_wrong_route);
    }

    @Override
    public void unbind() {
        GuidanceActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of repeating
        // the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the two view fields are reset here; the string fields keep their values after
        // unbinding.
        target.guidanceFrameLayout = null;
        target.mapFrameLayout = null;

    }
}
