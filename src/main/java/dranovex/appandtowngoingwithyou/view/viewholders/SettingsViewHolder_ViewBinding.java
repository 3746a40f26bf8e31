/*
 * Binds and releases the two views of a SettingsViewHolder: the constructor finds the text and the
 * row layout by id inside source, and unbind nulls them after dropping its own reference to the
 * holder.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class SettingsViewHolder_ViewBinding implements Unbinder {
  private SettingsViewHolder target;

  @UiThread
  public SettingsViewHolder_ViewBinding(SettingsViewHolder target, View source) {
    this.target = target;

    // Lookup order does not matter; each call fails on its own if its id is absent or of the wrong
    // type.
    target.txtViewSettingOption = Utils.findRequiredViewAsType(source, R.id.textview_setting_option, "field 'txtViewSettingOption'", TextView.class);
    target.linearLayoutSetting = Utils.findRequiredViewAsType(source, R.id.linear_layout_setting, "field 'linearLayoutSetting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtViewSettingOption = null;
    target.linearLayoutSetting = null;
  }
}
