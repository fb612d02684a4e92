/* The class ValueFactory kind 5 registers in its serializers module (no caller builds that module). */
package unnamed;

public final class RegisteredType {
}
