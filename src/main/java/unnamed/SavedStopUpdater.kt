/*
 * Reorders or removes one saved stop in the view model's favouritesStore, converting it with
 * toPollVariant on each call; moveUp passes -1 and moveDown passes 1.
 */
package unnamed

import com.raldevex.lijnctrl.data.favourites.SavedStop

class SavedStopUpdater(
    private val viewModel: StopsViewModel,
    private val stop: SavedStop
) {
    suspend fun moveUp() {
        viewModel.favouritesStore.move(stop.toPollVariant(), -1)
    }

    suspend fun moveDown() {
        viewModel.favouritesStore.move(stop.toPollVariant(), 1)
    }

    suspend fun remove() {
        viewModel.favouritesStore.remove(stop.toPollVariant())
    }
}
