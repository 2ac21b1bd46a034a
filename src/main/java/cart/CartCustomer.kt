package cart

import data.ApiClient

/** The cart's remove-coupon use case (CartUseCase.removeCoupon), over data.ApiClient. */
class CartCustomer(private val apiClient: ApiClient)
