/* A Saver under another name the files use. */
package unnamed;

public class ValueSaverHolder extends SaverHolder {
    public ValueSaverHolder(Converter restore) {
        super(restore);
    }
}
