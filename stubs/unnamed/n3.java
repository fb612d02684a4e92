/* Stand-in name (obfuscated) for a holder of Compose's alignments (e Center, l BottomCenter, q Start,
   o CenterVertically, f TopCenter, g TopEnd, k BottomStart, m BottomEnd) and of ComposeUiNode's setters (z measure policy, y locals, A compound key
   hash, x modifier; see NodeSetters). */
package unnamed;

public abstract class n3 {
    public static final VerticalAlign e = VerticalAlign.CENTER;
    public static final VerticalAlign l = new VerticalAlign("BottomCenter");
    public static final VerticalAlign q = VerticalAlign.START;
    public static final VerticalAlign o = VerticalAlign.CENTER;
    public static final qw z = new qw((byte) 0);
    public static final qw y = new qw((byte) 1);
    public static final qw A = new qw((byte) 2);
    public static final qw x = new qw((byte) 3);

    public static final VerticalAlign f = new VerticalAlign("TopCenter");
    public static final VerticalAlign g = new VerticalAlign("TopEnd");
    public static final VerticalAlign k = new VerticalAlign("BottomStart");
    public static final VerticalAlign m = new VerticalAlign("BottomEnd");
}
