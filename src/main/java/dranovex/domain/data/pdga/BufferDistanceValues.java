/*
 * Immutable set of four values fixed at construction: a distance for walk steps, a distance for
 * transport steps, and a float multiplier for each when out of that step.
 */
package dranovex.domain.data.pdga;

public class BufferDistanceValues {
    private int walkStepDistance;
    private int transporStepDistance;
    private float outOfWalkStepMultiplier;
    private float outOfTransportStepMultiplier;

    /**
     * Stores the values exactly as given, with no range checks, so zero or negative distances pass
     * through unchanged.
     */
    public BufferDistanceValues(int walkStepDistance,int transporStepDistance, float outOfWalkStepMultiplier,float outOfTransportStepMultiplier) {
        this.walkStepDistance = walkStepDistance;
        this.transporStepDistance = transporStepDistance;
        this.outOfWalkStepMultiplier = outOfWalkStepMultiplier;
        this.outOfTransportStepMultiplier = outOfTransportStepMultiplier;
    }

    public int getWalkStepDistance() {
        return walkStepDistance;
    }

    public int getTransporStepDistance() {
        return transporStepDistance;
    }

    public float getOutOfWalkStepMultiplier() {
        return outOfWalkStepMultiplier;
    }

    public float getOutOfTransportStepMultiplier() {
        return outOfTransportStepMultiplier;
    }
}
