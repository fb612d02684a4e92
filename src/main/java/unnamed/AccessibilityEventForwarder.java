/*
 * Routes one input by kind: kind 0 passes an accessibility event from the host's item view up to
 * that view's parent and returns whether the parent accepted it. Any other kind hands an
 * EventPayload to the host's handleEvent and returns Unit.
 */
package unnamed;
import kotlin.Unit;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventForwarder implements UnaryFunction {
    public ViewHolder host;
    public final byte kind;

    public AccessibilityEventForwarder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                AccessibilityEvent event = (AccessibilityEvent) p1;
                View view = host.itemView;
                return view.getParent().requestSendAccessibilityEvent(view, event);
            }
            default: {
                host.handleEvent((EventPayload) p1);
                return Unit.INSTANCE;
            }
        }
    }
}
