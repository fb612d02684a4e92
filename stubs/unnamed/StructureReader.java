/* The composite encoder/decoder under another name the files use: see StructureDecoder. */
package unnamed;

public final class StructureReader extends StructureDecoder {
    public StructureReader(kotlinx.serialization.encoding.CompositeDecoder in) { super(in); }
    public StructureReader(kotlinx.serialization.encoding.CompositeEncoder out) { super(out); }
}
