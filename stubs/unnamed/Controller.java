/* Stand-in for the controller of a renderscript blur: released or not, and the signal that a buffer
   arrived. */
package unnamed;

public class Controller {
    public boolean released;
    public Deferred deferred = new Deferred();
}
