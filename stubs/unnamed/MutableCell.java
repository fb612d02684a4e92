/* Stand-in name for Compose's MutableState (value get/set); MutableState2 is one. */
package unnamed;

public interface MutableCell extends MutableValue {
}
