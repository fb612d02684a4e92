/* The class the screens' function references name as their owner (the plan and search screens'
   functions, as in the first commit's references). */
package unnamed;

public final class ScreenOwner {
    private ScreenOwner() {
    }
}
