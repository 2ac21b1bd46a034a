/*
 * Auth event holding the ActivityResultRegistryOwner passed along with this click.
 */
package app.auth.events

import androidx.activity.result.ActivityResultRegistryOwner

data class SigInInWithFacebookClick(val context: ActivityResultRegistryOwner) : AuthEvent()
