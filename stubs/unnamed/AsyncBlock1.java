/* Kotlin's Function1 as the suspend-lambda classes implement it (invoke(completion)). */
package unnamed;

public interface AsyncBlock1 extends UnaryFunction {
}
