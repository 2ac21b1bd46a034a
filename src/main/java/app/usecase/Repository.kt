package app.usecase

import data.ApiClient

/**
 * One of the checkout use cases that R8 merged into one class (CheckoutUseCase.removeMultipleItems,
 * setStorePickupQuoteUseCase, editCustomerAddress, getAvailableRegions, getRewards,
 * useRewardPoints, getipData), over data.ApiClient.
 */
class Repository(private val apiClient: ApiClient)
