/* Stand-in for kotlinx.serialization's Json { ... } builder function (kotlinx.serialization.json.JsonKt.Json). */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public final class JsonCodecs {
    private JsonCodecs() {
    }

    /** A format built from the defaults by the given settings block. */
    public static JsonCodec create(Function1<? super JsonBuilder, Unit> settings) {
        return new JsonCodec(JsonKt.Json(Json.Default, settings));
    }
}
