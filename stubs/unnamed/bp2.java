/* Stand-in name (obfuscated) for NavController's currentBackStackEntryFlow: it holds the state of
   the top back-stack entry (see NavController.z). */
package unnamed;

public final class bp2 {
    final MutableState2 state;

    bp2(MutableState2 state) {
        this.state = state;
    }
}
