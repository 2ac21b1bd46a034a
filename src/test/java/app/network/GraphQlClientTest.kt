/*
 * Sends real requests to the test server through the clients the app's DI hands out and checks
 * what comes back. Tests take two layers. Raw Apollo responses expose data or GraphQL errors. The
 * executor's mapping turns the same answers into ApiSuccess or GenericError, and turns an
 * unreachable host into a fixed message. No test here stores a session, so any operation that
 * needs a customer is refused. None of them calls resetServer.
 */
package app.network

import api.result.Success
import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.di.AppComponent2
import app.graphql.ChangeCustomerPasswordMutation
import app.graphql.GetRewardStaticsQuery
import app.graphql.VerifyCustomerData
import app.graphql.VerifyCustomerMutation
import app.remote.api.ApiGateway
import com.apollographql.apollo3.ApolloClient
import com.dralavel.com.application.DralaVelApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's GraphQL operations and search gateway against the replacement server (stubs/server, started by
 * .ci/run), through the clients that the app's DI (AppComponent2) hands out, with the base URLs of the app's settings.
 */
@RunWith(RobolectricTestRunner::class)
class GraphQlClientTest {
    /**
     * Taken from the Robolectric application that each test gets, so every test instance reads its
     * clients from that run's component.
     */
    private val component = (RuntimeEnvironment.getApplication() as DralaVelApplication).generatedComponent() as AppComponent2
    /**
     * apolloClient is read through get() and cast, and the resulting client is shared by the test
     * methods of this instance.
     */
    private val client = component.apolloClient.get() as ApolloClient

    @Test
    fun identifyByMobileComesBackThroughTheAdapter() = runBlocking {
        // The known number's lookup yields true. The unknown one must yield false rather than
        // null, so a missing field would fail the second assertion too.
        val known = client.mutation(VerifyCustomerMutation("+97455512345")).execute()
        assertEquals(true, known.data?.verifyCustomer?.customerExist)
        val unknown = client.mutation(VerifyCustomerMutation("+97400000000")).execute()
        assertEquals(false, unknown.data?.verifyCustomer?.customerExist)
    }

    @Test
    fun customerOperationWithoutSignInIsRefused() = runBlocking {
        // Without a signed-in session no token is sent, and the refusal's category arrives in the
        // first error's extensions.
        val response = client.mutation(ChangeCustomerPasswordMutation("old", "new")).execute()
        assertEquals("graphql-authorization", response.errors?.first()?.extensions?.get("category"))
    }

    /** The executor that the cart's and account's calls go through: data, the first GraphQL error, an unknown host. */
    @Test
    fun executorMapsAnswersAndFailuresToTheAppsResults() = runBlocking {
        // The executor wraps successful data in ApiSuccess, whose body is the operation's
        // generated data class.
        val executor = component.provideCartApi()
        val known = executor.runBatch(VerifyCustomerMutation("+97455512345"))
        assertEquals(true, ((known as ApiSuccess).body as VerifyCustomerData).verifyCustomer?.customerExist)
        // An error answer maps to GenericError carrying the first error's category, as the raw
        // response showed above.
        val refused = executor.internalRunQuery(GetRewardStaticsQuery()) as GenericError
        assertEquals("graphql-authorization", refused.category)
        // A reserved .invalid host never resolves, so the request fails before reaching any server
        // and must map to the no-connection message.
        val nowhere = ApolloClient.Builder().serverUrl("http://nowhere.invalid/graphql").build()
        assertEquals(
            GenericError("No internet connection. Please check your connection and try again."),
            ApolloRequestExecutor(nowhere, nowhere, 2).runBatch(VerifyCustomerMutation("+97455512345"))
        )
    }

    @Test
    fun searchSuggestionsComeBackThroughTheGateway() = runBlocking {
        val gateway = AppComponent2.createOrderRepository(component)
        val result = gateway.fetchSearchSuggestions("samsung")
        // orEmpty turns an absent product list into an empty one, so missing data fails the
        // assertion instead of throwing.
        assertTrue(result is Success && result.body.data?.products.orEmpty().isNotEmpty())
    }
}
