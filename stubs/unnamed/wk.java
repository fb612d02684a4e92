/* Stand-in name (obfuscated) for Compose's BorderStroke (see BorderSpec); DEFAULT is the outline the
   cards and badges use. */
package unnamed;

public class wk extends BorderSpec {
    public static final wk DEFAULT = new wk();
}
