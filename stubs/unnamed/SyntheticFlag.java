/* Stand-in for a restored int-valued text flag. */
package unnamed;

public class SyntheticFlag {
    public static final SyntheticFlag DEFAULT = new SyntheticFlag(0);
    public final int value;

    public SyntheticFlag(int value) {
        this.value = value;
    }
}
