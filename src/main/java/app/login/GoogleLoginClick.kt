/*
 * Google login click event that holds a nullable Activity for its handler.
 */
package app.login

import android.app.Activity

data class GoogleLoginClick(val activityContext: Activity?) : LoginClick()
