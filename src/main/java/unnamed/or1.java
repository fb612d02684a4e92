/* The navigator under the name the tab shell builds it by (see Settings). */
package unnamed;

public final class or1 extends Settings {
}
