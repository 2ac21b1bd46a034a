package app.viewmodel.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import appcontext.ContextUnwrapper
import collections.CollectionChecks
import collections.FixedMap
import components.EntryPointComponent
import app.di.AppComponent
import app.di.AppComponent2
import app.di.ViewModelFactory
import entrypoint.ComponentPlugin
import maps.MapBuilder
import app.payment.PaymentSessionDelegate
import providers.InstanceProvider
import session.ApplicationEntryPoint
import session.PaymentSessionViewModel
import java.io.Closeable

/**
 * Creates [ViewModel] instances; [kind] 0 looks the view model up by class name in the
 * injected providers, any other value builds a [PaymentSessionViewModel].
 */
@Suppress("UNCHECKED_CAST")
class HiltViewModelFactory(
    private val source: Any,
    private val kind: Int,
) : ViewModelProvider.Factory {
    /**
     * Which branch runs depends only on kind, fixed at construction. A source of the wrong type
     * for that kind fails with ClassCastException.
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T { // ktlint-disable max-line-length
        // Kind 0 resolves through the injected provider map. Every other value, including
        // negatives, takes the payment session branch and ignores modelClass.
        when (kind) {
            0 -> {
                // One registry per created view model, closed when that view model is cleared
                // through the closeable added before returning.
                val closeableRegistry = CloseableRegistry()
                // Built from these extras, so each view model gets saved state scoped to its own
                // creation.
                val savedStateHandle = extras.createSavedStateHandle()
                // For kind 0, source must be an EntryPointComponent; a Context here throws
                // ClassCastException.
                val component = source as EntryPointComponent
                val viewModelFactory =
                    ViewModelFactory(component.appComponent2, component.appComponent, savedStateHandle)
                // This component supplies the per-view-model providers read below.
                val viewModelComponent =
                    ComponentPlugin.get(ViewModelComponent::class.java, viewModelFactory) as ViewModelFactory
                // Same value as the builder capacity on the next line; keep both equal to the
                // number of put calls.
                CollectionChecks.requireNonNegative(73, "expectedSize")
                // Sized for the 73 entries put below, one per view model class.
                val viewModelProviders = MapBuilder(73)
                // Keys are fully qualified class names matched against modelClass.name. Renaming
                // or moving a view model without updating its key makes the lookup miss, and
                // creation then throws below.
                viewModelComponent.let {
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.AccountViewModel", it.accountViewModelProvider)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel", it.addBillingAddressViewModelProvider)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.AddReviewViewModel", it.addReviewViewModelProvider)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.ApplyCouponViewModel", it.applyCouponViewModelProvider)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.BrandListViewModel", it.brandListViewModelProvider)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.BrandViewModel", it.brandViewModelProvider)
                    viewModelProviders.put("com.dralavel.order.presentation.viewmodel.CancelCompletedViewModel", it.cancelCompletedViewModelProvider)
                    viewModelProviders.put("com.dralavel.order.presentation.viewmodel.CancelOrderViewModel", it.cancelOrderViewModelProvider)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.CartViewModel", it.cartViewModelProvider)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.CategoryViewModel", it.categoryViewModelProvider)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.ChangePasswordViewModel", it.changePasswordViewModelProvider)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.CheckoutViewModel", it.checkoutViewModelProvider)
                    viewModelProviders.put("com.dralavel.main.deliveryaddress.presentation.viewmodel.CountryPickerViewModel", it.countryPickerViewModelProvider)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.CreateMukkafaViewModel", it.createMukkafaViewModelProvider)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel", it.deleteAddressViewModelProvider)
                    viewModelProviders.put("com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel", it.deliveryAddressMapViewModelProvider)
                    viewModelProviders.put("com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressSearchViewModel", it.deliveryAddressSearchViewModelProvider)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel", it.deliveryAddressViewModelProvider)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel", it.deliveryMethodViewModelProvider)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.DeliveryOrPickupViewModel", it.deliveryOrPickupViewModelProvider)
                    viewModelProviders.put("com.dralavel.expressdelivery.presentation.viewmodel.ExpressDeliveryViewModel", it.expressDeliveryViewModelProvider)
                    viewModelProviders.put("com.dralavel.bravetor.presentation.viewmodel.BraveTorDetailViewModel", it.braveTorDetailViewModelProvider)
                    viewModelProviders.put("com.dralavel.bravetor.presentation.viewmodel.BraveTorListViewModel", it.braveTorListViewModelProvider)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.ForgotPasswordViewModel", it.forgotPasswordViewModelProvider)
                    viewModelProviders.put("com.dralavel.main.generalcontent.presentation.viewmodel.GeneralContentViewModel", it.generalContentViewModelProvider)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.GiftCardViewModel", it.giftCardViewModelProvider)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.GiftWrapViewModel", it.giftWrapViewModelProvider)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel", it.guestLoginViewModelProvider)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.GuestUserViewModel", it.guestUserViewModelProvider)
                    viewModelProviders.put("com.dralavel.main.home.presentation.viewmodel.HomeViewModel", it.homeViewModelProvider)
                    viewModelProviders.put("com.dralavel.main.intro.presentation.viewmodel.IntroViewModel", it.introViewModelProvider)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.LegalPoliciesViewModel", it.legalPoliciesViewModelProvider)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.LoginViewModel", it.loginViewModelProvider)
                    viewModelProviders.put("com.dralavel.com.navview.mainview.MainViewModel", it.mainViewModelProvider)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.CaldezaDetailsViewModel", it.caldezaDetailsViewModelProvider)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel", it.caldezaLoyaltyViewModelProvider)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.MyCouponViewModel", it.myCouponViewModelProvider)
                    viewModelProviders.put("com.dralavel.main.newhome.presentation.viewmodel.NewHomeViewModel", it.newHomeViewModelProvider)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel", it.notificationSettingsViewModelProvider)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.NotificationViewModel", it.notificationViewModelProvider)
                    viewModelProviders.put("com.dralavel.main.onboarding.presentation.viewmodel.OnboardingViewModel", it.onboardingViewModelProvider)
                    viewModelProviders.put("com.dralavel.order.presentation.viewmodel.OrderDetailViewModel", it.orderDetailViewModelProvider)
                    viewModelProviders.put("com.dralavel.order.presentation.viewmodel.OrderSuccessViewModel", it.orderSuccessViewModelProvider)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.OrderSummaryViewModel", it.orderSummaryViewModelProvider)
                    viewModelProviders.put("com.dralavel.order.presentation.viewmodel.OrderViewModel", it.orderViewModelProvider)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.OtpViewModel", it.otpViewModelProvider)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.PasswordViewModel", it.passwordViewModelProvider)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.PaymentMethodViewModel", it.paymentMethodViewModelProvider)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.PaymentWebViewViewModel", it.paymentWebViewViewModelProvider)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.PickupLocationViewModel", it.pickupLocationViewModelProvider)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel", it.pickupPersonDetailsViewModelProvider)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel", it.productDetailsViewModelProvider)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.ProductListViewModel", it.productListViewModelProvider)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel", it.productsCompareViewModelProvider)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.ProductsFilterViewModel", it.productsFilterViewModelProvider)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.ProfileViewModel", it.profileViewModelProvider)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.PromotionViewModel", it.promotionViewModelProvider)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel", it.registrationViewModelProvider)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel", it.resetPasswordViewModelProvider)
                    viewModelProviders.put("com.dralavel.order.presentation.viewmodel.ReturnCompletedViewModel", it.returnCompletedViewModelProvider)
                    viewModelProviders.put("com.dralavel.order.presentation.viewmodel.ReturnItemListViewModel", it.returnItemListViewModelProvider)
                    viewModelProviders.put("com.dralavel.order.presentation.viewmodel.ReturnRequestViewModel", it.returnRequestViewModelProvider)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.ReviewAndRatingsViewModel", it.reviewAndRatingsViewModelProvider)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.ReviewListViewModel", it.reviewListViewModelProvider)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.SavedAddressViewModel", it.savedAddressViewModelProvider)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.SavedCardsViewModel", it.savedCardsViewModelProvider)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.SearchProductListViewModel", it.searchProductListViewModelProvider)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.SearchViewModel", it.searchViewModelProvider)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.ObvaVanViewModel", it.obvaVanViewModelProvider)
                    viewModelProviders.put("com.dralavel.main.splash.viewmodel.SplashViewModel", it.splashViewModelProvider)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel", it.transactionsHistoryViewModelProvider)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.WishListViewModel", it.wishListViewModelProvider)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.WrapItemsViewModel", it.wrapItemsViewModelProvider)
                }
                // Null when modelClass has no entry above. The branches below turn that into an
                // exception rather than returning null.
                val viewModelProvider: InstanceProvider? =
                    viewModelProviders.build()[modelClass.name] as InstanceProvider?
                val creationCallback =
                    extras[ViewModelKeys.CreationCallbackKey]
                ComponentPlugin.get(ViewModelComponent::class.java, viewModelFactory)
                // Assisted factories keyed by view model class name
                val assistedFactory = FixedMap.EMPTY[modelClass.name]
                // Branch order matters. A class must have exactly one of a plain provider or an
                // assisted factory, and the creation callback is required exactly when the
                // assisted factory is used.
                val viewModel: ViewModel =
                    when {
                        // Plain injection path. A creation callback passed for a class without an
                        // assisted factory is rejected, not silently ignored.
                        assistedFactory == null -> {
                            if (creationCallback != null) {
                                throw IllegalStateException(
                                    "Found creation callback but class " + modelClass.name + " does not have an " +
                                        "assisted factory specified in @HiltViewModel."
                                )
                            }
                            // A lookup miss, such as a key that does not match modelClass.name,
                            // ends here.
                            if (viewModelProvider == null) {
                                throw IllegalStateException(
                                    "Expected the @HiltViewModel-annotated class ${modelClass.name} to be " +
                                        "available in the multi-binding of @HiltViewModelMap but none was found."
                                )
                            } else {
                                viewModelProvider.get() as ViewModel
                            }
                        }
                        // Reached only when an assisted factory exists. Having a plain provider as
                        // well is treated as an internal inconsistency, hence AssertionError
                        // rather than IllegalStateException.
                        viewModelProvider != null -> {
                            throw AssertionError(
                                "Found the @HiltViewModel-annotated class " + modelClass.name + " in both the " +
                                    "multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                            )
                        }
                        // An assisted factory cannot be used without the callback that receives
                        // it.
                        creationCallback == null -> {
                            throw IllegalStateException(
                                "Found @HiltViewModel-annotated class " + modelClass.name + " using " +
                                    "@AssistedInject but no creation callback was provided in CreationExtras."
                            )
                        }
                        else -> creationCallback.invoke(assistedFactory) as ViewModel
                    }
                // Ties the registry's lifetime to the view model: closeAll runs when the view
                // model is cleared.
                viewModel.addCloseable(Closeable(closeableRegistry::closeAll))
                // The cast is unchecked, so a mismatch with T surfaces only where the caller uses
                // the result.
                return viewModel as T
            }
            else -> {
                // The delegate gets these extras as its target, so the payment view model sees the
                // same creation data.
                val sessionDelegate = PaymentSessionDelegate()
                sessionDelegate.target = extras
                // For this branch, source must be a Context. The lookup goes through the
                // application context, so any Context, including an activity, resolves the same
                // application component.
                val context = source as Context
                val component = ComponentPlugin.get(
                    ApplicationEntryPoint::class.java,
                    ContextUnwrapper.getApplication(context.applicationContext)
                ) as AppComponent2
                // A new AppComponent is built on every call from the shared appComponent2, so each
                // payment view model gets its own instance.
                val appComponent = AppComponent(component.appComponent2)
                return PaymentSessionViewModel(appComponent, sessionDelegate) as T
            }
        }
    }
}
