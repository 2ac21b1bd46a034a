package app.usecase

import data.ApiClient

/**
 * One of the checkout use cases that R8 merged into one class (CheckoutUseCase.getCheckoutData,
 * saveForLaterMultipleItems, getAvailableAreas, applyTip, getStoreCredit), over data.ApiClient.
 */
class AddressRepository3(private val apiClient: ApiClient)
