/* Stand-in name for the composer (obfuscated); all members live in Composer. */
package unnamed;

public abstract class ss0 extends Composer {
    ss0(Composition composition) { super(composition); }
}
