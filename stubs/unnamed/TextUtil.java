/* Kotlin's String.take(n) under the name the vehicle markers use (truncate(n, text)). */
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String truncate(int n, String text) {
        return lv2.y0(n, text);
    }
}
