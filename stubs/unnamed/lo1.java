/* Stand-in name (obfuscated) for Compose's MutableState (see MutableState2). */
package unnamed;

public interface lo1 extends MutableState {
}
