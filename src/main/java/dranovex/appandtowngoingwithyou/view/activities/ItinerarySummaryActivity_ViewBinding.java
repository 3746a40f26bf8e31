/*
 * Connects ItinerarySummaryActivity to its layout and resources: it sets the button and pager
 * fields and the five localized strings, and sends button clicks to fabAction. The one-argument
 * constructor searches from the window's decor view, while the two-argument form accepts any root
 * view. A required view that is missing raises an exception that names the field. unbind clears
 * the view fields and the click listener, and may be called only once.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.NonSwiplableViewPager;

public class ItinerarySummaryActivity_ViewBinding implements Unbinder {
  private ItinerarySummaryActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View fabView;

  public ItinerarySummaryActivity_ViewBinding(ItinerarySummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ItinerarySummaryActivity_ViewBinding(final ItinerarySummaryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fab, "field 'fabStartTrip' and method 'fabAction'");
    target.fabStartTrip = Utils.castView(view, R.id.fab, "field 'fabStartTrip'", ExtendedFloatingActionButton.class);
    fabView = view;
    // The debouncing listener filters rapid repeat clicks, so fabAction is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fabAction();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", NonSwiplableViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // String fields are read once at binding time from the root view's context, and unbind leaves
    // them set.
    target.strLoadingGuidance = res.getString(R.string.accessibility_description_loading_guidance);
    target.strTitleUserFarFromOrigin = res.getString(R.string.dialog_title_user_far_from_origin);
    target.strMessageUserFarFromOrigin = res.getString(R.string.dialog_message_user_far_from_origin);
    target.strDialogButtonStartTrip = res.getString(R.string.dialog_start_button);
    target.strButtonCancel = res.getString(R.string.dialog_cancel_button);
  }

  @Override
  public void unbind() {
    ItinerarySummaryActivity target = this.target;
    // A second call throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabStartTrip = null;
    target.mViewPager = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
