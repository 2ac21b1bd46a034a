/*
 * Auth event holding a possibly null Activity passed along with this click.
 */
package app.auth.events

import android.app.Activity

data class SigInInWithGoogleClick(val activityContext: Activity?) : AuthEvent()
