/* Stand-in name (obfuscated) for Compose effects and modifiers: e, f, g, h = LaunchedEffect
   (1, 2, 3 or an array of keys); c, d = DisposableEffect (1 or 2 keys); s =
   rememberCoroutineScope; o = clickable; p = clip (dropped). */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class qi3 {
    public static void e(Object block, Composer c, Object key) { Effects.launched(new Object[]{key}, block, c); }
    public static void f(Object k1, Object k2, Object block, Composer c) { Effects.launched(new Object[]{k1, k2}, block, c); }
    public static void g(Object k1, Object k2, Object k3, Object block, Composer c) {
        Effects.launched(new Object[]{k1, k2, k3}, block, c);
    }
    public static void h(Object[] keys, Object block, Composer c) { Effects.launched(keys, block, c); }
    public static void c(Object key, Object effect, Composer c) { Effects.disposable(new Object[]{key}, effect, c); }
    public static void d(Object k1, Object k2, Object effect, Composer c) { Effects.disposable(new Object[]{k1, k2}, effect, c); }
    /** createCompositionCoroutineScope: a new scope on the composition's effect context (the caller remembers it). */
    public static CoroutineScope s(Composer c) { return Effects.newScope(c); }
    public static UiModifier o(Object modifier, boolean enabled, Object label, Object role, Object onClick, int defaults) {
        return Clicks.clickable(modifier, enabled, label, role, onClick, defaults);
    }
    public static UiModifier p(Object modifier, Object shape) { return UiModifier.of(modifier); }
}
