/*
 * The start policy the app's state flows share under (kotlinx's SharingStarted): DEFAULT starts
 * sharing at once and never stops, so every value read is current.
 */
package unnamed;

public final class SharingStarts {
    public static final FunctionObject DEFAULT = new FunctionObject((byte) 0);

    private SharingStarts() {
    }
}
