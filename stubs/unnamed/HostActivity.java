/* Stand-in for the activity a node finds by unwrapping its context (a marker the hosting activity may
   implement). */
package unnamed;

public interface HostActivity {
}
