/* Stand-in name (obfuscated) for Compose's Dp value class: a(value) boxes a dp value (d). */
package unnamed;

public final class ee0 {
    public final float d;

    public ee0(float d) {
        this.d = d;
    }

    public static ee0 a(float value) {
        return new ee0(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ee0 && Float.compare(((ee0) other).d, d) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(d);
    }

    @Override
    public String toString() {
        return d + ".dp";
    }
}
