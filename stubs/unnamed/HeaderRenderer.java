/* Stand-in for the Material time picker's header slot (render(scope, modifier, colors, composer,
   changed)); the picker's clock face is not drawn, so nothing is added. */
package unnamed;

public abstract class HeaderRenderer {
    public static void render(Object scope, Object modifier, Object colors, Composer composer, int changed) {
    }
}
