/* Stand-in for the arguments of one change-list operation: its ints and objects by index. */
package unnamed;

public class Frame {
    public Object[] objects = new Object[0];
    public int[] ints = new int[0];

    public Object objectAt(int index) {
        return objects[index];
    }

    public Object getObject(int index) {
        return objects[index];
    }

    public int intAt(int index) {
        return ints[index];
    }
}
