/*
 * Incl kind of DisplacementStepType; it only forwards the marker string to its parent.
 */
package dranovex.domain.data.displacements;

public class DisplacementStepIncl  extends DisplacementStepType {
    public DisplacementStepIncl(String markerStep) {
        super(markerStep);
    }
}
