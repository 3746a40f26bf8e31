/*
 * Rail kind of DisplacementStepType, adding nothing to the inherited marker string.
 */
package dranovex.domain.data.displacements;

public class DisplacementStepRail  extends DisplacementStepType {
    public DisplacementStepRail(String markerStep) {
        super(markerStep);
    }
}
