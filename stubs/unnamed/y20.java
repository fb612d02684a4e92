/* Stand-in name (obfuscated) for MaterialTheme.colorScheme: b(composer) reads LocalColorScheme (du.a). */
package unnamed;

public abstract class y20 {
    public static bu b(Composer composer) {
        return (bu) composer.consume(du.a);
    }
}
