/*
 * Loads the signed-in customer's profile, caches some of its fields in the data store and emits a
 * CustomerModel, or a FlowError on failure. The extension runs inside a flow builder. It checks
 * connectivity first, then makes one current-user request and branches on the response type. A
 * GenericError with category "graphql-authorization" and the feature flag off does not emit
 * anything. Instead it clears local session and cart state and navigates away.
 */
package app.product.flow

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.GetCustomerInfoQuery
import app.graphql.CustomerData3
import app.model.CustomerModel
import app.ui.screens.AppScreens
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.collectAccountRewards(
    repository: ShopRepository
) {

    // Without a network connection a LoadingState (no internet) error comes at once, and no request is sent.
    if (!repository.auth.isConnected()) {
        emit(FlowError(LoadingState))
        return@collectAccountRewards
    }

    val response = repository.api.fetchCurrentUser(
        query = GetCustomerInfoQuery()
    )

    when (response) {

        is GenericError -> {

            // Any other error category, or an enabled authorization flag, is reported as a generic
            // error. Only category "graphql-authorization" with isGraphqlAuthorizationEnabled()
            // returning false reaches the else branch.
            if (
                response.category != "graphql-authorization" ||
                repository.dataStoreStore.featureFlags.isGraphqlAuthorizationEnabled()
            ) {
                emit(
                    FlowError(
                        DataEmptyError(
                            ErrorCodes.genericError
                        )
                    )
                )
                return@collectAccountRewards
            } else {

                // Authorization rejected: wipe local user data and return to authentication
                repository.dataStoreStore.clearSession()
                repository.cartDao.deleteAll()
                repository.wishlistDao.insertAll()

                // Navigation happens only after the local data has been cleared. This path emits
                // nothing, so a collector only sees the flow complete.
                AppScreens.navigateToAuthenticationCleared(
                    repository.application
                )

                return@collectAccountRewards
            }
        }

        is HttpError -> {

            // HTTP failures map to the same generic error code as non-authorization GenericErrors
            // and leave local data untouched.
            emit(
                FlowError(
                    DataEmptyError(
                        ErrorCodes.genericError
                    )
                )
            )
        }

        is ApiSuccess -> {

            // A null customer ends the flow with no emission at all, neither success nor error.
            val customer =
                (response.body as CustomerData3).customer ?: return@collectAccountRewards

            // Each profile field is written to the data store only when it is non-null, so a
            // missing field keeps whatever value was stored before.
            customer.firstname?.let {
                repository.dataStoreStore.setCountry(it)
            }

            customer.lastname?.let {
                repository.dataStoreStore.setArtist(it)
            }

            customer.email?.let {
                repository.dataStoreStore.setAddress(it)
            }

            customer.isCaldezaMember?.let {
                repository.dataStoreStore.setCaldezaMember(it)
            }

            // Only the first rewards-points entry is read. A null or empty list gives a null
            // totalSpend, and any later entries are ignored.
            val totalSpend =
                customer
                    .qarRewardPoints
                    ?.firstOrNull()
                    ?.total_rewarded

            // The model takes the possibly null fields straight from the response, regardless of
            // which ones were cached above.
            emit(
                FlowSuccess(
                    CustomerModel(
                        firstName = customer.firstname,
                        lastName = customer.lastname,
                        email = customer.email,
                        mobileNumber = customer.mobileNumber,
                        gender = customer.gender,
                        dateOfBirth = customer.dateOfBirth,
                        isCaldezaMember = customer.isCaldezaMember,
                        caldezaMemberId = customer.caldezaMemberId,
                        caldezaPoint = customer.caldezaPoint,
                        totalSpend = totalSpend,
                        caldezaQarPoint = customer.caldezaQarPoint,
                        weddingAnniversaryDate =
                            customer.weddingAnniversaryDate
                    )
                )
            )
        }

        else -> Unit
    }
}
