/* A Saver under another name the files use. */
package unnamed;

public class CollectionSaver extends Saver {
    public CollectionSaver(Converter restore) {
        super(restore);
    }
}
