/*
 * Binds FavoritePlacesActivity's views, its add-button click and its resource strings, and undoes
 * the view parts on unbind. The constructor looks up the empty state, list, progress bar and add
 * button by id under the given root, and throws if any is missing or has the wrong type. It then
 * reads seven strings from the root's context resources. The add button's view is kept in
 * view7f0a0055 so that unbind can remove its click listener; the string fields are not cleared.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class FavoritePlacesActivity_ViewBinding implements Unbinder {
  private FavoritePlacesActivity target;

  private View view7f0a0055;

  public FavoritePlacesActivity_ViewBinding(FavoritePlacesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavoritePlacesActivity_ViewBinding(final FavoritePlacesActivity target, View source) {
    this.target = target;

    View view;
    target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", EmptyState.class);
    target.recyclerViewFavoritePlaces = Utils.findRequiredViewAsType(source, R.id.recycler_list_favorite_places, "field 'recyclerViewFavoritePlaces'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    // The button is fetched once as a plain View so it serves both the buttonAddNew field and the
    // click binding; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.button_add_new, "field 'buttonAddNew' and method 'onAddNewFavorite'");
    target.buttonAddNew = Utils.castView(view, R.id.button_add_new, "field 'buttonAddNew'", Button.class);
    view7f0a0055 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onAddNewFavorite
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewFavorite();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strDefaultError = res.getString(R.string.error_default_error);
    target.strTitleDeleteFavorite = res.getString(R.string.dialog_title_delete_favorite);
    target.strMessageDeleteFavorite = res.getString(R.string.dialog_message_delete_favorite_place_message);
    target.strButtonDelete = res.getString(R.string.dialog_delete_button);
    target.strButtonCancel = res.getString(R.string.dialog_cancel_button);
    target.strTitle = res.getString(R.string.menu_places);
    target.strFavoritePlaceDeleted = res.getString(R.string.message_favorite_place_deleted_successfully);
  }

  @Override
  public void unbind() {
    FavoritePlacesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyState = null;
    target.recyclerViewFavoritePlaces = null;
    target.progressBar = null;
    target.buttonAddNew = null;

    // Clearing the listener drops the anonymous class's reference to the activity held through
    // target.
    view7f0a0055.setOnClickListener(null);
    view7f0a0055 = null;
  }
}
