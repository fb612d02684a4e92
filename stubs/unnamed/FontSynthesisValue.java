/* Stand-in for Compose's FontSynthesis as the text restorers cast it (SynthesisValue is the form they build). */
package unnamed;

public class FontSynthesisValue {
}
