package app.usecase

import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.AvailableRegion
import app.graphql.CountryData
import app.graphql.CartDataResponse
import app.graphql.GetCustomerDetailsQuery
import app.graphql.GetAvailableRegionsQuery
import com.apollographql.apollo3.api.Optional
import data.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One of the checkout use cases that R8 merged into one class (CheckoutUseCase.removeMultipleItems,
 * setStorePickupQuoteUseCase, editCustomerAddress, getAvailableRegions, getRewards,
 * useRewardPoints, getipData), over data.ApiClient.
 */
class Repository(private val apiClient: ApiClient) {

    /** The areas (regions) of the country (getAvailableRegions) by name, or the server's failure. */
    operator fun invoke(countryCode: String?): Flow<Result<List<String?>?>> = flow {
        emit(
            when (val result = apiClient.apiGateway.requestQueryResult(GetAvailableRegionsQuery(Optional.presentIfNotNull(countryCode)))) {
                is ApiSuccess -> Result.success((result.body as CountryData).country?.availableRegions?.map { it?.name })
                is GenericError -> Result.failure(IllegalStateException(result.errorMessage))
                is HttpError -> Result.failure(IllegalStateException(result.errorMessage ?: "HTTP ${result.code}"))
            }
        )
    }

    /** The country's regions (the cities the address forms offer), with their codes. */
    fun availableRegions(countryCode: String?): Flow<Result<List<AvailableRegion?>>> = flow {
        emit(
            when (val result = apiClient.apiGateway.requestQueryResult(GetAvailableRegionsQuery(Optional.presentIfNotNull(countryCode)))) {
                is ApiSuccess -> Result.success((result.body as CountryData).country?.availableRegions.orEmpty())
                is GenericError -> Result.failure(IllegalStateException(result.errorMessage))
                is HttpError -> Result.failure(IllegalStateException(result.errorMessage ?: "HTTP ${result.code}"))
            }
        )
    }

    /** The signed-in customer's mobile number as the account holds it (GetCustomerDetails), or the failure. */
    suspend fun customerMobile(): Result<String?> =
        when (val result = apiClient.apiGateway.requestQueryResult(GetCustomerDetailsQuery())) {
            is ApiSuccess -> Result.success((result.body as CartDataResponse).customer?.mobile_number)
            is GenericError -> Result.failure(IllegalStateException(result.errorMessage))
            is HttpError -> Result.failure(IllegalStateException(result.errorMessage ?: "HTTP ${result.code}"))
        }
}
