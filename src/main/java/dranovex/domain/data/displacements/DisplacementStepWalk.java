/*
 * Walk kind of DisplacementStepType, adding no state beyond the marker.
 */
package dranovex.domain.data.displacements;

public class DisplacementStepWalk extends DisplacementStepType {
    public DisplacementStepWalk(String markerStep) {
        super(markerStep);
    }
}
