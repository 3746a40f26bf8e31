/*
 * Binds RouteWalkPath's segments, circle and indication text by id from a source view, and fails
 * at once if any is absent or the text has the wrong type. unbind clears them and works only once,
 * because the target reference is dropped first and a second call throws IllegalStateException.
 */
package dranovex.appandtowngoingwithyou.view.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class RouteWalkPath_ViewBinding implements Unbinder
{
	private RouteWalkPath target;

	public RouteWalkPath_ViewBinding(RouteWalkPath target)
	{
		// The single-argument form looks views up inside the target itself.
		this(target, target);
	}

	public RouteWalkPath_ViewBinding(RouteWalkPath target, View source)
	{
		this.target = target;

		target.viewpathTop = Utils.findRequiredView(source, R.id.viewpath_walk_top, "field 'viewpathTop'");
		target.viewpathBottom = Utils.findRequiredView(source, R.id.viewpath_walk_bottom, "field 'viewpathBottom'");
        target.circle = Utils.findRequiredView(source, R.id.circle_walk, "field 'circle'");
        target.textViewIndication = Utils.findRequiredViewAsType(source, R.id.textview_indication, "field 'textViewIndication'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		RouteWalkPath target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.viewpathTop = null;
		target.viewpathBottom = null;
		target.circle = null;
		target.textViewIndication = null;
	}
}
