/* Stand-in name (obfuscated) for Compose's Updater: R(setter, composer, value) is set; P does
   nothing. Merged with Kotlin's Regex.find over a java.util.regex matcher (s). */
package unnamed;

public class rp0 {
    public static void R(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void P(Composer composer) {
    }

    /** The first match at or after from in input, or null (Kotlin's Regex.find). */
    public static ux2 s(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new ux2(matcher.toMatchResult()) : null;
    }
}
