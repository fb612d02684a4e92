/* Stand-in name (obfuscated) for an AlertDialog call: i(title, text, confirmLabel, onDismiss,
   onConfirm, composer, changed) shows the title and text with a confirm button and a cancel
   button (which dismisses). (The class's other members belong to other roles.) */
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
}
