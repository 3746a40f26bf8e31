/*
 * Fills MainActivity's toolbar home button description from string resources; every constructor
 * ends in the Context form, and unbind has nothing to clear because no views are held.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import dranovex.appandtowngoingwithyou.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {

  public MainActivity_ViewBinding(T target) {
    this(target, target);
  }

  @Deprecated
  public MainActivity_ViewBinding(T target, View source) {
    this(target, source.getContext());
  }

  public MainActivity_ViewBinding(T target, Context context) {

    target.strContentDescriptionToolbarHomeButton = context.getResources().getString(R.string.accessibility_description_toolbar_home_button);
  }

  @Override
  public void unbind() {

  }
}
