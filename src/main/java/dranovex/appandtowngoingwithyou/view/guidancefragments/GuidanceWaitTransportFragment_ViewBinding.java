/*
 * Binds the fragment's layout views, click handlers and string resources in its constructor, and
 * releases the bindings in unbind. The constructor looks up each field by id, and findRequiredView
 * throws if the layout lacks an id. The two buttons get debounced listeners that call the
 * fragment's click methods. It also loads the five label strings once from resources. unbind
 * clears the view fields and listeners, and it may only be called once.
 */
package dranovex.appandtowngoingwithyou.view.guidancefragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class GuidanceWaitTransportFragment_ViewBinding implements Unbinder {
  private GuidanceWaitTransportFragment target;

  private View buttonOnTransportView;
  private View buttonReportIncidentView;

  public GuidanceWaitTransportFragment_ViewBinding(final GuidanceWaitTransportFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup checks both that the view exists and that it has the expected type, and the
    // quoted field name appears in the error if either check fails.
    target.textViewRouteCode = Utils.findRequiredViewAsType(source, R.id.textview_route_code, "field 'textViewRouteCode'", TextView.class);
    target.imageViewRouteCode = Utils.findRequiredViewAsType(source, R.id.imageview_route_code, "field 'imageViewRouteCode'", ImageView.class);
    target.textViewRouteName = Utils.findRequiredViewAsType(source, R.id.textview_route_name, "field 'textViewRouteName'", TextView.class);
    target.imageViewIndication = Utils.findRequiredViewAsType(source, R.id.imageview_indication, "field 'imageViewIndication'", ImageView.class);
    target.textViewIndicationStop = Utils.findRequiredViewAsType(source, R.id.textview_indication_stop, "field 'textViewIndicationStop'", TextView.class);
    target.textViewIndicationMessage = Utils.findRequiredViewAsType(source, R.id.textview_indication_message, "field 'textViewIndicationMessage'", TextView.class);
    target.textViewTypeArrivalTime = Utils.findRequiredViewAsType(source, R.id.textview_type_arrival_time, "field 'textViewTypeArrivalTime'", TextView.class);
    target.textViewArrivalTime = Utils.findRequiredViewAsType(source, R.id.textview_arrival_time, "field 'textViewArrivalTime'", TextView.class);
    target.imageViewInfoRealTime = Utils.findRequiredViewAsType(source, R.id.imageview_info_real_time, "field 'imageViewInfoRealTime'", ImageView.class);
    target.textViewArrivalTimeMeasurement = Utils.findRequiredViewAsType(source, R.id.textview_arrival_time_measurement, "field 'textViewArrivalTimeMeasurement'", TextView.class);
    target.textViewArrivalTimeMessage = Utils.findRequiredViewAsType(source, R.id.textview_arrival_time_message, "field 'textViewArrivalTimeMessage'", TextView.class);
    // The button is looked up once as a plain View for its listener and then cast for the field,
    // and the view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.button_on_transport, "field 'buttonOnTransport' and method 'getOnTransport'");
    target.buttonOnTransport = Utils.castView(view, R.id.button_on_transport, "field 'buttonOnTransport'", Button.class);
    buttonOnTransportView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a rapid double tap does not call the presenter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnTransport();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_report_incident, "field 'buttonReportIncident' and method 'onReportIncident'");
    target.buttonReportIncident = Utils.castView(view, R.id.button_report_incident, "field 'buttonReportIncident'", Button.class);
    buttonReportIncidentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportIncident();
      }
    });

    // Strings are read from the source view's context at bind time; unbind leaves them set because
    // they hold no view references.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strMinutes = res.getString(R.string.textview_min);
    target.strScheduled = res.getString(R.string.textview_estimated_hour);
    target.strFrequency = res.getString(R.string.textview_arrival_time_type_frequency);
    target.strContentDescriptionStop = res.getString(R.string.accessibility_description_stop);
    target.strInminent = res.getString(R.string.textivew_arrival_time_inminent);
  }

  @Override
  public void unbind() {
    GuidanceWaitTransportFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call finds the bindings already released.
    this.target = null;

    target.textViewRouteCode = null;
    target.imageViewRouteCode = null;
    target.textViewRouteName = null;
    target.imageViewIndication = null;
    target.textViewIndicationStop = null;
    target.textViewIndicationMessage = null;
    target.textViewTypeArrivalTime = null;
    target.textViewArrivalTime = null;
    target.imageViewInfoRealTime = null;
    target.textViewArrivalTimeMeasurement = null;
    target.textViewArrivalTimeMessage = null;
    target.buttonOnTransport = null;
    target.buttonReportIncident = null;

    // Removes the listeners so the detached buttons no longer call back into the fragment, then
    // drops the saved views.
    buttonOnTransportView.setOnClickListener(null);
    buttonOnTransportView = null;
    buttonReportIncidentView.setOnClickListener(null);
    buttonReportIncidentView = null;
  }
}
