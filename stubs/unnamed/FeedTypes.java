/* Stand-in for the serializer lookup of a JSON tree root (kotlinx.serialization.json.JsonElement.serializer()). */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

public final class FeedTypes {
    private FeedTypes() {
    }

    public static final KSerializer TYPE_ROOT = JsonElement.Companion.serializer();
}
