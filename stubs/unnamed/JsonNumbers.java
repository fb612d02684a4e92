/* Stand-in for kotlinx.serialization's JSON primitive number accessors (kotlinx.serialization.json.JsonElementKt). */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonNumbers {
    private JsonNumbers() {
    }

    /** The number format JSON primitives are read in (decimal, as JSON writes them). */
    public static final NumberFormatType numberFormat = NumberFormatType.DECIMAL;

    /** The primitive as a whole number, null when it is none. */
    public static Long asLongOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getLongOrNull(primitive);
    }
}
