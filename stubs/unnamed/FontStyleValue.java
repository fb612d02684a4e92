/* Stand-in for Compose's FontStyle as the text restorers cast it (StyleValue is the form they build). */
package unnamed;

public class FontStyleValue {
}
