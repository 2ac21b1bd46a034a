/*
 * Turns a view model request into an instance along one of two paths, chosen by the constructor's
 * kind value. On the lookup path, a new per-request factory object is built from the injected
 * registry and exposes numbered suppliers. Those suppliers are keyed by fully qualified view model
 * class name, and the requested class name picks one of them. The resulting instance is then tied
 * to a retained lifecycle that is notified when the view model is cleared. Creation-callback rules
 * read from CreationExtras are enforced before anything is returned, and any mismatch throws. The
 * other path ignores the requested class and builds a payment session view model from a component
 * reached through a Context; no state is kept between create calls.
 */
package app.viewmodel.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.Contexts
import com.google.common.collect.ImmutableMap
import app.di.ViewModelRegistry as EntryPointComponent
import app.di.AppComponent
import app.di.AppComponent2
import app.di.ViewModelFactory
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint as ViewModelComponent
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.internal.Provider
import session.PaymentSessionDelegate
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
     * Called by ViewModelProvider for each requested view model. The result is cast unchecked to
     * T, so a wrong type surfaces as a ClassCastException at the caller, not here.
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T { // ktlint-disable max-line-length
        // Only kind 0 takes the lookup path; every other value, negatives included, falls to the
        // else branch.
        when (kind) {
            0 -> {
                // One retained-lifecycle object per created view model; it is wired to the view
                // model's clear event at the end of this branch.
                val closeableRegistry = RetainedLifecycleImpl()
                // Derives the SavedStateHandle from the extras. androidx throws
                // IllegalArgumentException here if the extras lack the saved-state registry owner
                // or view model store owner keys.
                val savedStateHandle = extras.createSavedStateHandle()
                // In this branch source must be the registry type; anything else fails with
                // ClassCastException before any provider is looked up.
                val component = source as EntryPointComponent
                // A new factory object is built on every call, so each view model gets the
                // saved-state handle created just above.
                val viewModelFactory =
                    ViewModelFactory(component.module, component.componentImpl, savedStateHandle)
                // EntryPoints.get casts the object to the entry-point interface, and the result is
                // cast again to ViewModelFactory to reach its supplier fields.
                val viewModelComponent =
                    EntryPoints.get(viewModelFactory, ViewModelComponent::class.java) as ViewModelFactory
                require(73 >= 0) { "expectedSize" }
                // Presized for 73 entries, one for each of supplier0 through supplier72. The size
                // is only a capacity hint, so a mismatched count costs allocation, not
                // correctness.
                val viewModelProviders = ImmutableMap.builderWithExpectedSize<String, Any>(73)
                // Each key must equal the binary name that Class.name returns for its view model,
                // so a renamed or moved class needs its string changed here or the lookup ends in
                // the null-provider exception below. Keys must also stay distinct, since
                // buildOrThrow throws IllegalArgumentException on a duplicate key, which would
                // fail every create call on this path.
                viewModelComponent.let {
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.AccountViewModel", it.supplier0)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel", it.supplier1)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.AddReviewViewModel", it.supplier2)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.ApplyCouponViewModel", it.supplier3)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.BrandListViewModel", it.supplier4)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.BrandViewModel", it.supplier5)
                    viewModelProviders.put("com.dralavel.order.presentation.viewmodel.CancelCompletedViewModel", it.supplier6)
                    viewModelProviders.put("com.dralavel.order.presentation.viewmodel.CancelOrderViewModel", it.supplier7)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.CartViewModel", it.supplier8)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.CategoryViewModel", it.supplier9)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.ChangePasswordViewModel", it.supplier10)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.CheckoutViewModel", it.supplier11)
                    viewModelProviders.put("com.dralavel.main.deliveryaddress.presentation.viewmodel.CountryPickerViewModel", it.supplier12)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.CreateMukkafaViewModel", it.supplier13)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel", it.supplier14)
                    viewModelProviders.put("com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel", it.supplier15)
                    viewModelProviders.put("com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressSearchViewModel", it.supplier16)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel", it.supplier17)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel", it.supplier18)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.DeliveryOrPickupViewModel", it.supplier19)
                    viewModelProviders.put("com.dralavel.expressdelivery.presentation.viewmodel.ExpressDeliveryViewModel", it.supplier20)
                    viewModelProviders.put("com.dralavel.bravetor.presentation.viewmodel.BraveTorDetailViewModel", it.supplier21)
                    viewModelProviders.put("com.dralavel.bravetor.presentation.viewmodel.BraveTorListViewModel", it.supplier22)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.ForgotPasswordViewModel", it.supplier23)
                    viewModelProviders.put("com.dralavel.main.generalcontent.presentation.viewmodel.GeneralContentViewModel", it.supplier24)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.GiftCardViewModel", it.supplier25)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.GiftWrapViewModel", it.supplier26)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel", it.supplier27)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.GuestUserViewModel", it.supplier28)
                    viewModelProviders.put("com.dralavel.main.home.presentation.viewmodel.HomeViewModel", it.supplier29)
                    viewModelProviders.put("com.dralavel.main.intro.presentation.viewmodel.IntroViewModel", it.supplier30)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.LegalPoliciesViewModel", it.supplier31)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.LoginViewModel", it.supplier32)
                    viewModelProviders.put("com.dralavel.com.navview.mainview.MainViewModel", it.supplier33)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.CaldezaDetailsViewModel", it.supplier34)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel", it.supplier35)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.MyCouponViewModel", it.supplier36)
                    viewModelProviders.put("com.dralavel.main.newhome.presentation.viewmodel.NewHomeViewModel", it.supplier37)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel", it.supplier38)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.NotificationViewModel", it.supplier39)
                    viewModelProviders.put("com.dralavel.main.onboarding.presentation.viewmodel.OnboardingViewModel", it.supplier40)
                    viewModelProviders.put("com.dralavel.order.presentation.viewmodel.OrderDetailViewModel", it.supplier41)
                    viewModelProviders.put("com.dralavel.order.presentation.viewmodel.OrderSuccessViewModel", it.supplier42)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.OrderSummaryViewModel", it.supplier43)
                    viewModelProviders.put("com.dralavel.order.presentation.viewmodel.OrderViewModel", it.supplier44)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.OtpViewModel", it.supplier45)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.PasswordViewModel", it.supplier46)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.PaymentMethodViewModel", it.supplier47)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.PaymentWebViewViewModel", it.supplier48)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.PickupLocationViewModel", it.supplier49)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel", it.supplier50)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel", it.supplier51)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.ProductListViewModel", it.supplier52)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel", it.supplier53)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.ProductsFilterViewModel", it.supplier54)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.ProfileViewModel", it.supplier55)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.PromotionViewModel", it.supplier56)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel", it.supplier57)
                    viewModelProviders.put("com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel", it.supplier58)
                    viewModelProviders.put("com.dralavel.order.presentation.viewmodel.ReturnCompletedViewModel", it.supplier59)
                    viewModelProviders.put("com.dralavel.order.presentation.viewmodel.ReturnItemListViewModel", it.supplier60)
                    viewModelProviders.put("com.dralavel.order.presentation.viewmodel.ReturnRequestViewModel", it.supplier61)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.ReviewAndRatingsViewModel", it.supplier62)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.ReviewListViewModel", it.supplier63)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.SavedAddressViewModel", it.supplier64)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.SavedCardsViewModel", it.supplier65)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.SearchProductListViewModel", it.supplier66)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.SearchViewModel", it.supplier67)
                    viewModelProviders.put("com.dralavel.product.presentation.viewmodel.ObvaVanViewModel", it.supplier68)
                    viewModelProviders.put("com.dralavel.main.splash.viewmodel.SplashViewModel", it.supplier69)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel", it.supplier70)
                    viewModelProviders.put("com.dralavel.account.presentation.viewmodel.WishListViewModel", it.supplier71)
                    viewModelProviders.put("com.dralavel.cart.presentation.viewmodel.WrapItemsViewModel", it.supplier72)
                }
                // Builds the map and looks up the requested class. For example, a request for the
                // cart view model class finds supplier8, while an unlisted class yields null. The
                // creation callback read next from the extras is null when the caller supplied
                // none.
                val viewModelProvider: Provider<*>? =
                    viewModelProviders.buildOrThrow()[modelClass.name] as Provider<*>?
                val creationCallback =
                    extras[dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.CREATION_CALLBACK_KEY]
                EntryPoints.get(viewModelFactory, ViewModelComponent::class.java)
                // Assisted factories keyed by view model class name
                val assistedFactory = ImmutableMap.of<String, Any>()[modelClass.name]
                // Exactly one source must produce the view model: either a plain provider, or an
                // assisted factory paired with a creation callback. Every other combination
                // throws, and the checks run in this order.
                val viewModel: ViewModel =
                    when {
                        // Without an assisted factory, a creation callback is an error and the
                        // provider becomes mandatory.
                        assistedFactory == null -> {
                            if (creationCallback != null) {
                                throw IllegalStateException(
                                    "Found creation callback but class " + modelClass.name + " does not have an " +
                                        "assisted factory specified in @HiltViewModel."
                                )
                            }
                            if (viewModelProvider == null) {
                                throw IllegalStateException(
                                    "Expected the @HiltViewModel-annotated class ${modelClass.name} to be " +
                                        "available in the multi-binding of @HiltViewModelMap but none was found."
                                )
                            } else {
                                // Provider.get supplies the instance; a supplier returning a
                                // non-ViewModel fails with ClassCastException on this cast.
                                viewModelProvider.get() as ViewModel
                            }
                        }
                        // Reached only when an assisted factory exists. A class present in both
                        // maps is ambiguous and rejected with AssertionError rather than
                        // IllegalStateException.
                        viewModelProvider != null -> {
                            throw AssertionError(
                                "Found the @HiltViewModel-annotated class " + modelClass.name + " in both the " +
                                    "multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                            )
                        }
                        // An assisted factory is only usable through the creation callback, which
                        // receives it in the else branch below.
                        creationCallback == null -> {
                            throw IllegalStateException(
                                "Found @HiltViewModel-annotated class " + modelClass.name + " using " +
                                    "@AssistedInject but no creation callback was provided in CreationExtras."
                            )
                        }
                        else -> creationCallback.invoke(assistedFactory) as ViewModel
                    }
                // addCloseable runs dispatchOnCleared when the view model is cleared, notifying
                // listeners on the retained lifecycle. This registration happens before returning,
                // so every instance from this path carries it.
                viewModel.addCloseable(Closeable(closeableRegistry::dispatchOnCleared))
                return viewModel as T
            }
            else -> {
                // The delegate receives the creation extras as its target before the view model is
                // constructed with it.
                val sessionDelegate = PaymentSessionDelegate()
                sessionDelegate.target = extras
                // Here source must be a Context; passing the registry object instead throws
                // ClassCastException.
                val context = source as Context
                // Resolves the Application from the application context and reads the
                // activity-retained builder entry point from it, cast to AppComponent2.
                val component = EntryPoints.get(
                    Contexts.getApplication(context.applicationContext),
                    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint::class.java
                ) as AppComponent2
                // Wraps the component's appComponent2 in a fresh AppComponent on each call.
                val appComponent = AppComponent(component.appComponent2)
                // modelClass is not consulted here. Asking for, say, the login view model with a
                // non-zero kind still yields a PaymentSessionViewModel, and the unchecked cast
                // defers the failure to the caller.
                return PaymentSessionViewModel(appComponent, sessionDelegate) as T
            }
        }
    }
}
