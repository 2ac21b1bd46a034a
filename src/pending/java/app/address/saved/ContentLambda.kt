/*
 * Implements one Function1 whose behaviour is chosen by the integer kind given at construction,
 * with first and second holding the two captured values that each branch casts to its own types.
 * The branches build lazy lists, help with drawing, route UI events, clean up after a Throwable,
 * create a WebView, format edit commands and resolve fonts. Kind 11 builds a kind 10 instance of
 * this same class, so one branch composes another. Each branch reads first and second only through
 * casts, so the kind and its captured values must be created together, and a mismatched pair
 * throws ClassCastException on invoke. Most branches return Unit, while kinds 3, 4, 11, 13, 20 and
 * 22 return a computed value.
 */
package app.address.saved

import A.H0_2
import J.G_2
import J.M0
import J.w0_2
import O2.A_2
import P0.M_2
import Rg.K_2
import Rg.N_2
import Rg.P_2
import W0.t
import android.content.Context
import android.graphics.Typeface
import android.os.CancellationSignal
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import app.address.picker.AddressPickerEvent
import app.address.picker.AddressPicked
import app.address.picker.PickerClosed
import app.address.picker.PickerDismissed
import app.checkout.ScreenLambda
import app.checkout.model.TimeSlot
import app.checkout.ui.UpdatePreferredTime
import app.clipboard.ClipText
import app.coupon.ui.CouponListLambda
import app.download.ui.DownloadSectionLambda
import app.download.ui.OrderDetailItemRenderer
import app.download.ui.OrderDetailUiState
import app.caldeza.details.CaldezaDetailsEvent
import app.caldeza.details.CaldezaDetailsSingletons
import app.caldeza.details.CaldezaDetailsUiState
import app.caldeza.details.NavigateToBenefits
import app.caldeza.details.NavigateToTransactions
import app.caldeza.details.RewardDetailsLambda
import app.payment.flow.PaymentWebViewClient
import payment.flow.PaymentWebViewUiState
import app.plp.filter.LazyItemContent
import app.sections.SectionListLambda
import app.sections.SectionListSingletons
import app.sections.SectionListUiState
import app.ui.lambdas.OtpTransformLambda
import app.ui.content.D3_2
import app.ui.content.F2_2
import app.ui.content.J_2
import app.ui.content.L1_2
import app.ui.content.L3_2
import app.ui.content.d3_2
import app.ui.content.q3_2
import app.ui.content.z1_2
import c0.O_2
import com.dralavel.R
import com.dralavel.cart.presentation.viewmodel.OrderSummaryViewModel
import d0.v_2
import d1.E_2
import d1.F_2
import d1.p_2
import d1.z_2
import e0.D0_2
import e0.L_2
import e0.e0_2
import e0.e1_2
import e0.x0_2
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import app.payment.r_2
import x0.Q_2
import x0.T_2
import x0.W_2
import x0.x_2
import x0.y_2

/**
 * kind picks the branch in invoke. first and second must have the runtime types that branch casts
 * them to.
 */
class ContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds a kind 24 instance with the argument order swapped: the Function2 becomes first and
     * the Function1 becomes second, which matches the casts in the kind 24 branch.
     */
    constructor(function: Function1<*, *>, function1: Function2<*, *, *>) : this(24, function1, function)

    /**
     * Kind 16 removes the h_2 in second from the i_2's collection r while holding lock d, and
     * resets the counter y to 0 once r is empty. Doing both under one lock means nothing can be
     * added between the emptiness check and the reset.
     */
    private fun releaseObserver(o1: Any?): Any? {
        val e = o1 as Throwable?
        val d2 = first as e0.i_2
        val d3 = d2.d
        val g1 = second as e0.h_2
        synchronized(d3) {
            d2.r.remove(g1)
            if (d2.r.isEmpty()) {
                d2.y.set(0)
            }
        }
        return Unit
    }

    /**
     * Kind 17 removes the j_2 in second from list d of the A_2 in first under lock c, so
     * concurrent edits to that list run one at a time. Removing an absent element leaves the list
     * unchanged.
     */
    private fun removeEntry(o1: Any?): Any? {
        val e = o1 as Throwable?
        val d2 = first as A_2
        val c = d2.c
        val g1 = second as Rg.j_2
        synchronized(c) {
            (d2.d as MutableList<Any?>).remove(g1)
        }
        return Unit
    }

    /**
     * Kind 18 treats second as the primary cause and o1 as a secondary failure. o1 is attached as
     * suppressed only when both exist and o1 is not a CancellationException. Example: second =
     * IOException with o1 = IllegalStateException gives an IOException with one suppressed. If o1
     * is a CancellationException, none is attached. If second is null, null is stored whatever o1
     * is.
     */
    private fun shutDownWith(o1: Any?): Any? {
        var e = o1 as Throwable?
        val d2 = first as D0_2
        val b1 = d2.b
        var g1 = second as Throwable?
        synchronized(b1) {
            if (g1 != null) {
                if (e != null) {
                    if (e is CancellationException) {
                        e = null
                    }
                    if (e != null) {
                        g1!!.addSuppressed(e!!)
                    }
                }
            } else {
                g1 = null
            }
            // The cause is stored and ShutDown is sent through r inside the same lock on b, so
            // other code holding that lock sees both together.
            d2.d = g1
            d2.r.k(x0_2.ShutDown)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Any value not listed, including a negative one, reaches the else branch.
     */
    override fun invoke(o1: Any?): Any? {
        // Null placeholder appended to the else branch's log line when the seven-day list is null.
        val integer: Int? = null
        when (kind) {
            // Kind 0 passes T the address count, null, a CouponListLambda over the same list and a
            // LazyItemContent wrapped by m0.a_2, so the item count always equals addresses.size at
            // call time. The callback in second reaches each item through LazyItemContent.
            0 -> {
                val h: K.h_2 = o1 as K.h_2
                val d2 = first as SavedAddressUiState
                val b1 = d2.addresses
                val size = b1.size
                val b = CouponListLambda(b1, 8)
                val g1 = second as Function1<*, *>
                val c = LazyItemContent(b1, d2, g1, 3)
                h.T(size, null, b, m0.a_2(-632812321, true, c))
                return Unit
            }
            // Kind 1 converts the numeric argument to Float and hands a J_2 holding it and the
            // L3_2 to P_2.p on the K_2 in first. Each call captures its own value.
            1 -> {
                val floatValue = (o1 as Number).toFloat()
                val g1 = second as L3_2
                val j = J_2(g1, floatValue, null)
                P_2.p(first as K_2, null, null, j, 3)
                return Unit
            }
            // Kind 2 joins first and second with a comma and space before passing them to t.e. For
            // example, "A" and "B" become "A, B".
            2 -> {
                t.e(o1 as W0.k_2, first as String + ", " + second as String)
                return Unit
            }
            // Kind 3 needs a list of at least five entries: two nullable Longs, two Ints that form
            // an inclusive range, and one more Int. Example: [5L, null, 2, 9, 1] gives l2 = 5, l3
            // = null and range 2..9, with 1 as the last argument. Fewer entries throw
            // IndexOutOfBoundsException, and a null in slot 2, 3 or 4 fails the non-null Int cast.
            3 -> {
                val list = o1 as List<*>
                val l2 = list[0] as Long?
                val l3 = list[1] as Long?
                val intValue = list[2] as Int
                val intValue1 = list[3] as Int
                val range = IntRange(intValue, intValue1)
                val intValue2 = list[4] as Int
                val d2 = first as D3_2
                val g1 = second as Locale
                return z1_2(l2, l3, range, intValue2, d2, g1)
            }
            // Kind 4 wraps the View and callback into a new L1_2 on every call and returns it
            // inside an H0_2 built with 8.
            4 -> {
                val l_ = o1 as L_2
                val d2 = first as View
                val g1 = second as Function0<*>
                val l1_ = L1_2(d2, g1)
                return H0_2(l1_, 8)
            }
            // Kind 5 sets the three values only when both floats are real numbers and b1 is
            // non-zero, because otherwise (e + b1) / b1 would be NaN or infinite. Example: e = 20
            // and b1 = 40 give 1.5, while b1 = 0 skips all three setters.
            5 -> {
                val t_ = o1 as T_2
                val e = (first as L3_2).c.e()
                val b1 = w0.e_2.b(t_.T)
                if (!e.isNaN() && !b1.isNaN() && b1 != 0.0f) {
                    // The d_2 value is read only after the guard passes, so skipped calls never
                    // evaluate it.
                    val floatValue = ((second as A.d_2).d() as Number).toFloat()
                    t_.i(F2_2.e(t_, floatValue))
                    t_.j(F2_2.f(t_, floatValue))
                    t_.s(Q_2.i(0.5f, (e + b1) / b1))
                }
                return Unit
            }
            // Kind 6 applies d on the r_2 with a band from f4 to f3 horizontally and from -b1/2 to
            // b1/2 vertically, then draws through m_.a(). This happens only when the d component
            // of the size from first is positive. Otherwise the content is drawn unchanged.
            6 -> {
                val m_ = o1 as M_2
                val a1 = ((first as Function0<*>).invoke() as w0.e_2).a
                val d2 = w0.e_2.d(a1)
                if (d2 > 0.0f) {
                    val c01 = m_.c0(d3_2.a)
                    val f1 = m_.c0((second as w0_2).b(m_.getLayoutDirection())) - c01
                    val f2 = 2f
                    // Right edge is twice c01 plus d2 plus f1. Example: c01 = 4, d2 = 100 and f1 =
                    // 6 give 114.
                    var f3 = c01 * f2 + (d2 + f1)
                    val layoutDirection = m_.getLayoutDirection()
                    val a2 = m_.a
                    // Right-to-left layouts mirror the edges against the full width
                    val f4: Float = if (layoutDirection == l1.k_2.Rtl) {
                        w0.e_2.d(a2.e()) - f3
                    } else {
                        kotlin.ranges.a_2.W(f1, 0.0f)
                    }
                    // In RTL, f4 is computed from the unmirrored f3 before f3 is overwritten.
                    // Swapping these two statements would mirror f3 twice.
                    if (m_.getLayoutDirection() == l1.k_2.Rtl) {
                        f3 = w0.e_2.d(a2.e()) - kotlin.ranges.a_2.W(f1, 0.0f)
                    }
                    val b1 = w0.e_2.b(a1)
                    // Vertical bounds are centred on zero: b1 = 40 gives -20 and 20.
                    val f5 = -b1 / f2
                    val f6 = b1 / f2
                    val a_ = m_.f0()
                    val q = a_.q()
                    // q is saved before the change and restored by A(q) in finally. f().e() and
                    // f().r() bracket the drawing, so the state comes back even when m_.a()
                    // throws.
                    a_.f().e()
                    try {
                        (a_.a as r_2).d(f4, f5, f3, f6, 0)
                        m_.a()
                    } finally {
                        a_.f().r()
                        a_.A(q)
                    }
                } else {
                    m_.a()
                }
                return Unit
            }
            // Kind 7 always makes one n0 call at c/2 shifted up by half of c01, using the x_2
            // value from first. A second call at the g1 value, shifted by the same half-width,
            // happens only when that value is greater than 0. Example: c01 = 4 places the first
            // call at c02 - 2.
            7 -> {
                val d_ = o1 as z0.d_2
                val c01 = d_.c0(q3_2.c)
                val d2 = first as e1_2
                val a1 = (d2.getValue() as x_2).a
                val c = v_2.c
                val f1 = 2f
                val c02 = d_.c0(c / f1)
                val f2 = c01 / f1
                z0.d_2.n0(d_, a1, c02 - f2, 0L, 0.0f, z0.h_2(c01, 0.0f, 0, 0, null, 30), 108)
                val g1 = second as e1_2
                if ((g1.getValue() as l1.e_2).a.compareTo(0f) > 0) {
                    z0.d_2.n0(d_, (d2.getValue() as x_2).a, d_.c0((g1.getValue() as l1.e_2).a) - f2, 0L, 0.0f,
                        z0.g_2.a, 108)
                }
                return Unit
            }
            // Kind 8 stores a new G_2 of (second, argument) in the state a of the O_2, replacing
            // the previous value on each call.
            8 -> {
                val m = o1 as M0
                val g1 = second as M0
                val g_ = G_2(g1, m)
                (first as O_2).a.setValue(g_)
                return Unit
            }
            // Kind 9 cancels the CancellationSignal if one is present, then calls f(null) on
            // second whether or not a Throwable arrived. Both steps run on normal and failed
            // completion alike.
            9 -> {
                val e = o1 as Throwable?
                val d2 = first as CancellationSignal?
                d2?.cancel()
                (second as Rg.x0_2).f(null)
                return Unit
            }
            // Kind 10 reads second.a() on every call, so a changed value is used without
            // rebuilding this instance.
            10 -> {
                val d_ = o1 as z0.d_2
                val a1 = (second as y_2).a()
                Q_2.n(d_, first as x0.M_2, a1)
                return Unit
            }
            // Kind 11 computes m_ once from the current size and layout direction. It then wraps a
            // kind 10 instance of this class in rc.c_2 with 12. m_ stays fixed for this call,
            // while the y_2 value is read again each time kind 10 runs.
            11 -> {
                val c_ = o1 as u0.c_2
                val e = c_.a.e()
                val layoutDirection = c_.a.getLayoutDirection()
                val m_ = (first as W_2).f(e, layoutDirection, c_)
                val g1 = second as y_2
                val d_ = ContentLambda(10, m_, g1)
                return c_.a(rc.c_2(12, d_))
            }
            // Kind 12 sends a picked address to first with an empty string as the first argument
            // and "Qatar" as the last. A close or a dismiss both invoke second, and any other
            // event is ignored.
            12 -> {
                val j_ = o1 as AddressPickerEvent
                if (j_ is AddressPicked) {
                    val a1 = j_.address
                    (first as Function4<Any?, Any?, Any?, Any?, Any?>).invoke("", a1, j_.location, "Qatar")
                } else {
                    val b1 = j_ == PickerClosed
                    val g1 = second as Function0<*>
                    if (b1) {
                        g1.invoke()
                    } else if (j_ == PickerDismissed) {
                        g1.invoke()
                    }
                }
                return Unit
            }
            // Kind 13 resolves a font for the K_2 request in second. When the request's a is a
            // d1.r_2, its candidate list r is narrowed to the best matches and loaded. Otherwise
            // the E_2 path near the end of this branch builds a Typeface.
            13 -> {
                val function = o1 as Function1<*, *>
                val d2 = first as p_2
                val d3 = d2.d
                val g1 = second as d1.K_2
                val a1 = d2.a
                val f1 = d2.f
                val a2 = g1.a
                var o2: Any? = null
                if (a2 is d1.r_2) {
                    var r: ArrayList<*> = a2.r
                    val b1 = g1.b
                    val c2 = g1.c
                    var list = ArrayList<Any?>()
                    for (o in r) {
                        val f_ = o as F_2
                        // The first pass keeps candidates whose b equals the requested b and whose
                        // c matches according to d1.v_2.a.
                        if (f_.b == b1 && d1.v_2.a(f_.c, c2)) {
                            list.add(o)
                        }
                    }
                    // No exact match: narrow by the second criterion, then pick the nearest candidates
                    if (list.isEmpty()) {
                        val list1 = ArrayList<Any?>()
                        for (o in r) {
                            if (d1.v_2.a((o as F_2).c, c2)) {
                                list1.add(o)
                            }
                        }
                        // r is replaced by the c-matching subset only when that subset is
                        // non-empty. If nothing matches c, the nearest-value search runs over
                        // every candidate.
                        if (!list1.isEmpty()) {
                            r = list1
                        }
                        // Picks one of three regimes by comparing the requested b with z_2.d and
                        // z_2.g: below d, above g, or between them. Each regime scans for z_, the
                        // largest a below the request, and z_1, the smallest a at or above it,
                        // stopping on an exact match.
                        val a3 = b1.a(z_2.d)
                        val a4 = b1.a
                        if (a3 < 0) {
                            var z_: z_2? = null
                            var z_1: z_2? = null
                            for (item in r) {
                                val b2 = (item as F_2).b
                                val i1 = b2.a.compareTo(a4)
                                val a5 = b2.a
                                if (i1 < 0) {
                                    if (z_ == null || a5.compareTo(z_.a) > 0) {
                                        z_ = b2
                                    }
                                } else {
                                    // Reaching this point means a5 >= a4, so a5 <= a4 holds only
                                    // on an exact match. Both slots take that match and the scan
                                    // stops.
                                    if (a5.compareTo(a4) <= 0) {
                                        z_ = b2
                                        z_1 = z_
                                        break
                                    }
                                    if (z_1 == null || a5.compareTo(z_1.a) < 0) {
                                        z_1 = b2
                                    }
                                }
                            }
                            // Below z_2.d the lower neighbour wins, and the upper one is only a
                            // fallback. Example: a values 300, 500 and 700 with a request of 400
                            // pick 300.
                            if (z_ == null) {
                                z_ = z_1
                            }
                            list = ArrayList<Any?>()
                            for (o in r) {
                                if ((o as F_2).b == z_) {
                                    list.add(o)
                                }
                            }
                        } else {
                            val g2 = z_2.g
                            if (b1.a(g2) > 0) {
                                var z_: z_2? = null
                                var z_1: z_2? = null
                                for (item in r) {
                                    val b2 = (item as F_2).b
                                    val i1 = b2.a.compareTo(a4)
                                    val a5 = b2.a
                                    if (i1 < 0) {
                                        if (z_ == null || a5.compareTo(z_.a) > 0) {
                                            z_ = b2
                                        }
                                    } else {
                                        if (a5.compareTo(a4) <= 0) {
                                            z_ = b2
                                            z_1 = z_
                                            break
                                        }
                                        if (z_1 == null || a5.compareTo(z_1.a) < 0) {
                                            z_1 = b2
                                        }
                                    }
                                }
                                // Above z_2.g the upper neighbour wins when one exists. With 300,
                                // 500 and 700, a request of 600 picks 700, and a request of 800
                                // falls back to 700 as the lower neighbour.
                                if (z_1 != null) {
                                    z_ = z_1
                                }
                                list = ArrayList<Any?>()
                                for (o in r) {
                                    if ((o as F_2).b == z_) {
                                        list.add(o)
                                    }
                                }
                            } else {
                                var z_: z_2? = null
                                var z_1: z_2? = null
                                for (item in r) {
                                    val b2 = (item as F_2).b
                                    // In the middle regime only candidates whose a is at most that
                                    // of z_2.g are scanned, and the upper neighbour is preferred.
                                    if (b2.a.compareTo(g2.a) <= 0) {
                                        val i1 = b2.a.compareTo(a4)
                                        val a5 = b2.a
                                        if (i1 < 0) {
                                            if (z_ == null || a5.compareTo(z_.a) > 0) {
                                                z_ = b2
                                            }
                                        } else {
                                            if (a5.compareTo(a4) <= 0) {
                                                z_ = b2
                                                z_1 = z_
                                                break
                                            }
                                            if (z_1 == null || a5.compareTo(z_1.a) < 0) {
                                                z_1 = b2
                                            }
                                        }
                                    }
                                }
                                if (z_1 != null) {
                                    z_ = z_1
                                }
                                list = ArrayList<Any?>()
                                for (o in r) {
                                    if ((o as F_2).b == z_) {
                                        list.add(o)
                                    }
                                }
                                // If the middle regime found nothing, the same scan repeats over
                                // candidates at or above z_2.g, again preferring the upper
                                // neighbour.
                                if (list.isEmpty()) {
                                    val g3 = z_2.g
                                    var z_3: z_2? = null
                                    var z_4: z_2? = null
                                    for (item in r) {
                                        val b2 = (item as F_2).b
                                        if (g3 == null || b2.a.compareTo(g3.a) >= 0) {
                                            val i1 = b2.a.compareTo(a4)
                                            val a5 = b2.a
                                            if (i1 < 0) {
                                                if (z_3 == null || a5.compareTo(z_3.a) > 0) {
                                                    z_3 = b2
                                                }
                                            } else {
                                                if (a5.compareTo(a4) <= 0) {
                                                    z_3 = b2
                                                    z_4 = z_3
                                                    break
                                                }
                                                if (z_4 == null || a5.compareTo(z_4.a) < 0) {
                                                    z_4 = b2
                                                }
                                            }
                                        }
                                    }
                                    if (z_4 != null) {
                                        z_3 = z_4
                                    }
                                    list = ArrayList<Any?>()
                                    for (o in r) {
                                        if ((o as F_2).b == z_3) {
                                            list.add(o)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Walks the chosen candidates in order. L6.i_2.L tests each candidate's e
                    // against 0, 1 and 2 to pick its branch, and any other value throws.
                    val a3 = d3.a
                    val size2 = list.size
                    var i = 0
                    var list1: MutableList<Any?>? = null
                    while (true) {
                        val pair: Pair<*, *>
                        if (i < size2) {
                            val f_ = list[i] as F_2
                            val e = f_.e
                            if (!L6.i_2.L(e, 0)) {
                                // For value 1, a cached entry is used if present. Otherwise the
                                // a1.b load runs inside runCatching so a failure becomes null, and
                                // the result is passed to Tf.B_2.X. A null then moves on to the
                                // next candidate instead of failing.
                                if (L6.i_2.L(e, 1)) {
                                    val g2 = a3.g
                                    // Cached result first; otherwise load now and store it
                                    val i_ = synchronized(g2) {
                                        // The key is built from the candidate. a3.a is asked first
                                        // and a3.d only on a miss, both while holding a3.g.
                                        val j_ = d1.j_2(f_)
                                        var i_ = (a3.a as c1.b_2).a(j_) as d1.i_2?
                                        if (i_ == null) {
                                            i_ = (a3.d as c1.c_2).a(j_) as d1.i_2?
                                        }
                                        i_
                                    }
                                    val a4: Any?
                                    if (i_ != null) {
                                        a4 = i_.a
                                    } else {
                                        a4 = runCatching { a1.b(f_) }.getOrNull()
                                        Tf.B_2.X(a3, f_, a1, a4)
                                    }
                                    if (a4 == null) {
                                        i++
                                        continue
                                    }
                                    val o3 = O6.l.K(g1.d, a4, f_, g1.b, g1.c)
                                    pair = Pair(list1, o3)
                                } else {
                                    // For value 2, only the caches are consulted. A miss is queued
                                    // in list1 for later and the scan continues, and a hit with a
                                    // null payload is skipped.
                                    if (!L6.i_2.L(e, 2)) {
                                        val s = "Unknown font type " + f_
                                        throw IllegalStateException(s)
                                    }
                                    val j_ = d1.j_2(f_)
                                    val i_ = synchronized(a3.g) {
                                        var i_ = (a3.a as c1.b_2).a(j_) as d1.i_2?
                                        if (i_ == null) {
                                            i_ = (a3.d as c1.c_2).a(j_) as d1.i_2?
                                        }
                                        i_
                                    }
                                    if (i_ == null) {
                                        if (list1 == null) {
                                            list1 = mutableListOf(f_)
                                        } else {
                                            list1.add(f_)
                                        }
                                        i++
                                        continue
                                    }
                                    val a4 = i_.a
                                    if (a4 == null) {
                                        i++
                                        continue
                                    }
                                    val o3 = O6.l.K(g1.d, a4, f_, g1.b, g1.c)
                                    pair = Pair(list1, o3)
                                }
                            } else {
                                // For value 0, a cache miss loads synchronously. Any exception or
                                // null result aborts with an IllegalStateException naming the
                                // candidate.
                                val g2 = a3.g
                                val i_ = synchronized(g2) {
                                    val j_ = d1.j_2(f_)
                                    var i_ = (a3.a as c1.b_2).a(j_) as d1.i_2?
                                    if (i_ == null) {
                                        i_ = (a3.d as c1.c_2).a(j_) as d1.i_2?
                                    }
                                    i_
                                }
                                val a4: Any?
                                if (i_ != null) {
                                    a4 = i_.a
                                } else {
                                    a4 = try {
                                        a1.b(f_)
                                    } catch (e2: Exception) {
                                        val s = "Unable to load font " + f_
                                        throw IllegalStateException(s, e2)
                                    }
                                    Tf.B_2.X(a3, f_, a1, a4)
                                }
                                if (a4 == null) {
                                    val s = "Unable to load font " + f_
                                    throw IllegalStateException(s)
                                }
                                val o3 = O6.l.K(g1.d, a4, f_, g1.b, g1.c)
                                pair = Pair(list1, o3)
                            }
                        } else {
                            // All candidates were used without a result, so f1 computes one from
                            // the request. It is paired with whatever list1 holds at this point.
                            val o3 = f1.invoke(g1)
                            pair = Pair(list1, o3)
                        }
                        val a4 = pair.first as List<*>?
                        val d4 = pair.second
                        // With nothing queued, the result is final and wrapped as d1.M_2 with
                        // true. Otherwise an h_2 is built holding the queued candidates, this
                        // result, the request, the callback and a1. It is started on d3.b with
                        // N_2.UNDISPATCHED, and d1.L_2 around it is returned.
                        if (a4 == null) {
                            o2 = d1.M_2(d4, true)
                            break
                        }
                        val a5 = d3.a
                        val h_ = d1.h_2(a4, d4, g1, a5, function, a1)
                        P_2.p(d3.b, null, N_2.UNDISPATCHED, d1.s_2(h_, null), 1)
                        o2 = d1.L_2(h_)
                        break
                    }
                } else {
                    o2 = null
                }
                // o2 is null here only when the request's a was not a d1.r_2.
                if (o2 == null) {
                    val e = (first as p_2).e
                    val g2 = second as d1.K_2
                    val a3 = g2.a
                    // A null a or a d1.l selects o(b, c) on the E_2, and a d1.A_2 selects t. Any
                    // other type leaves m_ null and leads to the throw below.
                    val z1 = a3 == null || a3 is d1.l
                    val d4 = e.d as E_2
                    val c3 = g2.c
                    val b1 = g2.b
                    var m_: d1.M_2?
                    run {
                        val typeface: Typeface?
                        if (z1) {
                            typeface = d4.o(b1, c3)
                        } else {
                            if (a3 !is d1.A_2) {
                                m_ = null
                                return@run
                            }
                            typeface = d4.t(a3, b1, c3)
                        }
                        m_ = d1.M_2(typeface, true)
                    }
                    if (m_ == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    o2 = m_
                }
                return o2
            }
            // Kind 14 works under lock d. It stores n_ in the g cache under the K_2 key when
            // n_.a() is true, and removes that key otherwise.
            14 -> {
                val n_ = o1 as d1.N_2
                val d2 = first as G4.d_2
                val d3 = d2.d
                val g1 = second as d1.K_2
                synchronized(d3) {
                    if (n_.a()) {
                        (d2.g as c1.b_2).b(g1, n_)
                    } else {
                        (d2.g as c1.b_2).c(g1)
                    }
                }
                return Unit
            }
            // Kind 15 maps only the exact strings "Morning" and "Afternoon" to their slots.
            // Anything else, including an empty or differently cased string, becomes Evening.
            // After the event reaches the view model, the e0_2 state in second is set to false.
            15 -> {
                val s = o1 as String
                val y = if (s == "Morning") TimeSlot.Morning
                    else if (s == "Afternoon") TimeSlot.Afternoon else TimeSlot.Evening
                val h_ = UpdatePreferredTime(y)
                (first as OrderSummaryViewModel).onEvent(h_)
                val b1 = false
                (second as e0_2).setValue(b1)
                return Unit
            }
            16 -> return releaseObserver(o1)
            17 -> return removeEntry(o1)
            18 -> return shutDownWith(o1)
            // Kind 19 gives the value to first, then to second only when second is not null.
            19 -> {
                (first as e0.y_2).A(o1)
                val g1 = second as x.M_2?
                g1?.d(o1)
                return Unit
            }
            // Kind 20 formats one edit command as a line. The command identical (===) to first
            // gets the " > " marker and every other gets three spaces, so the lines stay aligned.
            // Commit and composing commands print only the text length and cursor position, never
            // the text itself.
            20 -> {
                val i_ = o1 as e1.i_2
                val builder = androidx.fragment.app.B_2.u(if (first as e1.i_2 === i_) " > " else "   ")
                val s: String
                if (i_ is e1.a_2) {
                    val builder1 = StringBuilder("CommitTextCommand(text.length=")
                    s = androidx.fragment.app.B_2.o(builder1.append(i_.a.a.length).append(", newCursorPosition="),
                        i_.b, ')')
                } else if (i_ is e1.y_2) {
                    val builder1 = StringBuilder("SetComposingTextCommand(text.length=")
                    s = androidx.fragment.app.B_2.o(builder1.append(i_.a.a.length).append(", newCursorPosition="),
                        i_.b, ')')
                } else if (i_ is e1.x_2) {
                    s = i_.toString()
                } else if (i_ is e1.g_2) {
                    s = i_.toString()
                } else if (i_ is e1.h_2) {
                    s = i_.toString()
                } else if (i_ is e1.z_2) {
                    s = i_.toString()
                } else if (i_ is e1.k_2) {
                    s = "FinishComposingTextCommand()"
                } else if (i_ is e1.f_2) {
                    s = "DeleteAllCommand()"
                } else {
                    // Any other command type prints its Kotlin simple name, or the anonymous
                    // placeholder when the class has none.
                    val s1 = i_::class.simpleName
                    s = "Unknown EditCommand: " + (s1 ?: "{anonymous EditCommand}")
                }
                return builder.append(s).toString()
            }
            // Kind 21 checks for a result code of -1, the value of Activity.RESULT_OK. That case
            // is forwarded with the login request code, the code and the data d. Any other code
            // finishes the activity held in second.
            21 -> {
                val a_ = o1 as h.a_2
                val a1 = a_.a
                if (a1 == -1) {
                    (first as f7.u_2).i().i(W6.g_2.Login.toRequestCode(), a1, a_.d)
                } else {
                    (second as androidx.fragment.app.O_2).finish()
                }
                return Unit
            }
            // Kind 22 builds the payment WebView. -1 for both sizes is
            // ViewGroup.LayoutParams.MATCH_PARENT. The client and settings are applied before
            // loadUrl, so the first load already reports to g1 and runs with JavaScript and DOM
            // storage.
            22 -> {
                val context = o1 as Context
                val view = WebView(context)
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                val g1 = second as Function1<*, *>
                view.webViewClient = PaymentWebViewClient(g1)
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                view.loadUrl((first as PaymentWebViewUiState).url)
                return view
            }
            // Kind 23 emits items in a fixed order: detail item 0, the shared separator and detail
            // item 1. Next come a ScreenLambda item and an OtpTransformLambda item, both given
            // second. Last comes one lazy item per transaction. Each m0.a_2 call receives a
            // different integer.
            23 -> {
                val h_ = o1 as K.h_2
                val d2 = first as CaldezaDetailsUiState
                val d_ = RewardDetailsLambda(d2, 0)
                K.h_2.S(h_, m0.a_2(35796778, true, d_))
                K.h_2.S(h_, CaldezaDetailsSingletons.separator)
                val d_1 = RewardDetailsLambda(d2, 1)
                K.h_2.S(h_, m0.a_2(540764258, true, d_1))
                val g1 = second as Function1<*, *>
                val a_ = ScreenLambda(2, g1)
                K.h_2.S(h_, m0.a_2(-1590900829, true, a_))
                val j0_ = OtpTransformLambda(15, g1, d2)
                K.h_2.S(h_, m0.a_2(572401380, true, j0_))
                val a1 = d2.transactions
                val size = a1.size
                val b_ = CouponListLambda(a1, 11)
                val c_ = LazyItemContent(a1, d2, g1, 4)
                h_.T(size, null, b_, m0.a_2(-632812321, true, c_))
                return Unit
            }
            // Kind 24 passes the argument of NavigateToTransactions to second. NavigateToBenefits
            // calls first with the title "Reward Benefits" and an empty string. Other events do
            // nothing.
            24 -> {
                val h_ = o1 as CaldezaDetailsEvent
                if (h_ is NavigateToTransactions) {
                    (second as Function1<Any?, Any?>).invoke(h_.argument)
                } else if (h_ is NavigateToBenefits) {
                    (first as Function2<Any?, Any?, Any?>).invoke("Reward Benefits", "")
                }
                return Unit
            }
            // Kind 25 builds clip data from the text with Y0.d_2 and hands it to first. It then
            // shows a short toast, since 0 is Toast.LENGTH_SHORT, using a string resource and the
            // Context in second.
            25 -> {
                val k_ = o1 as ClipText
                val d_ = Y0.d_2()
                d_.c(k_.text)
                val g_ = d_.i()
                (first as Q0.i_2).a(g_)
                val g1 = second as Context
                Toast.makeText(g1, g1.getString(R.string.free_delivery_method_info), 0)
                    .show()
                return Unit
            }
            // Kind 26 ignores a null argument, which is normal completion. A non-null failure goes
            // to first and then to second.
            26 -> {
                val e = o1 as Throwable?
                if (e != null) {
                    (first as io.ktor.utils.io.u_2).b(e)
                    (second as io.ktor.utils.io.u_2).b(e)
                }
                return Unit
            }
            // Kind 27 follows the same rule as kind 26 for the o_2 type, calling i instead of b.
            27 -> {
                val e = o1 as Throwable?
                if (e != null) {
                    (first as io.ktor.utils.io.o_2).i(e)
                    (second as io.ktor.utils.io.o_2).i(e)
                }
                return Unit
            }
            // Kind 28 always emits the first block, even when firstItems is empty. The separator
            // appears only when both lists are non-empty, and the second block only when
            // secondItems is non-empty. Example: empty firstItems and three secondItems give both
            // blocks with no separator.
            28 -> {
                val h_ = o1 as K.h_2
                val d2 = first as SectionListUiState
                val g1 = second as Function1<*, *>
                val d_ = SectionListLambda(d2, g1, 0)
                K.h_2.S(h_, m0.a_2(1744507625, true, d_))
                val z1 = d2.firstItems.isNotEmpty()
                val c = d2.secondItems
                if (z1 && c.isNotEmpty()) {
                    K.h_2.S(h_, SectionListSingletons.separator)
                }
                if (c.isNotEmpty()) {
                    val d_1 = SectionListLambda(d2, g1, 1)
                    K.h_2.S(h_, m0.a_2(632344379, true, d_1))
                }
                return Unit
            }
            else -> {
                // Every other kind logs the sizes of the three delivery lists through Dh.b_2.a. It
                // then emits seven items: detail renderer 0, DownloadSectionLambda variants 0 to 4
                // with the callback in second, and detail renderer 1.
                val h_ = o1 as K.h_2
                val a1 = Dh.b_2.a
                val builder = StringBuilder("expressdelivery ")
                val d2 = first as OrderDetailUiState
                val e = d2.expressDelivery
                // A null list adds "null" to the log line instead of a size, as in
                // "expressdelivery null".
                val builder1 = androidx.fragment.app.B_2.t(a1,
                    builder.append(if (e != null) e.size else null).toString(), arrayOf<Any>(),
                    "standard ")
                val c = d2.standardDelivery
                val builder2 = androidx.fragment.app.B_2.t(a1,
                    builder1.append(if (c != null) c.size else null).toString(), arrayOf<Any>(),
                    "sevenday ")
                val d3 = d2.sevenDayDelivery
                a1.c(builder2.append(if (d3 != null) d3.size else integer).toString())
                a1.c("sevenday " + c)
                val a_ = OrderDetailItemRenderer(d2, 0)
                K.h_2.S(h_, m0.a_2(-1669906608, true, a_))
                val g1 = second as Function1<*, *>
                val e_ = DownloadSectionLambda(d2, g1, 0)
                K.h_2.S(h_, m0.a_2(1941358151, true, e_))
                val e_1 = DownloadSectionLambda(d2, g1, 1)
                K.h_2.S(h_, m0.a_2(1580898440, true, e_1))
                val e_3 = DownloadSectionLambda(d2, g1, 2)
                K.h_2.S(h_, m0.a_2(1220438729, true, e_3))
                val e_4 = DownloadSectionLambda(d2, g1, 3)
                K.h_2.S(h_, m0.a_2(859979018, true, e_4))
                val e_5 = DownloadSectionLambda(d2, g1, 4)
                K.h_2.S(h_, m0.a_2(499519307, true, e_5))
                val a_1 = OrderDetailItemRenderer(d2, 1)
                K.h_2.S(h_, m0.a_2(139059596, true, a_1))
                return Unit
            }
        }
    }
}
