/*
 * The settings blocks of the app's JSON formats (the lambdas passed to Json { ... }), one per kind.
 * Kind 13 is the GTFS-realtime feed's format: unknown keys are ignored and lenient input is
 * accepted. Kind 3 is the backup file's format (BackupCodec, through JsonConfigInit): defaults are
 * written, so a backup always names its app and format, and unknown keys are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public class JsonCodecConfig implements Function1<JsonBuilder, Unit> {
    public final byte kind;

    public JsonCodecConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        switch (kind) {
            case 3:
                builder.setEncodeDefaults(true);
                builder.setIgnoreUnknownKeys(true);
                break;
            case 13:
                builder.setIgnoreUnknownKeys(true);
                builder.setLenient(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
