package remoteconfig

import app.model3.ForceUpdateConfig
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Holds the instance that RemoteConfigUpdateListener reads its values from.
 */
class RemoteConfigWrapper(val remoteConfig: FirebaseRemoteConfig) {
    /**
     * Reads the activated update policy (forceUpdate, minimumVersionCode) and hands it to
     * callback, the same way a realtime update is read.
     */
    fun readData(callback: (ForceUpdateConfig) -> Unit) {
        RemoteConfigUpdateListener(callback, this).onUpdate(ConfigUpdate.create(emptySet()))
    }
}
