package account.usecase

import app.product.flow.WishlistLoader

/**
 * Three fields share FlowHolder and five share SourceHolder, so wire each by name,
 * not by type.
 */
data class AccountUseCase(
    val getCustomer: FlowHolder,
    val getCoupons: WishlistLoader,
    val getWishList: SourceHolder,
    val getSavedAddresses: SourceHolder,
    val deleteNotification: SourceHolder,
    val deleteAllNotification: FlowHolder,
    val getCaldezaData: SourceHolder,
    val deleteAccount: SourceHolder,
    val logoutUseCase : FlowHolder,
)
