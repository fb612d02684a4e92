/* Click action of the line screen's list/map button (kind 18): toggles the Boolean in dataSource. */
package unnamed;

import kotlin.Unit;

public final class DataSourceFactory implements Factory {
    public final byte kind;
    public MutableState2 dataSource;

    public DataSourceFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dataSource.setValue(!Boolean.TRUE.equals(dataSource.getValue()));
        return Unit.INSTANCE;
    }
}
