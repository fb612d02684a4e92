/* Stand-in for a ComponentActivity helper holding a list (kind 28: its menu host's items). */
package unnamed;

import java.util.List;

public final class ViewModelStoreHolder {
    public final byte kind;
    public final boolean flag;
    public List items;

    public ViewModelStoreHolder(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
