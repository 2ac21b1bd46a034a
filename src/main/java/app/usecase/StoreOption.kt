package app.usecase

import data.ApiClient

/**
 * The shipping method and store pickup use cases that R8 merged into one class
 * (CheckoutUseCase.setSelectedShippingMethod, getAllRetailStoresData, submitPickupFormData,
 * getPickupFromData), over data.ApiClient.
 */
class StoreOption(private val apiClient: ApiClient)
