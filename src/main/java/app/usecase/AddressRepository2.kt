package app.usecase

import data.ApiClient

/**
 * One of the cart and checkout use cases that R8 merged into one class (CartUseCase.getCartData,
 * getWishListedItems, addShippingAddress, saveCustomerAddress; CheckoutUseCase.getCustomerAddress),
 * over the shared data.ApiClient.
 */
class AddressRepository2(private val apiClient: ApiClient)
