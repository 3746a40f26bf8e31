/*
 * Attaches a StopSchedulesViewholder's hour and schedule text views by id and detaches them in
 * unbind.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class StopSchedulesViewholder_ViewBinding implements Unbinder {
  private StopSchedulesViewholder target;

  @UiThread
  public StopSchedulesViewholder_ViewBinding(StopSchedulesViewholder target, View source) {
    this.target = target;

    // Both lookups must succeed for the holder to be usable; a missing id or a view that is not a
    // TextView stops binding with an error naming the field.
    target.textviewHour = Utils.findRequiredViewAsType(source, R.id.textview_hour, "field 'textviewHour'", TextView.class);
    target.textviewHourSchedules = Utils.findRequiredViewAsType(source, R.id.textview_hour_schedules, "field 'textviewHourSchedules'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StopSchedulesViewholder target = this.target;
    // Throws on a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewHour = null;
    target.textviewHourSchedules = null;
  }
}
