/*
 * Connects a GuidanceTransportFragment to its inflated layout. The constructor looks up each
 * annotated view by id in source, assigns it to the matching fragment field, attaches click
 * listeners to the two buttons and reads the accessibility string. unbind reverses this, so the
 * fragment no longer holds the views. A missing view or a wrong view type makes the lookup throw
 * at binding time. unbind may run only once per binding.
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

public class GuidanceTransportFragment_ViewBinding implements Unbinder {
  private GuidanceTransportFragment target;

  /**
   * The two buttons are kept here so that unbind can remove their click listeners.
   */
  private View viewOffTransport;
  private View viewReportIncident;

  public GuidanceTransportFragment_ViewBinding(final GuidanceTransportFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or if the view has another type. The quoted text
    // names the field in that error.
    target.imageViewIndication = Utils.findRequiredViewAsType(source, R.id.imageview_indication, "field 'imageViewIndication'", ImageView.class);
    target.textViewRouteCode = Utils.findRequiredViewAsType(source, R.id.textview_route_code, "field 'textViewRouteCode'", TextView.class);
    target.imageViewRouteCode = Utils.findRequiredViewAsType(source, R.id.imageview_route_code, "field 'imageViewRouteCode'", ImageView.class);
    target.textViewRouteName = Utils.findRequiredViewAsType(source, R.id.textview_route_name, "field 'textViewRouteName'", TextView.class);
    target.textViewIndicationMessage = Utils.findRequiredViewAsType(source, R.id.textview_indication_message, "field 'textViewIndicationMessage'", TextView.class);
    target.textViewCurrentStop = Utils.findRequiredViewAsType(source, R.id.textview_indication_current_stop, "field 'textViewCurrentStop'", TextView.class);
    target.textViewIndicationTransportAdvice = Utils.findRequiredViewAsType(source, R.id.textview_indication_transport_advice, "field 'textViewIndicationTransportAdvice'", TextView.class);
    // The button is first found as a plain view, so the same view object gets both the typed field
    // assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.button_off_transport, "field 'buttonOffTransport' and method 'getOffTransport'");
    target.buttonOffTransport = Utils.castView(view, R.id.button_off_transport, "field 'buttonOffTransport'", Button.class);
    viewOffTransport = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them after
    // the previous click, so a quick double tap calls getOffTransport only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOffTransport();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_report_incident, "field 'buttonReportIncident' and method 'onReportIncident'");
    target.buttonReportIncident = Utils.castView(view, R.id.button_report_incident, "field 'buttonReportIncident'", Button.class);
    viewReportIncident = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportIncident();
      }
    });

    // The string is resolved through the source view's context, so it follows that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strContentDescritionCurrentStop = res.getString(R.string.accessibility_description_current_stop);
  }

  @Override
  public void unbind() {
    GuidanceTransportFragment target = this.target;
    // A second unbind throws instead of silently succeeding. Clearing target straight after the
    // check is what makes the next call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewIndication = null;
    target.textViewRouteCode = null;
    target.imageViewRouteCode = null;
    target.textViewRouteName = null;
    target.textViewIndicationMessage = null;
    target.textViewCurrentStop = null;
    target.textViewIndicationTransportAdvice = null;
    target.buttonOffTransport = null;
    target.buttonReportIncident = null;

    // Removing the listeners stops taps on views that are still alive from calling into the
    // fragment after unbind.
    viewOffTransport.setOnClickListener(null);
    viewOffTransport = null;
    viewReportIncident.setOnClickListener(null);
    viewReportIncident = null;
  }
}
