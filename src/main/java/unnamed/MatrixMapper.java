/* TimetableMapper under the name the departure repository reads the Brussels zone from. */
package unnamed;

public abstract class MatrixMapper extends TimetableMapper {
}
