/*
 * Subway kind of DisplacementStepType; the type alone tells it apart from the others.
 */
package dranovex.domain.data.displacements;

public class DisplacementStepSubway extends DisplacementStepType {
    public DisplacementStepSubway(String markerStep) {
        super(markerStep);
    }
}
