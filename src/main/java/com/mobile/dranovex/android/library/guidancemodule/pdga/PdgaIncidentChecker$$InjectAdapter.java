/*
 * Dagger binding that builds a new PdgaIncidentChecker on each get() from an injected Android
 * Context. attach requests the Context binding from the linker, and getDependencies reports it to
 * the graph. get() depends on attach having run, because until then the context field is null.
 */
package com.mobile.dranovex.android.library.guidancemodule.pdga;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PdgaIncidentChecker$$InjectAdapter extends Binding<PdgaIncidentChecker> {

  private Binding<Context> context;


  public PdgaIncidentChecker$$InjectAdapter() {
    super("com.mobile.dranovex.android.library.guidancemodule.pdga.PdgaIncidentChecker", "members/com.mobile.dranovex.android.library.guidancemodule.pdga.PdgaIncidentChecker", false, PdgaIncidentChecker.class);
  }


  @Override public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", PdgaIncidentChecker.class, getClass().getClassLoader());
  }


  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }


  @Override public PdgaIncidentChecker get() {
    PdgaIncidentChecker result = new PdgaIncidentChecker(context.get());
    return result;
  }
}
