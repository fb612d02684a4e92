/*
 * The saved stops, lines and line filters as separate state flows over the saved-data store
 * (repository), as LijnCtrlApp wires them; it is the container's favourites.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class SavedStopDao {
    public gk2 repository;
    public StateFlow savedStops;
    public StateFlow savedLines;
    public StateFlow lineFilters;
}
