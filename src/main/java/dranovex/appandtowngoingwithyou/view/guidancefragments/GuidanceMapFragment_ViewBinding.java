/*
 * Connects GuidanceMapFragment to its layout. The constructor finds the map view and three
 * floating action buttons, stores them in the fragment, and attaches a click listener to each
 * button that calls the matching fragment action. The button views are also kept here so unbind
 * can remove their listeners after clearing the fragment's fields.
 */
package dranovex.appandtowngoingwithyou.view.guidancefragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;

import dranovex.appandtowngoingwithyou.R;

public class GuidanceMapFragment_ViewBinding implements Unbinder {
  private GuidanceMapFragment target;

  /**
   * Kept to detach the listener in unbind, after the fragment's own field has been cleared.
   */
  private View viewFabMyLocation;

  private View viewFabVibration;

  private View viewFabSound;

  public GuidanceMapFragment_ViewBinding(final GuidanceMapFragment target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    // findRequiredView throws if the id is absent; the message names both the field and the click
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.fab_my_location, "field 'floatingActionButtonMyLocation' and method 'fabMyLocationAction'");
    // castView throws if the found view is not a FloatingActionButton.
    target.floatingActionButtonMyLocation = Utils.castView(view, R.id.fab_my_location, "field 'floatingActionButtonMyLocation'", FloatingActionButton.class);
    viewFabMyLocation = view;
    // The debouncing listener drops further clicks that follow in quick succession, so a fast
    // double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fabMyLocationAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_vibration, "field 'floatingActionVibration' and method 'fabVibrationAction'");
    target.floatingActionVibration = Utils.castView(view, R.id.fab_vibration, "field 'floatingActionVibration'", FloatingActionButton.class);
    viewFabVibration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fabVibrationAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_sound, "field 'floatingActionSound' and method 'fabSoundAction'");
    target.floatingActionSound = Utils.castView(view, R.id.fab_sound, "field 'floatingActionSound'", FloatingActionButton.class);
    viewFabSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fabSoundAction();
      }
    });
  }

  @Override
  public void unbind() {
    GuidanceMapFragment target = this.target;
    // Repeated unbind calls fail here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.floatingActionButtonMyLocation = null;
    target.floatingActionVibration = null;
    target.floatingActionSound = null;

    // Removing the listener stops later clicks from reaching a fragment whose views have been
    // released.
    viewFabMyLocation.setOnClickListener(null);
    viewFabMyLocation = null;
    viewFabVibration.setOnClickListener(null);
    viewFabVibration = null;
    viewFabSound.setOnClickListener(null);
    viewFabSound = null;
  }
}
