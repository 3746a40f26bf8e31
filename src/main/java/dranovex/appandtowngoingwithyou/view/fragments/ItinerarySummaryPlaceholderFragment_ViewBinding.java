/*
 * Connects ItinerarySummaryPlaceholderFragment to its inflated layout. The constructor finds each
 * view by id, checks its type and stores it in the fragment's field, then registers click
 * listeners for the two header buttons and loads dimension and string resources into the fragment.
 * The two button views are kept so unbind can detach their listeners. unbind clears every view
 * field and both listeners and can run only once.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mapbox.mapboxsdk.maps.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dranovex.appandtowngoingwithyou.R;

public class ItinerarySummaryPlaceholderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings are already cleared.
   */
  private ItinerarySummaryPlaceholderFragment target;

  /**
   * Button views kept only so unbind can remove their click listeners.
   */
  private View view2131361919;
  private View view2131361918;

  public ItinerarySummaryPlaceholderFragment_ViewBinding(final ItinerarySummaryPlaceholderFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted string names the field in that error.
    target.relativeLayoutHeaderSummary = Utils.findRequiredViewAsType(source, R.id.relative_header_summary, "field 'relativeLayoutHeaderSummary'", RelativeLayout.class);
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.linearSligingUp = Utils.findRequiredViewAsType(source, R.id.linear_sliding_up, "field 'linearSligingUp'", LinearLayout.class);
    target.expandableRouteSummary = Utils.findRequiredViewAsType(source, R.id.expandable_listview_route_summary, "field 'expandableRouteSummary'", ExpandableListView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    // Each button is fetched as a plain view first, so the same reference can be cast into the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.button_show_map, "field 'buttonShowMap' and method 'showHideMapAction'");
    target.buttonShowMap = Utils.castView(view, R.id.button_show_map, "field 'buttonShowMap'", ImageButton.class);
    view2131361919 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so rapid taps do not
    // call the action repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHideMapAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_show_indications, "field 'buttonShowIndications' and method 'showHideIndicationsAction'");
    target.buttonShowIndications = Utils.castView(view, R.id.button_show_indications, "field 'buttonShowIndications'", ImageButton.class);
    view2131361918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHideIndicationsAction();
      }
    });
    target.textViewHeaderTotalTime = Utils.findRequiredViewAsType(source, R.id.textview_header_it_summary_total_time, "field 'textViewHeaderTotalTime'", TextView.class);
    target.textViewHeaderWalkingTime = Utils.findRequiredViewAsType(source, R.id.textview_header_it_summary_total_walking_time, "field 'textViewHeaderWalkingTime'", TextView.class);
    target.textViewHeaderWalkingTimeMeasurament = Utils.findRequiredViewAsType(source, R.id.textview_header_it_summary_total_walking_time_min, "field 'textViewHeaderWalkingTimeMeasurament'", TextView.class);
    target.textViewHeaderPrize = Utils.findRequiredViewAsType(source, R.id.textview_header_it_summary_prize, "field 'textViewHeaderPrize'", TextView.class);
    target.textViewHeaderWalkingDistance = Utils.findRequiredViewAsType(source, R.id.textview_header_it_summary_total_walking_distance, "field 'textViewHeaderWalkingDistance'", TextView.class);
    // Resources come from the source view's context; getDimensionPixelSize turns each dimension
    // into whole pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.dimenHeaderSlidingUpSummaryRoute = res.getDimensionPixelSize(R.dimen.sliding_up_header_summary_route);
    target.dimenSlidingUpExpandedMarginBottom = res.getDimensionPixelSize(R.dimen.sliding_up_expanded_margin_bottom);
    target.dimenSlidingUpMarginBottom = res.getDimensionPixelSize(R.dimen.sliding_up_margin_bottom);
    target.strMeasuramentMeters = res.getString(R.string.accessibility_description_guidance_meters);
    target.strMeasurementMin = res.getString(R.string.textview_min);
    target.strDescriptionRouteTotalTime = res.getString(R.string.accessibility_description_route_total_time);
    target.strDescriptionRouteTotalTimeWalking = res.getString(R.string.accessibility_description_route_total_time_walking);
    target.strDescriptionRouteTotalDistanceWalking = res.getString(R.string.accessibility_description_route_total_distance_walking);
  }

  /**
   * A second call throws IllegalStateException, because the first call sets target to null. View
   * fields and button listeners are cleared so the fragment no longer points at the old layout,
   * while dimension and string fields keep their values.
   */
  @Override
  public void unbind() {
    ItinerarySummaryPlaceholderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutHeaderSummary = null;
    target.slidingUpPanelLayout = null;
    target.linearSligingUp = null;
    target.expandableRouteSummary = null;
    target.mapView = null;
    target.buttonShowMap = null;
    target.buttonShowIndications = null;
    target.textViewHeaderTotalTime = null;
    target.textViewHeaderWalkingTime = null;
    target.textViewHeaderWalkingTimeMeasurament = null;
    target.textViewHeaderPrize = null;
    target.textViewHeaderWalkingDistance = null;

    view2131361919.setOnClickListener(null);
    view2131361919 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
  }
}
