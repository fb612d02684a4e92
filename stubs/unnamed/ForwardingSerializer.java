/* Base of the stand-ins that name a real kotlinx.serialization serializer under another name: hands every call on to it. */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class ForwardingSerializer implements KSerializer<Object> {
    private final KSerializer<Object> target;

    @SuppressWarnings("unchecked")
    protected ForwardingSerializer(KSerializer<?> target) {
        this.target = (KSerializer<Object>) target;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return target.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        target.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return target.deserialize(decoder);
    }
}
