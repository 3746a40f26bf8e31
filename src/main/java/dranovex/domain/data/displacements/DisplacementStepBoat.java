/*
 * Boat kind of DisplacementStepType; it adds nothing beyond the marker string.
 */
package dranovex.domain.data.displacements;

public class DisplacementStepBoat  extends DisplacementStepType {
    public DisplacementStepBoat(String markerStep) {
        super(markerStep);
    }
}
