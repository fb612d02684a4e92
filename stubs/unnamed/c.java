/* Stand-in name (obfuscated) for Kotlin's failure helpers: o, a lambda given an argument it cannot take;
   s, a when without a matching branch; r, require(...) failed; v, an iterator past its end. */
package unnamed;

public abstract class c {
    public static void o() {
        throw new IllegalArgumentException("unexpected argument");
    }

    public static void s() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void v() {
        throw new java.util.NoSuchElementException();
    }
}
