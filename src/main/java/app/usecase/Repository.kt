package app.usecase

import app.checkout.result.ApiSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.graphql.CountryData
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
}
