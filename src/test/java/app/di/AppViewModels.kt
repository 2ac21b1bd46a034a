package app.di

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.SavedStateHandle
import app.graphql.LoginUsingPasswordMutation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.dralavel.com.application.DralaVelApplication
import datastore.DataStoreRepository
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The app's view models as its DI builds them under Robolectric: the supplier of [ViewModelFactory] that
 * HiltViewModelFactory picks by class name, with the screen's navigation arguments as the saved state; and a
 * customer signed in on the replacement server the way the app stores a session (the token in DataStoreRepository).
 */
object AppViewModels {
    val component get() = (RuntimeEnvironment.getApplication() as DralaVelApplication).generatedComponent() as AppComponent2

    /** The view model of supplier [index] of ViewModelFactory (HiltViewModelFactory's class-name map). */
    @Suppress("UNCHECKED_CAST")
    fun <T> build(index: Int, vararg args: Pair<String, Any?>): T {
        online()
        return ViewModelSupplier(component, ViewModelFactory(component, null, SavedStateHandle(mapOf(*args))), index).get() as T
    }

    /** The device's active network has internet, as NetworkMonitor asks (Robolectric's default network lacks it). */
    fun online() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Signs [email] in with the seed password and stores the session's token as the app does. */
    fun signIn(email: String) {
        val client = component.apolloClient.get() as ApolloClient
        val login = runBlocking {
            client.mutation(LoginUsingPasswordMutation(Optional.Present("player"), "Password@123", Optional.Present("123"), email)).execute()
        }
        DataStoreRepository(RuntimeEnvironment.getApplication()).setSearchTerm(login.data!!.loginUsingPassword!!.token!!)
    }

    /** A fresh store on the replacement server (POST /reset): for tests that change its data. */
    fun resetServer() {
        post("reset")
    }

    /** A GraphQL query sent to the replacement server as [token]'s customer: the answer's text. */
    fun serverQuery(query: String, token: String?): String = post("graphql", JSONObject().put("query", query).toString(), token)

    /** POSTs [body] to the replacement server's [path] (graphql, reset, pay/..., order_status/...) as [token]'s customer. */
    fun post(path: String, body: String = "", token: String? = null): String {
        val base = RuntimeEnvironment.getApplication().getString(com.dralavel.com.R.string.graphql_base_url).removeSuffix("graphql")
        val connection = URL(base + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    /** Runs the main looper (viewModelScope) until [value] gives non-null, or fails after 20 s. */
    fun <T> awaitValue(what: String, value: () -> T?): T {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
