/* Kotlin's suspend-lambda continuation (yw2) under another obfuscated name: the frame a caller of PlanHistoryRepository.savePlan passes. */
package unnamed;

public abstract class s22 extends yw2 {
    protected s22(int arity, y00 completion) {
        super(arity, completion);
    }
}
