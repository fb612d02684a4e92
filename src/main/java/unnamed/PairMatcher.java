/*
 * Compares a pair of non-null arguments with first() and second() using equals.
 */
package unnamed;

public interface PairMatcher {
    Object first();

    Object second();

    default boolean matches(Object first, Object second) {
        return first.equals(first()) && second.equals(second());
    }
}
