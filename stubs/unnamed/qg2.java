/*
 * Stand-in name (obfuscated) for the library node that ActionTask state 2 updates (d value, e state, f
 * gesture, g gesture state, h options, i the running entry, b() restarts it). No first-commit line
 * builds ActionTask in state 2, so nothing reaches it; it only carries the fields that state writes.
 */
package unnamed;

public class qg2 {
    public qh2 d;
    public ug2 e;
    public String f;
    public Object g;
    public Object[] h;
    public tg2 i;

    /** Restarts the node's work (nothing to restart in the stand-in). */
    public void b() {
    }
}
