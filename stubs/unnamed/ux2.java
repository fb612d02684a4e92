/*
 * Kotlin's MatchResult under an obfuscated name, over a java.util.regex match: g holds its group
 * values (an hj1) once they are first asked for.
 */
package unnamed;

import java.util.regex.MatchResult;

public final class ux2 {
    public final MatchResult match;
    public Object g;

    public ux2(MatchResult match) {
        this.match = match;
    }
}
