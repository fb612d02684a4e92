/* Stand-in for Compose's FocusEventModifierNode. */
package unnamed;

public interface FocusEventNode {
    void onFocusEvent(FocusInfo focusState);
}
