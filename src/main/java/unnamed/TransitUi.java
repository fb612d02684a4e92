/*
 * Small composables and formatting the app's screens share: the "Updated HH:mm" line under
 * departure lists and trips (UpdatedTimestamp; lastUpdated is the same call), clock times
 * (formatTime, HH:mm in the timetable zone), the current time as a state that ticks each second
 * (rememberNow) and the line data of a journey's lines (buildDisruptionMap).
 */
package unnamed;

import com.raldevex.lijnctrl.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class TransitUi {
    public static final ZoneId ZONE = ZoneId.of("Europe/Brussels");
    private static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");

    private TransitUi() {
    }

    public static String formatTime(Instant time) {
        return time == null ? "" : HH_MM.format(time.atZone(ZONE));
    }

    /** "Updated HH:mm" for the time data was last fetched; nothing while it is null. */
    public static void UpdatedTimestamp(Instant time, Object modifier, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1125316081);
        if (time != null) Widgets.text(StringResources.get(R.string.updated_x, new Object[]{formatTime(time)}, composer), modifier, composer);
        composer.endGroup(false);
    }

    public static void lastUpdated(Instant time, Object modifier, Composer composer, int changed, int defaults) {
        UpdatedTimestamp(time, modifier, composer, changed, defaults);
    }

    /** The current time as a state, moved on each second while the caller is composed. */
    public static MutableState2 rememberNow(int changed, int defaults, Composer composer) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof MutableState2)) {
            kept = new MutableState2(Instant.now());
            composer.updateRememberedValue(kept);
        }
        MutableState2 now = (MutableState2) kept;
        Effects.launched(new Object[]{now}, new NowTicker(now), composer);
        return now;
    }

    /**
     * The line data the app knows (LineRepository.colorStore, by "entity_line"), as a state of the
     * caller; the given lines (TransitLine keys) are fetched into it when missing.
     */
    public static java.util.Map buildDisruptionMap(java.util.List lines, Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(UiLocals.context);
        LineRepository repository = ContainerWiringKt.containerOf(context).getLineApi();
        MutableState2 known = Flows.collectAsState(repository.colorStore, repository.colorStore.getValue(), composer);
        Effects.launched(new Object[]{lines}, new LineRefresh(repository, lines), composer);
        return (java.util.Map) known.getValue();
    }
}
