package account.usecase

import address.GetAllSavedAddressesUseCase
import app.product.flow.WishlistLoader
import customer.DeleteCustomerAccountUseCase

/**
 * Three fields share FlowHolder and two share SourceHolder, so wire each by name,
 * not by type.
 */
data class AccountUseCase(
    val getCustomer: FlowHolder,
    val getCoupons: WishlistLoader,
    val getWishList: AdapterDelegate,
    val getSavedAddresses: GetAllSavedAddressesUseCase,
    val deleteNotification: SourceHolder,
    val deleteAllNotification: FlowHolder,
    val getCaldezaData: SourceHolder,
    val deleteAccount: DeleteCustomerAccountUseCase,
    val logoutUseCase : FlowHolder,
)
