/*
 * Helpers merged under this name: Kotlin's Closeable.use ending (kotlin.io closeFinally); and for
 * the screens, j the app's full-screen message (icon, title, body, optional detail, an action
 * button), i the "Retry" button label, render Compose's Box around content under a modifier;
 * stripBody and isEndToEnd, OkHttp's cache helpers (see HttpUtil); describe, the text a screen
 * shows for a failure.
 */
package unnamed;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.io.CloseableKt;

public final class ErrorFormatter {
    public static final TextContent i = TextContent.literal("Retry");

    private ErrorFormatter() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        IoUtils.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        IoUtils.closeFinally(closeable, cause);
    }

    /** Box(modifier) { content() }. */
    public static void render(Object modifier, Object content, Composer composer, int changed) {
        Widgets.box(modifier, content, composer);
    }

    /** Message screen: icon, title, body, detail (may be null), and a button labelled action that calls onAction. */
    public static void j(Object icon, String title, String body, String detail, String action, Object onAction,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1471240130);
        Widgets.open(composer, "Column", null);
        Widgets.icon(icon, title, null, composer);
        Widgets.text(title, null, composer);
        Widgets.text(body, null, composer);
        if (detail != null) Widgets.text(detail, null, composer);
        if (action != null) Widgets.button(onAction, null, true, action, composer);
        Widgets.close(composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) scope.block = (BinaryFunction) (c, ch) -> {
            j(icon, title, body, detail, action, onAction, (Composer) c, changed, defaults);
            return Unit.INSTANCE;
        };
    }

    public static HttpResponse stripBody(HttpResponse response) {
        return HttpUtil.stripBody(response);
    }

    public static boolean isEndToEnd(String name) {
        return HttpUtil.isEndToEnd(name);
    }

    /** The text a screen shows for a failure (ErrorMessagesKt.errorMessage). */
    public static String describe(Throwable error) {
        return ErrorMessagesKt.errorMessage(error);
    }
}
