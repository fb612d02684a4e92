/*
 * The screens' dialog state: a MutableState holding false or null while the dialog is closed, and
 * true or the pending action (a function) while it is open. close hides it and, when confirming,
 * runs the pending action.
 */
package unnamed;

public final class DialogStates {
    private DialogStates() {
    }

    public static void close(MutableState2 state, boolean confirm) {
        if (state == null) return;
        Object pending = state.getValue();
        state.setValue(pending instanceof Boolean ? Boolean.FALSE : null);
        if (confirm && !(pending instanceof Boolean)) Fns.call(pending);
    }
}
