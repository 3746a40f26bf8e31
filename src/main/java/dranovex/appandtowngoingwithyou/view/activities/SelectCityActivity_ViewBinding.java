/*
 * Fills SelectCityActivity's progress bar, city list and EmptyState by id, plus its two title
 * strings from resources, and sets the three view fields back to null on unbind.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.view.ui.EmptyState;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  /**
   * Takes the window's decor view as root, so the content view must already be set.
   */
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    // Throws if any id is absent from the layout or has another view type, naming the field in the
    // message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cities_recycler_list, "field 'recyclerView'", RecyclerView.class);
    target.emptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'emptyState'", EmptyState.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.activityTitle = res.getString(R.string.settings_city);
    target.selectCityStr = res.getString(R.string.select_city);
  }

  /**
   * Works once only: a second call throws IllegalStateException; the string fields are left as
   * they are.
   */
  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.recyclerView = null;
    target.emptyState = null;
  }
}
