/* Merged helpers under one obfuscated name: a float's hash step, and the draw helpers of a node (drawing
   a layer, ending a transform: nothing is drawn, the size is restored), and OkHttp's toCanonicalHost. */
package unnamed;

public class MiscUtils extends DataClassHelpers {
    public static int hashFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static void drawLayer(DrawContentScope scope, RenderLayer layer) {
    }

    public static void endTransform(DrawContext context, long previousSize) {
        context.getCanvas().restore();
        context.setSize(previousSize);
    }

    public static String toCanonicalHost(String host) {
        return okhttp3.internal.HostnamesKt.toCanonicalHost(host);
    }
}
