/* Stand-in name (obfuscated) for Compose's Typography with the styles read under one-letter names
   (i titleMedium, l bodyMedium); TypeScale is the subclass the theme provides. */
package unnamed;

public class w83 {
    public x23 i;
    public x23 l;
}
