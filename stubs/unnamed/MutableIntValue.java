/* Stand-in for Compose's MutableIntState (IntStateHolder is one). */
package unnamed;

public interface MutableIntValue {
    int getIntValue();

    void setIntValue(int value);
}
