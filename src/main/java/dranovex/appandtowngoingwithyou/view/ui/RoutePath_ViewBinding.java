/*
 * Assigns RoutePath's four view fields from a source view by id and nulls them on unbind, which
 * works once before throwing IllegalStateException. The segments and circle are looked up as plain
 * View, so any view type fits them, while the stop name must be a TextView.
 */
package dranovex.appandtowngoingwithyou.view.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class RoutePath_ViewBinding implements Unbinder
{
	private RoutePath target;

	public RoutePath_ViewBinding(RoutePath target)
	{
		this(target, target);
	}

	public RoutePath_ViewBinding(RoutePath target, View source)
	{
		this.target = target;

		target.viewpathTop = Utils.findRequiredView(source, R.id.viewpath_top, "field 'viewpathTop'");
		target.viewpathBottom = Utils.findRequiredView(source, R.id.viewpath_bottom, "field 'viewpathBottom'");
		target.circle = Utils.findRequiredView(source, R.id.circle, "field 'circle'");
		target.textViewStopName = Utils.findRequiredViewAsType(source, R.id.textview_stop_name, "field 'textViewStopName'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		RoutePath target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.viewpathTop = null;
		target.viewpathBottom = null;
		target.circle = null;
		target.textViewStopName = null;

	}
}
