/*
 * Writes a CheckPoint as a JSON object with a coordinates entry, pointID and sequence, the same
 * keys that CheckPointDeserializer reads back.
 */
package dranovex.domain.data.pdga;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.geojson.LngLatAlt;

public class CheckPointSerializer extends JsonSerializer<CheckPoint> {
    @Override
    public void serialize(CheckPoint value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        jgen.writeStartObject();
        // Copies the position into a plain LngLatAlt, so LngLatAlt's own serialization writes the
        // coordinates instead of this serializer being invoked again.
        jgen.writeObjectField("coordinates", new LngLatAlt(value.getLongitude(), value.getLatitude(), value.getAltitude()));
        jgen.writeNumberField("pointID", value.getPointID());
        jgen.writeNumberField("sequence", value.getSequence());
        jgen.writeEndObject();
    }
}
