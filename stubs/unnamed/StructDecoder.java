/* The composite encoder/decoder under another name the files use: see StructureDecoder. */
package unnamed;

public final class StructDecoder extends StructureDecoder {
    public StructDecoder(kotlinx.serialization.encoding.CompositeDecoder in) { super(in); }
    public StructDecoder(kotlinx.serialization.encoding.CompositeEncoder out) { super(out); }
}
