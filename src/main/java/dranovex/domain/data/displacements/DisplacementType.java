/*
 * Lists the ten displacement kinds; their ordinals follow the declared order.
 */
package dranovex.domain.data.displacements;

public enum  DisplacementType {
    WALK,WAIT,BUS,TRAM,SUBWAY,RAIL,BOAT,FUN_D,CAB,INCL
}
