/*
 * Static helpers the app's classes share, merged into one class: null-safe equality and the
 * lateinit check that generated data classes and properties use; for the screens, the Compose
 * calls they make under this name (withScaleX, dropped; iconButton; spacer; string/formatString,
 * stringResource; packFloats) and shared icon and content caches.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;

public class ComposeHelpers {
    protected ComposeHelpers() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    public static void throwUninitialized(String property) {
        throw new UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }

    /** Modifier.graphicsLayer(scaleX): drawing is dropped, so the modifier comes back as it is. */
    public static UiModifier withScaleX(Object modifier, float scaleX) {
        return UiModifier.of(modifier);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults). */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interaction,
            Object content, Composer composer, int changed, int defaults) {
        Widgets.buttonNode("IconButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Object modifier) {
        Widgets.spacer(modifier, composer);
    }

    /** stringResource(id). */
    public static String string(int id, Composer composer) {
        return StringResources.get(id, composer);
    }

    /** stringResource(id, args). */
    public static String formatString(int id, Object[] args, Composer composer) {
        return StringResources.get(id, args, composer);
    }

    /** Two floats packed into one long (high bits x, low bits y), as Compose packs offsets. */
    public static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Cache of the Filled.NotificationsActive vector (built by the alert bell). */
    public static VectorIcon notificationsActiveIcon;

    /** Label of the "start empty" button of the unreadable-data screen. */
    public static final TextContent lambdaKey1 = TextContent.res(com.raldevex.lijnctrl.R.string.unreadable_start_empty);

    /** Label of the place search prompt's button. */
    public static final TextContent lambdaKey30 = TextContent.res(com.raldevex.lijnctrl.R.string.use_my_location);

    /**
     * Adds a bus alert for a departure (the alert bell, NotificationPermissionTask) once posting
     * notifications is allowed. The request, as BusAlertManager reads it: entity the line's public
     * number (else lineNumber), which its notifications name the line by; stop stopNumber,
     * stopName; line and lineLabel the line's key (TransitLine: the entity stopCode, lineNumber);
     * direction lineCode, trip lineName, destination the line's description; minutesBefore is the
     * chosen requestCode. The alert is handed to AppServices.alertAdder (BusAlertManager.addAlert),
     * which stores and arms it. alertState then holds the new BusAlert and openState is cleared.
     */
    public static void addBusAlert(java.time.Instant departure, android.content.Context context, TooOldState config,
                                   String lineName, String lineCode, String lineNumber,
                                   com.raldevex.lijnctrl.data.lines.LineInfo lineInfo, String stopName, String stopCode,
                                   String stopNumber, MutableState alertState, MutableState openState, int minutesBefore) {
        com.raldevex.lijnctrl.alerts.BusAlertRequest request = new com.raldevex.lijnctrl.alerts.BusAlertRequest();
        request.entity = lineInfo != null && lineInfo.publicNumber != null ? lineInfo.publicNumber : lineNumber;
        request.stop = stopNumber;
        request.stopName = stopName;
        request.line = stopCode;
        request.lineLabel = lineNumber;
        request.direction = lineCode;
        request.trip = lineName;
        request.destination = lineInfo != null && lineInfo.description != null ? lineInfo.description : "";
        request.minutesBefore = minutesBefore;
        com.raldevex.lijnctrl.alerts.BusAlert alert =
                new com.raldevex.lijnctrl.alerts.BusAlert(request, departure.getEpochSecond(), false, 0);
        AppServices.AlertAdder adder = AppServices.alertAdder;
        if (adder != null) {
            adder.add(context.getApplicationContext(), alert);
        }
        alertState.setValue(alert);
        openState.setValue(Boolean.FALSE);
    }

    /** Kotlin's Set minus element (a new set). */
    public static java.util.Set minus(java.util.Set set, Object element) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.remove(element);
        return result;
    }

    /** Kotlin's Set plus element (a new set). */
    public static java.util.Set plus(java.util.Set set, Object element) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.add(element);
        return result;
    }

    /** Shared empty arrays (as Compose's collections start with). */
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];

    /** Binary search of key in the first size entries of a sorted array: its index, or -(insertion point) - 1. */
    public static int binarySearchLongs(long[] array, int size, long key) {
        return java.util.Arrays.binarySearch(array, 0, size, key);
    }

    /**
     * A coroutine scope over the given context, with a Job added when the context has none, as
     * kotlinx's CoroutineScope(context) builds it.
     */
    public static DefaultScope toDefaultScope(kotlin.coroutines.CoroutineContext context) {
        return new DefaultScope(context.get(kotlinx.coroutines.Job.Key) != null
                ? context : context.plus(kotlinx.coroutines.JobKt.Job(null)));
    }

    /** Cancels the scope's job (kotlinx's CoroutineScope.cancel). */
    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
