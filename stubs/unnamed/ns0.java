/* The generated serializers' missing-field error under an obfuscated name (U): see SerializationErrors. */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ns0 extends SerializationErrors {
    /** Compose's updateChangedFlags under this name (see ChangedFlags). */
    public static int X(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }

    public static void U(int seen, int required, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, required, descriptor);
    }
}
