/* Kotlin's Triple under an obfuscated name: d, e and f are first, second and third, with value equality. */
package unnamed;

import java.util.Objects;

public class j83 {
    public final Object d;
    public final Object e;
    public final Object f;

    public j83(Object first, Object second, Object third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j83 && Objects.equals(d, ((j83) other).d) && Objects.equals(e, ((j83) other).e)
                && Objects.equals(f, ((j83) other).f);
    }

    @Override
    public int hashCode() {
        return Objects.hash(d, e, f);
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ", " + f + ")";
    }
}
