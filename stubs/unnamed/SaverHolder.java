/* A Saver under another name the files use. */
package unnamed;

public class SaverHolder extends CollectionSaver {
    public SaverHolder(Converter restore) {
        super(restore);
    }
}
