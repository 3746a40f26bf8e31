/*
 * Connects a NearStopsViewHolder to its row. The constructor resolves the three typed views and
 * attaches click listeners to the arrival-times and more-options buttons that call the holder's
 * two handler methods. It also loads the ten strings from the source view's context resources.
 * unbind clears the three view fields, detaches both listeners and drops the button references,
 * while the loaded strings stay on the holder.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class NearStopsViewHolder_ViewBinding implements Unbinder {

    private NearStopsViewHolder target;

    /**
     * The buttons are referenced only here, not on the holder, so that unbind can remove their
     * listeners later.
     */
    private View buttonSeeArrivalTimesView;
    private View buttonMoreOptionsView;

    @UiThread
    public NearStopsViewHolder_ViewBinding(final NearStopsViewHolder target, View source) {
        this.target = target;

        View view;
        target.imageViewTransportStop = Utils.findRequiredViewAsType(source, R.id.imageview_transport_stop, "field 'imageViewTransportStop'", ImageView.class);
        target.textViewNameTransportStop = Utils.findRequiredViewAsType(source, R.id.textview_name_transport_stop, "field 'textViewNameTransportStop'", TextView.class);
        target.textViewStopDistance = Utils.findRequiredViewAsType(source, R.id.textview_stop_distance, "field 'textViewStopDistance'", TextView.class);

        // findRequiredView throws if the button id is missing, and the description names the
        // handler method the lookup was made for.
        view = Utils.findRequiredView(source, R.id.button_see_arrival_times, "method 'onShowArrivalTimesOfStop'");
        buttonSeeArrivalTimesView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled. As a result, rapid taps run the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowArrivalTimesOfStop();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_more_options, "method 'onShowMoreOptions'");
        buttonMoreOptionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowMoreOptions();
            }
        });

        // The strings come from the source view's context, so they follow that context's locale
        // and configuration rather than the Context passed to the holder.
        Resources res = source.getContext().getResources();
        target.strStopCodeContentDescription = res.getString(R.string.accessibility_description_stop_code);
        target.strDistanceStop = res.getString(R.string.accessibility_description_distance_stop);
        target.strUnitMeters = res.getString(R.string.textview_guidance_meters);
        target.strContentDescriptionMeters = res.getString(R.string.accessibility_description_guidance_meters);
        target.strStop = res.getString(R.string.accessibility_description_stop);
        target.strTransportBus = res.getString(R.string.transport_name_bus);
        target.strTransportSubway = res.getString(R.string.transport_name_subway);
        target.strTransportRail = res.getString(R.string.transport_name_rail);
        target.strTransportTram = res.getString(R.string.transport_name_tram);
        target.strTransportBicycle = res.getString(R.string.transport_name_bicycle);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearStopsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewTransportStop = null;
        target.textViewNameTransportStop = null;
        target.textViewStopDistance = null;

        // The listeners are detached before the references are dropped, so the button views no
        // longer call into the holder.
        buttonSeeArrivalTimesView.setOnClickListener(null);
        buttonSeeArrivalTimesView = null;
        buttonMoreOptionsView.setOnClickListener(null);
        buttonMoreOptionsView = null;
    }
}
