/* Kotlin's Function2 as the suspend-lambda classes with a receiver implement it (invoke(receiver, completion)). */
package unnamed;

public interface AsyncBlock2 extends SuspendFunction2 {
}
