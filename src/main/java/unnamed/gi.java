/*
 * The onDispose actions of effects, one per kind. Kinds 8 and 9 (MapOverlayLambda): remove the map
 * view's lifecycle observer c from the lifecycle b.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public final class gi implements Factory {
    public final byte kind;
    public bd1 b;
    public Object c;

    public gi(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 8:
            case 9:
                b.removeObserver((LifecycleObserver) c);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
