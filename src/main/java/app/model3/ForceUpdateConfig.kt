package app.model3

/**
 * The update policy from Remote Config (keys forceUpdate and minimumVersionCode): whether the
 * update is forced, and the SDK level from which a flexible update is offered.
 */
data class ForceUpdateConfig(val isForceUpdate: Boolean, val minSdkVersion: Int)
