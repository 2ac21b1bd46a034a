package app.auth.social

import android.app.Activity
import androidx.activity.result.ActivityResultRegistryOwner
import app.model3.SocialMediaResponseModel

/**
 * Google and Facebook sign-in. The providers' SDKs are not part of this build, so this is a plain
 * stand-in: it answers with [nextAccount] (none by default, which the screens show as a failed
 * sign-in); a test may set the account the provider would return.
 */
class SocialSignIn {

    var nextAccount: SocialMediaResponseModel? = null

    /** Google: the signed-in account with its ID token, or null. */
    suspend fun signIn(activity: Activity): SocialMediaResponseModel? = nextAccount?.copy(tokenSource = "google")

    /** The third provider's authorize call: hands the signed-in account (or null) to [callback]. */
    fun authorize(callback: (SocialMediaResponseModel?) -> Unit) {
        callback(nextAccount)
    }

    /** Facebook: hands the signed-in account (or null) to [callback]. */
    fun collect(owner: ActivityResultRegistryOwner, callback: (SocialMediaResponseModel?) -> Unit) {
        callback(nextAccount?.copy(tokenSource = "facebook"))
    }
}
