/* The plugin's class descriptor under the name the files use: the real PluginGeneratedSerialDescriptor. */
package unnamed;

public class ClassDescriptor extends p52 {
    public ClassDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> serializer, int elements) { super(serialName, serializer, elements); }
}
