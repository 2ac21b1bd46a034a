/*
 * Routes one untyped argument to a chosen view model handler, so a single callable class can stand
 * in for many bound method references. The constructor's arity, owner, name, signature and flags
 * go to FunctionReferenceImpl as reference metadata. The receiver becomes the bound object that
 * invoke casts. caseIndex is fixed at construction and picks the branch, so a caller must pair
 * each index with a receiver and an argument of matching types.
 */
package app.ui4

import app.address.delivery.DeliveryOrPickupIntent
import app.address.saved.OnNavigateToDeleteAddress
import app.account.ui.AccountEvent
import app.address.ui.UpdateAction
import app.cart.actions.CartItemsEvent
import app.cart2.OtpVerifyCoroutine
import app.changepassword.PasswordIntent
import app.checkout.ui.OrderSummaryEvent
import app.coupon.ui.CouponAction
import app.event.HomeRequest
import app.giftwrap.GiftWrapIntent
import app.login.LoginClick
import checkout.CheckoutAction
import app.address.delete.AddressAction
import app.caldeza.details.CaldezaDetailsIntent
import app.ui.onboarding.OnboardingIntent
import payment.ui.PaymentMethodIntent
import payment.flow.PaymentWebViewIntent
import account.presentation.coroutines.IntentViewModel
import account.presentation.coroutines.OrderPhoneViewModel
import orderphone.OrderPhoneIntent
import pickup.PickupPersonIntent
import giftcard.GiftCardIntent
import cartadapter.CartItemAdapter2Ext
import eg.m
import eg.n_2
import com.dralavel.account.presentation.viewmodel.AccountViewModel
import com.dralavel.account.presentation.viewmodel.ChangePasswordViewModel
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import com.dralavel.account.presentation.viewmodel.CaldezaDetailsViewModel
import com.dralavel.account.presentation.viewmodel.SavedAddressViewModel
import com.dralavel.cart.presentation.viewmodel.ApplyCouponViewModel
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import com.dralavel.cart.presentation.viewmodel.DeliveryOrPickupViewModel
import com.dralavel.cart.presentation.viewmodel.GiftCardViewModel
import com.dralavel.cart.presentation.viewmodel.GiftWrapViewModel
import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import com.dralavel.cart.presentation.viewmodel.OrderSummaryViewModel
import com.dralavel.cart.presentation.viewmodel.PaymentMethodViewModel
import com.dralavel.cart.presentation.viewmodel.PaymentWebViewViewModel
import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import com.dralavel.main.intro.presentation.viewmodel.IntroViewModel
import com.dralavel.main.onboarding.presentation.viewmodel.OnboardingViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference; caseIndex selects which receiver method is called.
class ViewModelDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any, Any?> {

    /**
     * Both the stored receiver and p are cast to the branch's types, so a mismatched pairing
     * throws ClassCastException instead of being skipped; the handler's return value is passed
     * back unchanged.
     */
    override fun invoke(p: Any): Any? =
        when (caseIndex) {
            // Index 0 sends intro intents to IntroViewModel, for example an IntroClicked wrapping
            // its IntroItem.
            0 -> (receiver as IntroViewModel).handleIntent(p as CartItemAdapter2)
            1 -> (receiver as ApplyCouponViewModel).handleIntent(p as CouponAction)
            // Indexes 2 to 5 take a String argument and call single-letter methods on n_2 or m.
            2 -> (receiver as n_2).h(p as String)
            3 -> (receiver as n_2).d(p as String)
            4 -> (receiver as m).get(p as String)
            5 -> (receiver as m).d(p as String)
            // Indexes 6 and 7 make the same call, so either index gives the same result for a
            // given receiver and argument.
            6 -> (receiver as CartViewModel).onIntent(p as OtpVerifyCoroutine)
            7 -> (receiver as CartViewModel).onIntent(p as OtpVerifyCoroutine)

            // From index 8 on, each branch casts to one view model and its own intent type; the
            // handler name differs by view model: handleIntent, onIntent, onEvent or
            // processIntent.
            8 -> (receiver as CheckoutViewModel).handleIntent(p as CheckoutAction)
            9 -> (receiver as HomeViewModel).handleIntent(p as HomeRequest)
            10 -> (receiver as DeliveryAddressViewModel).onIntent(p as UpdateAction)
            11 -> (receiver as OnboardingViewModel).handleIntent(p as OnboardingIntent)
            // Indexes 12, 13 and 14 all forward an AccountEvent to AccountViewModel.onEvent.
            12 -> (receiver as AccountViewModel).onEvent(p as AccountEvent)
            13 -> (receiver as AccountViewModel).onEvent(p as AccountEvent)
            14 -> (receiver as AccountViewModel).onEvent(p as AccountEvent)
            15 -> (receiver as DeliveryMethodViewModel).handleIntent(p as CartItemsEvent)
            16 -> (receiver as SavedAddressViewModel).handleIntent(p as OnNavigateToDeleteAddress)
            17 -> (receiver as DeliveryOrPickupViewModel).handleIntent(p as DeliveryOrPickupIntent)
            18 -> (receiver as GiftCardViewModel).handleIntent(p as GiftCardIntent)
            19 -> (receiver as ChangePasswordViewModel).handleIntent(p as PasswordIntent)
            20 -> (receiver as GiftWrapViewModel).handleIntent(p as GiftWrapIntent)
            21 -> (receiver as DeleteAddressViewModel).handleIntent(p as AddressAction)
            22 -> (receiver as GuestLoginViewModel).handleIntent(p as LoginClick)

            // Index 23 expects CartItemAdapter2Ext, not the CartItemAdapter2 used at index 0, and
            // passes it to IntentViewModel.
            23 -> (receiver as IntentViewModel).handleIntent(p as CartItemAdapter2Ext)
            24 -> (receiver as OrderSummaryViewModel).processIntent(p as OrderSummaryEvent)
            25 -> (receiver as OrderPhoneViewModel).handleIntent(p as OrderPhoneIntent)
            26 -> (receiver as PaymentMethodViewModel).processIntent(p as PaymentMethodIntent)
            27 -> (receiver as PaymentWebViewViewModel).processIntent(p as PaymentWebViewIntent)
            // Index 28 is the last explicit case. The else branch below catches every other value,
            // so index 29, any larger index and any negative index all go to
            // PickupPersonDetailsViewModel.processIntent.
            28 -> (receiver as CaldezaDetailsViewModel).onIntent(p as CaldezaDetailsIntent)
            else -> (receiver as PickupPersonDetailsViewModel).processIntent(p as PickupPersonIntent)
        }
}
