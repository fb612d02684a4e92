/* kotlinx.serialization's collection serializers under another name the files use: see CollectionSerializer. */
package unnamed;

public final class ContainerSerializer extends CollectionSerializer {
    public ContainerSerializer(kotlinx.serialization.KSerializer element, byte kind) { super(element, kind); }
}
