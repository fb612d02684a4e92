/* Stand-in for Compose's Shadow as the text restorers cast it (ShadowSpec is the form they build). */
package unnamed;

public class ShadowValue {
}
