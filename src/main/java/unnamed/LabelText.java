/* Content of a plain tooltip (LabelComposable): shows the label text. Kinds 1 and 2 differ only in
   which tooltip built them. */
package unnamed;

import kotlin.Unit;

public final class LabelText implements SuspendFunction2 {
    public final byte kind;
    public String text;

    public LabelText(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.P((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            Widgets.text(text, null, c);
        } else {
            c.S();
        }
        return Unit.INSTANCE;
    }
}
