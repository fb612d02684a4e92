/*
 * Node bound to an owner that carries one task handle, null until assigned.
 */
package unnamed;

public final class RouteHolder extends NodeBase {
   public TaskHandle task;

   public RouteHolder(NodeOwner owner) {
      super(owner);
   }
}
