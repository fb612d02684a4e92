/* The plugin's class descriptor under the name the files use: the real PluginGeneratedSerialDescriptor. */
package unnamed;

public class GeneratedDescriptor extends p52 {
    public GeneratedDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> serializer, int elements) { super(serialName, serializer, elements); }
}
