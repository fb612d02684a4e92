/*
 * Three shared fields take different meanings depending on the role a caller uses. As a wire
 * reader, context is the byte array, offset is the read cursor and depth is the exclusive end.
 * Each read advances the one cursor, and readVarint underlies skipField, readLengthDelimited and
 * readString. As an applier, context is the downstream Writer, offset is an index shift and depth
 * counts unmatched down calls, so down and up must come in pairs. As a mapping or animation spec,
 * context is the delegate and the two ints serve as check bounds or as delay and duration.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.ui.text.input.OffsetMapping;
import kotlin.text.Charsets;

/**
 * Shared implementation for several roles: an applier that shifts indices by an offset
 * while not nested, an offset mapping that validates its delegate, a delegating
 * animation spec, and a reader over protobuf wire-format bytes.
 */
public final class ProtoReader implements Writer, OffsetMapping, DurationAnimationSpec {

    /**
     * Every method casts this to the type its role expects, so one instance serves exactly one
     * role.
     */
    public Object context;

    /**
     * Read cursor for the reader, index shift for the applier, delay for the animation spec, and a
     * value passed to the offset-mapping checks.
     */
    public int offset;

    /**
     * Exclusive read limit for the reader, nesting count for the applier, duration for the
     * animation spec, and the index bound in originalToTransformed.
     */
    public int depth;

    public ProtoReader() {
        this.context = new ProtoReader[256];
        this.offset = 0;
        this.depth = 0;
    }

    @Override
    public final void insertTopDown(int i, Object obj) {
        int shift;
        // The shift applies only at depth 0, because after down the delegate sits inside a child
        // whose indices are already relative; e.g. with offset 3, insertTopDown(2, x) reaches the
        // delegate as 5 at depth 0 but stays 2 at depth 1.
        if (this.depth == 0) {
            shift = this.offset;
        } else {
            shift = 0;
        }
        ((Writer) this.context).insertTopDown(i + shift, obj);
    }

    @Override
    public final void down(Object obj) {
        // Counting here stops index shifting until the matching up brings depth back to 0.
        this.depth++;
        ((Writer) this.context).down(obj);
    }

    @Override
    public final void clear() {
        ((Writer) this.context).clear();
    }

    @Override
    public final void insertBottomUp(int i, Object obj) {
        int shift;
        if (this.depth == 0) {
            shift = this.offset;
        } else {
            shift = 0;
        }
        ((Writer) this.context).insertBottomUp(i + shift, obj);
    }

    @Override
    public final void move(int from, int to, int count) {
        int shift;
        // Source and destination shift by the same amount and count is untouched; e.g. offset 2
        // turns move(0, 4, 1) into move(2, 6, 1).
        if (this.depth == 0) {
            shift = this.offset;
        } else {
            shift = 0;
        }
        ((Writer) this.context).move(from + shift, to + shift, count);
    }

    @Override
    public final Object current() {
        return ((Writer) this.context).current();
    }

    @Override
    public final void remove(int i, int count) {
        int shift;
        if (this.depth == 0) {
            shift = this.offset;
        } else {
            shift = 0;
        }
        ((Writer) this.context).remove(i + shift, count);
    }

    @Override
    public final int getDurationMillis() {
        return this.depth;
    }

    @Override
    public final AnimationVector valueFromNanos(long playTime, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return ((VectorAnimationSpec) this.context).valueFromNanos(playTime, initial, target, velocity);
    }

    @Override
    public final void apply(BinaryFunction block, Object value) {
        ((Writer) this.context).apply(block, value);
    }

    @Override
    public final int originalToTransformed(int i) {
        int transformed = ((OffsetMapping) this.context).originalToTransformed(i);
        // Only indices from 0 to depth inclusive are validated; the delegate's result is returned
        // unchanged either way.
        if (i >= 0 && i <= this.depth) {
            OffsetMappingChecks.validateOriginalToTransformed(transformed, this.offset, i);
        }
        return transformed;
    }

    @Override
    public final int getDelayMillis() {
        return this.offset;
    }

    @Override
    public final AnimationVector velocityFromNanos(long playTime, AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        return ((VectorAnimationSpec) this.context).velocityFromNanos(playTime, initial, target, velocity);
    }

    @Override
    public final int transformedToOriginal(int i) {
        int original = ((OffsetMapping) this.context).transformedToOriginal(i);
        // This direction swaps the bounds: offset limits which indices are checked, and depth goes
        // to the validator.
        if (i >= 0 && i <= this.offset) {
            OffsetMappingChecks.validateTransformedToOriginal(original, this.depth, i);
        }
        return original;
    }

    @Override
    public final void up() {
        // A depth of zero means up came without a preceding down, and the state check is reached
        // before depth could go negative.
        if (this.depth <= 0) {
            Preconditions.checkState("OffsetApplier up called with no corresponding down");
        }
        this.depth--;
        ((Writer) this.context).up();
    }

    /** Reads a little-endian 32-bit value. */
    public final int readFixed32() {
        int position = this.offset;
        int end = position + 4;
        // All four bytes must lie before the limit; otherwise the failure path runs and the cursor
        // stays put.
        if (end <= this.depth) {
            byte[] bytes = (byte[]) this.context;
            int low = bytes[position] & 0xff | (bytes[position + 1] & 0xff) << 8 | (bytes[position + 2] & 0xff) << 16;
            position += 3;
            // The assembly is little-endian: bytes 01 02 03 04 yield 0x04030201.
            int value = low | (bytes[position] & 0xff) << 24;
            this.offset = end;
            return value;
        }
        Checks.fail("short");
        return 0;
    }

    public final boolean hasRemaining() {
        return this.offset < this.depth;
    }

    /** Skips a field: wire type 0 is a varint, 1 is 64-bit, 2 is length-delimited and 5 is 32-bit. */
    public final void skipField(int wireType) {
        // Each branch moves the cursor past exactly one value; fixed-width types add their width,
        // and the other two types are parsed to find their length.
        if (wireType == 0) {
            readVarint();
        } else if (wireType == 1) {
            this.offset += 8;
        } else if (wireType == 2) {
            readLengthDelimited();
        } else if (wireType == 5) {
            this.offset += 4;
        } else {
            Checks.fail(Util.concatIntString(wireType, "wire type "));
        }
    }

    public final String readString() {
        ProtoReader reader = readLengthDelimited();
        int start;
        // The child reader's offset and depth bound the payload; e.g. prefix 03 followed by "abc"
        // decodes to "abc" and leaves the parent cursor after the c.
        return new String((byte[]) this.context, start = reader.offset, reader.depth - start, Charsets.UTF_8);
    }

    public final ProtoReader readLengthDelimited() {
        long length = readVarint();
        // A negative length only comes from a varint with its top bit set; that case and a length
        // beyond the bytes left both reach the failure path.
        if (length >= 0L) {
            int limit = this.depth;
            int start = this.offset;
            if (length <= limit - start) {
                int size = (int) length;
                // The child reuses the parent's array, and the parent's cursor jumps over the
                // whole payload.
                ProtoReader reader = new ProtoReader(start, start + size, (byte[]) this.context);
                this.offset = start + size;
                return reader;
            }
        }
        Checks.fail("bad length");
        return null;
    }

    public final long readVarint() {
        int shift = 0;
        long result = 0L;
        while (true) {
            int position = this.offset;
            // Running out of bytes, or passing ten groups (shift beyond 63) without a byte whose
            // high bit is clear, counts as a bad varint.
            if (position >= this.depth || shift > 63) {
                break;
            }
            byte[] bytes = (byte[]) this.context;
            this.offset = position + 1;
            byte b = bytes[position];
            // Seven-bit groups come least significant first; e.g. bytes AC 02 give 0x2C | (2 << 7)
            // = 300.
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
            shift += 7;
        }
        Checks.fail("bad varint");
        return 0L;
    }

    public ProtoReader(int start, int end, Object data) {
        this.context = data;
        this.offset = start;
        this.depth = end;
    }

    public ProtoReader(int i) {
    }
}
