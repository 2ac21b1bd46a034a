package app.login

import androidx.activity.result.ActivityResultRegistryOwner as ResultRegistryOwner

/**
 * Two clicks holding the same registry owner are equal as data objects.
 */
data class FacebookLoginClick(val activityResultRegistryOwner: ResultRegistryOwner) : LoginClick()
