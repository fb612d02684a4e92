/* Kotlin's throwIndexOverflow under an obfuscated name (U). */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class lj1 {
    private lj1() {
    }

    public static void U() {
        CollectionsKt.throwIndexOverflow();
    }
}
