/*
 * Binds DetourMapFragment's map view, progress bar and progress container from its inflated
 * layout, and unbind clears them again.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mapbox.mapboxsdk.maps.MapView;

import dranovex.appandtowngoingwithyou.R;

public class DetourMapFragment_ViewBinding implements Unbinder {
  private DetourMapFragment target;

  @UiThread
  public DetourMapFragment_ViewBinding(DetourMapFragment target, View source) {
    this.target = target;

    // Each required view must exist in the layout with the expected type, or the lookup fails with
    // an error naming the field.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_progress, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetourMapFragment target = this.target;
    // unbind may run only once per binding, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.progressBar = null;
    target.relativeLayout = null;
  }
}
