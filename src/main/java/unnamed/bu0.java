/* Creates the app's navigation controller for the Context (e) (kind 2). */
package unnamed;

import android.content.Context;

public final class bu0 implements Factory {
    public final byte kind;
    public Context e;

    public bu0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new bq1(e);
    }
}
