package checkout

import app.checkout.model.AvailablePaymentMethod
import app.checkout.model.AvailableShippingMethod
import app.checkout.model.CheckoutBillingAddressModel
import app.checkout.model.CheckoutDetailsModel
import app.checkout.model.CheckoutWarning
import app.checkout.model.PickupFromDataModel
import app.checkout.model.RewardStatisticModel
import app.checkout.model.SelectedShippingMethod
import app.checkout.model.ShippingAddressItemModel
import app.checkout.model.TimeSlot
import app.checkout.model.TipDetailsModel
import app.common.CardField
import androidx.compose.ui.text.input.TextFieldValue
import app.navigation.Screen
import app.checkout.model.CheckoutProductModel as CartItem
import app.checkout.model.SelectableOption as SelectionMethodUi
import status.LoadStatus

/**
 * All fields are val, so the state changes only through copy(). customerId starts as "0" rather than
 * null. The typed inputs (couponCode, mukkafaPoint, customTip, storeCredits) are kept apart from
 * the applied* fields, so editing an input leaves the applied value unchanged until that field is
 * written separately. isNormalDelivery, isExpressDelivery and isSevenDaysDelivery are independent
 * flags; the defaults start with only normal delivery set.
 */
data class CheckoutUiState(
    val customerId: String? = "0",
    val country: String? = "",
    val fromScreen: Screen = Screen.DELIVERY_METHOD,
    val preferredTime: TimeSlot? = null,
    val checkoutMainData: CheckoutDetailsModel? = null,
    val items: List<CartItem> = emptyList(),
    val mobileNumber: String? = "",
    val deliveryMethod: List<AvailableShippingMethod?>? = emptyList(),
    val addNewCard: Boolean = false,
    val paymentMethod: List<AvailablePaymentMethod?>? = emptyList(),
    val selectedDeliveryMethod: SelectedShippingMethod? = null,
    val selectedPaymentMethod: AvailablePaymentMethod? = null,
    val payWith: List<SelectionMethodUi>? = emptyList(),
    val addressList: List<ShippingAddressItemModel?>? = null,
    val selectedAddress: ShippingAddressItemModel? = null,
    val billingAddress: CheckoutBillingAddressModel? = null,
    val pickupFromData: PickupFromDataModel? = null,
    val sheetFrom: CheckoutWarning = CheckoutWarning.HIDE,

    //Input Fields
    val cardNumber: CardField = CardField(),
    val cardHolderName: CardField = CardField(),
    val cardExpiryDate: CardField = CardField(),
    val cardCVV: CardField = CardField(),
    val couponCode: TextFieldValue = TextFieldValue(),
    val mukkafaPoint: TextFieldValue = TextFieldValue(),
    val customTip: TextFieldValue = TextFieldValue(),
    val storeCredits: TextFieldValue = TextFieldValue(),
    val appliedMukkafaPoint: Double? = null,
    val orderNote: TextFieldValue = TextFieldValue(),

    val appliedCoupon: String? = null,
    val appliedCustomTip: String? = null,
    val appliedStoreCredits: Boolean? = false,
    val availableStoreCredits: Double? = 0.00,
    val isNormalDelivery: Boolean = true,
    val isExpressDelivery: Boolean = false,
    val isSevenDaysDelivery: Boolean = false,
    val saveCard: Boolean = false,
    val additionalInstructions: TextFieldValue = TextFieldValue(),
    val rewardStatistics: RewardStatisticModel? = null,
    val isGuest: Boolean = false,
    val loading: Boolean = false,
    val contentViewState: LoadStatus? = null,
    val googlePayAvailable: Boolean? = false,
    val showGooglePayButton: Boolean? = false,
    val loadingFull: Boolean = false,
    val tapPayLoading: Boolean = false,
    val isMukkafaMember: Boolean? = false,
    val isMukkafaLoader: Boolean = false,
    val isMukkafaApplied: Boolean = false,
    val mukkafabalance: String? = "",
    val tipData: TipDetailsModel? = null,
    val selectedTipValue:String? = null,

    val isTipEdittextVisible: Boolean? = false,
    val isStoreCreditError: Boolean = false,
)
