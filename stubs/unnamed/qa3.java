/* Kotlin's COROUTINE_SUSPENDED marker under an obfuscated name (a). */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class qa3 {
    public static final Object a = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private qa3() {
    }
}
