/* Stand-in for AndroidX activity's SystemBarStyle(lightScrim, darkScrim, nightMode, detectDarkMode):
   the scrims and mode are kept; detectDarkMode is a function of the Resources. */
package unnamed;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Object detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, Object detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }
}
