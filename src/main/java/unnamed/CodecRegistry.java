/*
 * Builds one shared default codec builder when the class loads, and sets its factory before the
 * reference is stored in the static field.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class CodecRegistry {
    public static final CodecBuilder DEFAULT_CODEC;

    static {
        CodecBuilder builder = new CodecBuilder(0);
        builder.factory = new CodecFactory((byte) 22);
        // publication barrier
        VarHandle.storeStoreFence();
        DEFAULT_CODEC = builder;
    }
}
