/*
 * Wait kind of DisplacementStepType; it forwards the marker string unchanged.
 */
package dranovex.domain.data.displacements;

public class DisplacementStepWait extends DisplacementStepType {
    public DisplacementStepWait(String markerStep) {
        super(markerStep);
    }
}
