/*
 * Binds UserFavoritesActivity's three views by id from a root view and copies eleven strings from
 * resources into its fields. unbind clears the view fields. The one-argument constructor uses the
 * window's decor view as the root, so it must run after the layout is set. Otherwise a required
 * view lookup fails for a missing id or wrong type.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class UserFavoritesActivity_ViewBinding implements Unbinder {
    private UserFavoritesActivity target;

    @UiThread
    public UserFavoritesActivity_ViewBinding(UserFavoritesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserFavoritesActivity_ViewBinding(UserFavoritesActivity target, View source) {
        this.target = target;

        target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", EmptyState.class);
        // Each lookup passes a field description that is used in the failure message if the view
        // is missing or has another type.
        target.recyclerViewFavorites = Utils.findRequiredViewAsType(source,R.id.recycler_list_favorites,"field 'recyclerViewFavorites'", RecyclerView.class);
        target.progressBarFavorites = Utils.findRequiredViewAsType(source,R.id.progress_favorites, "field 'progressBarFavorites'", ProgressBar.class);

        // Strings are resolved through the root view's context resources. dialog_cancel_button
        // fills both strButtonCancel and strDialogCancelButton.
        Resources resources = source.getContext().getResources();
        target.strTitleDeleteFavorite = resources.getString(R.string.dialog_title_delete_favorite);
        target.strMessageDeleteFavorite = resources.getString(R.string.dialog_message_delete_message);
        target.strButtonDeleteTrip = resources.getString(R.string.dialog_delete_button);
        target.strButtonCancel = resources.getString(R.string.dialog_cancel_button);
        target.strDialogTitleDeleteRoute = resources.getString(R.string.dialog_choose_route_delete);
        target.strDialogAcceptButton = resources.getString(R.string.dialog_accept_button);
        target.strDialogCancelButton = resources.getString(R.string.dialog_cancel_button);
        target.strDialogTitleLogout = resources.getString(R.string.dialog_title_logout);
        target.strDialogMessageLogout = resources.getString(R.string.dialog_message_logout);
        target.buttonLogout = resources.getString(R.string.button_logout);
        target.strTitle = resources.getString(R.string.menu_stops);

    }

    @Override
    @CallSuper
    public void unbind() {
        UserFavoritesActivity target = this.target;
        // A second unbind call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are set to null; the cached strings keep their values.
        target.emptyState = null;
        target.recyclerViewFavorites = null;
        target.progressBarFavorites = null;
    }
}
