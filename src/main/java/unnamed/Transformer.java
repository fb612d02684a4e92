/*
 * The saved-data encoder (kind 8: SavedData to JSON bytes) and decoder (kind 9) as LijnCtrlApp
 * builds them: ConverterDispatch's cases under another name, handed on to it.
 */
package unnamed;

public final class Transformer implements UnaryFunction {
    public final ConverterDispatch dispatch;

    public Transformer(byte kind) {
        this.dispatch = new ConverterDispatch(kind);
    }

    @Override
    public Object convert(Object value) {
        return dispatch.convert(value);
    }
}
