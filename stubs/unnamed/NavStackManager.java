/* Stand-in for the store of saved navigation entries ValueFactory kind 18 resets: a stack and a target. */
package unnamed;

import java.util.ArrayDeque;

public final class NavStackManager {
    private static ArrayDeque<NavEntry> stack = new ArrayDeque<>();
    private static Object target;

    private NavStackManager() {
    }

    public static synchronized NavEntry current() {
        return stack.peek();
    }

    public static ArrayDeque<NavEntry> emptyStack() {
        return new ArrayDeque<>();
    }

    public static synchronized void reset(ArrayDeque<NavEntry> entries) {
        stack = entries;
    }

    public static synchronized void push(NavEntry entry) {
        if (entry != null) stack.push(entry);
    }

    public static synchronized void setTarget(Object value) {
        target = value;
    }
}
