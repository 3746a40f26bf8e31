/*
 * Fills EmptyState's view fields from a source view by resource id and type, and loads its default
 * error string; unbind clears the view fields again. Each lookup is required, so a layout missing
 * an id or holding a view of another type fails at construction rather than at first use. An
 * instance can be unbound once, and a second call throws IllegalStateException.
 */
package dranovex.appandtowngoingwithyou.view.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class EmptyState_ViewBinding implements Unbinder
{
	private EmptyState target;

	public EmptyState_ViewBinding(EmptyState target)
	{
		// Uses the target itself as the source, matching views inflated as its own children.
		this(target, target);
	}

	public EmptyState_ViewBinding(EmptyState target, View source)
	{
		this.target = target;

        target.relativeEmptyState = Utils.findRequiredViewAsType(source, R.id.relative_empty_state, "field 'relativeEmptyState'", RelativeLayout.class);
		target.relativeEmptyStatePosition = Utils.findRequiredViewAsType(source, R.id.relative_empty_state_position, "field 'relativeEmptyStatePosition'", RelativeLayout.class);
		target.textViewTitleEmptyState = Utils.findRequiredViewAsType(source, R.id.textview_title_empty_state, "field 'textViewTitleEmptyState'", TextView.class);
        target.textViewEmptyState = Utils.findRequiredViewAsType(source, R.id.textview_empty_state, "field 'textViewEmptyState'", TextView.class);
        target.imageViewEmptyState = Utils.findRequiredViewAsType(source, R.id.imageview_empty_state, "field 'imageViewEmptyState'", ImageView.class);
        target.retryButton = Utils.findRequiredViewAsType(source, R.id.button_retry, "field 'retryButton'", Button.class);
        target.strTryAgain = source.getContext().getResources().getString(R.string.empty_state_message_default_error);
    }

	@Override
	@CallSuper
	public void unbind()
	{
		EmptyState target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		// Only view fields are cleared; the string field keeps its value.
		target.relativeEmptyState = null;
        target.relativeEmptyStatePosition = null;
		target.textViewTitleEmptyState = null;
		target.textViewEmptyState = null;
		target.imageViewEmptyState = null;
		target.retryButton = null;
	}
}
