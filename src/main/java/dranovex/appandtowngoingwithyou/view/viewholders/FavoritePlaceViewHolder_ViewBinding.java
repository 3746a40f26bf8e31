/*
 * Fills a FavoritePlaceViewHolder's four view fields from source. Each id is looked up, checked
 * against the expected view class and assigned, and unbind later nulls the same four fields. The
 * lookups are required, so a layout lacking any of the ids fails while the holder is being built.
 * Otherwise a field would be left null for render to hit.
 */
package dranovex.appandtowngoingwithyou.view.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class FavoritePlaceViewHolder_ViewBinding implements Unbinder {
  private FavoritePlaceViewHolder target;

  @UiThread
  public FavoritePlaceViewHolder_ViewBinding(FavoritePlaceViewHolder target, View source) {
    this.target = target;

    target.linearCardViewFavoritePlace = Utils.findRequiredViewAsType(source, R.id.linear_card_favorite_place, "field 'linearCardViewFavoritePlace'", CardView.class);
    target.linearFavoritePlace = Utils.findRequiredViewAsType(source, R.id.linear_favorite_place, "field 'linearFavoritePlace'", LinearLayout.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textViewName'", TextView.class);
    target.imageViewStar = Utils.findRequiredViewAsType(source, R.id.imageview_star, "field 'imageViewStar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritePlaceViewHolder target = this.target;
    // The code copies target into a local and nulls the field before clearing anything. As a
    // result, a repeated call throws IllegalStateException instead of clearing twice, and the
    // holder's fields stay null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearCardViewFavoritePlace = null;
    target.linearFavoritePlace = null;
    target.textViewName = null;
    target.imageViewStar = null;
  }
}
