package app.login

import app.activity.ResultRegistryOwner

/**
 * Two clicks holding the same registry owner are equal as data objects.
 */
data class FacebookLoginClick(val activityResultRegistryOwner: ResultRegistryOwner) : LoginClick()
