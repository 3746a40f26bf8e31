/*
 * Connects SettingsFragment to its inflated layout. It finds the RecyclerView and the checkbox by
 * id, registers a listener that calls the fragment's onCheckboxCheked on every checked-state
 * change, and loads the toolbar title string. unbind may be called only once. It clears the view
 * fields and removes the listener, so later toggles no longer reach a fragment whose view fields
 * are null.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Kept separately from the fragment's field so unbind can still remove the listener after the
   * fragment's checkboxPdga has been cleared.
   */
  private View checkboxPdgaView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.settings_recycler_list, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The message names both the field and the method, because the same view feeds the field and
    // the checked-change callback.
    view = Utils.findRequiredView(source, R.id.checkbox_pdga, "field 'checkboxPdga' and method 'onCheckboxCheked'");
    target.checkboxPdga = Utils.castView(view, R.id.checkbox_pdga, "field 'checkboxPdga'", CheckBox.class);
    checkboxPdgaView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckboxCheked();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titleToolbar = res.getString(R.string.navigation_view_settings);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the released fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.checkboxPdga = null;

    ((CompoundButton) checkboxPdgaView).setOnCheckedChangeListener(null);
    checkboxPdgaView = null;
  }
}
