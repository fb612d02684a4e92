/*
 * Fetches stop states for one poll variant through the view model's routeStateRepository, turning
 * any failure into an empty map. filter sends only the stops whose stopKey matches the variant,
 * with the flag false. filterLive sends the first three stops, with the flag true.
 */
package unnamed

class RouteStopFilter(
    private val viewModel: StopsViewModel,
    private val variant: PollVariant,
    private val stops: List<Stop>,
    private val label: String
) {
    // Looks up only the stops of the variant; empty when none match or the lookup fails
    suspend fun filter(): Map<String, StopState> {
        val matching = stops.filter { it.stopKey == variant.stopKey }
        if (matching.isEmpty()) return emptyMap()
        return runCatching {
            viewModel.routeStateRepository.fetchRoutePis(false, matching, variant, label)
        }.getOrDefault(emptyMap())
    }

    // Live lookup over the first three stops; empty when the lookup fails
    suspend fun filterLive(): Map<String, StopState> = runCatching {
        val repository = viewModel.routeStateRepository
        repository.fetchRoutePis(true, stops.take(3), variant, label)
    }.getOrDefault(emptyMap())
}
