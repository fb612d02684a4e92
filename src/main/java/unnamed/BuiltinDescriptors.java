/*
 * Recognizes the serial descriptors of the four unsigned integer types; a descriptor qualifies
 * only if f() returns true and it is in the set.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class BuiltinDescriptors {
    public static final Set builtinSet = ArrayUtil.toSet(new SerialDescriptor[]{UnsignedIntSerializer.descriptor, UnsignedLongSerializer.descriptor, UnsignedByteSerializer.descriptor, UnsignedShortSerializer.descriptor});

    public static final boolean isBuiltinDescriptor(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        return serialDescriptor.f() && builtinSet.contains(serialDescriptor);
    }
}
