/*
 * Tram kind of DisplacementStepType, with only the inherited marker string.
 */
package dranovex.domain.data.displacements;

public class DisplacementStepTram  extends DisplacementStepType {
    public DisplacementStepTram(String markerStep) {
        super(markerStep);
    }
}
