/* kotlinx.serialization's Json { ... } builder function under the name the backup codec calls (see JsonCodecs). */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public final class JsonFactory {
    private JsonFactory() {
    }

    public static JsonFormat create(Function1<? super JsonBuilder, Unit> settings) {
        return new JsonFormat(JsonKt.Json(Json.Default, settings));
    }
}
