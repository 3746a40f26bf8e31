package dranovex.data.utils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import io.realm.RealmObject;

/**
 * Holds the one ObjectMapper of the data layer: the REST converters, the login interceptors and the
 * multipart feedback body all read and write JSON through it. DataLayerModule provides a single
 * instance.
 * <p>
 * Bodies are read as the server sends them: fields this app does not know are skipped, and dates
 * are accepted as epoch milliseconds or ISO-8601 text (Jackson's defaults). Dates are written as
 * epoch milliseconds.
 */
public class JsonUtils {

    private final ObjectMapper objectMapper;

    public JsonUtils() {
        objectMapper = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .addMixIn(RealmObject.class, RealmObjectMixIn.class);
    }

    public ObjectMapper getObjectMapper() {
        return objectMapper;
    }

    /**
     * Keeps Realm's own state getters (isValid, isManaged...) out of request bodies built from
     * Realm models such as TripPointEntity.
     */
    @JsonIgnoreProperties({"valid", "managed", "loaded", "frozen", "realm"})
    private abstract static class RealmObjectMixIn {
    }
}
