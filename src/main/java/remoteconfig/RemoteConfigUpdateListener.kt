/*
 * Turns a Remote Config update into a ForceUpdateConfig by reading forceUpdate and
 * minimumVersionCode from the wrapped instance and passing it to the callback. Errors produce no
 * callback.
 */
package remoteconfig

import app.model3.ForceUpdateConfig
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

internal class RemoteConfigUpdateListener(
    private val callback: (ForceUpdateConfig) -> Unit,
    private val remoteConfigWrapper: RemoteConfigWrapper
) : ConfigUpdateListener {
    override fun onUpdate(configUpdate: ConfigUpdate) {
        // The set of changed keys in configUpdate is not used; both values are read from the
        // instance's current activated config.
        val forceUpdateStatus = remoteConfigWrapper.remoteConfig.getBoolean("forceUpdate")
        // getLong() returns the library default (0) if the value is missing or not a number.
        val minimumVersionCode: Int = remoteConfigWrapper.remoteConfig.getLong("minimumVersionCode").toInt()

        callback.invoke(ForceUpdateConfig(forceUpdateStatus, minimumVersionCode))
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        // Errors are ignored.
    }
}
