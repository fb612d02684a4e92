/* The live map's legend: shown holds the legend text while its dialog is open (null when closed). */
package unnamed;

public final class LegendModel {
    public final MutableState2 shown = new MutableState2(null);

    public void show(String text) {
        shown.setValue(text);
    }
}
