/* The app's settings as LijnCtrlApp and the settings store build them: see SettingsSnapshot. */
package unnamed;

public final class AppSettings extends RouteState {
    public AppSettings(ClockSource themeMode, boolean interval, DurationUnit timeStyleMode, ScheduleSetting languageMode,
            boolean useLanguage, PollInterval radiusMode, boolean planHistory, boolean useTransitous, boolean showLabels,
            RefreshPolicy units, boolean limit, boolean delay) {
        super(themeMode, interval, timeStyleMode, languageMode, useLanguage, radiusMode, planHistory, useTransitous,
                showLabels, units, limit, delay);
    }
}
