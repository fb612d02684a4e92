/* kotlinx.serialization's object serializer under another name the files use: see ObjectSerializer. */
package unnamed;

public final class SingletonSerializer extends ObjectSerializer {
    public SingletonSerializer(String serialName, Object instance, java.lang.annotation.Annotation[] annotations) { super(serialName, instance, annotations); }
}
