/*
 * Binds PartnersActivity's views and title string from a root view. The constructor finds the
 * RecyclerView and the progress bar by id, failing if either is missing or of another type, and
 * reads the title from resources. unbind clears only the two view fields and throws if called
 * twice.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;

public class PartnersActivity_ViewBinding implements Unbinder {
  private PartnersActivity target;

  @UiThread
  public PartnersActivity_ViewBinding(PartnersActivity target) {
    // The decor view serves as the root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnersActivity_ViewBinding(PartnersActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list_partners, "field 'recyclerView'", RecyclerView.class);
    target.progressBarLoadingPartners = Utils.findRequiredViewAsType(source, R.id.progress_loading_partners, "field 'progressBarLoadingPartners'", ProgressBar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strPartnersTitle = res.getString(R.string.title_activity_partners);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnersActivity target = this.target;
    // A null target means unbind has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBarLoadingPartners = null;
  }
}
