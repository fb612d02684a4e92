/*
 * Builds the list serializer of TMatch on first use; the kind byte, fixed at construction, picks
 * which one. A kind that no caller constructs yields null.
 */
package unnamed;

import com.raldevex.lijnctrl.data.plan.TArea;

public final class ElementSerializer implements Factory {
    public final byte kind;

    public ElementSerializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 18:
                // TMatch.areas
                return new CollectionSerializer(TArea.$serializer.INSTANCE, (byte) 0);
            default:
                return null;
        }
    }
}
