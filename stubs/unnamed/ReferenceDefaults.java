/* Kotlin's "no bound receiver" marker of callable references (CallableReference.NO_RECEIVER) under the name the files use. */
package unnamed;

import kotlin.jvm.internal.CallableReference;

public final class ReferenceDefaults {
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;

    private ReferenceDefaults() {
    }
}
