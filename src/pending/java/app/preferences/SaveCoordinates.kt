package app.preferences

import app.model3.StoredLocation
import app.data.FeatureFlags

/**
 * Use case: Save the stored location; missing coordinates fall back to the default point.
 */
class SaveCoordinates constructor(
    private val repository: FeatureFlags,
    private val location: app.model3.StoredLocation
) {
    suspend operator fun invoke() {
        // A null name is saved as an empty string.
        repository.store.setString(
            PreferenceKeys.locationName,
            location.name ?: ""
        )
        // Latitude and longitude fall back to fixed defaults independently, so one can be
        // defaulted while the other is kept.
        repository.store.setDouble(
            PreferenceKeys.latitude,
            location.latitude?:25.276987
        )
        repository.store.setDouble(
            PreferenceKeys.longitude,
            location.longitude?:51.520008
        )
    }
}
