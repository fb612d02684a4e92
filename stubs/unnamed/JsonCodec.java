/*
 * Stand-in for kotlinx.serialization's Json format (kotlinx.serialization.json.Json) under the name
 * the files use: a holder of a real Json instance that hands every call on to it. decode and
 * encode are the files' names for decodeFromString and encodeToString; decodeFromString also
 * takes an already parsed JsonElement (Json.decodeFromJsonElement), or the text first as the Java
 * callers write it.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public class JsonCodec {
    /** The default format (Json.Default). */
    public static final JsonCodec shared = new JsonCodec(Json.Default);

    public final Json json;

    public JsonCodec(Json json) {
        this.json = json;
    }

    public <T> T decodeFromString(DeserializationStrategy<T> deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }

    public <T> T decodeFromString(DeserializationStrategy<T> deserializer, JsonElement element) {
        return json.decodeFromJsonElement(deserializer, element);
    }

    public <T> String encodeToString(SerializationStrategy<T> serializer, T value) {
        return json.encodeToString(serializer, value);
    }

    public Object decode(String text, DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, text);
    }

    public String encode(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    public JsonElement parseToJsonElement(String text) {
        return json.parseToJsonElement(text);
    }

    /** Decodes with the text first, as the Java callers write it. */
    public Object decodeFromString(String text, DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, text);
    }
}
