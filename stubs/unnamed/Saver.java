/* Stand-in for Compose's Saver as the text restorers use it: its restore function, under the two names
   the files read (restore, restorer). CollectionSaver, SaverHolder and ValueSaverHolder are the same
   role under other names. */
package unnamed;

public class Saver {
    public final UnaryFunction restore;
    public final UnaryFunction restorer;

    public Saver(Converter restore) {
        this.restore = restore instanceof UnaryFunction ? (UnaryFunction) restore : new UnaryFunction() {
            @Override
            public Object convert(Object value) {
                return restore.convert(value);
            }
        };
        this.restorer = this.restore;
    }
}
