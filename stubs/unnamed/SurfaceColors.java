/* Stand-in for AndroidX's SystemBarStyle: the light and dark scrims, the nightMode and the dark check. */
package unnamed;

public final class SurfaceColors {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final BarStyleLambda detectDark;

    public SurfaceColors(int lightScrim, int darkScrim, int nightMode, BarStyleLambda detectDark) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDark = detectDark;
    }
}
