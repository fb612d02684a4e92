/*
 * kotlinx.serialization's Json under the name the files use, holding a real Json: the app's one
 * instance ignores unknown keys (shared; DeLijnClient.json is the same kind). decodeFromString and
 * encodeToString are Json's calls; decode, encode and a are the same calls in the argument order of
 * the Java callers.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class JsonCodec {
    public static final JsonCodec shared = lenient();

    public final Json json;

    public JsonCodec(Json json) {
        this.json = json;
    }

    /** A Json that ignores keys the model classes do not declare. */
    public static JsonCodec lenient() {
        return new JsonCodec(JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        }));
    }

    public <T> T decodeFromString(DeserializationStrategy<? extends T> deserializer, String string) {
        return json.decodeFromString(deserializer, string);
    }

    public <T> String encodeToString(SerializationStrategy<? super T> serializer, T value) {
        return json.encodeToString(serializer, value);
    }

    public Object decodeFromString(String string, DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, string);
    }

    public Object decode(String string, DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, string);
    }

    public String encode(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    public Object a(String string, DeserializationStrategy deserializer) {
        return decode(string, deserializer);
    }
}
