/* Stand-in name for Compose's BorderStroke (see BorderSpec). */
package unnamed;

public interface BorderStyle {
}
