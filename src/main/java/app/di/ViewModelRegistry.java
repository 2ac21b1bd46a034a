/*
 * Acts as one activity's component: it sets the fields of the authentication and main activities
 * and gives Hilt what it needs to make view models. The set returned by a is the one list of
 * view-model class names. getViewModelKeys keys that list for Hilt, and ViewModelFactory pairs it
 * by position with its numbered suppliers. getHiltInternalFactoryFactory joins those keys with a
 * new ViewModelComponentBuilder over the same module and retained component. The values set on the
 * activities come from the module's providers.
 */
package app.di;

import analytics.AnalyticsLogger;
import app.splash2.ComponentProvider;
import app.splash2.ViewModelOwner;
import app.splash2.ViewModelStoreOwner;
import com.dralavel.com.activity.AuthenticationActivity;
import com.dralavel.com.activity.MainActivity;
import com.dralavel.com.activity.SplashActivity;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelRegistry implements ActivityComponent, ComponentProvider, ViewModelOwner, ViewModelStoreOwner, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    /**
     * The module shared with AppComponent; its providers supply the activity fields, and it is
     * passed on to each ViewModelComponentBuilder.
     */
    public final AppComponent2 module;
    /**
     * The retained component this one was built from; passed on to each new
     * ViewModelComponentBuilder.
     */
    public final AppComponent componentImpl;

    /**
     * AppComponent's activity builder builds this with its module and itself; ViewModelFactory
     * builds it with a null component only to read a.
     */
    public ViewModelRegistry(AppComponent2 appComponent2, AppComponent appComponent) {
        this.module = appComponent2;
        this.componentImpl = appComponent;
    }

    /**
     * ImmutableSet keeps the names in the order given, and that order is the contract with
     * ViewModelFactory: position 0 is AccountViewModel, and position 6, the first array name after
     * the six single arguments, is CancelCompletedViewModel. The set would drop a repeated name
     * and so move every later name down a place. The method reads no fields, which lets it run on
     * a registry built with a null component.
     */
    public final ImmutableSet<String> a() {
        return ImmutableSet.of("com.dralavel.account.presentation.viewmodel.AccountViewModel", "com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel", "com.dralavel.account.presentation.viewmodel.AddReviewViewModel", "com.dralavel.cart.presentation.viewmodel.ApplyCouponViewModel", "com.dralavel.product.presentation.viewmodel.BrandListViewModel", "com.dralavel.product.presentation.viewmodel.BrandViewModel", new String[]{"com.dralavel.order.presentation.viewmodel.CancelCompletedViewModel", "com.dralavel.order.presentation.viewmodel.CancelOrderViewModel", "com.dralavel.cart.presentation.viewmodel.CartViewModel", "com.dralavel.product.presentation.viewmodel.CategoryViewModel", "com.dralavel.account.presentation.viewmodel.ChangePasswordViewModel", "com.dralavel.cart.presentation.viewmodel.CheckoutViewModel", "com.dralavel.main.deliveryaddress.presentation.viewmodel.CountryPickerViewModel", "com.dralavel.authentication.presentation.viewmodel.CreateMukkafaViewModel", "com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel", "com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel", "com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressSearchViewModel", "com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel", "com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel", "com.dralavel.cart.presentation.viewmodel.DeliveryOrPickupViewModel", "com.dralavel.expressdelivery.presentation.viewmodel.ExpressDeliveryViewModel", "com.dralavel.bravetor.presentation.viewmodel.BraveTorDetailViewModel", "com.dralavel.bravetor.presentation.viewmodel.BraveTorListViewModel", "com.dralavel.authentication.presentation.viewmodel.ForgotPasswordViewModel", "com.dralavel.main.generalcontent.presentation.viewmodel.GeneralContentViewModel", "com.dralavel.cart.presentation.viewmodel.GiftCardViewModel", "com.dralavel.cart.presentation.viewmodel.GiftWrapViewModel", "com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel", "com.dralavel.authentication.presentation.viewmodel.GuestUserViewModel", "com.dralavel.main.home.presentation.viewmodel.HomeViewModel", "com.dralavel.main.intro.presentation.viewmodel.IntroViewModel", "com.dralavel.account.presentation.viewmodel.LegalPoliciesViewModel", "com.dralavel.authentication.presentation.viewmodel.LoginViewModel", "com.dralavel.com.navview.mainview.MainViewModel", "com.dralavel.account.presentation.viewmodel.CaldezaDetailsViewModel", "com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel", "com.dralavel.account.presentation.viewmodel.MyCouponViewModel", "com.dralavel.main.newhome.presentation.viewmodel.NewHomeViewModel", "com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel", "com.dralavel.account.presentation.viewmodel.NotificationViewModel", "com.dralavel.main.onboarding.presentation.viewmodel.OnboardingViewModel", "com.dralavel.order.presentation.viewmodel.OrderDetailViewModel", "com.dralavel.order.presentation.viewmodel.OrderSuccessViewModel", "com.dralavel.cart.presentation.viewmodel.OrderSummaryViewModel", "com.dralavel.order.presentation.viewmodel.OrderViewModel", "com.dralavel.authentication.presentation.viewmodel.OtpViewModel", "com.dralavel.authentication.presentation.viewmodel.PasswordViewModel", "com.dralavel.cart.presentation.viewmodel.PaymentMethodViewModel", "com.dralavel.cart.presentation.viewmodel.PaymentWebViewViewModel", "com.dralavel.product.presentation.viewmodel.PickupLocationViewModel", "com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel", "com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel", "com.dralavel.product.presentation.viewmodel.ProductListViewModel", "com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel", "com.dralavel.product.presentation.viewmodel.ProductsFilterViewModel", "com.dralavel.account.presentation.viewmodel.ProfileViewModel", "com.dralavel.product.presentation.viewmodel.PromotionViewModel", "com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel", "com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel", "com.dralavel.order.presentation.viewmodel.ReturnCompletedViewModel", "com.dralavel.order.presentation.viewmodel.ReturnItemListViewModel", "com.dralavel.order.presentation.viewmodel.ReturnRequestViewModel", "com.dralavel.account.presentation.viewmodel.ReviewAndRatingsViewModel", "com.dralavel.product.presentation.viewmodel.ReviewListViewModel", "com.dralavel.account.presentation.viewmodel.SavedAddressViewModel", "com.dralavel.account.presentation.viewmodel.SavedCardsViewModel", "com.dralavel.product.presentation.viewmodel.SearchProductListViewModel", "com.dralavel.product.presentation.viewmodel.SearchViewModel", "com.dralavel.product.presentation.viewmodel.ObvaVanViewModel", "com.dralavel.main.splash.viewmodel.SplashViewModel", "com.dralavel.account.presentation.viewmodel.TransactionsHistoryViewModel", "com.dralavel.account.presentation.viewmodel.WishListViewModel", "com.dralavel.cart.presentation.viewmodel.WrapItemsViewModel"});
    }

    /** The view-model classes this activity can build, as Hilt's factories look them up. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // A new map on each call; every listed class maps to true, and LazyClassKeyMap looks
        // entries up by the class's name.
        Map<String, Boolean> keys = new LinkedHashMap<>();
        // Iterates in a's order; since every value is true, the order affects only how the map
        // iterates.
        for (String name : a()) {
            keys.put(name, true);
        }
        return LazyClassKeyMap.of(keys);
    }

    /** The keys that the view-model factory builds from (the same set as getViewModelKeys). */
    public final Map<Class<?>, Boolean> factoryCreator() {
        // Builds a new map on each call rather than returning a stored one.
        return getViewModelKeys();
    }

    /** The entry point of the given type from a component or its holder (an activity), as Hilt's EntryPoints gives it. */
    public static Object get(Class<?> entryPoint, Object component) {
        // Takes the type first and the component second, the reverse of EntryPoints.get, and reads
        // nothing from this registry.
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }

    /** Each view model gets its own ViewModelFactory, over its saved-state handle. */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new builder on every call, sharing this activity component's module and retained
        // component.
        return new app.di.builder.ViewModelComponentBuilder(17, module, componentImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds both inputs anew on each call: the key map from a and a fresh builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public void injectAuthenticationActivity(AuthenticationActivity activity) {
        // Sets the two fields from the module's providers, in the same order as
        // injectMainActivity.
        activity.setNotificationHandler(module.provideNotificationHandler());
        activity.setDataStoreRepository(module.provideDataStore());
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        activity.setNotificationHandler(module.provideNotificationHandler());
        activity.setDataStoreRepository(module.provideDataStore());
        // Only MainActivity gets an analytics logger: a new AnalyticsLogger made on each
        // injection.
        activity.setAnalyticsLogger(new AnalyticsLogger(0));
    }

    /**
     * SplashActivity gets nothing set: the body is empty.
     */
    @Override
    public void injectSplashActivity(SplashActivity activity) {
    }
}
