/* Stand-in for Compose's TextDecoration as the text restorers cast it (DecorationValue is the form they build). */
package unnamed;

public class TextDecorationValue {
}
