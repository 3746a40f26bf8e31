/*
 * Butter Knife binding that only reads the tutorial title string into the fragment; with no views
 * bound, unbind() has nothing to clear.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import dranovex.appandtowngoingwithyou.R;

public class TutorialFragment_ViewBinding implements Unbinder {
  @Deprecated
  public TutorialFragment_ViewBinding(TutorialFragment target, View source) {
    // Uses only the view's context, then defers to the context constructor.
    this(target, source.getContext());
  }

  public TutorialFragment_ViewBinding(TutorialFragment target, Context context) {
    target.titleToolbar = context.getResources().getString(R.string.navigation_view_tutorial);
  }

  @Override
  public void unbind() {

  }
}
