/*
 * Connects a user-profile menu fragment to its layout and string resources. The constructor finds
 * three required views in the given root view and assigns them to the fragment's fields. It then
 * reads seven strings through that view's context. unbind releases the view references and
 * detaches this binder from the fragment, and it can run only once.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class UserProfileMenuFragment_ViewBinding implements Unbinder {
  private UserProfileMenuFragment target;

  public UserProfileMenuFragment_ViewBinding(UserProfileMenuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view has another
    // class; the quoted text names the field in that error.
    target.recyclerViewOptions = Utils.findRequiredViewAsType(source, R.id.recycler_list_menu, "field 'recyclerViewOptions'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_logout, "field 'progressBar'", ProgressBar.class);
    target.textViewWelcome = Utils.findRequiredViewAsType(source, R.id.textview_welcome, "field 'textViewWelcome'", TextView.class);
    // Strings are resolved through the source view's context, so they follow that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strDialogAcceptButton = res.getString(R.string.dialog_accept_button);
    target.strButtonCancel = res.getString(R.string.dialog_cancel_button);
    target.strDialogTitleLogout = res.getString(R.string.dialog_title_logout);
    target.strDialogMessageLogout = res.getString(R.string.dialog_message_logout);
    target.buttonLogout = res.getString(R.string.button_logout);
    target.strWelcome = res.getString(R.string.text_welcome);
    target.strTitleMyStl = res.getString(R.string.navigation_view_my_stl);
  }

  @Override
  public void unbind() {
    UserProfileMenuFragment target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the string fields keep their values after unbind.
    target.recyclerViewOptions = null;
    target.progressBar = null;
    target.textViewWelcome = null;
  }
}
