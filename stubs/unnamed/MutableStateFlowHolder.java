/* The result slot a tree-walk visitor fills (Kotlin's Ref.ObjectRef role). */
package unnamed;

public class MutableStateFlowHolder {
    public Object value;
}
