/*
 * Kotlin's COROUTINE_SUSPENDED marker under an obfuscated name whose type the files declare as f20.
 * The real marker (qa3 of the coroutine stand-ins, SuspendState) is an enum constant and cannot be
 * an f20, so this is a marker of its own: no call of the app's code returns it.
 */
package unnamed;

public final class f20 {
    public static final f20 COROUTINE_SUSPENDED = new f20();

    private f20() {
    }
}
