/* Stand-in name (obfuscated) for AndroidX's LifecycleOwner as LocalLifecycleOwner (jg1.a) gives it: g()
   is getLifecycle, one bd1 holder of the owner's lifecycle. */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class zc1 {
    public final LifecycleOwner owner;
    private final bd1 lifecycle;

    public zc1(LifecycleOwner owner) {
        this.owner = owner;
        this.lifecycle = new bd1(owner.getLifecycle());
    }

    public bd1 g() {
        return lifecycle;
    }
}
