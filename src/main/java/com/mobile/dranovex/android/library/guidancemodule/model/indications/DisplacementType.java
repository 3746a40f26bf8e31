/*
 * Enumerates ten displacement modes, including walking, waiting and several transit vehicles.
 */
package com.mobile.dranovex.android.library.guidancemodule.model.indications;

public enum DisplacementType {
    WALK,
    WAIT,
    BUS,
    TRAM,
    SUBWAY,
    RAIL,
    BOAT,
    FUN_D,
    CAB,
    INCL
}
