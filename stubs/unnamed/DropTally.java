/* Whether any target took a started drag. */
package unnamed;

public class DropTally {
    public boolean handled;
}
