/* Stand-in name (obfuscated) for Compose size modifiers: a, c (fill), d(modifier, dp), o(dp);
   sizes are dropped. */
package unnamed;

public abstract class iq2 {
    public static final UiModifier a = UiModifier.EMPTY;
    public static final pl0 c = new pl0();

    public static UiModifier d(Object modifier, float size) {
        return UiModifier.of(modifier);
    }

    public static UiModifier o(float size) {
        return UiModifier.EMPTY;
    }
}
