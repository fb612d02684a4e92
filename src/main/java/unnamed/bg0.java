/*
 * Extends ja0 with N, which takes an i81, and a no-op default w0.
 */
package unnamed;

public interface bg0 extends ja0 {
    default void w0() {}

    void N(i81 scope);
}
