/* Merged helpers under one obfuscated name: Kotlin's equality helpers (see ComposeHelpers), an app
   string by id (AppHolder.string) and an alignment. */
package unnamed;

public class StringsHolder extends ComposeHelpers {
    public static String getString(int resId, Object... args) {
        return AppHolder.string(resId, args);
    }

    public static Alignment createAlignment(Object source) {
        return new Alignment();
    }
}
