/*
 * Cab kind of DisplacementStepType, with no state beyond the inherited marker.
 */
package dranovex.domain.data.displacements;

public class DisplacementStepCab  extends DisplacementStepType {
    public DisplacementStepCab(String markerStep) {
        super(markerStep);
    }
}
