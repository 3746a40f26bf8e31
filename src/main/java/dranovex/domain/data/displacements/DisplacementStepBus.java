/*
 * Bus kind of DisplacementStepType; it only passes the marker string to its parent.
 */
package dranovex.domain.data.displacements;

public class DisplacementStepBus  extends DisplacementStepType {
    public DisplacementStepBus(String markerStep) {
        super(markerStep);
    }
}
