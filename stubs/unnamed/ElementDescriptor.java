/* The plugin's class descriptor under the name the files use: the real PluginGeneratedSerialDescriptor. */
package unnamed;

public class ElementDescriptor extends p52 {
    public ElementDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> serializer, int elements) { super(serialName, serializer, elements); }
}
