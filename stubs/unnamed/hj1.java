/*
 * The group values of a regex match (Kotlin's MatchResult.groupValues) under an obfuscated name:
 * get(i) is group i, or "" for a group that did not take part. Only kind 0 is built.
 */
package unnamed;

import java.util.AbstractList;

public final class hj1 extends AbstractList<String> {
    public final byte kind;
    public ux2 e;

    public hj1(byte kind) {
        this.kind = kind;
    }

    @Override
    public String get(int index) {
        String group = e.match.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return e.match.groupCount() + 1;
    }
}
