/* TimetableMapper under the name the departure cache reads the Brussels zone from. */
package unnamed;

public abstract class DepartureMapper extends TimetableMapper {
}
