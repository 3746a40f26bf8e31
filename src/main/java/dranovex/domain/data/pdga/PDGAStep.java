/*
 * Describes one step as an ID, a sequence number, an encoded point string, a list of CheckPoints
 * and two buffer distances. Both buffer distances start at the NOT_SET_BUFFER_DISTANCE sentinel,
 * so callers can tell an unset value from zero.
 */
package dranovex.domain.data.pdga;

import java.util.ArrayList;
import java.util.List;

public class PDGAStep {
    /**
     * Integer.MIN_VALUE is widened to a double in the fields, so test a field against this
     * constant to see whether it is unset.
     */
    public final static int NOT_SET_BUFFER_DISTANCE = Integer.MIN_VALUE;
    private int id;
    private int sequence;
    private double bufferDistance = NOT_SET_BUFFER_DISTANCE;
    private double outBufferDistance = NOT_SET_BUFFER_DISTANCE;
    private String encodedPoints;
    /**
     * Starts empty, and addPoint appends in call order; setPointsList stores the caller's list
     * itself, so later adds go into that list.
     */
    private List<CheckPoint> pointsList = new ArrayList<>();

    public String getEncodedPoints() {
        return encodedPoints;
    }

    public void setEncodedPoints(String encodedPoints) {
        this.encodedPoints = encodedPoints;
    }

    public List<CheckPoint> getPointsList() {
        return pointsList;
    }

    public void setPointsList(List<CheckPoint> pointsList) {
        this.pointsList = pointsList;
    }

    public void addPoint(CheckPoint pp){
        this.pointsList.add(pp);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public double getBufferDistance() {
        return bufferDistance;
    }

    public void setBufferDistance(double bufferDistance) {
        this.bufferDistance = bufferDistance;
    }

    public double getOutBufferDistance() {
        return outBufferDistance;
    }

    public void setOutBufferDistance(double outBufferDistance) {
        this.outBufferDistance = outBufferDistance;
    }
}
