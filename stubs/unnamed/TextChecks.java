/* Kotlin's isNullOrBlank under the name the key check uses (see StringUtils.isBlank). */
package unnamed;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(String text) {
        return text == null || StringUtils.isBlank(text);
    }
}
