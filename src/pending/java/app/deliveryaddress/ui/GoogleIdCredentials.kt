package app.deliveryaddress.ui

// Out of the build: Google ID's credential from its Bundle (a copy of googleid's GoogleIdTokenCredential.createFrom,
// merged into ComposeComponentsKt.kt by the decompiler); the app signs in with Google through its stand-in.
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.credential.GoogleIdCredential
import app.network.IdCredentialException

// Creates a GoogleIdCredential from the values stored in a Bundle.
@Throws(IdCredentialException::class)
fun createGoogleIdCredential (data: Bundle): GoogleIdCredential {
    try {
        // Both token strings are required: a missing key makes !! throw, and the catch below
        // rethrows that as IdCredentialException. Every other field may be null.
        val idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")!!
        val idTokenString = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")!!
        val idDisplayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
        val idFamilyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
        val idGivenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
        // From TIRAMISU onward the typed getParcelable is used. Older versions use the untyped
        // call with a cast, so a stored value that is not a Uri throws and is wrapped like any
        // other failure.
        val idProfilePictureUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            (data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI") as Uri?)
        }
        val idPhoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")

        return GoogleIdCredential(idToken, idTokenString, idDisplayName, idFamilyName, idGivenName, idProfilePictureUri, idPhoneNumber)
    } catch (e: Exception) {
        throw IdCredentialException(e)
    }
}

