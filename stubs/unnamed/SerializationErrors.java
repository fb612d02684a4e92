/*
 * The errors the generated serializers raise, under the names they call: an element index the
 * descriptor doesn't know, and required elements missing from the input (kotlinx.serialization's
 * UnknownFieldException and MissingFieldException).
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The one-argument forms raise UnknownFieldException for the index; the three-argument forms pass
 * the seen and required element masks to the library's missing-field check.
 */
public class SerializationErrors {
    protected SerializationErrors() {
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwUnknownIndex(int index) {
        throwUnknownField(index);
    }

    public static void unknownIndex(int index) {
        throwUnknownField(index);
    }

    public static void unknownField(int index) {
        throwUnknownField(index);
    }

    public static void raise(int index) {
        throwUnknownField(index);
    }

    public static void throwMissingFieldException(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    public static void throwMissing(int seen, int required, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, required, descriptor);
    }

    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, required, descriptor);
    }

    public static void missingFields(int seen, int required, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, required, descriptor);
    }

    public static void raise(int seen, int required, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, required, descriptor);
    }
}
