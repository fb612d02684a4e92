/*
 * Stand-in for Navigation's NavHostController: a back stack of the app's @Serializable route
 * objects. navigate pushes, popBackStack pops (never the last entry); the top entry is a state,
 * so a NavHost reading it shows the new top; b.z is that state as the tab shell reads it. An entry
 * that leaves the stack has its ViewModels cleared. Call from
 * the main thread. bq1 is a subclass.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NavController {
    public Context context;
    private final ArrayList<NavBackStackEntry> stack = new ArrayList<>();
    private final MutableState2 top = new MutableState2(null);
    /** currentBackStackEntryFlow as the tab shell reads it (b.z): the state of the top entry. */
    public final bp2 z = new bp2(top);
    public final NavController b = this;
    private int nextId = 1;

    public NavController() { }
    public NavController(Context context) { this.context = context; }

    public void navigate(Object route) {
        stack.add(new NavBackStackEntry(nextId++, route));
        top.setValue(stack.get(stack.size() - 1));
    }

    /** Pops down to the topmost entry of popUpTo's class (it too if inclusive), drops a top entry
     *  of route's class if singleTop, then pushes route. */
    public void navigate(Object route, Object popUpTo, boolean inclusive, boolean singleTop) {
        Class<?> k = popUpTo instanceof Class ? (Class<?>) popUpTo : popUpTo == null ? null : popUpTo.getClass();
        for (int i = stack.size() - 1; k != null && i >= 0; i--) {
            if (k.isInstance(stack.get(i).route)) {
                while (stack.size() > (inclusive ? i : i + 1)) stack.remove(stack.size() - 1).getViewModelStore().clear();
                break;
            }
        }
        if (singleTop && !stack.isEmpty() && stack.get(stack.size() - 1).route.getClass() == route.getClass()) {
            stack.remove(stack.size() - 1).getViewModelStore().clear();
        }
        navigate(route);
    }

    /** Pops the top entry; false (nothing changes) when one entry is left. */
    public boolean popBackStack() {
        if (stack.size() <= 1) return false;
        stack.remove(stack.size() - 1).getViewModelStore().clear();
        top.setValue(stack.get(stack.size() - 1));
        return true;
    }

    public boolean navigateUp() { return popBackStack(); }
    /** Top entry or null; read in composition, it follows navigation. */
    public NavBackStackEntry getCurrentBackStackEntry() { return (NavBackStackEntry) top.getValue(); }
    public Object getCurrentRoute() { return getCurrentBackStackEntry() == null ? null : getCurrentBackStackEntry().route; }
    public List<NavBackStackEntry> getBackStack() { return new ArrayList<>(stack); }
    public boolean canPop() { return top.getValue() != null && stack.size() > 1; }
}
