/*
 * Packs many unrelated two-argument callbacks into one Function2 whose body is picked by caseId,
 * with captured cast to whatever type that case needs. Cases 0 through 28 each have their own
 * body, and every other caseId runs a final set observer. The groups include composable bodies
 * that take a composer and a changed-flags Int, lifecycle observers that forward ON_RESUME to a
 * view model, drag and scroll handlers, comparators, size and anchor calculators, a header copier,
 * and snapshot-change observers over sets. Each case casts p1, p2 and captured without checks, so
 * a caseId paired with the wrong captured object or arguments fails at the cast with
 * ClassCastException. The class keeps no state between calls; any state lives in the captured
 * object.
 */
package app.ui.lambdas

import T3.v1_2
import android.graphics.RectF
import android.webkit.WebView
import androidx.compose.foundation.layout.FillElement
import auth.PasswordUiState
import app.ui.content.H3_2
import app.ui.content.L3_2
import app.ui.content.M3_2
import app.ui.content.U1_2
import app.ui.content.b5_2
import app.ui.content.w3_2
import app.ui.content.x2_2
import app.ui.content.x3_2
import com.dralavel.main.intro.presentation.viewmodel.IntroViewModel
import com.dralavel.product.presentation.viewmodel.PickupLocationViewModel
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import com.dralavel.product.presentation.viewmodel.ProductsFilterViewModel
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import app.ui3.ComposeHelpers
import kotlin.comparisons.ComparisonsKt
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction
import pickuplocation.PickupStore
import productlist.ProductListResumeEvent
import productsfilter.ProductsFilterLambda
import registration.FunctionCallLambda
import app.input2.RegistrationUiState
import searchproductlist.SearchListResumeEvent
import app.catalog.model.StoreDetailsModel
import app.text.AppColors
import app.text.AppTypography
import webview.WebViewFactory

/**
 * Two-argument lambda whose body is selected by [caseId]; [captured] is the object that body works on.
 */
class DispatchingLambda(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Returns whatever the chosen case yields: Unit for most, true for cases 0 and 11, an Int for
     * the comparator, a Pair for the sheet anchors, the resolvedString value, an l1.h_2, or a
     * nullable Long; callers must know which case they built to use the result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                // The floats reach E.I0_2 in swapped order, p2f before p1f; swapping them back
                // would change which value E.I0_2 receives first.
                val p1f = (p1 as Number).toFloat()
                val p2f = (p2 as Number).toFloat()
                val vm = captured as E.M0
                Rg.P_2.p(vm.B0(), null, null,
                    E.I0_2(vm, p2f, p1f, null), 3)
                // Returns true as soon as Rg.P_2.p returns; nothing in this case waits on the
                // E.I0_2 instance.
                return true
            }
            1 -> {
                val composer = p1 as e0.o_2
                val changed = (p2 as Number).toInt()
                // The body is emitted unless (changed and 0xB) equals 2 and F() returns true, in
                // which case only U() runs; for example, changed = 3 gives 3 and emits, while
                // changed = 2 gives 2 and defers to F().
                if ((changed and 0xB) != 2 || !(composer as e0.s_2).F()) {
                    val vm = captured as ProductsFilterViewModel
                    ComparisonsKt.q(ProductsFilterLambda(vm, 6), composer, 0)
                } else {
                    (composer as e0.s_2).U()
                }
                return Unit
            }
            2 -> {
                val change = p1 as J0.u_2
                val offset = (p2 as w0.b_2).a
                val self = captured as G.Y
                // Nothing happens unless the captured predicate S returns true for this change.
                if (self.S.invoke(change) as Boolean) {
                    // X guards a one-time setup: the first accepted change creates V if it is
                    // missing, sets X and calls Rg.P_2.p with G.X once; later changes go straight
                    // to the calculation below.
                    if (!self.X) {
                        if (self.V == null) {
                            self.V = a8.b_2.c(Int.MAX_VALUE, 6, null)
                        }
                        self.X = true
                        Rg.P_2.p(self.B0(), null, null, G.X(self, null), 3)
                    }
                    // Each offset component is multiplied by the sign of the matching component of
                    // change.c, so the result follows the direction of the change; for example, e
                    // and f values of (-4, 3) give signs (-1, 1), and an offset of (10, 10)
                    // becomes (-10, 10) before w0.b_2.h combines it with the position.
                    val signumX = Math.signum(w0.b_2.e(change.c))
                    val position = change.c
                    val signumY = Math.signum(w0.b_2.f(position))
                    val velocity = w0.b_2.h(position, rg.d_2.d(w0.b_2.e(offset) * signumX, w0.b_2.f(offset) * signumY))
                    val sc = self.V
                    // V is a mutable field read again here after setup, so the result is only
                    // passed to l when V is non-null.
                    if (sc != null) {
                        sc.l(G.D_2(velocity))
                    }
                }
                return Unit
            }
            3 -> {
                val composer = p1 as e0.o_2
                val changed = (p2 as Number).toInt()
                // Uses the same flag test as case 1; when it fails, only U() is called and no node
                // is built.
                if ((changed and 0xB) != 2 || !(composer as e0.s_2).F()) {
                    // The same fillElement is used twice: once through q0.a_2.c as the outer
                    // node's modifier, and again as the modifier passed with the WebViewFactory
                    // child.
                    val fillElement: FillElement = androidx.compose.foundation.layout.d_2.c
                    val measurePolicy = J.y_2.a(J.m.c, q0.b_2.m, composer, 0)
                    val composerImpl = composer as e0.s_2
                    val compositeKeyHash = composerImpl.P
                    val compositionLocalMap = composerImpl.n()
                    val modifier = q0.a_2.c(composer, fillElement)
                    val constructor = P0.k_2.b
                    if (composerImpl.a !is e0.f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    } else {
                        composerImpl.f0()
                        // O decides between m(constructor) and o0(); every step after this runs on
                        // both paths.
                        if (composerImpl.O) {
                            composerImpl.m(constructor)
                        } else {
                            composerImpl.o0()
                        }
                        e0.e_2.I(composer, measurePolicy, P0.k_2.g)
                        e0.e_2.I(composer, compositionLocalMap, P0.k_2.f)
                        val setter5 = P0.k_2.j
                        // The key hash is written through W3.a_2.v only when O is true or P() no
                        // longer equals the value read from the P property before the node
                        // started.
                        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                            W3.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setter5)
                        }
                        e0.e_2.I(composer, modifier, P0.k_2.d)
                        // The captured WebView is wrapped in WebViewFactory with tag 0 and placed
                        // as the only child; r(true) follows it, pairing with the earlier f0()
                        // call.
                        val webView = captured as WebView
                        androidx.compose.ui.viewinterop.a_2.a(WebViewFactory(webView, 0), fillElement, null, composer, 48, 4)
                        composerImpl.r(true)
                    }
                } else {
                    (composer as e0.s_2).U()
                }
                return Unit
            }
            4 -> {
                // The store model and its list index are combined into one PickupStore event and
                // passed to the view model.
                val details = p1 as StoreDetailsModel
                val idx = (p2 as Number).toInt()
                val entity = PickupStore(details, idx)
                val vm = captured as PickupLocationViewModel
                vm.onEvent(entity)
                return Unit
            }
            5 -> {
                // Only the low 32 bits of x reach base.a: x = 0x0000000500000040 passes 0x40 = 64
                // as the second argument, with 0 as the first, and G5.e_2.d then packs the result
                // with a leading 0.
                val x = (p1 as l1.j_2).a
                val dir = p2 as l1.k_2
                val base = captured as q0.f_2
                val packed = G5.e_2.d(0, base.a(0, (x and 0xFFFFFFFFL).toInt()))
                return l1.h_2(packed)
            }
            6 -> {
                val x = (p1 as l1.j_2).a
                val dir = p2 as l1.k_2
                val base = captured as q0.c_2
                // The size comes straight from base.a, with 0L as its first argument and both
                // inputs passed through.
                val size = base.a(0L, x, dir)
                return l1.h_2(size)
            }
            7 -> {
                val composer = p1 as e0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 2 && (composer as e0.s_2).F()) {
                    composer.U()
                } else {
                    val state = captured as PasswordUiState
                    // The drawable resource depends only on isPasswordVisible, one id for true and
                    // the other for false, and is looked up again each time this body is emitted.
                    val drawable = com.bumptech.glide.c_2.y(if (state.isPasswordVisible) 2131231247 else 2131231246, composer, 0)
                    U1_2.a(drawable, null, null, 0L, composer, 56, 12)
                }
                return Unit
            }
            8 -> {
                val lifecycleOwner = p1 as androidx.lifecycle.w_2
                val event = p2 as androidx.lifecycle.n_2
                // Only ON_RESUME reaches the view model, and every other lifecycle event returns
                // Unit with no effect, so the event fires on each resume, including the first.
                if (event == androidx.lifecycle.n_2.ON_RESUME) {
                    val resumeEvent = ProductListResumeEvent
                    (captured as ProductListViewModel).onEvent(resumeEvent)
                }
                return Unit
            }
            9 -> {
                val composer = p1 as e0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 2 && (composer as e0.s_2).F()) {
                    composer.U()
                } else {
                    val modifierCompanion = q0.m.a
                    // The same 8f horizontal padding from a_2.o is applied both inside and outside
                    // the d_2.w wrapper, so the row receives it twice.
                    val horizontalPadding = 8f
                    val padH = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.w(
                            androidx.compose.foundation.layout.a_2.o(modifierCompanion, horizontalPadding, 0.0f, 2), null, 3),
                        horizontalPadding, 0.0f, 2)
                    val composerImpl = composer as e0.s_2
                    // The calls between b0(-1993447882) and r(false) hold the remembered click
                    // lambda.
                    composerImpl.b0(-1993447882)
                    val dispatcherCallback = captured as KFunction<*>
                    val changed2 = composerImpl.g(dispatcherCallback)
                    var rememberedValue = composerImpl.P()
                    // A new FunctionCallLambda is built only when g returns true for the captured
                    // function or the stored value equals e0.n_2.a, so repeated runs with the same
                    // callback hand the same lambda instance to clickable.
                    if (changed2 || rememberedValue == e0.n_2.a) {
                        rememberedValue = FunctionCallLambda(dispatcherCallback, 2)
                        composerImpl.l0(rememberedValue)
                    }
                    val lambdaRef = rememberedValue as Function0<Unit>
                    composerImpl.r(false)
                    val clickableMod = ComposeHelpers.clickable(padH, lambdaRef)
                    val rowAlign = q0.b_2.k
                    val spacing = 4f
                    // spacing 4f is used twice: as the gap passed to J.m.i for the row, and as the
                    // first padding argument of the divider further down.
                    val measurer = J.D0_2.b(J.m.i(spacing), rowAlign, composerImpl, 54)
                    val compositeKeyHash = composerImpl.P
                    val locals = composerImpl.n()
                    val rowMod = q0.a_2.c(composerImpl, clickableMod)
                    val constructor = P0.k_2.b
                    // This node is built with the same steps as the one in case 3, with measurer
                    // as the policy and rowMod as the modifier.
                    if (composerImpl.a !is e0.f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    } else {
                        composerImpl.f0()
                        if (composerImpl.O) {
                            composerImpl.m(constructor)
                        } else {
                            composerImpl.o0()
                        }
                        e0.e_2.I(composerImpl, measurer, P0.k_2.g)
                        e0.e_2.I(composerImpl, locals, P0.k_2.f)
                        val setter5 = P0.k_2.j
                        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                            W3.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setter5)
                        }
                        e0.e_2.I(composerImpl, rowMod, P0.k_2.d)
                        val imageUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/6/65/Flag_of_Qatar.svg/800px-Flag_of_Qatar.svg.png"
                        val imgMod = androidx.compose.foundation.layout.d_2.o(rh.h_2.e(modifierCompanion, Q.f_2.a), 20f)
                        M4.r_2.b(imageUrl, null, imgMod, null, null, N0.l.a, 0.0f, composerImpl, 27702, 64480)
                        val fontSize = ComposeHelpers.toSp(14)
                        val lineHeight = ComposeHelpers.toSp(18)
                        val textStyle = Y0.O_2.a(AppTypography.baseTextStyle, AppColors.textColor, fontSize, null, null, 0L, null, 0, 0, lineHeight, null, null, 16646140)
                        val textMod = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, 0.0f, 2f, 0.0f, 11)
                        // The prefix text uses a 14 sp size and an 18 sp line height, built from
                        // the base typography and text colour just above.
                        b5_2.b("+974", textMod, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composerImpl, 54, 0xC00, 57340)
                        val dividerMod = androidx.compose.foundation.layout.d_2.s(
                            androidx.compose.foundation.layout.d_2.f(
                                androidx.compose.foundation.layout.a_2.q(modifierCompanion, spacing, 0.0f, 0.0f, 0.0f, 14), 36f),
                            1f)
                        val dividerColor = AppColors.dividerColor
                        w3_2.p(dividerMod, 0.0f, dividerColor, composerImpl, 6, 2)
                        composerImpl.r(true)
                    }
                }
                return Unit
            }
            10 -> {
                val composer = p1 as e0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) != 2 || !(composer as e0.s_2).F()) {
                    val state = captured as RegistrationUiState
                    val drawable = com.bumptech.glide.c_2.y(if (state.isPasswordVisible) 2131231247 else 2131231246, composer, 0)
                    U1_2.a(drawable, null, null, 0L, composer, 56, 12)
                } else {
                    (composer as e0.s_2).U()
                }
                return Unit
            }
            11 -> {
                val p1f = (p1 as Number).toFloat()
                val p2f = (p2 as Number).toFloat()
                val vm = captured as M.W_2
                // The delta depends on orientation: p2 when R is Vertical and p1 otherwise; for
                // example, arguments (3f, 7f) give 7f when vertical and 3f when not.
                val delta = if (vm.R == G.j0_2.Vertical) p2f else p1f
                Rg.P_2.p(vm.B0(), null, null,
                    M.U_2(vm, delta, null), 3)
                return true
            }
            12 -> {
                val scrollScope = p1 as G.r0_2
                val idx = (p2 as Number).toInt()
                val vm = captured as N.F_2
                // The incoming index goes through vm.i before vm.r.i receives it, so vm.r sees the
                // mapped value, not the raw index.
                val i = vm.i(idx)
                vm.r.i(i)
                return Unit
            }
            13 -> {
                val lifecycleOwner = p1 as androidx.lifecycle.w_2
                val event = p2 as androidx.lifecycle.n_2
                if (event == androidx.lifecycle.n_2.ON_RESUME) {
                    val resumeEvent = SearchListResumeEvent
                    (captured as SearchProductListViewModel).onEvent(resumeEvent)
                }
                return Unit
            }
            14 -> {
                val layoutCoords = p1 as x0.u_2
                val constraints = p2 as A0.c_2
                val layoutNode = captured as P0.k0_2
                // f0 records the outcome: false after the work has run through the snapshot
                // observer, and true when N.F() returns false and nothing ran.
                if (layoutNode.N.F()) {
                    val implC = (P0.N_2.a(layoutNode.N)) as Q0.y_2
                    val snapshotObserver = implC.getSnapshotObserver()
                    val snapshotOwner = P0.k0_2.i0
                    // Bc.a_2 bundles the node, coordinates and constraints with tag 14, so the
                    // observer runs them under P0.f_2.r.
                    val fn = Bc.a_2(layoutNode, layoutCoords, constraints, 14)
                    snapshotObserver.a(layoutNode, P0.f_2.r, fn)
                    layoutNode.f0 = false
                } else {
                    layoutNode.f0 = true
                }
                return Unit
            }
            15 -> {
                val composer = p1 as e0.o_2
                val changed = (p2 as Number).toInt()
                // This case and case 26 test (changed and 3) rather than 0xB; changed = 2 passes
                // both forms, while changed = 0xA passes only this one, because 0xA and 3 is 2 but
                // 0xA and 0xB is 0xA.
                if ((changed and 3) == 2 && (composer as e0.s_2).F()) {
                    composer.U()
                } else {
                    val node = captured as Q0.a_2
                    node.a(composer, 0)
                }
                return Unit
            }
            16 -> {
                val scope = p1 as n0.b_2
                val value = (p2 as Number).toLong()
                // Returns the Long itself when W.f0_2.a accepts it for the captured object, and
                // null otherwise, so a rejected 42 gives null rather than 0.
                return if (W.f0_2.a(captured as W.c0_2, value)) value else null
            }
            17 -> {
                val composer = p1 as e0.o_2
                val changed = (p2 as Number).toInt()
                val composerImpl = composer as e0.s_2
                // b0 and r(false) bracket the string lookup, and the result is returned as is, so
                // this case yields a value rather than Unit.
                composerImpl.b0(-1451087197)
                val res = captured as R.u0_2
                val result = res.resolvedString(composerImpl, 0)
                composerImpl.r(false)
                return result
            }
            18 -> {
                val coords = p1 as J0.u_2
                val offset = (p2 as w0.b_2).a
                val node = captured as R.w0_2
                // Only the offset is used, passed to the captured node through d; the change
                // argument is not read.
                node.d(offset)
                return Unit
            }
            19 -> {
                val key = p1 as String
                val value = p2 as String
                val headerNames = eg.r_2.a
                // The comparison is exact and case-sensitive, so only a key spelled
                // "Content-Length" is dropped; "content-length" is still copied to the builder.
                if (key != "Content-Length") {
                    val builder = captured as mh.F_2
                    builder.a(key, value)
                }
                return Unit
            }
            20 -> {
                val p1hint = p1 as T3.A_2
                val p2hint = p2 as T3.A_2
                val changed = captured as v1_2
                // Each hint is checked on its own, PREPEND against p1hint and APPEND against
                // p2hint, so one call may update both, one or neither; an update stores the value
                // in a and passes it to b.d.
                if (T3.y_2.e(changed, p1hint.a, T3.J_2.PREPEND)) {
                    p1hint.a = changed
                    p1hint.b.d(changed)
                }
                if (T3.y_2.e(changed, p2hint.a, T3.J_2.APPEND)) {
                    p2hint.a = changed
                    p2hint.b.d(changed)
                }
                return Unit
            }
            21 -> {
                val composer = p1 as e0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 2 && (composer as e0.s_2).F()) {
                    composer.U()
                } else {
                    val vm = captured as IntroViewModel
                    G5.e_2.i(R.q_2(vm, 11), composer, 0)
                }
                return Unit
            }
            22 -> {
                val runHistory = p1 as Boolean
                val excludeHidden = (p2 as Number).toLong()
                val self = captured as W.Y
                // The value of e() is read before the loop so that the g() check below can compare
                // the rebuilt range with it; the later check reads e() again.
                val changed = self.e()
                val coroutine = x.s_2.a
                val map = x.D_2()
                val directive = self.j()
                val stateSource = self.a
                val ordered = stateSource.c(directive)
                val num = ordered.size
                var visibleRange: W.q_2? = null
                var index = 0
                // Only an element whose a equals excludeHidden yields d(); that result is stored
                // in map under the key and merged into visibleRange.
                while (index < num) {
                    val hiddenState = ordered[index]
                    val placeable = (hiddenState as W.m)
                    val x = if (placeable.a == excludeHidden) placeable.d() else null
                    if (x != null) {
                        map.h(placeable.a, x)
                    }
                    // Until visibleRange is non-null, each x replaces it outright, even a null
                    // one; after that, only non-null x values are merged in.
                    if (visibleRange != null) {
                        if (x != null) {
                            var start = x.b
                            val flagA = x.c
                            val flagB = visibleRange.c
                            val flagsOverlap = !flagB && !flagA
                            // When neither c flag is set, visibleRange is copied through W.q_2.a
                            // with x.b; otherwise a new range takes its start from x (a if x.c,
                            // else b) and its end from visibleRange (b if its c, else a), with the
                            // flag set to true.
                            if (flagsOverlap) {
                                visibleRange = W.q_2.a(visibleRange, null, start, false, 5)
                            } else {
                                start = if (flagA) x.a else start
                                val end = if (flagB) visibleRange.b else visibleRange.a
                                visibleRange = W.q_2(start, end, true)
                            }
                        }
                    } else {
                        visibleRange = x
                    }
                    index++
                }
                // With g() true and a range different from the value read earlier, F0.b_2.a
                // receives 9, but only when the field e is non-null.
                if (self.g() && visibleRange != changed) {
                    val listener = self.e
                    if (listener != null) {
                        (listener as F0.b_2).a(9)
                    }
                }
                // map and the callback d are only touched when the range differs from what e()
                // returns now, so an unchanged range leaves both alone.
                if (visibleRange != self.e()) {
                    stateSource.l.setValue(map)
                    val callback = self.d as Function1<Any?, Any?>
                    callback.invoke(visibleRange)
                }
                // These three calls run after the loop whether or not any update happened.
                self.l(runHistory)
                self.h.b()
                self.n(false)
                return Unit
            }
            23 -> {
                val leftBound = p1 as W.m
                val rightBound = p2 as W.m
                val ml = leftBound.c()
                val mr = rightBound.c()
                val self = captured as N0.w_2
                val left: Long = 0L
                // A missing c() result falls back to 0L, so that element compares as if its packed
                // position were 0L.
                val leftCenter = if (ml != null) self.K(ml, left) else left
                var right = left
                if (mr != null) right = self.K(mr, right)
                // Ordering uses the f component first and the e component only to break ties; for
                // example, f values 5 and 5 with e values 2 and 9 give a negative result, which
                // puts the left element first.
                return if (w0.b_2.f(leftCenter) == w0.b_2.f(right)) {
                    compareValues(w0.b_2.e(leftCenter), w0.b_2.e(right))
                } else {
                    compareValues(w0.b_2.f(leftCenter), w0.b_2.f(right))
                }
            }
            24 -> {
                val left = p1 as RectF
                val right = p2 as RectF
                // Both rectangles go through x0.Q_2.H before builder.d compares them, and its
                // result is returned unchanged.
                val leftCorner = x0.Q_2.H(left)
                val rightCorner = x0.Q_2.H(right)
                val builder = captured as O2.n_2
                return builder.d(leftCorner, rightCorner)
            }
            25 -> {
                val x = (p1 as l1.j_2).a
                // maxHeight is read from the packed constraint by l1.a_2.h and, together with x
                // and the sheet state, fills a fresh c0.D_2 through x2_2.
                val maxHeight = l1.a_2.h((p2 as l1.a_2).a)
                val sheetState = captured as L3_2
                val call = x2_2(maxHeight, x, sheetState)
                val groupBuilder = c0.D_2()
                call.invoke(groupBuilder)
                val anchors = groupBuilder.a
                val draggableAnchors = c0.L_2(anchors)
                // The current value is read from sheetState here, so the choice below matches the
                // anchors just built.
                val currentValue = sheetState.c.h.getValue() as M3_2
                // Keep the current sheet value if it still has an anchor, otherwise fall back
                val enumState = when (currentValue) {
                    M3_2.Hidden -> {
                        M3_2.Hidden
                    }
                    // Expanded also prefers PartiallyExpanded: with both anchored, an Expanded
                    // sheet is returned as PartiallyExpanded; with only Expanded anchored it stays
                    // Expanded; with neither it becomes Hidden.
                    M3_2.PartiallyExpanded, M3_2.Expanded -> {
                        val partial = M3_2.PartiallyExpanded
                        if (anchors.containsKey(partial)) {
                            partial
                        } else {
                            val expanded = M3_2.Expanded
                            if (anchors.containsKey(expanded)) {
                                expanded
                            } else {
                                M3_2.Hidden
                            }
                        }
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Pair(draggableAnchors, enumState)
            }
            26 -> {
                val composer = p1 as e0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && (composer as e0.s_2).F()) {
                    composer.U()
                } else {
                    // The modifier chain is built in order: layout id "indicatorRipple", then the
                    // theme shape through rh.h_2.e, then the captured interaction source and
                    // ripple through e_2.a.
                    val layoutIdMod = androidx.compose.ui.layout.a_2.c(q0.m.a, "indicatorRipple")
                    val themeShape = H3_2.a(d0.p_2.d, composer)
                    val combinedMod = rh.h_2.e(layoutIdMod, themeShape)
                    val ripple = x3_2.a(0.0f, composer, 0, 7)
                    val interactionSource = captured as c0.N_2
                    val finalMod = androidx.compose.foundation.e_2.a(combinedMod, interactionSource, ripple)
                    J.t.a(finalMod, composer, 0)
                }
                return Unit
            }
            27 -> {
                val composer = p1 as e0.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2) {
                    val composerImpl = composer as e0.s_2
                    if (composerImpl.F()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                throw NullPointerException()
            }
            28 -> {
                val set = p1 as Set<*>
                val snap = p2 as o0.f_2
                val state = captured as e0.D0_2
                var callback: Continuation<Unit>? = null
                // Collection and the state.u() call both happen while holding state.b, and only
                // when the phase read from r is Idle or later in the e0.x0_2 order.
                synchronized(state.b) {
                    val phase = state.r.getValue() as e0.x0_2
                    if (phase.compareTo(e0.x0_2.Idle) >= 0) {
                        if (set is g0.g_2) {
                            // Walk the scatter set's metadata words; a byte below 0x80 marks an occupied slot
                            val builder = set.a
                            val elements = builder.b
                            val meta = builder.a
                            val last = meta.size - 2
                            if (last >= 0) {
                                var slot = 0
                                while (true) {
                                    var word = meta[slot]
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                        // count is 8 for every word before last and 7 for the word
                                        // at last; for slot 0 and last 2, slot - last is -2, inv()
                                        // gives 1 and ushr 31 gives 0, while at slot == last inv()
                                        // of 0 is -1 and ushr 31 gives 1.
                                        val count = 8 - ((slot - last).inv() ushr 31)
                                        var byteIndex = 0
                                        while (byteIndex < count) {
                                            if ((word and 0xFFL) < 128L) {
                                                // Slot and byte position give the element index, so
                                                // slot 2 and byte 3 read elements[19].
                                                val item = elements[(slot shl 3) + byteIndex]
                                                // An item of type o0.u_2 is passed to state.g.d only
                                                // when c(1) returns true; any other item is always
                                                // passed on.
                                                if (item !is o0.u_2 || item.c(1)) {
                                                    state.g.d(item)
                                                }
                                            }
                                            word = word shr 8
                                            byteIndex++
                                        }
                                        // A count below 8 occurs only at the last word, so the
                                        // walk ends there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (slot == last) {
                                        break
                                    }
                                    slot++
                                }
                            }
                        } else {
                            // Sets of other types are walked directly with the same c(1) rule.
                            for (item in set) {
                                if (item is o0.u_2 && !item.c(1)) {
                                    continue
                                }
                                state.g.d(item)
                            }
                        }
                        callback = state.u()
                    }
                }
                // The continuation from state.u() is resumed only after the lock on state.b is
                // released, so the resume never runs while the lock is held; a null result skips
                // it.
                callback?.resumeWith(Result.success(Unit))
                return Unit
            }
            else -> {
                val set = p1 as Set<*>
                val snap = p2 as o0.f_2
                if (set is g0.g_2) {
                    val builder = set.a
                    val elements = builder.b
                    val meta = builder.a
                    val last = meta.size - 2
                    if (last >= 0) {
                        var slot = 0
                        while (true) {
                            var word = meta[slot]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val count = 8 - ((slot - last).inv() ushr 31)
                                var idx = 0
                                while (idx < count) {
                                    if ((word and 0xFFL) < 128L) {
                                        val item = elements[(slot shl 3) + idx]
                                        // The first item that is not an o0.u_2 or passes c(4)
                                        // triggers a single call to l with the whole set and
                                        // returns at once; later items are not checked.
                                        if (item !is o0.u_2 || item.c(4)) {
                                            (captured as Tg.k_2).l(set)
                                            return Unit
                                        }
                                    }
                                    word = word shr 8
                                    idx++
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (slot == last) {
                                break
                            }
                            slot++
                        }
                    }
                    return Unit
                }
                // An empty set returns before the loop, which would find nothing anyway.
                if (set.isEmpty()) {
                    return Unit
                }
                for (item in set) {
                    if (item is o0.u_2 && !item.c(4)) {
                        continue
                    }
                    // As on the scatter-set path, l receives the whole set rather than the
                    // matching item, and at most once per call.
                    val effect = captured as Tg.k_2
                    effect.l(set)
                    return Unit
                }
                return Unit
            }
        }
    }
}
