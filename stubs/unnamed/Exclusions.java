/* Stand-in for the entries a navigation host keeps out of the "transition complete" step (a state list). */
package unnamed;

import java.util.ArrayList;

public class Exclusions extends ArrayList<Object> {
}
