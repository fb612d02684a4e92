/* Kotlin's Pair under an obfuscated name: first and second (d and e under the obfuscated names), with
   value equality. */
package unnamed;

import java.util.Objects;

public final class rz1 {
    public final Object first;
    public final Object second;
    public final Object d;
    public final Object e;

    public rz1(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.d = first;
        this.e = second;
    }

    public Object component1() {
        return first;
    }

    public Object component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rz1 && Objects.equals(first, ((rz1) other).first) && Objects.equals(second, ((rz1) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
