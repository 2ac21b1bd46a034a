/*
 * One Lambda class holds five unrelated composable bodies, and kind picks one per invoke call.
 * Kind 0 emits a coloured layout node that wraps a card. Kind 1 returns a remembered draw
 * modifier. Kind 2 runs content and then draws a rotating drop-down arrow. Kind 3 draws a NavItem
 * icon. Every other kind builds six navigation callbacks around a controller. content is cast to a
 * different type in each branch, so kind and content must be paired to match, or invoke throws
 * ClassCastException. selected switches colours, icons, descriptions and rotation.
 */
package app.ui.compose2

import D0.N_2
import D0.u_2
import J.t
import P0.k_2
import R3.F_2
import W.q0_2
import app.ui.content.J1_2
import app.ui.content.M_2
import app.ui.content.U1_2
import app.ui.content.w3_2
import e0.f_2
import e0.n_2
import e0.o_2
import e0.s_2
import kotlin.jvm.internal.Lambda
import navactions.NavAction
import navactions.NavRouteAction
import navcallbacks.NavCallback
import navhandlers.NavHandler
import navitems.NavItem
import app.flow.m
import app.flow.p_2
import app.text.AppColors
import x0.Q_2
import x0.Y
import x0.x_2

class ComposeBlockLambda(
    val kind: Int,
    val content: Any,
    val selected: Boolean
) : Lambda<Any?>(3), Function3<Any?, Any?, Int, Any?> {

    /**
     * Reorders the arguments onto the primary constructor, so any function can be stored as
     * content and cast later according to kind.
     */
    constructor(function: Function<*>, selected: Boolean, kind: Int) : this(kind, function, selected)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Int): Any? {
        // Kinds 4 and above, and negative kinds, all fall through to the else branch.
        return when (kind) {
            0 -> {
                val composer = p2 as o_2?
                // Skip when nothing changed and the composer allows skipping
                if ((p3 and 0x51) == 16 && (composer as s_2).F()) {
                    composer.U()
                } else {
                    val background = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.c,
                        if (selected) AppColors.selectedBackground else AppColors.unselectedBackground,
                        Q_2.a
                    )
                    // selected chooses between q0.b_2.c and q0.b_2.a. The false argument is passed
                    // unchanged.
                    val measurePolicy = t.e(if (selected) q0.b_2.c else q0.b_2.a, false)
                    val composerImpl = composer as s_2
                    // The hash is captured before the node starts so it can be compared against
                    // the node's stored value further down.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = q0.a_2.c(composer, background)
                    val constructor = k_2.b
                    if (composerImpl.a !is f_2) {
                        e0.e_2.y()
                    }
                    // f0 opens the node, and the r(true) below closes it. When O is true, the node
                    // is built from k_2.b; otherwise o0 is called.
                    composerImpl.f0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    e0.e_2.I(composer, measurePolicy, k_2.g)
                    e0.e_2.I(composer, localMap, k_2.f)
                    val setCompositeKeyHash = k_2.j
                    // The hash setter runs only when O is true or when the stored hash differs, so
                    // unchanged nodes skip that write.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        W3.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.e_2.I(composer, materialized, k_2.d)
                    // content must be a p_2 in this branch. It is wrapped by d_2.o(…, 24) and then
                    // a_2.m(…, 2) before being passed as the card's modifier.
                    w3_2.e(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.o(
                                content as p_2,
                                24
                            ),
                            2
                        ),
                        Q.f_2.a,
                        w3_2.s(AppColors.cardContainer, 0L, 0L, composer, 0, 14),
                        null,
                        null,
                        InnerCardContentLambda.INSTANCE,
                        composer,
                        196608,
                        24
                    )
                    // Closes the node opened by f0. It has to come after the card is emitted so
                    // the card becomes that node's child.
                    composerImpl.r(true)
                }
                Unit
            }
            1 -> {
                val tag = p1 as p_2
                val composer = p2 as s_2

                // Opens a keyed group that is closed by r(false) further down. The two calls must
                // stay paired on every path.
                composer.b0(-196777734)
                val color = (composer.l(W.r0_2.a) as q0_2).a
                val changed = composer.f(color)
                val inner = content as Function0<*>
                // The cached value is rebuilt when color, inner or selected has changed, or when
                // the slot still holds n_2.a. Otherwise the value stored by an earlier composition
                // is reused.
                val invalid = changed or composer.g(inner) or composer.h(selected)
                var cached = composer.P()
                if (invalid || cached === n_2.a) {
                    cached = W.e_2(color, inner, selected)
                    composer.l0(cached)
                }
                // Here p1 is the p_2 being extended, while content is the Function0 captured in
                // the cached value.
                val result = androidx.compose.ui.draw.a_2.b(tag, cached as Function1<Any?, Unit>)
                composer.r(false)
                result
            }
            2 -> {
                // This branch masks flags with 0x11 rather than 0x51. For example, p3 = 0x50 gives
                // 0x10 here and can skip, but under 0x51 it gives 0x50 and always renders.
                val composer = p2 as o_2?
                if ((p3 and 0x11) == 16 && (composer as s_2).F()) {
                    composer.U()
                } else {
                    (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    // The same m.a modifier is used both for the J.e_2.b call and as the base of
                    // the rotated icon.
                    val modifier = m.a
                    J.e_2.b(composer, androidx.compose.foundation.layout.d_2.o(modifier, M_2.e))
                    // The icon is held in the static I6.i_2.c, so it is built only on the first
                    // call in the process and then shared by every instance.
                    var icon = I6.i_2.c
                    // Build the drop-down arrow vector once and cache it
                    if (icon == null) {
                        val builder = D0.e_2("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val emptyPathData = N_2.a
                        val fill = Y(x_2.b)
                        val pathNodes = ArrayList<Any>(32)
                        // The node list starts at (7,10) and adds steps of (5,5) and (5,-5) before
                        // j_2.c, inside a 24 by 24 viewport.
                        pathNodes.add(D0.n_2(7.0f, 10.0f))
                        pathNodes.add(u_2(5.0f, 5.0f))
                        pathNodes.add(u_2(5.0f, -5.0f))
                        pathNodes.add(D0.j_2.c)
                        D0.e_2.a(builder, pathNodes, fill)
                        icon = builder.b()
                        I6.i_2.c = icon
                    }
                    // Each branch opens a group with its own key, so the composer keeps the two
                    // string lookups in separate slots when selected flips.
                    val description = if (selected) {
                        val composerImpl = composer as s_2
                        composerImpl.b0(-1363773325)
                        val text = com.bumptech.glide.d_2.o0(composer, 2131952268)
                        composerImpl.r(false)
                        text
                    } else {
                        val composerImpl = composer as s_2
                        composerImpl.b0(-1363686990)
                        val text = com.bumptech.glide.d_2.o0(composer, 2131952272)
                        composerImpl.r(false)
                        text
                    }
                    // The arrow is rotated 180 degrees while selected and 0 degrees otherwise.
                    U1_2.b(icon, description, qc.i_2.i(modifier, if (selected) 180.0f else 0.0f), 0L, composer, 0, 8)
                }
                Unit
            }
            3 -> {
                val composer = p2 as o_2?
                if ((p3 and 0x51) == 16 && (composer as s_2).F()) {
                    composer.U()
                } else {
                    // content must be a NavItem, and selected chooses between its selectedIcon and
                    // unselectedIcon.
                    val item = content as NavItem
                    U1_2.a(
                        com.bumptech.glide.c_2.y(
                            if (selected) item.selectedIcon else item.unselectedIcon,
                            composer,
                            0
                        ),
                        null,
                        null,
                        x_2.i,
                        composer,
                        3128,
                        4
                    )
                }
                Unit
            }
            else -> {
                // Unlike the other branches, this one has no skip check and builds all six
                // callbacks on every call.
                val composer = p2 as o_2?

                val navController = content as F_2

                // All six callbacks wrap the same navController. The integer arguments are passed
                // unchanged to each class.
                val toggle = J1_2(2, navController, selected)
                val alpha = NavHandler(navController, 5)
                val scale = NavAction(navController, 29)
                val translateX = NavCallback(navController, 0)
                val translateY = NavCallback(navController, 1)
                val rotation = NavRouteAction(navController, 21)

                // The callbacks are passed by position, so their order here must match the
                // parameter order of I6.i_2.m.
                I6.i_2.m(toggle, alpha, scale, translateX, translateY, rotation, composer, 0)
                Unit
            }
        }
    }
}
