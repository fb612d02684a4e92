/* Stand-in for the release step Compose runs on a disappearing item; the stand-in holds nothing to release. */
package unnamed;

public final class Cleaners {
    private Cleaners() {
    }

    public static void release() {
    }
}
