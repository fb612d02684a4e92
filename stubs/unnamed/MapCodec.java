/* kotlinx.serialization's map serializer under another name the files use: see KeyValueSerializer. */
package unnamed;

public final class MapCodec extends KeyValueSerializer {
    public MapCodec(kotlinx.serialization.KSerializer key, kotlinx.serialization.KSerializer value, byte kind) { super(key, value, kind); }
}
