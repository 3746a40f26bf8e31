/*
 * Butter Knife binder that fills the activity's two view fields from the layout and clears them
 * again. The constructor looks up the frame layout and the progress bar by id and fails if either
 * is missing or of the wrong type. unbind sets both fields back to null.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class RealTimeTransportLocationActivity_ViewBinding implements Unbinder {
  private RealTimeTransportLocationActivity target;

  public RealTimeTransportLocationActivity_ViewBinding(RealTimeTransportLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealTimeTransportLocationActivity_ViewBinding(RealTimeTransportLocationActivity target,
      View source) {
    this.target = target;

    target.guidanceRealTimeTransportLocation = Utils.findRequiredViewAsType(source, R.id.fragment_realtime_transport_location, "field 'guidanceRealTimeTransportLocation'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.toolbar_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RealTimeTransportLocationActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guidanceRealTimeTransportLocation = null;
    target.progressBar = null;
  }
}
