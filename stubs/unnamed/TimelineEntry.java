/* Stand-in for a laid-out text line as a library text-layout callback reads it: the following
   entry (null at the end) and its time stamp. */
package unnamed;

public interface TimelineEntry {
    TimelineEntry next();

    Object timeMillis();
}
