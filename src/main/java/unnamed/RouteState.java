/* The app's settings under the name the screens and the backup read them by: see SettingsSnapshot. */
package unnamed;

public class RouteState extends SettingsSnapshot {
    public RouteState(ClockSource themeMode, boolean interval, DurationUnit timeStyleMode, ScheduleSetting languageMode,
            boolean useLanguage, PollInterval radiusMode, boolean planHistory, boolean useTransitous, boolean showLabels,
            RefreshPolicy units, boolean limit, boolean delay) {
        super(themeMode, interval, timeStyleMode, languageMode, useLanguage, radiusMode, planHistory, useTransitous,
                showLabels, units, limit, delay);
    }
}
