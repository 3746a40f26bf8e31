/*
 * Base for the step kinds, holding one mutable marker string set at construction; subclasses
 * differ only by their type, not by any extra state.
 */
package dranovex.domain.data.displacements;

public class DisplacementStepType {
    private String markerStep;
    public DisplacementStepType(String markerStep){
        this.markerStep = markerStep;
    }
    public String getMarkerStep() {
        return markerStep;
    }

    public void setMarkerStep(String markerStep) {
        this.markerStep = markerStep;
    }
}
