/* The plugin's class descriptor under an obfuscated name: the real PluginGeneratedSerialDescriptor, l being addElement. */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class p52 extends PluginGeneratedSerialDescriptor {
    public p52(String serialName, GeneratedSerializer<?> serializer, int elements) {
        super(serialName, serializer, elements);
    }

    public final void l(String name, boolean optional) {
        addElement(name, optional);
    }
}
