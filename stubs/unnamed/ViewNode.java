/*
 * Stand-in for the layout node of Compose's AndroidView: a node that holds the real Android View its
 * factory made (Widgets.androidView). The view is measured and laid out once at a nominal size, so a
 * view that works out positions from its size (an osmdroid MapView) can do so; nothing is drawn. Its
 * line describes the view: for a map its centre, zoom and overlays (markers with title and position,
 * routes, the location overlay). A map's markers can be found by title like nodes; clicking one runs
 * its click listener, as a tap on it would.
 */
package unnamed;

import android.view.View;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

import java.util.Locale;

public class ViewNode extends TreeNode {
    public static final int WIDTH = 1080, HEIGHT = 1440;

    public View view;

    public ViewNode() {
        kind = "AndroidView";
    }

    /** Measures and lays the view out at WIDTH x HEIGHT pixels. */
    public void layoutView() {
        view.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, WIDTH, HEIGHT);
    }

    @Override
    public TreeNode find(String s, boolean exact) {
        TreeNode hit = super.find(s, exact);
        if (hit != null || !(view instanceof MapView)) return hit;
        MapView map = (MapView) view;
        for (Overlay o : map.getOverlays()) {
            String title = o instanceof Marker ? ((Marker) o).getTitle() : null;
            if (title == null || !(exact ? title.equals(s) : title.contains(s))) continue;
            Marker marker = (Marker) o;
            TreeNode node = new TreeNode();
            node.kind = "Marker";
            node.text = title;
            node.parent = this;
            node.onClick = (kotlin.jvm.functions.Function0<Object>) () -> {
                clickMarker(marker, map);
                return kotlin.Unit.INSTANCE;
            };
            return node;
        }
        return null;
    }

    /** What a tap on the marker does: its click listener (osmdroid keeps it in a protected field). */
    private static void clickMarker(Marker marker, MapView map) {
        try {
            java.lang.reflect.Field field = Marker.class.getDeclaredField("mOnMarkerClickListener");
            field.setAccessible(true);
            Marker.OnMarkerClickListener listener = (Marker.OnMarkerClickListener) field.get(marker);
            if (listener != null) listener.onMarkerClick(marker, map);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String line() {
        if (!(view instanceof MapView)) return super.line() + (view != null ? " " + view.getClass().getSimpleName() : "");
        MapView map = (MapView) view;
        StringBuilder b = new StringBuilder(super.line()).append(" Map ");
        b.append(String.format(Locale.ROOT, "center=%s zoom=%.1f", point(map.getMapCenter().getLatitude(), map.getMapCenter().getLongitude()),
                map.getZoomLevelDouble()));
        int routes = 0;
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Polyline) {
                routes++;
            } else if (o instanceof Marker) {
                GeoPoint p = ((Marker) o).getPosition();
                b.append(" [marker \"").append(((Marker) o).getTitle()).append("\" at ").append(point(p.getLatitude(), p.getLongitude())).append(']');
            } else if (o instanceof MyLocationNewOverlay) {
                MyLocationNewOverlay me = (MyLocationNewOverlay) o;
                GeoPoint p = me.getMyLocation();
                b.append(" [my location ").append(p != null ? point(p.getLatitude(), p.getLongitude()) : "unknown")
                        .append(me.isFollowLocationEnabled() ? ", following]" : "]");
            }
        }
        if (routes > 0) b.append(" [").append(routes).append(routes == 1 ? " route line]" : " route lines]");
        return b.toString();
    }

    private static String point(double lat, double lon) {
        return String.format(Locale.ROOT, "%.5f,%.5f", lat, lon);
    }
}
