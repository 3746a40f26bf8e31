/*
 * Attaches a FavoriteSectionViewHolder to its section view. The constructor finds the two
 * TextViews, the ImageButton and the nested RecyclerView by id in source, casting each to its
 * declared type, and unbind nulls all four fields. Any id absent from the layout, or bound to
 * another view class, makes the lookup throw during construction.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class FavoriteSectionViewHolder_ViewBinding implements Unbinder {
  private FavoriteSectionViewHolder target;

  @UiThread
  public FavoriteSectionViewHolder_ViewBinding(FavoriteSectionViewHolder target, View source) {
    this.target = target;

    target.textViewStopName = Utils.findRequiredViewAsType(source, R.id.textview_stop_name, "field 'textViewStopName'", TextView.class);
    target.textViewStopCode = Utils.findRequiredViewAsType(source, R.id.textview_stop_code, "field 'textViewStopCode'", TextView.class);
    target.buttonFavorite = Utils.findRequiredViewAsType(source, R.id.button_favorite, "field 'buttonFavorite'", ImageButton.class);
    target.recyclerViewRoutes = Utils.findRequiredViewAsType(source, R.id.item_favorite_recycler_view, "field 'recyclerViewRoutes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteSectionViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws rather than passing
    // silently. The holder's fields are null from then on, so render must not run after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewStopName = null;
    target.textViewStopCode = null;
    target.buttonFavorite = null;
    target.recyclerViewRoutes = null;
  }
}
