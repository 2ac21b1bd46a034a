package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Holds the instance that RemoteConfigUpdateListener reads its values from.
 */
internal class RemoteConfigWrapper(val remoteConfig: FirebaseRemoteConfig)
