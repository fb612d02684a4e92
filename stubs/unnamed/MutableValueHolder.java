/* Stand-in name for Compose's State as held by screen code (getValue); MutableState2 is one. */
package unnamed;

public interface MutableValueHolder extends ValueHolder {
}
