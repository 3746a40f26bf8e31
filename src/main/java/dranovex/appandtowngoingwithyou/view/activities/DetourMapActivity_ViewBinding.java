/*
 * ButterKnife binder that sets DetourMapActivity's map container field from the view tree and
 * clears it again on unbind.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class DetourMapActivity_ViewBinding implements Unbinder {
  private DetourMapActivity target;

  @UiThread
  public DetourMapActivity_ViewBinding(DetourMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetourMapActivity_ViewBinding(DetourMapActivity target, View source) {
    this.target = target;

    // Throws if the layout has no fragment_detour_map view of type FrameLayout.
    target.detourMap = Utils.findRequiredViewAsType(source, R.id.fragment_detour_map, "field 'detourMap'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetourMapActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detourMap = null;
  }
}
