/* Stand-in for Compose's mutableIntStateOf under the name the location count uses (count). */
package unnamed;

public class RetryCounter extends IntStateHolder {
    public RetryCounter(int value) {
        super(value);
    }

    public int getCount() {
        return getIntValue();
    }

    public void setCount(int value) {
        setIntValue(value);
    }
}
