/*
 * The app's settings as one value, read from the settings data store (PrefsStoreImpl) and written
 * back field by field (RealtimeSyncRoutine kind 6); RouteState and AppSettings are its other names.
 * config is the message language whose texts disruptions show: the chosen one, or the device's.
 */
package unnamed;

public class SettingsSnapshot {
    public final ClockSource themeMode;
    public final boolean interval;
    public final DurationUnit timeStyleMode;
    public final ScheduleSetting languageMode;
    public final boolean useLanguage;
    public final PollInterval radiusMode;
    public final boolean planHistory;
    public final boolean useTransitous;
    public final boolean showLabels;
    public final RefreshPolicy units;
    public final boolean limit;
    public final boolean delay;
    public final ScheduleSetting config;
    /** config under the name the departure polling reads it by. */
    public final ScheduleSetting source;

    public SettingsSnapshot(ClockSource themeMode, boolean interval, DurationUnit timeStyleMode, ScheduleSetting languageMode,
            boolean useLanguage, PollInterval radiusMode, boolean planHistory, boolean useTransitous, boolean showLabels,
            RefreshPolicy units, boolean limit, boolean delay) {
        this.themeMode = themeMode;
        this.interval = interval;
        this.timeStyleMode = timeStyleMode;
        this.languageMode = languageMode;
        this.useLanguage = useLanguage;
        this.radiusMode = radiusMode;
        this.planHistory = planHistory;
        this.useTransitous = useTransitous;
        this.showLabels = showLabels;
        this.units = units;
        this.limit = limit;
        this.delay = delay;
        this.config = useLanguage ? languageMode : ScheduleSettingDefaults.get();
        this.source = this.config;
    }
}
