/* Stand-in name (obfuscated) for an AlertDialog call: i(title, text, confirmLabel, onDismiss,
   onConfirm, composer, changed) shows the title and text with a confirm button and a cancel
   button (which dismisses). Merged with Compose's colour helpers (g: Color(argb), Q: luminance) and
   AndroidView (a: factory, modifier, update, composer, changed; see Widgets.androidView). */
package unnamed;

public class gw1 {
    public static void i(String title, String text, String confirmLabel, Object onDismiss, Object onConfirm, Composer composer,
            int changed) {
        Widgets.open(composer, "Dialog", null);
        Widgets.text(title, null, composer);
        Widgets.text(text, null, composer);
        Widgets.textButton(onConfirm, null, true, confirmLabel, composer);
        Widgets.textButton(onDismiss, null, true, StringResources.get(android.R.string.cancel, composer), composer);
        Widgets.close(composer);
    }

    public static long g(long argb) {
        return ColorFactory.fromArgb(argb);
    }

    public static float Q(long color) {
        return ColorMath.luminance(color);
    }

    public static void a(Object factory, Object modifier, Object update, Composer composer, int changed) {
        Widgets.androidView(factory, modifier, update, composer);
    }
}
