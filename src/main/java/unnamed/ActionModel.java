/* What a screen's list button does, as its label shows: label while idle, busyLabel while running. */
package unnamed;

public final class ActionModel {
    public final String label;
    public final String busyLabel;

    public ActionModel(String label, String busyLabel) {
        this.label = label;
        this.busyLabel = busyLabel;
    }
}
