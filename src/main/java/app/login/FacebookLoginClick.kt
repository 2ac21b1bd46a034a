/*
 * Facebook login click event that holds the ActivityResultRegistryOwner for its handler.
 */
package app.login

import androidx.activity.result.ActivityResultRegistryOwner

data class FacebookLoginClick(val activityResultRegistryOwner: ActivityResultRegistryOwner) : LoginClick()
