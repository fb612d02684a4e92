/* Stand-in for SystemBarStyle's detectDarkMode lambdas: kind 18 never dark (light bars), kind 19
   always dark. */
package unnamed;

public final class ModeDetector implements UnaryFunction {
    public final byte kind;

    public ModeDetector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        return kind == 19;
    }
}
