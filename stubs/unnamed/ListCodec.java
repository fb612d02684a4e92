/* kotlinx.serialization's collection serializers under another name the files use: see CollectionSerializer. */
package unnamed;

public final class ListCodec extends CollectionSerializer {
    public ListCodec(kotlinx.serialization.KSerializer element, byte kind) { super(element, kind); }
}
