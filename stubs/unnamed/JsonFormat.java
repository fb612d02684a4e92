/* kotlinx.serialization's Json under the name the backup codec holds it by (see JsonCodec). */
package unnamed;

import kotlinx.serialization.json.Json;

public class JsonFormat extends JsonCodec {
    public JsonFormat(Json json) {
        super(json);
    }
}
