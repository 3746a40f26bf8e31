/*
 * Funicular kind of DisplacementStepType; it passes the marker string straight to its parent.
 */
package dranovex.domain.data.displacements;

public class DisplacementStepFunicular  extends DisplacementStepType {
    public DisplacementStepFunicular(String markerStep) {
        super(markerStep);
    }
}
