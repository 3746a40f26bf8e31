/*
 * Dagger 1 binding that builds UIThread with its no-argument constructor; the true flag marks it
 * singleton, so the graph keeps one instance.
 */
package dranovex.appandtowngoingwithyou.rx;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class UIThread$$InjectAdapter extends Binding<UIThread> implements Provider<UIThread> {
  public UIThread$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.rx.UIThread", "members/dranovex.appandtowngoingwithyou.rx.UIThread", true, UIThread.class);
  }

  @Override
  public UIThread get() {
    UIThread result = new UIThread();
    return result;
  }

}
