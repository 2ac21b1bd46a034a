/*
 * Reads latitude, longitude and location name from the preference store, one suspending read each,
 * and packs them into a StoredLocation.
 */
package app.preferences

import app.model3.StoredLocation
import app.data.FeatureFlags

class FetchCoordinates constructor(private val repository: FeatureFlags){

    suspend operator fun invoke(): app.model3.StoredLocation {
        val latitude =repository.store.getDouble(PreferenceKeys.latitude)
        val longitude = repository.store.getDouble(PreferenceKeys.longitude)
        val name = repository.store.getString(PreferenceKeys.locationName)
        return app.model3.StoredLocation(name,
            latitude,
            longitude)
    }
}
