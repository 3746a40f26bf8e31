/*
 * Rebuilds a CheckPoint from a JSON object holding pointID, sequence and a coordinates array.
 */
package dranovex.domain.data.pdga;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

public class CheckPointDeserializer extends JsonDeserializer<CheckPoint> {


    @Override
    public CheckPoint deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        JsonNode nodoRaiz = p.readValueAsTree();
        // Both keys are required: JsonNode.get returns null for a missing key, and the asInt call
        // on it then throws.
        CheckPoint stalk = new CheckPoint(nodoRaiz.get("pointID").asInt(), nodoRaiz.get("sequence").asInt());
        JsonNode nodoInterno = nodoRaiz.get("coordinates");
        // If coordinates is not an array, the point keeps its default coordinates.
        if (nodoInterno.isArray()) {
            int i=0;
            // Position in the array picks the field: index 0 is longitude, 1 is latitude, and
            // every later element overwrites altitude, so [2.1, 41.4, 10, 12] ends with altitude
            // 12.
            for (JsonNode jn : nodoInterno) {
                if (i==0){
                    stalk.setLongitude(jn.asDouble());
                } else if (i==1){
                    stalk.setLatitude(jn.asDouble());
                }else {
                    stalk.setAltitude(jn.asDouble());
                }
                i++;
            }
        }
        return stalk;
    }
}
