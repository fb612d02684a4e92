/* Stand-in for Compose's PlainTooltip: a tooltip shows only on long press, which never happens
   here, so nothing is added. */
package unnamed;

public abstract class Tooltips {
    public static void plainTooltip(Object scope, Object modifier, float caretSize, Object shape, long contentColor,
            long containerColor, Object content, Composer composer, int changed) {
    }
}
