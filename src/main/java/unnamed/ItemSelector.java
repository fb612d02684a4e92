/*
 * Key selectors of the screens' lists: kinds 16 and 17 sort a town's stops by name, then by stop
 * number; kind 19 keys an option list by the option itself.
 */
package unnamed;

import com.raldevex.lijnctrl.data.api.ApiStop;

public final class ItemSelector implements UnaryFunction {
    public final byte kind;

    public ItemSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 16:
                return ((ApiStop) item).name;
            case 17:
                return ((ApiStop) item).stopNumber;
            default:
                return item;
        }
    }
}
