package account.usecase

import address.GetAllSavedAddressesUseCase
import customer.DeleteCustomerAccountUseCase

/**
 * Three fields share AccountActionUseCase and two share AccountDataUseCase, so wire each by name,
 * not by type.
 */
data class AccountUseCase(
    val getCustomer: AccountActionUseCase,
    val getCoupons: app.bridge.payment.CodUseCase,
    val getWishList: AdapterDelegate,
    val getSavedAddresses: GetAllSavedAddressesUseCase,
    val deleteNotification: AccountDataUseCase,
    val deleteAllNotification: AccountActionUseCase,
    val getCaldezaData: AccountDataUseCase,
    val deleteAccount: DeleteCustomerAccountUseCase,
    val logoutUseCase : AccountActionUseCase,
)
