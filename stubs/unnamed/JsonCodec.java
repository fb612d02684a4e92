/* kotlinx.serialization's Json under the name the Java callers use, with the argument order they write
   (text first when decoding). */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public class JsonCodec {
    public final Json json;

    public JsonCodec(Json json) {
        this.json = json;
    }

    public String encodeToString(KSerializer serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    public Object decodeFromString(String text, KSerializer serializer) {
        return json.decodeFromString(serializer, text);
    }
}
