/*
 * Binds the views and resources of one arrival-time row onto an ArrivalTimeViewHolder, and clears
 * those view references again on unbind. The constructor looks up every widget by id in the given
 * row view, assigns each to a field of the holder, then reads a text size and several strings from
 * the row's context resources. The holder keeps this object as its Unbinder. Calling unbind once
 * drops the view references so the holder no longer holds on to the row's widgets; a second call
 * throws.
 */
package dranovex.appandtowngoingwithyou.view.viewholders.arrivaltime;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class ArrivalTimeViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; it is set to null by unbind, and that null is how a repeated
     * unbind is detected.
     */
    private ArrivalTimeViewHolder target;

    /**
     * source must be the inflated row layout that contains all fifteen ids looked up below.
     */
    public ArrivalTimeViewHolder_ViewBinding(ArrivalTimeViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is absent from
        // source or the view is not of the requested class, so a layout change that drops or
        // retypes one of these views breaks construction of the holder.
        target.relativeRowArrivalTime = Utils.findRequiredViewAsType(source, R.id.relative_row_arrival_time, "field 'relativeRowArrivalTime'", RelativeLayout.class);
        target.textviewRouteName = Utils.findRequiredViewAsType(source, R.id.textview_route_name, "field 'textviewRouteName'", TextView.class);
        target.textviewRouteCode = Utils.findRequiredViewAsType(source, R.id.textview_route_code, "field 'textviewRouteCode'", TextView.class);
        target.imageViewRouteCode = Utils.findRequiredViewAsType(source, R.id.imageview_route_code, "field 'imageViewRouteCode'", ImageView.class);
        target.imageviewLogoCompany = Utils.findRequiredViewAsType(source, R.id.imageview_logo_company, "field 'imageviewLogoCompany'", ImageView.class);
        target.imageviewAccessibility = Utils.findRequiredViewAsType(source, R.id.imageview_accessibility, "field 'imageviewAccessibility'", ImageView.class);
        target.imageviewAir = Utils.findRequiredViewAsType(source, R.id.imageview_air, "field 'imageviewAir'", ImageView.class);
        target.imageviewInfoScreen = Utils.findRequiredViewAsType(source, R.id.imageview_info_screen, "field 'imageviewInfoScreen'", ImageView.class);
        target.imageviewSalesTickets = Utils.findRequiredViewAsType(source, R.id.imageview_sales_tickets, "field 'imageviewSalesTickets'", ImageView.class);
        target.textviewTypeArrivalTime = Utils.findRequiredViewAsType(source, R.id.textview_type_arrival_time, "field 'textviewTypeArrivalTime'", TextView.class);
        target.textviewArrivalTime = Utils.findRequiredViewAsType(source, R.id.textview_arrival_time, "field 'textviewArrivalTime'", TextView.class);
        target.textviewArrivalTimeMeasurement = Utils.findRequiredViewAsType(source, R.id.textview_arrival_time_measurement, "field 'textviewArrivalTimeMeasurement'", TextView.class);
        target.imageviewInfoRealTime = Utils.findRequiredViewAsType(source, R.id.imageview_info_real_time, "field 'imageviewInfoRealTime'", ImageView.class);
        target.buttonLocalizeTransport = Utils.findRequiredViewAsType(source, R.id.button_localize_transport, "field 'buttonLocalizeTransport'", Button.class);
        target.buttonIncidents = Utils.findRequiredViewAsType(source, R.id.button_incident, "field 'buttonIncidents'", ImageButton.class);

        // Resources come from the row view's own context, so the strings follow that context's
        // locale and configuration.
        Resources res = source.getContext().getResources();
        // The dimension is converted to whole pixels, not kept in dp.
        target.textSizeMedium = res.getDimensionPixelSize(R.dimen.text_size_medium);
        target.strArrivalTimeTypeScheduled = res.getString(R.string.textview_arrival_time_type_scheduled);
        target.strArrivalTimeTypeFrequency = res.getString(R.string.textview_arrival_time_type_frequency);
        target.strMinutes = res.getString(R.string.textview_min);
        // strInminent is assigned as named, from a string resource whose id keeps its own
        // spelling.
        target.strInminent = res.getString(R.string.textivew_arrival_time_inminent);
        target.strNotAvailable = res.getString(R.string.text_not_available);
    }

    @Override
    public void unbind() {
        ArrivalTimeViewHolder target = this.target;
        // Guards against a second unbind: the first call leaves this.target null, so a repeat call
        // throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that this binding object no longer keeps
        // the holder alive.
        this.target = null;

        // Only the view fields are reset; the text size and strings read in the constructor stay
        // set on the holder.
        target.relativeRowArrivalTime = null;
        target.textviewRouteName = null;
        target.textviewRouteCode = null;
        target.imageViewRouteCode = null;
        target.imageviewLogoCompany = null;
        target.imageviewAccessibility = null;
        target.imageviewAir = null;
        target.imageviewInfoScreen = null;
        target.imageviewSalesTickets = null;
        target.textviewTypeArrivalTime = null;
        target.textviewArrivalTime = null;
        target.textviewArrivalTimeMeasurement = null;
        target.imageviewInfoRealTime = null;
        target.buttonLocalizeTransport = null;
        target.buttonIncidents = null;
    }
}
