/*
 * Looks up UiArrivalTime's four views by id and required type in a source view and assigns them to
 * its fields, throwing at construction when one is missing or mistyped; unbind nulls them and
 * drops the target.
 */
package dranovex.appandtowngoingwithyou.view.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class UiArrivalTime_ViewBinding implements Unbinder
{
	private UiArrivalTime target;

	/**
	 * Passing the target as source fits views that were inflated directly into it.
	 */
	public UiArrivalTime_ViewBinding(UiArrivalTime target)
	{
		this(target, target);
	}

	public UiArrivalTime_ViewBinding(UiArrivalTime target, View source)
	{
		this.target = target;

		target.textviewTypeArrivalTime = Utils.findRequiredViewAsType(source, R.id.textview_type_arrival_time, "field 'textviewTypeArrivalTime'", TextView.class);
		target.textviewArrivalTime = Utils.findRequiredViewAsType(source, R.id.textview_arrival_time, "field 'textviewArrivalTime'", TextView.class);
		target.imageviewRealArrivalTime = Utils.findRequiredViewAsType(source, R.id.imageview_info_real_time, "field 'imageviewRealArrivalTime'", ImageView.class);
        target.textviewArrivalTimeMeasurement = Utils.findRequiredViewAsType(source, R.id.textview_arrival_time_measurement, "field 'textviewArrivalTimeMeasurement'", TextView.class);
    }

	@Override
	@CallSuper
	public void unbind()
	{
		UiArrivalTime target = this.target;
		// A second unbind finds the target already null and throws IllegalStateException rather
		// than clearing twice.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.textviewTypeArrivalTime = null;
		target.textviewArrivalTime = null;
		target.imageviewRealArrivalTime = null;
		target.textviewArrivalTimeMeasurement = null;
	}
}
