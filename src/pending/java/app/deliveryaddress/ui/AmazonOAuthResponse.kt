/*
 * Turns a browser redirect into an authorization result by one of three paths. A bundle carrying
 * an error cause goes straight to the listener. An auth-code response is exchanged for tokens.
 * Anything else becomes a TokenRequestTask on the background executor. An AuthError thrown along
 * any path is passed to the listener's onError.
 */
package app.deliveryaddress.ui

// Out of the build: Login with Amazon's redirect handler (a copy of that SDK's code, merged into
// AddressScreenUtils.kt by the decompiler); the app signs in with no Amazon account.
import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.auth.AuthorizationListener
import app.auth.AuthzBundleKey
import app.auth.authorization.AppIdentity
import app.auth.authorization.AuthorizationHelper
import app.auth.authorization.TokenRequestTask
import app.auth.callback.TokenCallback
import app.auth.client.ClientInfo
import app.auth.client.ListenerAdapter
import app.auth.error.AuthError
import app.auth.executor.BackgroundExecutor
import app.auth.log.AuthLog
import app.auth.request.RequestOption

object AmazonOAuthResponse {

    /**
     * Handles the redirect of the browser-based OAuth2 flow.
     */
    fun handleOAuthResponse(
        context: Context,
        uri: Uri,
        scopes: Array<String>?,
        returnAccessToken: Boolean,
        listener: AuthorizationListener?
    ) {
        // The query and fragment carry the authorization code or tokens, so they are not logged.
        AuthLog.log(
            "rh.h",
            "Received response from WebBroswer for OAuth2 flow",
            "response=" + uri.buildUpon().clearQuery().fragment(null).build().toString(),
            null
        )
        // Only AuthError is caught; other exceptions reach the caller.
        try {
            val bundle = AuthorizationHelper.parseResponse(uri, scopes)
            // An error bundle is handed over unchanged, and nothing else runs.
            if (bundle.containsKey(AuthzBundleKey.CAUSE_ID.`val`)) {
                listener!!.onResult(bundle)
                return
            }
            if (bundle.getBoolean(AuthzBundleKey.GET_AUTH_CODE.`val`, false)) {
                val clientId = AppIdentity.get(context).clientId
                val redirectUri = "amzn://" + context.packageName
                AuthorizationHelper.exchangeAuthCode(bundle.getString("code"), clientId, redirectUri, listener)
                return
            }
            val options = Bundle()
            options.putBoolean(RequestOption.RETURN_ACCESS_TOKEN.`val`, returnAccessToken)
            val helper = AuthorizationHelper()
            // The ClientInfo singleton is created on first need before its value is read, and the
            // String cast throws if that value is not a String.
            if (ClientInfo.instance == null) {
                ClientInfo.instance = ClientInfo(0)
            }
            val clientVersion = ClientInfo.instance.value as String
            val packageName = context.packageName
            val callback = TokenCallback(3)
            val signInHelper = androidx.credentials.playservices.controllers.BeginSignIn.a_2()
            val adapter = ListenerAdapter(listener, 7)
            // The task runs on the executor, so this method returns before the listener, wrapped
            // in the adapter, receives the result.
            BackgroundExecutor.executor.execute(
                TokenRequestTask(
                    helper,
                    bundle,
                    context,
                    packageName,
                    clientVersion,
                    callback,
                    signInHelper,
                    options,
                    adapter
                )
            )
        } catch (e: AuthError) {
            // With no listener, an AuthError is dropped.
            if (listener != null) {
                listener.onError(e)
            }
        }
    }

}
