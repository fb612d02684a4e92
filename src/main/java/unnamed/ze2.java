/*
 * Lifecycle observers of the osmdroid map view (MapOverlayLambda), one per kind: both resume and
 * pause the MapView e with the screen; kind 1 also detaches it when the screen is destroyed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.osmdroid.views.MapView;

public final class ze2 implements LifecycleEventObserver {
    public final byte kind;
    public MapView e;

    public ze2(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            e.onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            e.onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY && kind == 1) {
            e.onDetach();
        }
    }
}
