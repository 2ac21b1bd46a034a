package address

import data.ApiClient

/**
 * The use cases R8 merged into one class: CartUseCase.removeSaveForLater and addCustomerAddress,
 * over data.ApiClient.
 */
class CustomerAddress(private val apiClient: ApiClient)
