/* A vehicle whose live position is asked of the vehicle cache (StopRepository.fetchVehicle/fetchVehicles). */
package unnamed

data class VehicleRequest(@JvmField val vehicleId: String)
