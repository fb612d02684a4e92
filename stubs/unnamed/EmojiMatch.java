/* Stand-in for Compose's EmojiSupportMatch value class. */
package unnamed;

public class EmojiMatch {
    public final int value;

    public EmojiMatch(int value) {
        this.value = value;
    }

    public static EmojiMatch valueOf(int value) {
        return new EmojiMatch(value);
    }
}
