/*
 * A lazy-value initializer lambda under the name the files use. Kind 27 gives the serializer of the
 * departure cache file's list of timetables (CachedTimetable).
 */
package unnamed;

import com.raldevex.lijnctrl.data.departures.CachedTimetable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LazyInitializer implements Factory {
    public final byte kind;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        if (kind == 27) {
            return BuiltinSerializersKt.ListSerializer(CachedTimetable.Companion.serializer());
        }
        throw new IllegalStateException("no initial value of kind " + kind);
    }
}
