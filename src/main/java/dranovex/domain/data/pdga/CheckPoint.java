/*
 * GeoJSON position that also carries a point ID and a sequence number; the custom Jackson
 * serializer and deserializer keep all three together in JSON.
 */
package dranovex.domain.data.pdga;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.geojson.LngLatAlt;

@JsonDeserialize(using = CheckPointDeserializer.class)
@JsonSerialize(using = CheckPointSerializer.class)
public class CheckPoint extends LngLatAlt {
    private int pointID;
    private int sequence;

    public CheckPoint(){
        super();
    }
    public CheckPoint(double longitude,double latitude){
        super(longitude,latitude);
    }

    /**
     * Leaves the coordinates at the LngLatAlt defaults; the deserializer builds points this way
     * and fills in the coordinates afterwards.
     */
    public CheckPoint(int pointID,int sequence){
        super();
        this.pointID = pointID;
        this.sequence = sequence;
    }
    public int getPointID() {
        return pointID;
    }

    public void setPointID(int pointID) {
        this.pointID = pointID;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
