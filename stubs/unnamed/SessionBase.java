/* Stand-in for Navigation's Navigator as a host reads it: its state (SessionState). */
package unnamed;

public abstract class SessionBase {
    private final SessionState state = new SessionState();

    public SessionState getState() {
        return state;
    }
}
