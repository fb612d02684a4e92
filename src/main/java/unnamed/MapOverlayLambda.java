/*
 * Builds a ze2 that holds the stored MapView, registers it through listener.a, and returns a gi
 * that holds both the listener and the new ze2. Index 0 uses ze2 variant 0 and gi variant 8; any
 * other index uses variants 1 and 9. Both listener and mapView must be set before invoke.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import org.osmdroid.views.MapView;

public final class MapOverlayLambda implements UnaryFunction {
    public bd1 listener;
    public final byte index;
    public MapView mapView;

    public MapOverlayLambda(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke(Object disposedObj) {
        byte state = this.index;
        if (state != 0) {
            bd1 currentListener = this.listener;
            MapView activeMapView = this.mapView;

            ze2 updatedListener = new ze2((byte) 1);
            updatedListener.e = activeMapView;
            // The fence makes the write to e visible before the ze2 is handed to listener.a, so
            // code that sees the object also sees its MapView.
            VarHandle.storeStoreFence();
            currentListener.a(updatedListener);

            gi disposable = new gi((byte) 9);
            disposable.b = currentListener;
            disposable.c = updatedListener;
            VarHandle.storeStoreFence();
            return disposable;
        }

        bd1 currentListener = this.listener;
        MapView activeMapView = this.mapView;

        ze2 updatedListener = new ze2((byte) 0);
        updatedListener.e = activeMapView;
        VarHandle.storeStoreFence();
        currentListener.a(updatedListener);

        gi disposable = new gi((byte) 8);
        disposable.b = currentListener;
        disposable.c = updatedListener;
        VarHandle.storeStoreFence();
        return disposable;
    }
}
