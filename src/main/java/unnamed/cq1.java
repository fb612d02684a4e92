/* Restore half of the navigation controller's saver (kind 0): a new controller for the Context (e)
   holding the saved back stack (qw kind 27), if any. */
package unnamed;

import android.content.Context;

import java.util.List;

public final class cq1 implements UnaryFunction {
    public final byte kind;
    public Context e;

    public cq1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        bq1 controller = new bq1(e);
        if (saved instanceof List) {
            for (Object entry : (List<?>) saved) controller.navigate(((NavBackStackEntry) entry).route);
        }
        return controller;
    }
}
