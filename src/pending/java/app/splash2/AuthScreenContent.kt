/*
 * Builds the authentication screen's composable content from one Function2 whose kind picks the
 * body. Kind 2, from the secondary constructor, pairs the activity's analytics logger with
 * LocalAnalyticsLogger around kind 1. Kind 1 wraps kind 0 in ThemedContent. Kind 0 builds
 * navController, an AppState and a scope and hands them, with text and enabled, to AppStateHost.
 * Any other kind treats target as a click callback and draws text inside a box.
 */
package app.splash2

import J.t
import N0.P_2
import R3.F_2
import R3.L_2
import Rg.K_2
import Y0.O_2
import androidx.fragment.app.B_2
import app.analytics.LocalAnalyticsLogger
import app.appstate.AppState
import app.appstate.AppStateHost
import app.theme.ThemedContent
import app.ui.content.H_2
import app.ui.content.b5_2
import app.ui.content.f5_2
import app.ui.content.h5_2
import app.ui.content.r4_2
import com.dralavel.com.activity.AuthenticationActivity
import e0.N_2
import e0.e0_2
import e0.f0_2
import e0.o_2
import e0.r0_2
import e0.s_2
import kotlin.coroutines.EmptyCoroutineContext
import app.flow.p_2

/**
 * One class whose kind selects the lambda body.
 */
class AuthScreenContent(
    private val enabled: Boolean,
    private val text: String,
    private val kind: Int,
    private val target: Any,
) : Function2<o_2, Int, Unit> {
    /**
     * target must be an AuthenticationActivity for kinds 0 to 2 and a Function0 for any other
     * kind; a wrong type throws ClassCastException at its cast.
     */
    override operator fun invoke(composer: o_2, changedInt: Int) {
        when (kind) {
            0 -> {
                // Every branch first tests changedInt masked with 0xb against 2 together with F()
                // on the composer; when both hold, only U() runs and the body is skipped.
                if ((changedInt and 0xb) == 2 && (composer as s_2).F()) {
                    composer.U()
                } else {
                    val navController: F_2 = L6.i_2.Q(emptyArray<L_2>(), composer)
                    val composerImpl = composer as s_2
                    composerImpl.b0(-1219266239)
                    // P() is compared with the sentinel e0.n_2.a; on a match a new r4_2 is built
                    // and passed to l0, otherwise the returned value is used as is.
                    var rememberedHostState = composerImpl.P()
                    val empty: f0_2 = e0.n_2.a
                    if (rememberedHostState === empty) {
                        rememberedHostState = r4_2()
                        composerImpl.l0(rememberedHostState)
                    }
                    val snackbarHostState = rememberedHostState as r4_2
                    // The AppState slot follows the same sentinel test on the value from B_2.h,
                    // and a new AppState starts from the host state above and null.
                    var rememberedAppState = B_2.h(composerImpl, false, -1219263523)
                    if (rememberedAppState === empty) {
                        rememberedAppState = e0.e_2.C(AppState(snackbarHostState, null), f0_2.e)
                        composerImpl.l0(rememberedAppState)
                    }
                    val appState = rememberedAppState as e0_2<*>
                    composerImpl.r(false)
                    val rememberedScope = composerImpl.P()
                    // Coroutine scope tied to the composition, created once and remembered
                    val scope: K_2 = ((if (rememberedScope === empty) {
                        W3.a_2.f(N_2.j(EmptyCoroutineContext, composerImpl), composerImpl)
                    } else {
                        rememberedScope
                    }) as e0.B_2).a
                    // Kind 1 forwards its target unchanged, so this cast also applies to the
                    // activity given to kind 2.
                    val activity = target as AuthenticationActivity
                    // H_2 receives 1, appState, navController, the activity, text and enabled, and
                    // builds the content that AppStateHost shows.
                    AppStateHost(
                        appState,
                        scope,
                        m0.b_2.c(-1388732647, composerImpl, H_2(1, appState, navController, activity, text, enabled)),
                        composerImpl,
                        454
                    )
                }
            }
            1 -> {
                if ((changedInt and 0xb) == 2 && (composer as s_2).F()) {
                    composer.U()
                } else {
                    // ThemedContent gets kind 0 of this class, with the same enabled, text and
                    // target, as its content.
                    ThemedContent(
                        false,
                        0L,
                        false,
                        m0.b_2.c(-41001276, composer, AuthScreenContent(enabled, text, 0, target)),
                        composer,
                        3072,
                        7
                    )
                }
            }
            2 -> {
                if ((changedInt and 0xb) == 2 && (composer as s_2).F()) {
                    composer.U()
                } else {
                    val activity = target as AuthenticationActivity
                    // The activity's analyticsLogger goes through LocalAnalyticsLogger.c and is
                    // passed to e0.e_2.a together with kind 1 content.
                    e0.e_2.a(
                        LocalAnalyticsLogger.c(activity.analyticsLogger),
                        m0.b_2.c(-1098182894, composer, AuthScreenContent(enabled, text, 1, activity)),
                        composer,
                        56
                    )
                }
            }
            else -> {
                if ((changedInt and 0xb) == 2 && (composer as s_2).F()) {
                    composer.U()
                } else {
                    val modifier = q0.m.a
                    val composerImpl = composer as s_2
                    composerImpl.b0(-1012246158)
                    val onClick = target as Function0<*>
                    val onClickChanged = composerImpl.g(onClick)
                    var rememberedClick = composerImpl.P()
                    // The wrapper from od.v_2 is rebuilt when g reports a changed callback or
                    // nothing is stored yet, so a new callback never stays behind an old stored
                    // wrapper.
                    if (onClickChanged || rememberedClick === e0.n_2.a) {
                        rememberedClick = od.v_2(onClick, 14)
                        composerImpl.l0(rememberedClick)
                    }
                    val clickHandler = rememberedClick as Function0<*>
                    composerImpl.r(false)
                    // enabled goes only into c_2.c with the click wrapper; the text call below
                    // does not receive it.
                    val boxModifier: p_2 = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.c_2.c(modifier, enabled, null, clickHandler, 6),
                            1.0f
                        ),
                        16f
                    )
                    val measurePolicy: P_2 = t.e(q0.b_2.a, false)
                    val compoundKeyHash = composerImpl.P
                    val localMap: r0_2 = composerImpl.n()
                    val materializedModifier: p_2 = q0.a_2.c(composerImpl, boxModifier)
                    val constructor = P0.k_2.b
                    if (composerImpl.a !is e0.f_2) {
                        e0.e_2.y()
                    }
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    e0.e_2.I(composerImpl, measurePolicy, P0.k_2.g)
                    e0.e_2.I(composerImpl, localMap, P0.k_2.f)
                    val setCompositeKeyHash = P0.k_2.j
                    // W3.a_2.v runs only when O is set or the stored value differs from
                    // compoundKeyHash.
                    if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                        W3.a_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    e0.e_2.I(composerImpl, materializedModifier, P0.k_2.d)
                    // The style is field i of the f5_2 read through l(h5_2.a), and together with
                    // text it is the only value from this scope given to b5_2.b.
                    val textStyle: O_2 = (composerImpl.l(h5_2.a) as f5_2).i
                    b5_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                        composerImpl, 0, 0, 65534
                    )
                    composerImpl.r(true)
                }
            }
        }
    }

    /**
     * Kind 2 constructor.
     */
    constructor(activity: AuthenticationActivity, enabled: Boolean, text: String) : this(enabled, text, 2, activity)

}
