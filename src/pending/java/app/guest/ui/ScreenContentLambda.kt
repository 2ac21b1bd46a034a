/*
 * Re-runs one of twenty-nine screen composables, or a fallback call, from a single function object
 * that stores three untyped arguments and a flags value. Each constructor places its first three
 * parameters into arg1, arg2 and arg3 in its own order, so the position a caller uses decides
 * which field a value lands in. When invoke runs with a composer, caseIndex picks a branch. That
 * branch casts the fields back to the types its target needs and passes them in that target's own
 * order. The flags handed on are always derived from the stored changedFlags, never from the Int
 * given to invoke.
 */
package app.guest.ui

import app.account.model.CaldezaContentModel
import app.account.model.ProductReviewModel
import app.account.ui.AccountUiState
import app.cart.update.ProductDetailsUiState
import app.checkout.model.SavedCardItemModel
import app.common.AppUtils
import app.common.ErrorMessagesKt
import app.compose.ComposeScreens
import app.email.EmailInputState
import app.model.CustomerModel
import app.caldeza.details.CaldezaDetailsUiState
import app.caldeza.ui.ComposeUiHelpersKt
import app.myaccount.CartItemState
import app.myaccount.ItemKeys
import app.myaccount.MyAccountListComponentModel
import app.order.OrderPhoneState
import app.plp.filter.CartScreenLayout
import app.plp.filter.ProductsFilterUiState
import app.ui.screen.CartScreens
import app.ui.screens.AppScreens
import app.ui.util.UiHelpers
import app.ui3.ComposeHelpers
import app.ui3.ScreenUtils
import app.view.ViewHelper
import auth.PasswordUiState
import app.ui.content.w3_2
import com.dralavel.main.splash.viewmodel.SplashViewModel
import e0.e0_2
import e0.e_2
import e0.o_2
import e1.B_2
import l1.b_2
import app.nav.a_2
import P0.t0_2
import Q0.h0_2
import J.w0_2
import M.a0_2
import R.T0_2
import R.g0_2
import R3.h_2
import Rg.K_2
import app.flow.p_2
import theme.colors.AppSnackbarHostKt
import v0.r_2
import W.k0_2
import W.n_2
import android.view.View
import kotlin.Function
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for composable screens; [caseIndex] selects which composable is invoked again
 * with the captured arguments and the updated changed flags.
 */
class ScreenContentLambda private constructor(@JvmField val caseIndex: Int, @JvmField val arg1: Any?, @JvmField val arg2: Any?, @JvmField val arg3: Any?, @JvmField val changedFlags: Int) : Lambda<Unit>(2), Function2<o_2, Int, Unit> {

    /**
     * Fixes caseIndex at 20 and stores the view model as arg1, which is where branch 20 reads it
     * back as a SplashViewModel; arg2 and arg3 keep their positions.
     */
    constructor(viewModel: SplashViewModel?, arg2: Function0<*>?, arg3: Function0<*>?, changedFlags: Int) : this(20, viewModel, arg2, arg3, changedFlags)

    /**
     * Stores the first parameter in arg2, the second in arg3 and the third in arg1. With this
     * mapping, values a, b, c and flags 6 with caseIndex 7 become arg2 = a, arg3 = b, arg1 = c, so
     * branch 7 calls SnackbarHost(a, b, c) with 6 or 1, which is 7.
     */
    constructor(arg2: Any?, arg3: Any?, arg1: Any?, changedFlags: Int, caseIndex: Int) : this(caseIndex, arg1, arg2, arg3, changedFlags)

    /**
     * Maps parameters to arg3, arg1 and arg2 in that order, and the third must be a Function0.
     * Constructors 96 to 102 share one shape, so the static types of a call's arguments decide
     * which mapping Kotlin picks.
     */
    constructor(arg3: Any?, arg1: Any?, arg2: Function0<*>?, changedFlags: Int, caseIndex: Int) : this(caseIndex, arg1, arg2, arg3, changedFlags)

    /**
     * Maps parameters to arg3, arg2 and arg1, with arg2 typed as a Function0 and arg1 as a
     * Function.
     */
    constructor(arg3: Any?, arg2: Function0<*>?, arg1: Function<*>?, changedFlags: Int, caseIndex: Int) : this(caseIndex, arg1, arg2, arg3, changedFlags)

    /**
     * Maps parameters to arg2, arg1 and arg3, where both the first and third are Function0 values.
     */
    constructor(arg2: Function0<*>?, arg1: Any?, arg3: Function0<*>?, changedFlags: Int, caseIndex: Int) : this(caseIndex, arg1, arg2, arg3, changedFlags)

    /**
     * The Int parameter is never read. Every branch passes the composer immediately before the
     * flags value.
     */
    override fun invoke(p1: o_2, p2: Int) {
        val composer: o_2 = p1
        // Any caseIndex outside 0 to 28, including a negative one, falls to the else branch.
        // Construction checks no types, so a stored value of the wrong type only fails its cast
        // here, when invoke runs.
        when(caseIndex){
            // Field order in the call differs from field names: arg2 goes first and arg1, the
            // six-argument callback, second. changedFlags or 1 sets the lowest bit, so 4 becomes 5
            // and 5 stays 5, before e_2.N receives it.
            0->{
                @Suppress("UNCHECKED_CAST")
                CartScreens.GuestUserContent(arg2 as Function0<Unit>,arg1 as Function6<CustomerModel, String, Boolean, String, Boolean, w0_2, Unit>,arg3 as Function0<Unit>,composer, e_2.N(changedFlags or 1))
            }
            1->{
                @Suppress("UNCHECKED_CAST")
                CartScreenLayout.CartScreen(arg3 as ProductsFilterUiState,arg1 as Function1<Any?, Unit>,arg2 as Function0<Unit>,composer, e_2.N(changedFlags or 1))
            }
            2->{
                @Suppress("UNCHECKED_CAST")
                AppScreens.productsFilterScreen(arg3 as w0_2,arg2 as Function0<Unit>,arg1 as Function3<String, String, List<Any?>, Unit>,composer, e_2.N(changedFlags or 1))
            }
            3->{
                @Suppress("UNCHECKED_CAST")
                ComposeScreens.CartContent(arg3 as ProductDetailsUiState,arg1 as Function1<Any?, Unit>,arg2 as Function0<Unit>,composer, e_2.N(changedFlags or 1))
            }
            4->{
                @Suppress("UNCHECKED_CAST")
                com.bumptech.glide.c_2.i(arg2 as w0_2,arg3 as PasswordUiState,arg1 as Function1<Any?, Unit>,composer, e_2.N(changedFlags or 1))
            }
            5->{
                @Suppress("UNCHECKED_CAST")
                UiHelpers.ResetPasswordScreen(arg2 as Function0<Unit>,arg1 as Function2<h_2, w0_2, Unit>,arg3 as Function0<Unit>,composer, e_2.N(changedFlags or 1))
            }
            // arg3 is passed on without a cast, so any value stored there reaches e unchanged;
            // only arg2 and arg1 are checked.
            6->{
                @Suppress("UNCHECKED_CAST")
                (arg2 as a0_2).e(arg3,arg1 as Function2<o_2, Int, Unit>,composer, e_2.N(changedFlags or 1))
            }
            7->{
                @Suppress("UNCHECKED_CAST")
                AppSnackbarHostKt.SnackbarHost(arg2 as e0_2<Set<String>>,arg3 as K_2,arg1 as Function2<o_2, Int, Unit>,composer, e_2.N(changedFlags or 1))
            }
            8->{
                @Suppress("UNCHECKED_CAST")
                Q0.t0_2.a(arg2 as t0_2,arg3 as h0_2,arg1 as Function2<o_2, Int, Unit>,composer, e_2.N(changedFlags or 1))
            }
            9->{
                @Suppress("UNCHECKED_CAST")
                g0_2.g(arg2 as p_2,arg3 as k0_2,arg1 as Function2<o_2, String, Unit>,composer, e_2.N(changedFlags or 1))
            }
            // copyOf(arg3.size) gives b a new array of the same length, so element writes inside b
            // do not reach the stored arg3. A non-array arg3 fails the cast first.
            10->{
                @Suppress("UNCHECKED_CAST")
                (arg2 as T0_2).b(((arg3 as Array<Any?>).copyOf(arg3.size)),arg1 as Function1<String, Unit>,composer, e_2.N(changedFlags or 1))
            }
            11->{
                @Suppress("UNCHECKED_CAST")
                ScreenUtils.provideViewModelStore(arg2 as h_2,arg3 as n0.c_2,arg1 as Function2<String?, Any?, Unit>,composer, e_2.N(changedFlags or 1 ))
            }
            12->{
                @Suppress("UNCHECKED_CAST")
                AppUtils.CouponInput(arg3 as B_2,arg1 as Function1<String, Unit>,arg2 as Function0<Unit>,composer, e_2.N(changedFlags or 1))
            }
            13->{
                @Suppress("UNCHECKED_CAST")
                ScreenUtils.OrderSummarySheet(arg2 as Function0<Unit>,arg1 as List<Any?>,arg3 as Function0<Unit>,composer, e_2.N(changedFlags or 1))
            }
            14->{
                @Suppress("UNCHECKED_CAST")
                app.ui.shared.AppUtils.TooltipContainer(arg2 as n_2,arg3 as q0.c_2,arg1 as Function2<o_2, Int, Unit>,composer, e_2.N(changedFlags or 1))
            }
            15->{
                @Suppress("UNCHECKED_CAST")
                ComposeUiHelpersKt.TransactionCard(arg3 as CaldezaContentModel,arg1 as String,arg2 as Function0<Unit>,composer, e_2.N(changedFlags or 1))
            }
            // arg1 is cast to a non-null Double, so a null or non-Double value there fails before
            // summaryCards runs.
            16->{
                @Suppress("UNCHECKED_CAST")
                ComposeHelpers.summaryCards(arg2 as List<String>,arg3 as CustomerModel,arg1 as Double,composer, e_2.N(changedFlags or 1))
            }
            17->{
                @Suppress("UNCHECKED_CAST")
                ItemKeys.MyAccountListComponent(arg2 as MyAccountListComponentModel,arg3 as Function1<String, Unit>,arg1 as AccountUiState,composer, e_2.N(changedFlags or 1))
            }
            18->{
                @Suppress("UNCHECKED_CAST")
                com.bumptech.glide.e_2.j(arg2 as SavedCardItemModel,arg3 as Function1<SavedCardItemModel, Unit>,arg1 as Function1<Any?, Unit>,composer, e_2.N(changedFlags or 1))
            }
            19->{
                @Suppress("UNCHECKED_CAST")
                AppUtils.TabRow(arg2 as List<Any?>,arg3 as CartItemState,arg1 as Function1<String, Unit>,composer, e_2.N(changedFlags or 1))
            }
            // Matches the dedicated constructor, which put the SplashViewModel in arg1.
            20->{
                @Suppress("UNCHECKED_CAST")
                UiHelpers.SplashScreen(arg1 as SplashViewModel,arg2 as Function0<Unit>,arg3 as Function0<Unit>,composer, e_2.N(changedFlags or 1))
            }
            21->{
                @Suppress("UNCHECKED_CAST")
                w3_2.n(arg3 as View,arg1 as b_2,arg2 as Function0<Unit>,composer, e_2.N(changedFlags or 1))
            }
            22->{
                @Suppress("UNCHECKED_CAST")
                com.bumptech.glide.e_2.k(arg2 as EmailInputState,arg3 as r_2,arg1 as Function1<Any?, Unit>,composer, e_2.N(changedFlags or 1))
            }
            23->{
                @Suppress("UNCHECKED_CAST")
                CartScreens.FocusedContent(arg2 as OrderPhoneState,arg3 as r_2,arg1 as Function1<OrderPhoneState, Unit>,composer, e_2.N(changedFlags or 1))
            }
            24->{
                @Suppress("UNCHECKED_CAST")
                CartScreens.screenContent(arg2 as w0_2,arg3 as CaldezaDetailsUiState,arg1 as Function1<Any?, Unit>,composer, e_2.N(changedFlags or 1))
            }
            // arg2 and arg3 have the same type here, as in branches 26 and 27, so the casts cannot
            // tell them apart. Their order is set only by the constructor mapping used.
            25->{
                @Suppress("UNCHECKED_CAST")
                ComposeScreens.ReturnOrReplacementItem(arg2 as AllResolutionModel,arg3 as AllResolutionModel,arg1 as Function1<Any?, Unit>,composer, e_2.N(changedFlags or 1))
            }
            26->{
                @Suppress("UNCHECKED_CAST")
                ErrorMessagesKt.ReturnReasonItem(arg2 as AllReasonModel,arg3 as AllReasonModel,arg1 as Function1<Any?, Unit>,composer, e_2.N(changedFlags or 1))
            }
            27->{
                @Suppress("UNCHECKED_CAST")
                AppUtils.ReturnItemRow(arg2 as CustomeFieldModel,arg3 as CustomeFieldModel,arg1 as Function1<Any?, Unit>,composer,e_2.N(changedFlags or 1))
            }
            // arg3 holds the review model and arg1 a String callback. The else branch after this
            // case casts only arg2 and passes arg3 and arg1 on as they are.
            28->{
                @Suppress("UNCHECKED_CAST")
                ViewHelper.CartItemRow(arg3 as ProductReviewModel,arg2 as Function0<Unit>,arg1 as Function1<String, Unit>,composer,e_2.N(changedFlags or 1))
            }
            else -> {
                // The flag bit is set after the changed flags are updated here.
                (arg2 as a_2).b(arg3,arg1,composer,e_2.N(this.changedFlags) or 1)
            }
        }
    }
}
