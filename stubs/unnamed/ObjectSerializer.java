/* kotlinx.serialization's serializer of a Kotlin object (a route singleton): the real ObjectSerializer. */
package unnamed;

import java.lang.annotation.Annotation;

public class ObjectSerializer extends ForwardingSerializer {
    public ObjectSerializer(String serialName, Object instance, Annotation[] annotations) {
        super(new kotlinx.serialization.internal.ObjectSerializer<>(serialName, instance, annotations));
    }
}
