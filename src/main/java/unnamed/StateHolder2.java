/*
 * getState returns first as it is, possibly null.
 */
package unnamed;

public final class StateHolder2 implements StateOwner {
    public StateRecord first;

    @Override
    public final StateRecord getState() {
        return this.first;
    }
}
