package app.network

import android.app.Application
import api.AuthInterceptor
import api.result.Success
import app.graphql.ChangeCustomerPasswordMutation
import app.graphql.VerifyCustomerMutation
import app.remote.api.ApiGateway
import com.apollographql.apollo3.ApolloClient
import com.dralavel.com.R
import datastore.DataStoreRepository
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's GraphQL operations and search gateway against the replacement server (stubs/server, started by
 * .ci/run), with the base URLs of the app's settings. The app's Application class is not in the build yet
 * (README), so these run in a plain one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GraphQlClientTest {
    private val context = RuntimeEnvironment.getApplication()
    private val client = ApolloClient.Builder()
        .serverUrl(context.getString(R.string.graphql_base_url))
        .addHttpInterceptor(AuthInterceptor(DataStoreRepository(context)))
        .build()

    @Test
    fun identifyByMobileComesBackThroughTheAdapter() = runBlocking {
        val known = client.mutation(VerifyCustomerMutation("+97455512345")).execute()
        assertEquals(true, known.data?.verifyCustomer?.customerExist)
        val unknown = client.mutation(VerifyCustomerMutation("+97400000000")).execute()
        assertEquals(false, unknown.data?.verifyCustomer?.customerExist)
    }

    @Test
    fun customerOperationWithoutSignInIsRefused() = runBlocking {
        val response = client.mutation(ChangeCustomerPasswordMutation("old", "new")).execute()
        assertEquals("graphql-authorization", response.errors?.first()?.extensions?.get("category"))
    }

    @Test
    fun searchSuggestionsComeBackThroughTheGateway() = runBlocking {
        val gateway = ApiGateway(OkHttpClient(), context.getString(R.string.search_base_url))
        val result = gateway.fetchSearchSuggestions("samsung")
        assertTrue(result is Success && result.body.data?.products.orEmpty().isNotEmpty())
    }
}
