/* Click action of the legend button (kind 1): shows the legend (label, caption and note) in the model. */
package unnamed;

import kotlin.Unit;

public final class LegendClick implements Factory {
    public final byte kind;
    public LegendModel model;
    public String label;
    public String caption;
    public String note;

    public LegendClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{label, caption, note}) {
            if (part != null && !part.isEmpty()) text.append(text.length() == 0 ? "" : "\n").append(part);
        }
        model.show(text.toString());
        return Unit.INSTANCE;
    }
}
