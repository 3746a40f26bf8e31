/*
 * Binds the fragment's map view from its inflated layout and clears that reference on unbind;
 * findRequiredViewAsType fails if the view with that id is missing or of another type.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mapbox.mapboxsdk.maps.MapView;

import dranovex.appandtowngoingwithyou.R;

public class RealTimeTransportLocationFragment_ViewBinding implements Unbinder {
  private RealTimeTransportLocationFragment target;

  public RealTimeTransportLocationFragment_ViewBinding(RealTimeTransportLocationFragment target,
      View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    RealTimeTransportLocationFragment target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
