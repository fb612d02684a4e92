/* Options of a settings row: its supporting text (may be null) and whether it can be changed. */
package unnamed;

public final class DisplayOptions {
    public final String supportingText;
    public final boolean enabled;

    public DisplayOptions(String supportingText, boolean enabled) {
        this.supportingText = supportingText;
        this.enabled = enabled;
    }
}
