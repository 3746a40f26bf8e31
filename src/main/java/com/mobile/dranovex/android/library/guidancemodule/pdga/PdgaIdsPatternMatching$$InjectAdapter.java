/*
 * Dagger binding that builds PdgaIdsPatternMatching with its no-argument constructor. It has no
 * dependencies, and the false flag marks it as non-singleton, so each get() returns a new
 * instance.
 */
package com.mobile.dranovex.android.library.guidancemodule.pdga;

import dagger.internal.Binding;

public final class PdgaIdsPatternMatching$$InjectAdapter extends Binding<PdgaIdsPatternMatching> {


  public PdgaIdsPatternMatching$$InjectAdapter() {
    super("com.mobile.dranovex.android.library.guidancemodule.pdga.PdgaIdsPatternMatching", "members/com.mobile.dranovex.android.library.guidancemodule.pdga.PdgaIdsPatternMatching", false, PdgaIdsPatternMatching.class);
  }


  @Override public PdgaIdsPatternMatching get() {
    PdgaIdsPatternMatching result = new PdgaIdsPatternMatching();
    return result;
  }
}
