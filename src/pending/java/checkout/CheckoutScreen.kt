/*
 * Composes the checkout screen: it resolves a CheckoutViewModel from the current
 * ViewModelStoreOwner, collects its UI state and effects, and lays out a scaffold whose top bar
 * and content come from TopBarLambda and CheckoutContentLambda. The remembered dialog flag is
 * shared between CheckoutEffectHandler, which also receives every navigation callback, and the
 * content lambda. The content lambda also receives the remembered focus requester and the sheet
 * state. The content shows its bottom sheet only while that flag is true. After either branch, a
 * RestartLambda holding every parameter is registered on the restart scope when v() returns one.
 */
package checkout

import analytics.ScreenTrackerKt
import android.content.Context
import app.ui.content.B3_2
import app.ui.content.F2_2
import checkouthelper.CheckoutHelper
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import composelambdas.RestartLambda
import effectcollector.EffectCollectorKt
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import topbar.TopBarLambda

/**
 * The checkout screen.
 *
 * Resolves the [CheckoutViewModel], routes its effects to the navigation callbacks and shows
 * the checkout content inside a scaffold with a top bar.
 *
 * @param navigateUp Callback to leave the screen.
 * @param parentPaddingValues The padding values provided by the parent.
 */
fun CheckoutScreen(
    navigateUp: Function0<*>,
    navigateToDeliveryAddress: Function5<*, *, *, *, *, *>,
    navigateToApplyCoupon: Function1<*, *>,
    navigateToPickupPersonDetails: Function3<*, *, *, *>,
    navigateToAddBillingAddress: Function1<*, *>,
    parentPaddingValues: J.w0_2,
    navigateToOrderSuccessScreen: Function3<*, *, *, *>,
    navigateToPaymentWebViewScreen: Function4<*, *, *, *, *>,
    navigateToMapScreen: Function4<*, *, *, *, *>,
    navigateToHome: Function0<*>,
    composer: e0.o_2,
    changed: Int,
) {
    val composerImpl = composer as e0.s_2
    composerImpl.d0(-1905685780)
    // Each callback owns a three-bit slot of changed. When that slot is zero, it is filled from
    // i(parameter) as 4 or 2 shifted into the slot; for example, navigateToDeliveryAddress sets 32
    // or 16. parentPaddingValues gets no slot check.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.i(navigateUp)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(navigateToDeliveryAddress)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(navigateToApplyCoupon)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(navigateToPickupPersonDetails)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.i(navigateToAddBillingAddress)) 16384 else 8192)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.i(navigateToOrderSuccessScreen)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerImpl.i(navigateToPaymentWebViewScreen)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composerImpl.i(navigateToMapScreen)) 67108864 else 33554432)
    }
    if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composerImpl.i(navigateToHome)) 536870912 else 268435456)
    }
    // U() stands in for the whole body only when the masked dirty flags equal 306717842 and F() is
    // true.
    if ((dirty and 0x5b68b6db) == 306717842 && composerImpl.F()) {
        composerImpl.U()
    } else {
        composerImpl.c0(1890788296)
        // Without a ViewModelStoreOwner, the screen fails with IllegalStateException before any
        // content is built.
        val viewModelStoreOwner = x2.b_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val scope = qc.i_2.h(viewModelStoreOwner, composerImpl)
        composerImpl.c0(1729797275)
        // Owners that are androidx.lifecycle.i_2 supply their own default creation extras. All
        // other owners fall back to w2.a_2.b.
        val extras: w2.c_2 = if (viewModelStoreOwner is androidx.lifecycle.i_2) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            w2.a_2.b
        }
        val resolved = rc.f_2.i(CheckoutViewModel::class.java, viewModelStoreOwner, scope, extras, composerImpl)
        composerImpl.r(false)
        composerImpl.r(false)
        val model = resolved as CheckoutViewModel
        // The same uiState holder goes to the effect handler and to the content lambda, which
        // reads its value as CheckoutUiState.
        val uiState = rc.s_2.e(model.uiState, composerImpl)
        ScreenTrackerKt.TrackScreen("CheckoutScreen", null, composerImpl, 0, 2)
        // sharedRef is a new ObjectRef on each pass through this branch, and it is handed only to
        // the effect handler.
        val sharedRef = Ref.ObjectRef<Any?>()
        val context = composerImpl.l(Q0.W_2.b) as Context
        val rememberedScope = composerImpl.P()
        val empty = e0.n_2.a
        // The coroutine scope is built by W3.a_2.f only when P() returns the sentinel. In both
        // cases its a field is what the effect handler receives.
        val coroutineScope = ((if (rememberedScope === empty) {
            W3.a_2.f(e0.N_2.j(EmptyCoroutineContext, composerImpl), composerImpl)
        } else {
            rememberedScope
        }) as e0.B_2).a
        composerImpl.b0(2012378839)
        val rememberedRequester = composerImpl.P()
        val focusRequester = (if (rememberedRequester === empty) unnamed.b_2.w(composerImpl) else rememberedRequester) as v0.r_2
        // dialogState starts as false and is stored with l0 the first time. The effect handler and
        // the content lambda receive this same object.
        var rememberedDialog = androidx.fragment.app.B_2.h(composerImpl, false, 2012380668)
        if (rememberedDialog === empty) {
            rememberedDialog = e0.e_2.C(false, e0.f0_2.e)
            composerImpl.l0(rememberedDialog)
        }
        val dialogState = rememberedDialog as e0.e0_2
        composerImpl.r(false)
        // AlwaysTrueLambda accepts every change of the sheet value.
        val sheetState = F2_2.g(true, AlwaysTrueLambda, composerImpl, 54, 0)
        val lifecycleState = e0.e_2.q(
            (composerImpl.l(v2.e_2.a) as androidx.lifecycle.w_2).lifecycle.c(), composerImpl
        )
        // Results from this launcher go to CheckoutResultCallback with the model and index 5, and
        // the launcher itself is passed to the effect handler.
        val resultLauncher = G4.e_2.F(androidx.fragment.app.g0_2(4), CheckoutResultCallback(model, 5), composerImpl)
        // LifecycleStateEffect gets the model and the lifecycle state holder, while the holder's
        // current value is passed as the other argument of e0.N_2.f.
        e0.N_2.f(
            composerImpl, lifecycleState.value as androidx.lifecycle.o_2,
            LifecycleStateEffect(model, lifecycleState, null)
        )
        val helper = CheckoutHelper(model)
        val effectHandler = CheckoutEffectHandler(
            navigateToDeliveryAddress, navigateToApplyCoupon, dialogState, navigateToOrderSuccessScreen,
            navigateToPaymentWebViewScreen, resultLauncher, navigateToAddBillingAddress, navigateToPickupPersonDetails,
            navigateToMapScreen, sharedRef, helper, model, context, coroutineScope, uiState, navigateToHome
        )
        EffectCollectorKt.CollectEffects(model.effects, effectHandler, composerImpl, 8)
        val topBar = m0.b_2.c(-184700760, composerImpl, TopBarLambda(navigateUp, 14))
        // navigateUp becomes the content lambda's action, and kind 0 wraps it in the back
        // callback.
        val content = m0.b_2.c(
            879374525, composerImpl,
            CheckoutContentLambda(model, focusRequester, navigateUp, dialogState, sheetState, uiState)
        )
        B3_2.a(null, topBar, null, null, null, 0, 0L, 0L, null, content, composerImpl, 805306416, 509)
    }
    // The restart lambda receives the original changed value rather than dirty, so a restarted
    // call recomputes the flags from scratch.
    val restartScope = composerImpl.v()
    if (restartScope != null) {
        restartScope.d = RestartLambda(
            navigateUp, navigateToDeliveryAddress, navigateToApplyCoupon, navigateToPickupPersonDetails,
            navigateToAddBillingAddress, parentPaddingValues, navigateToOrderSuccessScreen,
            navigateToPaymentWebViewScreen, navigateToMapScreen, navigateToHome, changed
        )
    }
}
