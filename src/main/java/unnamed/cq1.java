/* Restore half of the navigation controller's saver (kind 0): a new controller for the Context (e). */
package unnamed;

import android.content.Context;

public final class cq1 implements UnaryFunction {
    public final byte kind;
    public Context e;

    public cq1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return new bq1(e);
    }
}
