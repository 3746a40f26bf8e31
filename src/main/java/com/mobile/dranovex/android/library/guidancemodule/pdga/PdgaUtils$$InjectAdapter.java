package com.mobile.dranovex.android.library.guidancemodule.pdga;

import dagger.internal.Binding;

/**
 * Lets Dagger build PdgaUtils through its no-argument constructor. The false flag marks the
 * binding as not a singleton.
 */
public final class PdgaUtils$$InjectAdapter extends Binding<PdgaUtils>  {

  /**
   * Creates a new binding to the constructor of
   * {@code com.mobile.dranovex.android.library.guidancemodule.pdga.PdgaUtils}, and inject its
   * dependencies.
   */
  public PdgaUtils$$InjectAdapter() {
    super("com.mobile.dranovex.android.library.guidancemodule.pdga.PdgaUtils",
        "members/com.mobile.dranovex.android.library.guidancemodule.pdga.PdgaUtils", false,
        PdgaUtils.class);
  }

  /**
   * Return the requested type. Dagger only uses this type to report errors.
   *
   * @return the bound type.
   */
  @Override public PdgaUtils get() {
    PdgaUtils result = new PdgaUtils();
    return result;
  }

}
