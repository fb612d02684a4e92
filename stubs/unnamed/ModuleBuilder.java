/* kotlinx.serialization's SerializersModuleBuilder under the name the files use: register is contextual(kClass, provider). */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;

public final class ModuleBuilder {
    /**
     * kind has no counterpart in SerializersModuleBuilder, and nothing here reads it.
     */
    public final byte kind;
    private final SerializersModuleBuilder builder = new SerializersModuleBuilder();

    public ModuleBuilder(byte kind) {
        this.kind = kind;
    }

    public void register(KClass type, Function1 provider) {
        builder.contextual(type, provider);
    }

    public SerializersModule build() {
        return builder.build();
    }
}
