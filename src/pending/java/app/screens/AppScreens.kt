/*
 * Gathers unrelated static helpers on the companion of an abstract class: Bundle and view-tag
 * lookups, code-verifier checks and challenge hashing, string and ByteBuffer utilities, JSON list
 * encoding and decoding, binary searches over paragraph lists, a credential error mapper, a
 * date-pattern normaliser, and composable screens written directly against the composer. Most
 * composables cast their o_2 to s_2, test a changed-flags word, and skip through composer.U() when
 * that word and composer.F() allow. Otherwise they open nested nodes with f0, each matched by a
 * later r(true) or t() call. Each composable ends by handing its inputs to the scope from
 * composer.v(). The plain helpers keep no state between calls.
 */
package app.screens

import A.E_2
import A.M_2
import A.T_2
import A.h0_2
import E.J0_2
import Fd.u_2
import G.J_2
import G.j0_2
import J.A_2
import J.D0_2
import J.G0_2
import J.q_2
import J.t
import J.w0_2
import J.x0_2
import J.y_2
import L1.d_2
import M4.r_2
import N.F_2
import P0.k_2
import Pa.e_2
import Q0.W_2
import Q1.g0_2
import Tb.g_2
import V9.y0_2
import W9.B0_2
import X8.w_2
import Y0.O_2
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.fragment.app.B_2
import app.ui.content.B3_2
import app.ui.content.F3_2
import app.ui.content.H3_2
import app.ui.content.U1_2
import app.ui.content.b5_2
import app.ui.content.o3
import app.ui.content.p0_2
import app.ui.content.p3_2
import app.ui.content.q3_2
import app.ui.content.s0_2
import app.ui.content.w3_2
import com.google.android.gms.maps.model.LatLng
import com.dralavel.cart.presentation.viewmodel.PaymentMethodViewModel
import com.dralavel.main.intro.presentation.viewmodel.IntroViewModel
import e0.N_2
import e0.f_2
import e0.n_2
import e0.o_2
import e0.s_2
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Calendar
import kotlin.comparisons.ComparisonsKt
import kotlin.coroutines.EmptyCoroutineContext
import app.flow.m
import app.flow.p_2
import app.ui.util.X
import app.onboarding.h_2
import v8.c0_2
import w0.b_2
import x0.Q_2
import x0.x_2

/**
 * Instances supply setFlag and setValue. applyFlag defaults to doing nothing, so subclasses
 * override it only when needed.
 */
abstract class AppScreens {

    open fun applyFlag(enabled: Boolean) {}

    abstract fun setFlag(enabled: Boolean)

    abstract fun setValue(value: Int)

    companion object {
        // @JvmField exposes cachedClass and the five Method fields as plain static fields on
        // AppScreens for Java code, with no accessors. Each starts as null.
        @JvmField
        var cachedClass: Class<*>? = null

        @JvmField
        var firstMethod: Method? = null

        @JvmField
        var secondMethod: Method? = null

        @JvmField
        var thirdMethod: Method? = null

        @JvmField
        var fourthMethod: Method? = null

        @JvmField
        var fifthMethod: Method? = null

        // Returns the stored value only if it is an instance of h.a_2. A missing key, a null value
        // or a value of another type all give null.
        @JvmStatic
        fun getParcelableCompat(bundle: Bundle, key: String?): Any? {
            // From API level 34 the typed overload in d_2.a is used. Below it, the value is read
            // untyped and filtered here.
            if (Build.VERSION.SDK_INT >= 34) {
                return d_2.a(bundle, key, h.a_2::class.java)
            }
            val type = h.a_2::class.java
            // The untyped getParcelable returns any Parcelable stored under key, whatever its
            // class, so the isInstance filter that follows is what enforces h.a_2.
            val parcelable = bundle.getParcelable<Parcelable>(key)
            // isInstance(null) is false, so a missing key takes the null branch, not the cast.
            return if (!type.isInstance(parcelable)) null else parcelable
        }

        /** Returns the listener holder stored in the view's tag, creating it on first use. */
        @JvmStatic
        fun getListenerHolder(view: View): d2.a_2 {
            // One holder per view, stored under a fixed tag id. Later calls for the same view
            // return the same instance, so listeners added to it persist as long as the view keeps
            // the tag. Any other code that writes this tag id replaces the holder.
            var holder = view.getTag(2131362420) as d2.a_2?
            if (holder == null) {
                // A tag holding an object of another type makes the cast above throw
                // ClassCastException, so this branch runs only for an empty tag.
                holder = d2.a_2()
                view.setTag(2131362420, holder)
            }
            return holder
        }

        // Checks the component picked by orientation: b_2.e of state.o() when horizontal, b_2.f
        // otherwise. The result is true when that component is positive and the layout is
        // reversed, or when it is zero or negative and the layout is not.
        @JvmStatic
        fun isScrollDeltaReversed(state: F_2): Boolean {
            // state.k() is called for each field read here and again inside the return expression,
            // so all reads assume it returns the same values during one call.
            val reverseLayout = state.k().h
            val orientation = state.k().e
            // Any orientation other than j0_2.Horizontal, compared with ==, takes the b_2.f
            // component.
            val horizontal = j0_2.Horizontal
            // Worked examples: horizontal, 12.5 and reversed gives true; 0 and not reversed gives
            // true; -3 and reversed gives false. NaN counts as "not positive", because the second
            // clause negates > 0.
            return (if (orientation == horizontal) b_2.e(state.o()) else b_2.f(state.o())) > 0.0f && reverseLayout ||
                !((if (state.k().e == horizontal) b_2.e(state.o()) else b_2.f(state.o())) > 0.0f) && !reverseLayout
        }

        // Null, empty, shorter than 43 or longer than 128 characters all give false before the
        // regex runs. Worked examples: 42 characters is rejected, 43 and 128 pass on to the regex,
        // and 129 is rejected.
        @JvmStatic
        fun isValidCodeVerifier(codeVerifier: String?): Boolean {
            // The null test comes first, so short-circuit evaluation keeps the length reads from
            // ever running on null.
            if (codeVerifier != null && codeVerifier.length != 0 && codeVerifier.length >= 43 && codeVerifier.length <= 128) {
                // Anchored at both ends, so one disallowed character anywhere, such as a space,
                // '+' or '/', rejects the whole string. Allowed are letters, digits, '-', '.', '_'
                // and '~'.
                return Regex("^[-._~A-Za-z0-9]+$").b(codeVerifier)
            }
            return false
        }

        /** Alternates the characters of both strings; the first may be at most one character longer. */
        @JvmStatic
        fun interleave(first: String, second: String): String {
            // first must be the same length as second or exactly one longer. Any other difference
            // throws before anything is built.
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val length = first.length
            // The capacity is the exact result length, so the builder never grows.
            val capacity = second.length + length
            val builder = StringBuilder(capacity)
            // Looping over first's indices, not second's, is what lets first supply the extra
            // final character.
            for (index in 0 until first.length) {
                builder.append(first[index])
                // Only when first is one longer does second run out, and then first's last
                // character is appended alone. Worked example: "ace" and "bd" give "abcde", and ""
                // with "" gives "".
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        // Returns color unchanged for NaN and for any alpha of 1 or more. Below 1, including zero
        // and negative values, the value x_2.e reads from color is scaled by alpha and recombined
        // with color by x_2.c.
        @JvmStatic
        fun multiplyAlpha(alpha: Float, color: Long): Long {
            // Worked example: alpha 0.5 halves the x_2.e value of color.
            return if (!alpha.isNaN() && !(alpha >= 1.0f)) x_2.c(x_2.e(color) * alpha, color) else color
        }

        // Returns a view of length bytes starting at offset. The view shares content with buffer,
        // so writes through either one are visible in the other. buffer's own position and limit
        // are left unchanged.
        @JvmStatic
        fun sliceBuffer(offset: Int, buffer: ByteBuffer, length: Int): ByteBuffer {
            // The position is set before the limit is raised, so offset must not exceed buffer's
            // current limit, even when the capacity would allow it. offset + length must stay
            // within capacity. Worked example: limit 16, offset 4 and length 8 give a slice over
            // bytes 4 to 11 with capacity 8.
            val duplicate = buffer.duplicate()
            (duplicate as Buffer).position(offset)
            (duplicate as Buffer).limit(offset + length)
            // The slice's index 0 is the duplicate's position, offset. Callers index the result
            // from zero, not from offset.
            val slice = duplicate.slice()
            // The slice is direct and read-only exactly when buffer is, because both duplicate and
            // slice carry those properties over.
            return slice
        }

        // Always throws. Callers cannot rely on the compiler seeing that, because the declared
        // return type is Unit.
        @JvmStatic
        fun throwIllegalArgument(message: String?) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalState(message: String?) {
            // message may be null, and the exception then carries a null message.
            throw IllegalStateException(message)
        }

        // Behaves exactly like throwIllegalState: an IllegalStateException carrying message.
        @JvmStatic
        fun failWithState(message: String?) {
            throw IllegalStateException(message)
        }

        // Never throws on a serialization failure. The failure is logged and the result is the
        // Uri-encoded empty text.
        @JvmStatic
        fun List<*>.toEncodedJson(): String {
            var json: String
            try {
                // The format is read inside the try, so an exception raised while obtaining it is
                // also caught and logged.
                val format = e_2.a
                // The whole list goes through a single serializer built from u_2's serializer.
                // Every element must be serializable by it, or the catch below is taken.
                json = format.b(hh.d_2(u_2.Companion.serializer(), 0), this)
            } catch (e: Exception) {
                // Only localizedMessage is logged, so the exception type and stack are not kept. A
                // null message is logged as the text null.
                Dh.b_2.a.c("toJson Exception " + e.localizedMessage)
                // Uri.encode of an empty string is empty, so every failure returns "".
                json = ""
            }
            // Percent-encoding lets the JSON sit inside a Uri. fromJson does not undo it, so text
            // must be decoded before it is passed back.
            val encoded = Uri.encode(json)
            return encoded
        }

        // Builds one column holding a top row (a b5_2.b title and an r9.b_2.f call), a label row
        // (two b5_2.b calls) and two further b5_2.b note lines. The title, button label, label,
        // badge and notes are each fetched with com.bumptech.glide.e_2.I from the composer and a
        // fixed id on every run of the body, so none of them is kept in the composition.
        @JvmStatic
        fun HeaderSection(composerParam: o_2, changed: Int) {
            // Every composable here casts to s_2 at once. An o_2 of any other type stops with
            // ClassCastException before anything is composed.
            val composer = composerParam as s_2
            // Each composable in this file passes its own constant to d0 and ends by reading
            // composer.v(). The two calls bracket everything between them, including the skip
            // branch.
            composer.d0(-1917751715)
            // With no parameters apart from changed, the skip path is open only when changed is
            // exactly 0.
            if (changed == 0 && composer.F()) {
                // On this path no node below is visited, yet the scope update at the end still
                // runs, because it sits after the if-else.
                composer.U()
            } else {
                // m.a is the starting point of every modifier chain below. HeaderSection takes no
                // modifier, so none of the chains begins from a caller's value.
                val emptyModifier = m.a
                val columnModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f), 16f, 0.0f, 2
                )
                // The policy, composer.P, composer.n() and the materialised modifier are all
                // captured before f0 runs. Every node in this file repeats that capture-then-f0
                // order, then writes the values back through e0.e_2.I and W3.a_2.v.
                val columnPolicy = y_2.a(J.m.c, q0.b_2.m, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = q0.a_2.c(composer, columnModifier)
                val factory = k_2.b
                // composer.a is tested once and the Boolean is reused for the two later nodes, so
                // the check assumes composer.a stays the same for the whole call.
                val hasApplier = composer.a is f_2
                if (!hasApplier) {
                    // Even if e0.e_2.y() returns normally, the throw that follows ends the call,
                    // so no node is started without an f_2 in composer.a.
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                // composer.O chooses between m(factory), which receives k_2.b, and o0(). The same
                // flag also forces the hash write further down, so both decisions agree for one
                // node.
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                // k_2.g, k_2.f, k_2.j and k_2.d are read once and reused for all three nodes. The
                // e0.e_2.I calls pair the captured values with them in the fixed order policy,
                // then locals, then modifier, and the hash step sits between locals and modifier.
                val setMeasurePolicy = k_2.g
                e0.e_2.I(composer, columnPolicy, setMeasurePolicy)
                val setLocals = k_2.f
                e0.e_2.I(composer, columnLocals, setLocals)
                val setHash = k_2.j
                // The hash is rewritten through W3.a_2.v only when composer.O holds or the stored
                // value differs from the captured hash. Every layout node in this file repeats
                // this rule.
                if (composer.O || composer.P() != columnHash) {
                    W3.a_2.v(columnHash, composer, columnHash, setHash)
                }
                val setModifier = k_2.d
                e0.e_2.I(composer, columnMaterialized, setModifier)
                // The top row starts again from emptyModifier, with d_2.d and 1.0, and gets D0_2.b
                // with J.m.g and q0.b_2.j, where the column used y_2.a. The last argument, 6 here
                // and 0 for the column, is passed through unchanged.
                val topRowModifier = androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f)
                val topRowPolicy = D0_2.b(J.m.g, q0.b_2.j, composer, 6)
                val topRowHash = composer.P
                val topRowLocals = composer.n()
                val topRowMaterialized = q0.a_2.c(composer, topRowModifier)
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, topRowPolicy, setMeasurePolicy)
                e0.e_2.I(composer, topRowLocals, setLocals)
                if (composer.O || composer.P() != topRowHash) {
                    W3.a_2.v(topRowHash, composer, topRowHash, setHash)
                }
                e0.e_2.I(composer, topRowMaterialized, setModifier)
                // The id lookup happens after the row's modifier has been set, so the b5_2.b call
                // that follows is the row's first child.
                val title = com.bumptech.glide.e_2.I(composer, 2131951932)
                val semiBoldStyle = Oa.b_2.b
                val black = x_2.b
                // titleStyle and the later labelStyle differ only in the value given to I6.i_2.D,
                // 18 against 14. Both use semiBoldStyle with black.
                val titleStyle = O_2.a(semiBoldStyle, black, I6.i_2.D(18), null, null, 0L, null, 0, 0, 0L, null, null, 16777212)
                b5_2.b(title, androidx.compose.foundation.layout.d_2.w(emptyModifier, null, 3), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, titleStyle, composer, 48, 3072, 57340)
                val buttonLabel = com.bumptech.glide.e_2.I(composer, 2131951792)
                // white goes in the third place of r9.b_2.f, while the fifth and sixth places get
                // contentColor and borderColor. Both of those are read from w3_2.w(composer).f, so
                // they always match.
                val white = x_2.e
                val boldStyle = Oa.b_2.c
                // buttonStyle puts I6.i_2.D(18) in its tenth place, where the text styles pass 0L.
                // Its last value, 16646140, also differs from their 16777212.
                val buttonStyle = O_2.a(boldStyle, w3_2.w(composer).f, I6.i_2.D(14), null, null, 0L, null, 0, 0, I6.i_2.D(18), null, null,
                    16646140)
                val borderColor = w3_2.w(composer).f
                val contentColor = w3_2.w(composer).f
                // d_2.f receives 34 and d_2.s receives 100, both fixed, for the r9.b_2.f modifier.
                val buttonModifier = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.f(emptyModifier, 34f), 100f)
                val buttonShape = w3_2.z(composer).b
                val zero = 0f
                // noPadding is an x0_2 built from four zeros and passed in the fifteenth place.
                // IntroScreen builds the same all-zero value for its own call.
                val noPadding = x0_2(zero, zero, zero, zero)
                r9.b_2.f(buttonModifier, 0L, white, 0L, contentColor, borderColor, buttonLabel, buttonStyle, 0L, null, false, false,
                    buttonShape, S9.d_2.d, noPadding, composer, 390, 27648, 3850)
                // This r(true) matches the top row's f0, so the label row started next sits beside
                // it inside the column, not inside it.
                composer.r(true)
                val labelRowModifier = androidx.compose.foundation.layout.d_2.x(emptyModifier)
                val centerVertically = q0.b_2.k
                val smallSpacing = 8f
                // smallSpacing, 8, goes to J.m.i for the label row and is reused as the second
                // a_2.q value of the first note. The second note uses 6 in that place.
                val labelRowPolicy = D0_2.b(J.m.i(smallSpacing), centerVertically, composer, 54)
                val labelRowHash = composer.P
                val labelRowLocals = composer.n()
                val labelRowMaterialized = q0.a_2.c(composer, labelRowModifier)
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, labelRowPolicy, setMeasurePolicy)
                e0.e_2.I(composer, labelRowLocals, setLocals)
                if (composer.O || composer.P() != labelRowHash) {
                    W3.a_2.v(labelRowHash, composer, labelRowHash, setHash)
                }
                e0.e_2.I(composer, labelRowMaterialized, setModifier)
                // The label and the badge are the two children of the label row. The badge reuses
                // the button's boldStyle but takes its color from w3_2.w(composer).a.
                val label = com.bumptech.glide.e_2.I(composer, 2131952196)
                val labelStyle = O_2.a(semiBoldStyle, black, I6.i_2.D(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777212)
                b5_2.b(label, androidx.compose.foundation.layout.d_2.w(emptyModifier, null, 3), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, null, labelStyle, composer, 48, 3072, 57340)
                val badge = com.bumptech.glide.e_2.I(composer, 2131952151)
                val badgeStyle = O_2.a(boldStyle, w3_2.w(composer).a, I6.i_2.D(14), null, null, 0L, null, 0, 0, I6.i_2.D(18), null, null,
                    16646140)
                // The badge chain reads w3_2.z(composer).d twice, once in the inner a_2.b call and
                // once in the outer b_2.p call, so both layers get the same value. Oa.a_2.f0 and
                // 1f go to the outer call.
                val badgeModifier = android.support.v4.media.session.b_2.p(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.w(emptyModifier, null, 3), w3_2.w(composer).c, w3_2.z(composer).d
                    ), 1f, Oa.a_2.f0, w3_2.z(composer).d
                )
                val horizontalPadding = 10f
                val verticalPadding = 2f
                // a_2.p receives horizontalPadding and verticalPadding in the order 10, 2, 10, 2.
                b5_2.b(badge, androidx.compose.foundation.layout.a_2.p(badgeModifier, horizontalPadding, verticalPadding, horizontalPadding,
                    verticalPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, badgeStyle, composer, 0, 3072, 57340)
                // Matches the label row's f0. The two note lines that follow are therefore direct
                // children of the column.
                composer.r(true)
                val firstNote = com.bumptech.glide.e_2.I(composer, 2131952115)
                val regularStyle = Oa.b_2.d
                val noteColor = Oa.a_2.R
                // Both note styles are built from identical arguments (regularStyle, Oa.a_2.R and
                // I6.i_2.D(12)), but as two separate O_2.a calls.
                val firstNoteStyle = O_2.a(regularStyle, noteColor, I6.i_2.D(12), null, null, 0L, null, 0, 0, 0L, null, null, 16777212)
                b5_2.b(firstNote,
                    androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, smallSpacing,
                        0.0f, 0.0f, 13), null, 3), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, firstNoteStyle,
                    composer, 48, 3072, 57340)
                val secondNote = com.bumptech.glide.e_2.I(composer, 2131951634)
                val secondNoteStyle = O_2.a(regularStyle, noteColor, I6.i_2.D(12), null, null, 0L, null, 0, 0, 0L, null, null, 16777212)
                val secondNoteModifier = androidx.compose.foundation.layout.d_2.w(
                    androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, 6f, 0.0f, 0.0f, 13), null, 3
                )
                b5_2.b(secondNote, secondNoteModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, secondNoteStyle,
                    composer, 48, 3072, 57340)
                // Matches the column's f0, the first node opened, so all three nodes are balanced
                // before the scope is read.
                composer.r(true)
            }
            // composer.v() is read on both the skip path and the full path. A null result means no
            // object is stored.
            val scope = composer.v()
            if (scope != null) {
                // Cc.p_2 receives only changed and 3, since HeaderSection has no other inputs.
                // LoadingPlaceholder uses the same constructor with 6.
                scope.d = Cc.p_2(changed, 3)
            }
        }

        // Places one box whose chain starts from modifier, or from emptyModifier when bit 0 of
        // defaults is set, and puts a single r_2.c call in it with image and a remembered wrapper
        // around itemClick. Worked skip trace: changed 0, defaults 0, and composer.g and
        // composer.i all returning false give 2 + 16 + 128 = 146, which takes the skip path when
        // composer.F() is true.
        @JvmStatic
        fun ImageItem(modifierParam: p_2?, image: String, itemClick: () -> Unit, composerParam: o_2, changed: Int, defaults: Int) {
            val composer = composerParam as s_2
            composer.d0(-694077141)
            // modifierDefault is kept as a separate value because it is read twice: once for the
            // flags, and again after the skip test to substitute emptyModifier.
            val modifierDefault = defaults and 1
            var changedFlags: Int
            var modifier: p_2?
            if (modifierDefault != 0) {
                // A defaulted modifier marks slot 0 with 6. The same rule gives 0x30 for image at
                // 362 and 0x180 for itemClick at 367.
                changedFlags = changed or 6
                modifier = modifierParam
            } else if ((changed and 0xe) == 0) {
                modifier = modifierParam
                changedFlags = (if (composer.g(modifierParam)) 4 else 2) or changed
            } else {
                modifier = modifierParam
                changedFlags = changed
            }
            // Bit 1 of defaults stands for image and bit 2 for itemClick. When a bit is set,
            // composer.g or composer.i is not called for that parameter.
            if ((defaults and 2) != 0) {
                changedFlags = changedFlags or 0x30
            } else if ((changed and 0x70) == 0) {
                changedFlags = changedFlags or (if (composer.g(image)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                changedFlags = changedFlags or 0x180
            } else if ((changed and 0x380) == 0) {
                // itemClick is compared with composer.i, while modifier and image use composer.g.
                // Throughout this file, function values use i, Int values use e, Booleans use h
                // and all other values use g.
                changedFlags = changedFlags or (if (composer.i(itemClick)) 256 else 128)
            }
            // Skip needs bit 0 clear and three slots reading 2. 0x2db masks bits 0, 1, 3, 4, 6, 7
            // and 9. The target 146 is 2 + 16 + 128, for modifier, image and itemClick.
            if ((changedFlags and 0x2db) == 146 && composer.F()) {
                composer.U()
            } else {
                val emptyModifier = m.a
                // The substitution happens only on this path. On the skip path modifier keeps
                // modifierParam, possibly null, and that is what the scope object receives. Here,
                // with bit 0 set, the scope receives emptyModifier instead.
                if (modifierDefault != 0) {
                    modifier = emptyModifier
                }
                // On top of the caller's modifier, the chain applies a_2.o with 0 and 2, then
                // d_2.h with 57, then a_2.b with Oa.a_2.q0 and Q_2.a, in that order.
                val boxModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 2f, 1), 57f, 0.0f, 2),
                    Oa.a_2.q0, Q_2.a
                )
                // t.e with q0.b_2.e and false gives the box policy. The avatar and promo boxes in
                // ProfileHeader and the map box in MapContent use the same t.e form with q0.b_2.a.
                val boxPolicy = t.e(q0.b_2.e, false)
                val boxHash = composer.P
                val boxLocals = composer.n()
                val boxMaterialized = q0.a_2.c(composer, boxModifier)
                val factory = k_2.b
                // This single node tests composer.a directly instead of caching a hasApplier flag.
                if (composer.a !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, boxPolicy, k_2.g)
                e0.e_2.I(composer, boxLocals, k_2.f)
                val setHash = k_2.j
                if (composer.O || composer.P() != boxHash) {
                    W3.a_2.v(boxHash, composer, boxHash, setHash)
                }
                e0.e_2.I(composer, boxMaterialized, k_2.d)
                // The b0 call and the r(false) after the cache step bracket only the remembered
                // click wrapper, which keeps its slot separate from the box's.
                composer.b0(-896351176)
                // The cached click wrapper is rebuilt only when itemClick's slot reads 256, or
                // when the slot still holds n_2.a on first composition.
                val clickChanged = if ((changedFlags and 0x380) == 256) 1 else 0
                // The P() read and the l0 write happen at the same position on every run, so this
                // cache must stay right after the b0 call for the stored wrapper to be found
                // again.
                var cached = composer.P()
                if (clickChanged != 0 || cached == n_2.a) {
                    // Bd.o_2 is given itemClick and 4. This wrapper, not itemClick itself, is the
                    // click handed to I6.i_2.r below.
                    cached = Bd.o_2(itemClick, 4)
                    composer.l0(cached)
                }
                val onClick = cached as () -> Unit
                composer.r(false)
                // The image parameter's change bits sit in slot 1 here (mask 0x70). Shifting right
                // by 3 and masking with 0xe moves them into slot 0, because image is the first
                // argument of r_2.c. If the argument order of that call changes, this shift must
                // change with it.
                r_2.c(image, null, androidx.compose.foundation.layout.d_2.d(I6.i_2.r(emptyModifier, onClick), 1.0f), N0.l.a, null, composer,
                    ((changedFlags shr 3) and 0xe) or 0x180030, 4024)
                // Matches the box's f0. The r(false) before it belonged to the b0 group, not to
                // the node.
                composer.r(true)
            }
            val scope = composer.v()
            if (scope != null) {
                // Dc.a_2 receives the caller's changed and defaults, not the computed
                // changedFlags, together with the three inputs and 0.
                scope.d = Dc.a_2(modifier, image, itemClick, changed, defaults, 0)
            }
        }

        // Draws one column holding two bars and then two identical rows, each made of an image
        // column with two cards and a details column with ten cards, so there are 26 w3_2.e cards
        // in all. Every card gets an h_2.b(composer) value, Q.f_2.a(4) and the color x_2.h through
        // w3_2.s. Its content is a y0_2 member from a to n, with c to n reused on each pass of the
        // loop.
        @JvmStatic
        fun LoadingPlaceholder(composerParam: o_2, changed: Int) {
            val composer = composerParam as s_2
            composer.d0(-1743164544)
            if (changed == 0 && composer.F()) {
                composer.U()
            } else {
                val emptyModifier = m.a
                // The column's color is field p of the p0_2 read from the s0_2.a local. The chain
                // then adds .k(d_2.c) and 16 through a_2.m.
                val columnModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(emptyModifier, (composer.l(s0_2.a) as p0_2).p, Q_2.a)
                        .k(androidx.compose.foundation.layout.d_2.c), 16f
                )
                val top = J.m.c
                val start = q0.b_2.m
                val columnPolicy = y_2.a(top, start, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = q0.a_2.c(composer, columnModifier)
                val factory = k_2.b
                // hasApplier is captured once here and reused by the three nodes built on each
                // pass of the loop.
                val hasApplier = composer.a is f_2
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, columnPolicy, k_2.g)
                e0.e_2.I(composer, columnLocals, k_2.f)
                val setHash = k_2.j
                if (composer.O || composer.P() != columnHash) {
                    W3.a_2.v(columnHash, composer, columnHash, setHash)
                }
                e0.e_2.I(composer, columnMaterialized, k_2.d)
                // mediumSpacing, 12, is the fourth a_2.q value of the first bar and later the
                // spacing of each details column. largeSpacing, 24, fills that a_2.q place for the
                // second bar and for each row.
                val mediumSpacing = 12f
                // In each placeholder bar, the ratio passed to a_2.f times the value passed to
                // d_2.f gives a whole number. Worked examples: 44 × 8.181818 ≈ 360, 58 × 6.206897
                // ≈ 360 and 46 × 5.2608695 ≈ 242.
                val firstBarModifier = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, 0.0f, 0.0f, mediumSpacing, 7), 44f
                    ), 8.181818f
                )
                // Only the first bar uses this variable. Every later card calls h_2.b(composer)
                // again.
                val shimmerBrush = h_2.b(composer)
                val cornerRadius = 4f
                val firstBar = androidx.compose.foundation.a_2.a(firstBarModifier, shimmerBrush, Q.f_2.a(cornerRadius), 4)
                val transparent = x_2.h
                val cardColor = transparent
                // The last three arguments, composer, 196608 and 26, are the same for every card
                // in this function and in ContentPlaceholder.
                w3_2.e(firstBar, null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null, y0_2.a, composer, 196608, 26)
                val largeSpacing = 24f
                // The second bar repeats the first bar's structure, with largeSpacing in place of
                // mediumSpacing and y0_2.b as its content.
                w3_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, 0.0f, 0.0f, largeSpacing, 7), 58f), 6.206897f),
                    h_2.b(composer), Q.f_2.a(cornerRadius), 4), null,
                    w3_2.s(cardColor, 0L, 0L, composer, 6, 14), null, null, y0_2.b, composer, 196608, 26)
                // row only counts the two passes and is not read inside the body, so both rows are
                // built identically.
                var row = 0
                // Two identical rows are drawn. Each opens and closes its own row, column and
                // details groups, so the group count stays balanced inside the loop.
                while (row < 2) {
                    // Each row gets d_2.d with 1.0 on top of a_2.q with 24 in its fourth place, so
                    // the same value is added on every pass.
                    val rowModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, 0.0f, 0.0f, largeSpacing, 7), 1.0f
                    )
                    val centerTop = q0.b_2.j
                    val rowPolicy = D0_2.b(J.m.a, centerTop, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = q0.a_2.c(composer, rowModifier)
                    // k_2.b and the setters below are re-read on each pass, unlike HeaderSection,
                    // which reads them once.
                    val rowFactory = k_2.b
                    if (!hasApplier) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.m(rowFactory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = k_2.g
                    e0.e_2.I(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = k_2.f
                    e0.e_2.I(composer, rowLocals, setLocals)
                    val setRowHash = k_2.j
                    if (composer.O || composer.P() != rowHash) {
                        W3.a_2.v(rowHash, composer, rowHash, setRowHash)
                    }
                    val setModifier = k_2.d
                    e0.e_2.I(composer, rowMaterialized, setModifier)
                    val imageColumnModifier = androidx.compose.foundation.layout.d_2.w(emptyModifier, null, 3)
                    val centerHorizontally = q0.b_2.n
                    val smallSpacing = 8f
                    // The image column gets J.m.i(8) with q0.b_2.n. It passes 54 last, as the
                    // details column does.
                    val imageColumnPolicy = y_2.a(J.m.i(smallSpacing), centerHorizontally, composer, 54)
                    val imageColumnHash = composer.P
                    val imageColumnLocals = composer.n()
                    val imageColumnMaterialized = q0.a_2.c(composer, imageColumnModifier)
                    if (!hasApplier) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.m(rowFactory)
                    } else {
                        composer.o0()
                    }
                    e0.e_2.I(composer, imageColumnPolicy, setMeasurePolicy)
                    e0.e_2.I(composer, imageColumnLocals, setLocals)
                    if (composer.O || composer.P() != imageColumnHash) {
                        W3.a_2.v(imageColumnHash, composer, imageColumnHash, setRowHash)
                    }
                    e0.e_2.I(composer, imageColumnMaterialized, setModifier)
                    // The image card uses 115 with ratio 1.0 and y0_2.c. The card below uses 36
                    // with ratio 2.3611112, a product of about 85, and y0_2.d.
                    val imageModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.d_2.f(emptyModifier, 115f), 1.0f), h_2.b(composer), Q.f_2.a(cornerRadius), 4)
                    val itemColor = x_2.h
                    w3_2.e(imageModifier, null, w3_2.s(itemColor, 0L, 0L, composer, 6, 14), null, null, y0_2.c, composer, 196608, 26)
                    w3_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.f(
                        emptyModifier, 36f), 2.3611112f), h_2.b(composer), Q.f_2.a(cornerRadius), 4), null,
                        w3_2.s(itemColor, 0L, 0L, composer, 6, 14), null, null, y0_2.d, composer, 196608, 26)
                    // Matches the image column's f0, so the details column started next is the
                    // row's second child.
                    composer.r(true)
                    // The details column takes 8 in a_2.q's first place, where the bars and rows
                    // pass 0.
                    val detailsModifier = androidx.compose.foundation.layout.d_2.w(
                        androidx.compose.foundation.layout.a_2.q(emptyModifier, smallSpacing, 0.0f, 0.0f, 0.0f, 14), null, 3
                    )
                    // The details column spaces its ten cards by mediumSpacing, 12, and aligns
                    // them with start, q0.b_2.m.
                    val detailsPolicy = y_2.a(J.m.i(mediumSpacing), start, composer, 54)
                    val detailsHash = composer.P
                    val detailsLocals = composer.n()
                    val detailsMaterialized = q0.a_2.c(composer, detailsModifier)
                    if (!hasApplier) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.m(rowFactory)
                    } else {
                        composer.o0()
                    }
                    e0.e_2.I(composer, detailsPolicy, setMeasurePolicy)
                    e0.e_2.I(composer, detailsLocals, setLocals)
                    if (composer.O || composer.P() != detailsHash) {
                        W3.a_2.v(detailsHash, composer, detailsHash, setRowHash)
                    }
                    e0.e_2.I(composer, detailsMaterialized, setModifier)
                    w3_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.f(
                        emptyModifier, 46f), 5.2608695f), h_2.b(composer), Q.f_2.a(cornerRadius), 4), null,
                        w3_2.s(itemColor, 0L, 0L, composer, 6, 14), null, null, y0_2.e, composer, 196608, 26)
                    // 24 times 7.75 gives 186, with y0_2.f. The cards after it keep the same form,
                    // with y0_2.g through y0_2.n.
                    w3_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.f(
                        emptyModifier, largeSpacing), 7.75f), h_2.b(composer), Q.f_2.a(cornerRadius), 4), null,
                        w3_2.s(itemColor, 0L, 0L, composer, 6, 14), null, null, y0_2.f, composer, 196608, 26)
                    val lineHeight = 18f
                    // 18 times 8.666667 gives about 156. The next card keeps 18 with 9.777778,
                    // about 176, so the two differ only in the ratio.
                    w3_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.f(
                        emptyModifier, lineHeight), 8.666667f), h_2.b(composer), Q.f_2.a(cornerRadius), 4), null,
                        w3_2.s(itemColor, 0L, 0L, composer, 6, 14), null, null, y0_2.g, composer, 196608, 26)
                    w3_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.f(
                        emptyModifier, lineHeight), 9.777778f), h_2.b(composer), Q.f_2.a(cornerRadius), 4), null,
                        w3_2.s(itemColor, 0L, 0L, composer, 6, 14), null, null, y0_2.h, composer, 196608, 26)
                    // 30 times 4.266667 gives about 128.
                    w3_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.f(
                        emptyModifier, 30f), 4.266667f), h_2.b(composer), Q.f_2.a(cornerRadius), 4), null,
                        w3_2.s(itemColor, 0L, 0L, composer, 6, 14), null, null, y0_2.i, composer, 196608, 26)
                    // The three cards that use mediumSpacing, 12, have ratios 7.5, 6.6666665 and
                    // 15, giving about 90, 80 and 180.
                    w3_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.f(
                        emptyModifier, mediumSpacing), 7.5f), h_2.b(composer), Q.f_2.a(cornerRadius), 4), null,
                        w3_2.s(itemColor, 0L, 0L, composer, 6, 14), null, null, y0_2.j, composer, 196608, 26)
                    w3_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.f(
                        emptyModifier, mediumSpacing), 6.6666665f), h_2.b(composer), Q.f_2.a(cornerRadius), 4), null,
                        w3_2.s(itemColor, 0L, 0L, composer, 6, 14), null, null, y0_2.k, composer, 196608, 26)
                    w3_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.f(
                        emptyModifier, mediumSpacing), 15.0f), h_2.b(composer), Q.f_2.a(cornerRadius), 4), null,
                        w3_2.s(itemColor, 0L, 0L, composer, 6, 14), null, null, y0_2.l, composer, 196608, 26)
                    // 24 times 9.166667 gives about 220, and the last card, 32 times 4.0625, gives
                    // exactly 130.
                    w3_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.f(
                        emptyModifier, largeSpacing), 9.166667f), h_2.b(composer), Q.f_2.a(cornerRadius), 4), null,
                        w3_2.s(itemColor, 0L, 0L, composer, 6, 14), null, null, y0_2.m, composer, 196608, 26)
                    w3_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.f(
                        emptyModifier, 32f), 4.0625f), h_2.b(composer), Q.f_2.a(cornerRadius), 4), null,
                        w3_2.s(itemColor, 0L, 0L, composer, 6, 14), null, null, y0_2.n, composer, 196608, 26)
                    // These two r(true) calls match the details column and then the row, so the
                    // next pass opens its row back at the column level.
                    composer.r(true)
                    composer.r(true)
                    row++
                }
                // Matches the outer column's f0. All the loop's nodes were matched inside it.
                composer.r(true)
            }
            val scope = composer.v()
            if (scope != null) {
                // The constant differs between the two placeholders: 6 here, 3 in HeaderSection.
                scope.d = Cc.p_2(changed, 6)
            }
        }

        // Draws ten nested nodes. A root column holds a scrolling list column, and the list holds
        // a J.e_2.b block, a banner column, a sections column with the first two cards, and four
        // more cards after it. The placeholders are w3_2.e calls whose content is one of B0_2.a to
        // B0_2.n. j, l and n are each repeated three times in a loop, giving twenty calls.
        @JvmStatic
        fun ContentPlaceholder(innerPadding: w0_2, composerParam: o_2, changed: Int) {
            val composer = composerParam as s_2
            composer.d0(-2014316695)
            // Only bit 0 of changed is tested. Any caller that sets it forces the body to run.
            if ((changed and 1) == 0 && composer.F()) {
                composer.U()
            } else {
                val emptyModifier = m.a
                // background, Oa.a_2.E, is applied both to the root and to the scroll chain.
                // rectangle, Q_2.a, is the third argument of every a_2.b call here.
                val background = Oa.a_2.E
                val rectangle = Q_2.a
                val rootModifier = androidx.compose.foundation.a_2.b(emptyModifier, background, rectangle)
                    .k(androidx.compose.foundation.layout.d_2.c)
                val spaceBetween = J.m.d
                val start = q0.b_2.m
                val rootPolicy = y_2.a(spaceBetween, start, composer, 6)
                val rootHash = composer.P
                val rootLocals = composer.n()
                val rootMaterialized = q0.a_2.c(composer, rootModifier)
                val factory = k_2.b
                // composer.a is read once into applier, and each later node tests that same
                // reference with !is.
                val applier = composer.a
                if (applier !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = k_2.g
                e0.e_2.I(composer, rootPolicy, setMeasurePolicy)
                val setLocals = k_2.f
                e0.e_2.I(composer, rootLocals, setLocals)
                val setHash = k_2.j
                if (composer.O || composer.P() != rootHash) {
                    W3.a_2.v(rootHash, composer, rootHash, setHash)
                }
                val setModifier = k_2.d
                e0.e_2.I(composer, rootMaterialized, setModifier)
                // The value from gb.y_2.H(composer) is obtained in this body and handed straight
                // to gb.y_2.M together with 14.
                val scrollModifier = gb.y_2.M(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f), background, rectangle),
                    gb.y_2.H(composer), 14
                )
                val topPadding = 8f
                // bottomSpacing aliases topPadding, 8, and is used only as the spacing of the last
                // card.
                val bottomSpacing = topPadding
                // The list chain adds 8 in a_2.q's second place, then wraps the result with A_2.c.
                val listModifier = A_2.c(androidx.compose.foundation.layout.a_2.q(scrollModifier, 0.0f, topPadding, 0.0f, 0.0f, 13))
                val sectionSpacing = 4f
                // The list spaces its children by sectionSpacing, 4. The same value is the fourth
                // a_2.q value of the banner and of every card.
                val listPolicy = y_2.a(J.m.i(sectionSpacing), start, composer, 6)
                val listHash = composer.P
                val listLocals = composer.n()
                val listMaterialized = q0.a_2.c(composer, listModifier)
                if (applier !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, listPolicy, setMeasurePolicy)
                e0.e_2.I(composer, listLocals, setLocals)
                if (composer.O || composer.P() != listHash) {
                    W3.a_2.v(listHash, composer, listHash, setHash)
                }
                e0.e_2.I(composer, listMaterialized, setModifier)
                // J.e_2.b gets only the composer and a chain of d_2.d with 1.0, Oa.a_2.q0 and
                // d_2.f with 54. It is the list's first child, placed before the banner.
                J.e_2.b(composer,
                    androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(
                        emptyModifier, 1.0f), Oa.a_2.q0, rectangle), 54f))
                val bannerOuter = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, 0.0f, 0.0f, sectionSpacing, 7), 1.0f
                )
                val white = x_2.e
                val bannerBackground = androidx.compose.foundation.a_2.b(bannerOuter, white, rectangle)
                // contentPadding, 16, serves both as each card's a_2.m value and as the spacing
                // J.m.i gives between the card's children.
                val contentPadding = 16f
                val bannerModifier = androidx.compose.foundation.layout.a_2.m(bannerBackground, contentPadding)
                val bannerPolicy = y_2.a(J.m.i(contentPadding), start, composer, 54)
                val bannerHash = composer.P
                val bannerLocals = composer.n()
                val bannerMaterialized = q0.a_2.c(composer, bannerModifier)
                if (applier !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, bannerPolicy, setMeasurePolicy)
                e0.e_2.I(composer, bannerLocals, setLocals)
                if (composer.O || composer.P() != bannerHash) {
                    W3.a_2.v(bannerHash, composer, bannerHash, setHash)
                }
                e0.e_2.I(composer, bannerMaterialized, setModifier)
                // The banner block gets d_2.d with 1.0 and d_2.f with 130, then rh.h_2.e with
                // w3_2.z(composer).a. The card placeholders below use the same rh.h_2.e step.
                val bannerImage = rh.h_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f), 130f), h_2.b(composer), null, 6), w3_2.z(composer).a)
                val transparent = x_2.h
                w3_2.e(bannerImage, null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null, B0_2.a, composer, 196608, 26)
                // Matches the banner's f0. The sections column that follows is the list's next
                // child.
                composer.r(true)
                val sectionsPolicy = y_2.a(J.m.c, start, composer, 0)
                val sectionsHash = composer.P
                val sectionsLocals = composer.n()
                // The sections column uses the bare emptyModifier, so it adds nothing to the chain
                // and only groups the first two cards.
                val sectionsMaterialized = q0.a_2.c(composer, emptyModifier)
                if (applier !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, sectionsPolicy, setMeasurePolicy)
                e0.e_2.I(composer, sectionsLocals, setLocals)
                if (composer.O || composer.P() != sectionsHash) {
                    W3.a_2.v(sectionsHash, composer, sectionsHash, setHash)
                }
                e0.e_2.I(composer, sectionsMaterialized, setModifier)
                val firstCardModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.q(emptyModifier,
                        0.0f, 0.0f, 0.0f, sectionSpacing, 7), 1.0f), white, rectangle), contentPadding)
                val firstCardPolicy = y_2.a(J.m.i(contentPadding), start, composer, 54)
                val firstCardHash = composer.P
                val firstCardLocals = composer.n()
                val firstCardMaterialized = q0.a_2.c(composer, firstCardModifier)
                if (applier !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, firstCardPolicy, setMeasurePolicy)
                e0.e_2.I(composer, firstCardLocals, setLocals)
                if (composer.O || composer.P() != firstCardHash) {
                    W3.a_2.v(firstCardHash, composer, firstCardHash, setHash)
                }
                e0.e_2.I(composer, firstCardMaterialized, setModifier)
                // titleWidth 120 and titleHeight 18 size the first placeholder of every card. The
                // d_2.d placeholders use 76 once, in the first card, and rowHeight 56 everywhere
                // else.
                val titleWidth = 120f
                val titleModifier = androidx.compose.foundation.layout.d_2.s(emptyModifier, titleWidth)
                val titleHeight = 18f
                w3_2.e(androidx.compose.foundation.a_2.a(rh.h_2.e(androidx.compose.foundation.layout.d_2.f(titleModifier, titleHeight),
                    w3_2.z(composer).a), h_2.b(composer), null, 6), null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null,
                    B0_2.b, composer, 196608, 26)
                w3_2.e(androidx.compose.foundation.a_2.a(rh.h_2.e(androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f), 76f), w3_2.z(composer).a), h_2.b(composer), null, 6),
                    null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null, B0_2.c, composer, 196608, 26)
                // Matches the first card's f0.
                composer.r(true)
                val secondCardModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.q(emptyModifier,
                        0.0f, 0.0f, 0.0f, sectionSpacing, 7), 1.0f), white, rectangle), contentPadding)
                val secondCardPolicy = y_2.a(J.m.i(contentPadding), start, composer, 54)
                val secondCardHash = composer.P
                val secondCardLocals = composer.n()
                val secondCardMaterialized = q0.a_2.c(composer, secondCardModifier)
                if (applier !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, secondCardPolicy, setMeasurePolicy)
                e0.e_2.I(composer, secondCardLocals, setLocals)
                if (composer.O || composer.P() != secondCardHash) {
                    W3.a_2.v(secondCardHash, composer, secondCardHash, setHash)
                }
                e0.e_2.I(composer, secondCardMaterialized, setModifier)
                w3_2.e(androidx.compose.foundation.a_2.a(rh.h_2.e(androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.s(emptyModifier, titleWidth), titleHeight), w3_2.z(composer).a),
                    h_2.b(composer), null, 6), null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null,
                    B0_2.d, composer, 196608, 26)
                val rowFullWidth = androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f)
                val rowHeight = 56f
                w3_2.e(androidx.compose.foundation.a_2.a(rh.h_2.e(androidx.compose.foundation.layout.d_2.f(rowFullWidth, rowHeight),
                    w3_2.z(composer).a), h_2.b(composer), null, 6), null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null,
                    B0_2.e, composer, 196608, 26)
                // The two calls match the second card and then the sections column, so the third
                // card below is a child of the list, not of the sections column.
                composer.r(true)
                composer.r(true)
                // The third, fourth, fifth and last cards each repeat the same capture-then-f0
                // sequence, with their own hash and locals.
                val thirdCardModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.q(emptyModifier,
                        0.0f, 0.0f, 0.0f, sectionSpacing, 7), 1.0f), white, rectangle), contentPadding)
                val thirdCardPolicy = y_2.a(J.m.i(contentPadding), start, composer, 54)
                val thirdCardHash = composer.P
                val thirdCardLocals = composer.n()
                val thirdCardMaterialized = q0.a_2.c(composer, thirdCardModifier)
                if (applier !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, thirdCardPolicy, setMeasurePolicy)
                e0.e_2.I(composer, thirdCardLocals, setLocals)
                if (composer.O || composer.P() != thirdCardHash) {
                    W3.a_2.v(thirdCardHash, composer, thirdCardHash, setHash)
                }
                e0.e_2.I(composer, thirdCardMaterialized, setModifier)
                w3_2.e(androidx.compose.foundation.a_2.a(rh.h_2.e(androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.s(emptyModifier, titleWidth), titleHeight), w3_2.z(composer).a),
                    h_2.b(composer), null, 6), null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null,
                    B0_2.f, composer, 196608, 26)
                w3_2.e(androidx.compose.foundation.a_2.a(rh.h_2.e(androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f), rowHeight), w3_2.z(composer).a),
                    h_2.b(composer), null, 6), null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null,
                    B0_2.g, composer, 196608, 26)
                w3_2.e(androidx.compose.foundation.a_2.a(rh.h_2.e(androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f), rowHeight), w3_2.z(composer).a),
                    h_2.b(composer), null, 6), null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null,
                    B0_2.h, composer, 196608, 26)
                composer.r(true)
                val fourthCardModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.q(emptyModifier,
                        0.0f, 0.0f, 0.0f, sectionSpacing, 7), 1.0f), white, rectangle), contentPadding)
                val fourthCardPolicy = y_2.a(J.m.i(contentPadding), start, composer, 54)
                val fourthCardHash = composer.P
                val fourthCardLocals = composer.n()
                val fourthCardMaterialized = q0.a_2.c(composer, fourthCardModifier)
                if (applier !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, fourthCardPolicy, setMeasurePolicy)
                e0.e_2.I(composer, fourthCardLocals, setLocals)
                if (composer.O || composer.P() != fourthCardHash) {
                    W3.a_2.v(fourthCardHash, composer, fourthCardHash, setHash)
                }
                e0.e_2.I(composer, fourthCardMaterialized, setModifier)
                w3_2.e(androidx.compose.foundation.a_2.a(rh.h_2.e(androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.s(emptyModifier, titleWidth), titleHeight), w3_2.z(composer).a),
                    h_2.b(composer), null, 6), null, w3_2.s(transparent, 0L, 0L, composer, 6, 14), null, null,
                    B0_2.i, composer, 196608, 26)
                // The fourth card repeats its row placeholder three times. Each pass reads the
                // H3_2.a local again and uses B0_2.j.
                for (index in 0 until 3) {
                    w3_2.e(androidx.compose.foundation.a_2.a(rh.h_2.e(androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f), rowHeight), (composer.l(H3_2.a) as F3_2).a),
                        h_2.b(composer), null, 6), null,
                        w3_2.s(x_2.h, 0L, 0L, composer, 6, 14), null, null, B0_2.j, composer, 196608, 26)
                }
                composer.r(true)
                // x_2.e is used directly here, the same field that the white variable holds.
                val fifthCardModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.q(emptyModifier,
                        0.0f, 0.0f, 0.0f, sectionSpacing, 7), 1.0f), x_2.e, rectangle), contentPadding)
                val fifthCardPolicy = y_2.a(J.m.i(contentPadding), start, composer, 54)
                val fifthCardHash = composer.P
                val fifthCardLocals = composer.n()
                val fifthCardMaterialized = q0.a_2.c(composer, fifthCardModifier)
                // From the fifth card on, k_2.b and the setters are read again at each node
                // instead of reusing factory and the earlier setter variables.
                val fifthCardFactory = k_2.b
                if (applier !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(fifthCardFactory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, fifthCardPolicy, k_2.g)
                e0.e_2.I(composer, fifthCardLocals, k_2.f)
                val setFifthCardHash = k_2.j
                if (composer.O || composer.P() != fifthCardHash) {
                    W3.a_2.v(fifthCardHash, composer, fifthCardHash, setFifthCardHash)
                }
                e0.e_2.I(composer, fifthCardMaterialized, k_2.d)
                w3_2.e(androidx.compose.foundation.a_2.a(rh.h_2.e(androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.s(emptyModifier, titleWidth), titleHeight), (composer.l(H3_2.a) as F3_2).a),
                    h_2.b(composer), null, 6), null, w3_2.s(x_2.h, 0L, 0L, composer, 6, 14),
                    null, null, B0_2.k, composer, 196608, 26)
                for (index in 0 until 3) {
                    w3_2.e(androidx.compose.foundation.a_2.a(rh.h_2.e(androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f), rowHeight), (composer.l(H3_2.a) as F3_2).a),
                        h_2.b(composer), null, 6), null,
                        w3_2.s(x_2.h, 0L, 0L, composer, 6, 14), null, null, B0_2.l, composer, 196608, 26)
                }
                composer.r(true)
                // The last card's chain differs from the other cards. It uses 16 through a_2.o,
                // then 6 and 16 in a_2.q's second and fourth places, and its spacing is
                // bottomSpacing, 8, where the other cards use 16.
                val lastCardModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f), x_2.e, rectangle),
                    contentPadding, 0.0f, 2), 0.0f, 6f, 0.0f, contentPadding, 5)
                val lastCardPolicy = y_2.a(J.m.i(bottomSpacing), start, composer, 6)
                val lastCardHash = composer.P
                val lastCardLocals = composer.n()
                val lastCardMaterialized = q0.a_2.c(composer, lastCardModifier)
                val lastCardFactory = k_2.b
                if (applier !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(lastCardFactory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, lastCardPolicy, k_2.g)
                e0.e_2.I(composer, lastCardLocals, k_2.f)
                val setLastCardHash = k_2.j
                if (composer.O || composer.P() != lastCardHash) {
                    W3.a_2.v(lastCardHash, composer, lastCardHash, setLastCardHash)
                }
                e0.e_2.I(composer, lastCardMaterialized, k_2.d)
                w3_2.e(androidx.compose.foundation.a_2.a(rh.h_2.e(androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.s(emptyModifier, titleWidth), titleHeight), (composer.l(H3_2.a) as F3_2).a),
                    h_2.b(composer), null, 6), null, w3_2.s(x_2.h, 0L, 0L, composer, 6, 14),
                    null, null, B0_2.m, composer, 196608, 26)
                for (index in 0 until 3) {
                    w3_2.e(androidx.compose.foundation.a_2.a(rh.h_2.e(androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f), rowHeight), (composer.l(H3_2.a) as F3_2).a),
                        h_2.b(composer), null, 6), null,
                        w3_2.s(x_2.h, 0L, 0L, composer, 6, 14), null, null, B0_2.n, composer, 196608, 26)
                }
                // The three true arguments line up with the three nodes still open at this point,
                // the last card, the list and the root. The other seven nodes were matched by
                // r(true) above.
                unnamed.b_2.A(composer, true, true, true)
            }
            val scope = composer.v()
            if (scope != null) {
                // T9.y_2 receives innerPadding, changed and 1.
                scope.d = T9.y_2(innerPadding, changed, 1)
            }
        }

        // Delegates to com.bumptech.glide.d_2.E with modifier and mc.h_2.a. modifier's slot bits
        // pass through in slot 0, and 0x30, the value 6 in slot 1, is added for the second
        // argument.
        @JvmStatic
        fun ContentContainer(modifier: p_2, composerParam: o_2, changed: Int) {
            val composer = composerParam as s_2
            composer.d0(548233225)
            val changedFlags: Int
            if ((changed and 0xe) == 0) {
                // Worked example: changed 0 with composer.g(modifier) false gives 2, so the call
                // skips when composer.F() is true.
                changedFlags = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changedFlags = changed
            }
            // Same single-slot test as IntroScreen, applied to modifier.
            if ((changedFlags and 0xb) == 2 && composer.F()) {
                composer.U()
            } else {
                com.bumptech.glide.d_2.E(modifier, mc.h_2.a, composer, (changedFlags and 0xe) or 0x30)
            }
            val scope = composer.v()
            if (scope != null) {
                // q_2 receives modifier, changed and 1.
                scope.d = q_2(modifier, changed, 1)
            }
        }

        // There is no skip test here, so the body runs on every composition.
        @JvmStatic
        fun OrderFilterSheet(modifierParam: p_2?, close: () -> Unit, viewState: nc.k_2, uiIntent: (Any?) -> Unit, composerParam: o_2,
                changed: Int, defaults: Int) {
            // Everything below runs on every composition, so both filter lists and the date range
            // are rebuilt each time.
            val composer = composerParam as s_2
            composer.d0(303444558)
            val emptyModifier = m.a
            // Bit 0 of defaults selects emptyModifier. Otherwise modifierParam is used as given,
            // even when it is null.
            val modifier = if ((defaults and 1) != 0) emptyModifier else modifierParam
            val sheetBackground = Oa.a_2.q0
            val rectangle = Q_2.a
            val columnModifier = androidx.compose.foundation.a_2.b(emptyModifier, sheetBackground, rectangle)
            val columnPolicy = y_2.a(J.m.c, q0.b_2.m, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = q0.a_2.c(composer, columnModifier)
            val factory = k_2.b
            // hasApplier is checked once here and reused by the header row and the buttons row.
            val hasApplier = composer.a is f_2
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.o0()
            }
            val setMeasurePolicy = k_2.g
            e0.e_2.I(composer, columnPolicy, setMeasurePolicy)
            val setLocals = k_2.f
            e0.e_2.I(composer, columnLocals, setLocals)
            val setHash = k_2.j
            if (composer.O || composer.P() != columnHash) {
                W3.a_2.v(columnHash, composer, columnHash, setHash)
            }
            val setModifier = k_2.d
            e0.e_2.I(composer, columnMaterialized, setModifier)
            val headerFullWidth = androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f)
            val padding = 16f
            // The header row gets d_2.d with 1.0 and then a_2.m with 16, and D0_2.b receives J.m.g
            // with q0.b_2.j.
            val headerModifier = androidx.compose.foundation.layout.a_2.m(headerFullWidth, padding)
            val headerPolicy = D0_2.b(J.m.g, q0.b_2.j, composer, 6)
            val headerHash = composer.P
            val headerLocals = composer.n()
            val headerMaterialized = q0.a_2.c(composer, headerModifier)
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.o0()
            }
            e0.e_2.I(composer, headerPolicy, setMeasurePolicy)
            e0.e_2.I(composer, headerLocals, setLocals)
            if (composer.O || composer.P() != headerHash) {
                W3.a_2.v(headerHash, composer, headerHash, setHash)
            }
            e0.e_2.I(composer, headerMaterialized, setModifier)
            val title = com.bumptech.glide.e_2.I(composer, 2131952107)
            val semiBoldStyle = Oa.b_2.b
            val titleColor = Oa.a_2.U
            // The title shares titleColor, Oa.a_2.U, with the fourth argument of U1_2.a below.
            b5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                O_2.a(semiBoldStyle, titleColor, I6.i_2.D(16), null, null, 0L, null, 0, 0, 0L, null, null, 16777212), composer, 0, 0, 65534)
            val closeIcon = com.bumptech.glide.c_2.y(2131231129, composer, 0)
            // The b0 with 1960673603 and the r(false) after l0 bracket the cached close wrapper.
            composer.b0(1960673603)
            // close is slot 1. Worked cases for its bits: 0x00 xors to 0x30 = 48 > 32, so
            // composer.g(close) decides. 0x10 xors to 32, which is not greater, and 0x10 & 0x30 is
            // not 32, so the cached lambda is kept. 0x20 matches the second test and forces a
            // rebuild. 0x30 xors to 0 and keeps the cache.
            val closeChanged = if (((changed and 0x70) xor 0x30) > 32 && composer.g(close) || (changed and 0x30) == 32) 1 else 0
            // l0 stores the wrapper only when it is rebuilt. Otherwise the value read from P() is
            // used as it is.
            var cached = composer.P()
            val empty = n_2.a
            if (closeChanged != 0 || cached == empty) {
                // ga.q_2 wraps close with 7, and that wrapper, not close itself, is what I6.i_2.r
                // receives.
                cached = ga.q_2(close, 7)
                composer.l0(cached)
            }
            val onClose = cached as () -> Unit
            composer.r(false)
            U1_2.a(closeIcon, null, I6.i_2.r(emptyModifier, onClose), titleColor, composer, 56, 0)
            // Matches the header row's f0. The divider, labels, filter lists and buttons that
            // follow are children of the outer column.
            composer.r(true)
            val dividerColor = Oa.a_2.E
            val dividerModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, padding, 0.0f, 2)
            val sectionSpacing = 20f
            val labelSpacing = sectionSpacing
            // w3_2.h gets 1f and dividerColor on a chain with 16 through a_2.o and sectionSpacing,
            // 20, in a_2.q's fourth place. Each label uses the same 20 through labelSpacing.
            w3_2.h(androidx.compose.foundation.layout.a_2.q(dividerModifier, 0.0f, 0.0f, 0.0f, sectionSpacing, 7), 1f, dividerColor,
                composer, 54, 0)
            val statusLabel = com.bumptech.glide.e_2.I(composer, 2131952493)
            val statusLabelStyle = O_2.a(semiBoldStyle, Oa.a_2.N, I6.i_2.D(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777212)
            val statusLabelModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.q(emptyModifier,
                0.0f, 0.0f, 0.0f, labelSpacing, 7), padding, 0.0f, 2)
            b5_2.b(statusLabel, statusLabelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusLabelStyle,
                composer, 48, 0, 65532)
            val orderStatus = ic.e_2.ORDERSTATUS
            // The fourth argument is false for PROCESSING and ONTHEWAY and true for the other
            // three statuses. The status entries pass 40 last, while the date entries pass 8 and
            // supply a value in the fifth place.
            val processing = ic.d_2(orderStatus, 0, ic.f_2.PROCESSING, false, null, 40)
            val onTheWay = ic.d_2(orderStatus, 1, ic.f_2.ONTHEWAY, false, null, 40)
            val delivered = ic.d_2(orderStatus, 2, ic.f_2.DELIVERED, true, null, 40)
            val cancelled = ic.d_2(orderStatus, 3, ic.f_2.CANCELLED, true, null, 40)
            // Status filters carry ids 0 to 4, and the date filters below continue with 5 to 8.
            // The two groups share one numbering.
            val statusFilterArray = arrayOfNulls<ic.d_2>(5)
            statusFilterArray[0] = processing
            statusFilterArray[1] = onTheWay
            statusFilterArray[2] = delivered
            statusFilterArray[3] = cancelled
            statusFilterArray[4] = ic.d_2(orderStatus, 4, ic.f_2.RETURNED, true, null, 40)
            // yg.b_2.p receives the array spread with *, and the null check below guards its
            // result.
            val statusFilters = yg.b_2.p(*statusFilterArray)
            composer.b0(856663993)
            // If yg.b_2.p gives null, no status entry is drawn, but the b0 group above is still
            // matched by the r(false) after the if.
            if (statusFilters != null) {
                for (filter in statusFilters as List<ic.d_2>) {
                    // Selection compares the b field of viewState.e with each entry's b using ==,
                    // so entries sharing a b value would all show as selected.
                    val selectedStatus = viewState.e
                    // A null viewState.e makes isSelected false for every status filter, so
                    // nothing shows as selected. The same holds for viewState.f at 1112.
                    val isSelected = selectedStatus?.b == filter.b
                    // Each entry opens its own b0 group with the same key, so the cached onSelect
                    // wrapper is kept per entry position.
                    composer.b0(1960699718)
                    // The same test as for close, moved to slot 3 for uiIntent (mask 0x1c00, 0xc00
                    // and 2048). It reads the raw changed value, because this composable never
                    // builds a changedFlags word.
                    val intentChanged = if (((changed and 0x1c00) xor 0xc00) > 2048 && composer.g(uiIntent) || (changed and 0xc00) == 2048) 1 else 0
                    var cachedSelect = composer.P()
                    if (intentChanged != 0 || cachedSelect == empty) {
                        // Status entries wrap uiIntent as c9.d_2(10, uiIntent) and date entries as
                        // c9.d_2(11, uiIntent), so the two lists hand different wrappers to
                        // R6.h_2.i.
                        cachedSelect = c9.d_2(10, uiIntent)
                        composer.l0(cachedSelect)
                    }
                    val onSelect = cachedSelect as (Any?) -> Unit
                    composer.r(false)
                    R6.h_2.i(filter, isSelected, onSelect, composer, 0)
                }
            }
            // Matches the b0 with 856663993 that encloses the status loop.
            composer.r(false)
            val dateLabel = com.bumptech.glide.e_2.I(composer, 2131952479)
            val dateLabelStyle = O_2.a(Oa.b_2.b, Oa.a_2.N, I6.i_2.D(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777212)
            b5_2.b(dateLabel,
                androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, 0.0f, 0.0f,
                    labelSpacing, 7), padding, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateLabelStyle,
                composer, 48, 0, 65532)
            // G5.e_2.x() is called once per composition, and its result is converted with toInt()
            // at each of the three year entries.
            val currentYear = G5.e_2.x()
            val orderDate = ic.e_2.ORDERDATE
            // The last-30-days window spans 31 calendar days counting today. It starts 30 days
            // back at 00:00:00 and ends today at 23:59:59. The two ends come from two separate
            // Calendar instances.
            val now = Calendar.getInstance()
            // Calendar.getInstance uses the default time zone and locale, so both ends of the
            // range follow the device settings.
            val monthAgo = Calendar.getInstance()
            // Calendar.add rolls over month and year boundaries, so the start may fall in the
            // previous year.
            monthAgo.add(Calendar.DAY_OF_YEAR, -30)
            // The time text is appended after a space to G5.e_2.r's output. G5.e_2.r must
            // therefore return a date with no time part.
            val rangeStart = G5.e_2.r(monthAgo) + " 00:00:00"
            val rangeEnd = G5.e_2.r(now) + " 23:59:59"
            val lastThirtyDaysRange = Pair(rangeStart, rangeEnd)
            // The LAST30DAYS entry has id 5 and carries the Pair built above as its fifth value.
            // It is the only entry whose fifth value is a Pair.
            val lastThirtyDays = ic.d_2(orderDate, 5, ic.f_2.LAST30DAYS, false, lastThirtyDaysRange, 8)
            // The years passed to G5.e_2.F are currentYear, currentYear - 1 and currentYear - 2.
            // They move with the clock, while each ic.f_2 constant is fixed.
            val thisYear = ic.d_2(orderDate, 6, ic.f_2.TWENTYTWENTYTHREE, true, G5.e_2.F(currentYear.toInt()), 8)
            val lastYear = ic.d_2(orderDate, 7, ic.f_2.TWENTYTWENTYTWO, true, G5.e_2.F(currentYear.toInt() - 1), 8)
            // The date array holds four entries with ids 5 to 8, in the order: the last 30 days,
            // then currentYear, currentYear - 1 and currentYear - 2.
            val dateFilterArray = arrayOfNulls<ic.d_2>(4)
            dateFilterArray[0] = lastThirtyDays
            dateFilterArray[1] = thisYear
            dateFilterArray[2] = lastYear
            dateFilterArray[3] = ic.d_2(orderDate, 8, ic.f_2.TWENTYTWENTYONE, true, G5.e_2.F(currentYear.toInt() - 2), 8)
            val dateFilters = yg.b_2.p(*dateFilterArray)
            composer.b0(856684409)
            if (dateFilters != null) {
                // The date loop mirrors the status loop. It reads viewState.f instead of
                // viewState.e and uses its own group keys, 856684409 and 1960719589.
                for (filter in dateFilters as List<ic.d_2>) {
                    val selectedDate = viewState.f
                    val isSelected = selectedDate?.b == filter.b
                    composer.b0(1960719589)
                    val intentChanged = if (((changed and 0x1c00) xor 0xc00) > 2048 && composer.g(uiIntent) || (changed and 0xc00) == 2048) 1 else 0
                    var cachedSelect = composer.P()
                    if (intentChanged != 0 || cachedSelect == empty) {
                        cachedSelect = c9.d_2(11, uiIntent)
                        composer.l0(cachedSelect)
                    }
                    val onSelect = cachedSelect as (Any?) -> Unit
                    composer.r(false)
                    R6.h_2.i(filter, isSelected, onSelect, composer, 0)
                }
            }
            // Matches the b0 with 856684409.
            composer.r(false)
            // The buttons row starts from qc.j_2.h(emptyModifier, 16, null, 0L, 0L, 30), then gets
            // d_2.d with 1.0, white with rectangle, and 16 and 12 through a_2.n.
            val buttonsFullWidth = androidx.compose.foundation.layout.d_2.d(qc.j_2.h(emptyModifier, padding, null, 0L, 0L, 30), 1.0f)
            val white = x_2.e
            val buttonsModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(buttonsFullWidth, white, rectangle),
                padding, 12f)
            val centerVertically = q0.b_2.k
            val buttonSpacing = 8f
            val buttonsPolicy = D0_2.b(J.m.i(buttonSpacing), centerVertically, composer, 54)
            val buttonsHash = composer.P
            val buttonsLocals = composer.n()
            val buttonsMaterialized = q0.a_2.c(composer, buttonsModifier)
            val buttonsFactory = k_2.b
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.m(buttonsFactory)
            } else {
                composer.o0()
            }
            e0.e_2.I(composer, buttonsPolicy, k_2.g)
            e0.e_2.I(composer, buttonsLocals, k_2.f)
            val setButtonsHash = k_2.j
            if (composer.O || composer.P() != buttonsHash) {
                W3.a_2.v(buttonsHash, composer, buttonsHash, setButtonsHash)
            }
            e0.e_2.I(composer, buttonsMaterialized, k_2.d)
            val rowScope = G0_2.a
            // Both buttons receive identical rowScope.b(emptyModifier, 1.0f, true) values,
            // followed by 48 through d_2.f and then d_2.x.
            val resetWeight = rowScope.b(emptyModifier, 1.0f, true)
            val buttonHeight = 48f
            val resetModifier = androidx.compose.foundation.layout.d_2.x(androidx.compose.foundation.layout.d_2.f(resetWeight, buttonHeight))
            val resetLabel = com.bumptech.glide.e_2.I(composer, 2131951817)
            val buttonTextStyle = Oa.b_2.b
            val black = x_2.b
            val resetStyle = O_2.a(buttonTextStyle, black, I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140)
            val shapes = H3_2.a
            // The reset action, c0.s_2(14, viewState, uiIntent), is built fresh on every
            // composition, unlike the apply action below, which is remembered.
            r9.b_2.f(resetModifier, 0L, white, 0L, black, black, resetLabel, resetStyle, 0L, null, false, false,
                (composer.l(shapes) as F3_2).b, c0.s_2(14, viewState, uiIntent), null, composer, 221568, 0, 20234)
            val applyModifier = androidx.compose.foundation.layout.d_2.x(androidx.compose.foundation.layout.d_2.f(rowScope.b(emptyModifier,
                1.0f, true), buttonHeight))
            val applyLabel = com.bumptech.glide.e_2.I(composer, 2131951711)
            // primaryColor is field a of the s0_2.a local, while the apply label style uses
            // Oa.a_2.q0.
            val primaryColor = (composer.l(s0_2.a) as p0_2).a
            val applyStyle = O_2.a(buttonTextStyle, Oa.a_2.q0, I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140)
            val applyShape = (composer.l(shapes) as F3_2).b
            composer.b0(1960782562)
            // The apply lambda is keyed on uiIntent by the same slot 3 test, so a new uiIntent
            // instance reaches onApply only when the test reports a change.
            val intentChanged = if (((changed and 0x1c00) xor 0xc00) > 2048 && composer.g(uiIntent) || (changed and 0xc00) == 2048) 1 else 0
            var cachedApply = composer.P()
            if (intentChanged != 0 || cachedApply == empty) {
                // b0.f1_2 wraps uiIntent with 17. CheckoutContent uses the same constructor with
                // 27 and 28.
                cachedApply = b0.f1_2(17, uiIntent)
                composer.l0(cachedApply)
            }
            val onApply = cachedApply as () -> Unit
            composer.r(false)
            // rc.s_2.d gets padding, 16, and buttonSpacing, 8, in its second and third places,
            // besides the label, color, style, shape and onApply.
            rc.s_2.d(applyModifier, padding, buttonSpacing, applyLabel, 0L, primaryColor, 0L, 0L, applyStyle, false, false, 0L, applyShape,
                null, onApply, composer, 432, 0, 11984)
            // unnamed.b_2.i receives two true values, lining up with the two nodes still open, the
            // buttons row and the outer column. Its result is the scope used at the end.
            val scope = unnamed.b_2.i(composer, true, true)
            if (scope != null) {
                // F.q_2 stores modifier after the defaults check, so a defaulted modifier is
                // stored as emptyModifier. The other inputs and the caller's changed and defaults
                // go with it.
                scope.d = F.q_2(modifier, close, viewState, uiIntent, changed, defaults)
            }
        }

        // Obtains an IntroViewModel from the current ViewModelStoreOwner and reads viewModel.b
        // through rc.s_2.e into uiState. It runs two Unit-keyed calls with context, passes
        // viewModel.d and a handler wrapping skipClicked to O6.l.d, lays out ComparisonsKt.l with
        // two m0.b_2.c blocks, and passes viewModel.e.value to Ma.i_2.b. Worked skip trace:
        // changed 0 with composer.i(skipClicked) false gives 2, so nothing below runs when
        // composer.F() is true.
        @JvmStatic
        fun IntroScreen(skipClicked: () -> Unit, composerParam: o_2, changed: Int) {
            val composer = composerParam as s_2
            composer.d0(776760291)
            val changedFlags: Int
            if ((changed and 0xe) == 0) {
                changedFlags = (if (composer.i(skipClicked)) 4 else 2) or changed
            } else {
                changedFlags = changed
            }
            // Skip needs slot 0 to read 2 with bit 0 clear: 0xb masks bits 0, 1 and 3.
            if ((changedFlags and 0xb) == 2 && composer.F()) {
                composer.U()
            } else {
                // The c0 keys 1890788296 and 1729797275, and the view-model lookup between them,
                // are identical in PaymentMethodScreen. Each c0 is matched by one of the two
                // r(false) calls after rc.f_2.i.
                composer.c0(1890788296)
                // With no LocalViewModelStoreOwner in scope, this throws IllegalStateException
                // instead of creating a view model.
                val owner = x2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // qc.i_2.h derives the factory from the same owner that rc.f_2.i receives.
                val factory = qc.i_2.h(owner, composer)
                composer.c0(1729797275)
                // Owners implementing androidx.lifecycle.i_2 supply their own creation extras. All
                // others get w2.a_2.b.
                val extras = if (owner is androidx.lifecycle.i_2) owner.defaultViewModelCreationExtras else w2.a_2.b
                // rc.f_2.i gets the class object, owner, factory and extras. The result is then
                // cast, so a model of another type fails with ClassCastException.
                val created = rc.f_2.i(IntroViewModel::class.java, owner, factory, extras, composer)
                composer.r(false)
                composer.r(false)
                // The cast result is kept typed as ya.c_2, so IntroViewModel must be a subtype of
                // it.
                val viewModel: ya.c_2 = created as IntroViewModel
                // uiState is read here but only captured by the second m0.b_2.c block, through
                // Ac.p_2.
                val uiState = rc.s_2.e(viewModel.b, composer)
                Ja.c_2.a("ServiceScreen", null, composer, 0, 2)
                // context is the value of the W_2.b local. It is captured by g_2 and S3.r_2 below.
                val context = composer.l(W_2.b) as Context
                // N_2.f is keyed on Unit, which never changes, so unlike the orderStatus-keyed
                // call in OrderStatusProgress it has no key that can change.
                N_2.f(composer, Unit, g_2(context, null))
                composer.b0(-529482927)
                // The event handler passed to O6.l.d is rebuilt only when skipClicked's slot reads
                // 4.
                val skipChanged = if ((changedFlags and 0xe) == 4) 1 else 0
                var cached = composer.P()
                if (skipChanged != 0 || cached == n_2.a) {
                    // J_2 wraps skipClicked with 8. PaymentMethodScreen uses J_2 with 22 around
                    // navigateToOrderSuccess.
                    cached = J_2(skipClicked, 8)
                    composer.l0(cached)
                }
                val onEvent = cached as (Any?) -> Unit
                composer.r(false)
                // O6.l.d receives viewModel.d and onEvent, so skipClicked is reached only through
                // that handler.
                O6.l.d(viewModel.d, onEvent, composer, 8)
                N_2.c(Unit, S3.r_2(context, 1), composer)
                val zero = 0f
                val noInsets = x0_2(zero, zero, zero, zero)
                val containerColor = (composer.l(s0_2.a) as p0_2).a
                // containerColor is field a of the s0_2.a local. The two m0.b_2.c blocks use fixed
                // keys and capture viewModel, and the second also captures uiState.
                ComparisonsKt.l(noInsets, null, m0.b_2.c(1201594331, composer, J0_2(viewModel, 21)), null, 0, containerColor,
                    m0.b_2.c(536308055, composer, Ac.p_2(24, viewModel, uiState)), composer, 1573254, 26)
                // viewModel.e.value is cast to Na.b_2 on each composition, and any other type
                // fails here.
                Ma.i_2.b(viewModel.e.value as Na.b_2,
                    Bc.W_2(0, viewModel, IntroViewModel::class.java, "dismissSnackbar", "dismissSnackbar()V", 0, 26), null, composer,
                    8, 4)
            }
            val scope = composer.v()
            if (scope != null) {
                // Db.c_2 receives skipClicked, changed and 1.
                scope.d = Db.c_2(skipClicked, changed, 1)
            }
        }

        // Shows a row of four lb.k_2 steps, each an AnimatedStatusIcon, all but the last followed
        // by a line. The steps are driven by a shared progress value seeded from PENDING and by
        // one fill value per step. A call keyed on orderStatus receives the shared value, and a
        // call per step, keyed on the progress and the status, receives that step's fill, which
        // A.i_2.b animates.
        @JvmStatic
        fun OrderStatusProgress(orderStatus: ib.c_2, composerParam: o_2, changed: Int) {
            val composer = composerParam as s_2
            composer.d0(-1882573299)
            val changedFlags: Int
            if ((changed and 0xe) == 0) {
                // Worked example: changed 0 with composer.g(orderStatus) true gives 4, so the body
                // runs and both effect caches below are rebuilt.
                changedFlags = (if (composer.g(orderStatus)) 4 else 2) or changed
            } else {
                changedFlags = changed
            }
            if ((changedFlags and 0xb) == 2 && composer.F()) {
                composer.U()
            } else {
                composer.b0(529305826)
                var cachedProgress = composer.P()
                val empty = n_2.a
                // Created once with PENDING's progress and then kept across recompositions. It
                // changes through the lb.f_2 effect below, which is keyed on orderStatus.
                if (cachedProgress == empty) {
                    // e0.e_2.B creates the holder for the Int progress, read later through
                    // progressState.g(). e0.e_2.A is used instead for each step's Float fill.
                    cachedProgress = e0.e_2.B(ib.c_2.PENDING.progress)
                    composer.l0(cachedProgress)
                }
                val progressState = cachedProgress as e0.k0_2
                composer.r(false)
                composer.b0(529309820)
                // statusChangedBits is kept because the same == 4 test is applied again inside the
                // loop for each step.
                val statusChangedBits = changedFlags and 0xe
                val statusChanged = if (statusChangedBits == 4) 1 else 0
                var cachedEffect = composer.P()
                // The effect is rebuilt only when orderStatus's slot reads 4. An unchanged status
                // keeps the running effect.
                if (statusChanged != 0 || cachedEffect == empty) {
                    cachedEffect = lb.f_2(orderStatus, progressState, null)
                    composer.l0(cachedEffect)
                }
                val progressEffect = cachedEffect as Function2<Any?, Any?, Any?>
                composer.r(false)
                // N_2.f is keyed on orderStatus, so its key and the cached lb.f_2 object change
                // together when the status changes.
                N_2.f(composer, orderStatus, progressEffect)
                // Four steps, each with a pair of drawable ids: a and then b. The first step uses
                // the same id twice, so it looks the same in both states.
                val steps = yg.b_2.p(*arrayOf(lb.k_2(2131231221, 2131231221), lb.k_2(2131231217, 2131231216),
                    lb.k_2(2131231215, 2131231214), lb.k_2(2131231139, 2131231138)))
                val emptyModifier = m.a
                val rowModifier = androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f)
                val centerVertically = q0.b_2.k
                // The row gets d_2.d with 1.0, J.m.i(2) and q0.b_2.k, and holds four icons and
                // three lines.
                val rowPolicy = D0_2.b(J.m.i(2f), centerVertically, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = q0.a_2.c(composer, rowModifier)
                val factory = k_2.b
                if (composer.a !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, rowPolicy, k_2.g)
                e0.e_2.I(composer, rowLocals, k_2.f)
                val setHash = k_2.j
                if (composer.O || composer.P() != rowHash) {
                    W3.a_2.v(rowHash, composer, rowHash, setHash)
                }
                e0.e_2.I(composer, rowMaterialized, k_2.d)
                // index drives both the icon choice and the per-step effect key, so it must match
                // the step's position in steps.
                var index = 0
                // steps is a List from yg.b_2.p. Each element is cast to lb.k_2, and index is
                // advanced by hand rather than through withIndex.
                for (item in steps) {
                    val nextIndex = index + 1
                    val step = item as lb.k_2
                    composer.b0(210188540)
                    // Each step opens its own b0 group with the same key, 210188540, so each step
                    // keeps its own fill holder by its position in the loop.
                    var cachedFill = composer.P()
                    if (cachedFill == empty) {
                        cachedFill = e0.e_2.A(0.0f)
                        composer.l0(cachedFill)
                    }
                    val fillState = cachedFill as e0.j0_2
                    composer.r(false)
                    // currentProgress is read once for the N_2.g key, while the icon choice below
                    // reads progressState.g() again.
                    val currentProgress = progressState.g()
                    composer.b0(210192267)
                    // The per-step fill effect restarts when orderStatus changes or when this
                    // step's index differs from the stored one.
                    val keysChanged = (statusChangedBits == 4) or composer.e(index)
                    var cachedStepEffect = composer.P()
                    if (keysChanged || cachedStepEffect == empty) {
                        // lb.g_2 gets orderStatus, index, progressState and fillState, so each
                        // step's object carries its own position and its own fill holder.
                        val stepEffect = lb.g_2(orderStatus, index, progressState, fillState, null)
                        composer.l0(stepEffect)
                        cachedStepEffect = stepEffect
                    }
                    val fillEffect = cachedStepEffect as Function2<Any?, Any?, Any?>
                    composer.r(false)
                    // N_2.g is keyed on currentProgress and orderStatus, so a change in the shared
                    // progress also gives every step's call a new key.
                    N_2.g(currentProgress, orderStatus, fillEffect, composer)
                    // A.e_2.k gets 1500 and E_2.b here, against 300 in AnimatedStatusIcon. The
                    // label is empty, and 3072 and 20 are passed through.
                    val animatedFill = A.i_2.b(fillState.g(), A.e_2.k(1500, 0, E_2.b, 2), "", composer, 3072, 20)
                    // While progress equals PENDING's progress, every step shows a. Otherwise
                    // steps up to and including the progress value show b. Worked example:
                    // progress 1 shows b for steps 0 and 1 and a for steps 2 and 3.
                    AnimatedStatusIcon(
                        if (index <= progressState.g() && progressState.g() != ib.c_2.PENDING.progress) step.b else step.a,
                        composer, 0
                    )
                    // The b0 with 297295960 is opened for every step, including the last, and
                    // always matched by the r(false) below, so the group count does not depend on
                    // whether a line is drawn.
                    composer.b0(297295960)
                    // Connecting lines are drawn only between steps: four steps give three lines
                    // and none after the last.
                    if (index < steps.size - 1) {
                        val lineModifier = androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f)
                        if (!(1.0f > 0.0)) {
                            val message = W3.a_2.j("invalid weight ", 1.0f, "; must be greater than zero")
                            throw IllegalArgumentException(message.toString())
                        }
                        // LayoutWeightElement(true, ...) is added on top of the d_2.d modifier,
                        // and the result is then wrapped by rh.h_2.e with Q.f_2.a(4).
                        val weightedLine = rh.h_2.e(lineModifier.k(LayoutWeightElement(true, kotlin.ranges.a_2.X(1.0f, Float.MAX_VALUE))),
                            Q.f_2.a(4f))
                        // The line fraction follows animatedFill, which eases toward fillState
                        // over the animation set up above. It does not jump.
                        val fraction = (animatedFill.value as Number).toFloat()
                        val trackColor = Oa.a_2.M0
                        // o3.c gets the animated fraction first, Oa.a_2.J0 and trackColor,
                        // Oa.a_2.M0, as two later values, and weightedLine last.
                        o3.c(fraction, 0, 0, 16, Oa.a_2.J0, trackColor, composer, weightedLine)
                    }
                    composer.r(false)
                    // index is advanced after the step is drawn, so the icon choice and the line
                    // test both used the current step's position.
                    index = nextIndex
                }
                // Matches the row's f0.
                composer.r(true)
            }
            val scope = composer.v()
            if (scope != null) {
                // T_2 receives orderStatus, changed and 22.
                scope.d = T_2(orderStatus, changed, 22)
            }
        }

        // Draws a root column containing a user row (an avatar box with the first character of
        // item.b, and a name column), then either a points card with a footer when showPoints is
        // true or a promo row when it is false, and finally an L6.i_2.r grid given L.a_2(2). It
        // remembers a Float holder, an Int holder and a rotation from A.e_2.c, and parses item.j
        // into pointsValue. Unlike the other composables, it reaches the composer through u(),
        // t(), A(), B(), E() and e0.e_2.w(composer).
        @JvmStatic
        fun ProfileHeader(modifierParam: p_2?, item: Fd.E_2, firstName: String, lastName: String, topSectionClick: (Any?) -> Unit,
                caldezaClick: () -> Unit, showPoints: Boolean, exploreMukkafaClick: () -> Unit, pointsParam: Double?,
                composerParam: o_2, changed: Int, defaults: Int) {
            val composer = composerParam as s_2
            composer.d0(-371692976)
            val modifierDefault = defaults and 1
            var modifier: p_2?
            var changedFlags: Int
            // With bit 0 of defaults set, 6 marks modifier's slot without any composer call, the
            // same rule ImageItem follows.
            if (modifierDefault != 0) {
                // A defaulted modifier gets slot value 6 without consulting the composer. The
                // actual replacement by emptyModifier waits until after the skip test.
                changedFlags = changed or 6
                modifier = modifierParam
            } else {
                modifier = modifierParam
                if ((changed and 0xe) == 0) {
                    // Worked example: changed 0 with composer.g(modifierParam) true gives 4, which
                    // fails the skip test and runs the body.
                    changedFlags = changed or (if (composer.g(modifierParam)) 4 else 2)
                } else {
                    changedFlags = changed
                }
            }
            // Each bit of defaults stands for one parameter left to its default. That parameter's
            // slot is then set to 6 shifted by three times its index. Worked examples: bit 0x10
            // gives 6 << 12 = 0x6000, and bit 0x100 gives 6 << 24 = 0x6000000.
            if ((defaults and 2) != 0) {
                changedFlags = changedFlags or 0x30
            } else if ((changed and 0x70) == 0) {
                changedFlags = changedFlags or (if (composer.g(item)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                changedFlags = changedFlags or 0x180
            } else if ((changed and 0x380) == 0) {
                changedFlags = changedFlags or (if (composer.g(firstName)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                changedFlags = changedFlags or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                changedFlags = changedFlags or (if (composer.g(lastName)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                changedFlags = changedFlags or 0x6000
            } else if ((0xe000 and changed) == 0) {
                changedFlags = changedFlags or (if (composer.i(topSectionClick)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                changedFlags = changedFlags or 196608
            } else if ((changed and 0x70000) == 0) {
                changedFlags = changedFlags or (if (composer.i(caldezaClick)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                changedFlags = changedFlags or 1572864
            } else if ((changed and 0x380000) == 0) {
                // showPoints is a Boolean, so composer.h is used. Slot 6 then reads 0x100000 when
                // it changed and 0x80000 when it did not.
                changedFlags = changedFlags or (if (composer.h(showPoints)) 1048576 else 524288)
            }
            if ((0x80 and defaults) != 0) {
                changedFlags = changedFlags or 12582912
            } else if ((changed and 0x1c00000) == 0) {
                changedFlags = changedFlags or (if (composer.i(exploreMukkafaClick)) 8388608 else 4194304)
            }
            // pointsDefault is kept, like modifierDefault, because it is read again after the skip
            // test.
            val pointsDefault = 0x100 and defaults
            var points: Double?
            if (pointsDefault != 0) {
                changedFlags = changedFlags or 0x6000000
                points = pointsParam
            } else {
                points = pointsParam
                if ((changed and 0xe000000) == 0) {
                    // composer.g is called with the possibly null pointsParam. points is slot 8,
                    // so 67108864 is 4 and 33554432 is 2, each shifted left by 24.
                    changedFlags = changedFlags or (if (composer.g(pointsParam)) 67108864 else 33554432)
                }
            }
            // The skip path needs bit 0 clear and all nine parameter slots to read 2. 0xb6db6db
            // masks bits 0, 1 and 3 of each slot. 38347922 is 0x2492492, the value 2 repeated in
            // nine 3-bit slots, from modifier through points. Adding a parameter means widening
            // both numbers.
            if ((changedFlags and 0xb6db6db) == 38347922 && composer.F()) {
                composer.U()
            } else {
                val emptyModifier = m.a
                if (modifierDefault != 0) {
                    modifier = emptyModifier
                }
                if (pointsDefault != 0) {
                    // Setting points to null on a defaulted call leaves out both the L6.i_2.w bar
                    // and the footer text, because each is drawn only when points is not null.
                    points = null
                }
                // context is captured later by the Ac.k_2 grid content, together with
                // screenWidthDp.
                val context = composer.l(W_2.c()) as Context
                // screenWidthDp is read from the Configuration local on each composition, so the
                // grid content gets the current value.
                val screenWidthDp = (composer.l(W_2.a) as Configuration).screenWidthDp
                composer.b0(-938490718)
                var cachedFloat = composer.P()
                val empty = n_2.a
                // Created once with 0.0f through e0.e_2.A and then reused. Only the w_2 object
                // receives it.
                if (cachedFloat == empty) {
                    cachedFloat = e0.e_2.A(0.0f)
                    composer.l0(cachedFloat)
                }
                val animatedPointsState = cachedFloat as e0.j0_2
                composer.u()
                val pointsText = item.j
                val pointsValue: Int
                if (pointsText != null) {
                    // toInt throws NumberFormatException for text that is not a whole number, such
                    // as "12.5" or "". A null item.j counts as 0.
                    pointsValue = pointsText.toInt()
                } else {
                    pointsValue = 0
                }
                composer.b0(-938486211)
                var cachedInt = composer.P()
                // countState starts at 0 through e0.e_2.B and, like animatedPointsState, is handed
                // only to w_2.
                if (cachedInt == empty) {
                    cachedInt = e0.e_2.B(0)
                    composer.l0(cachedInt)
                }
                val countState = cachedInt as e0.k0_2
                composer.u()
                // Rotates from 0 to 360 with h0_2.Restart, so each cycle jumps back to 0 rather
                // than reversing.
                val rotation = A.e_2.c(A.e_2.h("", composer, 0), 360.0f, M_2(A.e_2.k(10000, 0, null, 6), h0_2.Restart, 0), "", composer,
                    29112, 0)
                composer.b0(-938471719)
                // The count-up effect restarts whenever pointsValue changes. animatedPointsState
                // and countState themselves are created only once.
                val pointsChanged = composer.e(pointsValue)
                var cachedEffect = composer.P()
                if (pointsChanged || cachedEffect == empty) {
                    // w_2 gets pointsValue and both holders. The cached object changes whenever
                    // composer.e(pointsValue) reports a new value.
                    cachedEffect = w_2(pointsValue, animatedPointsState, countState, null)
                    composer.l0(cachedEffect)
                }
                val pointsEffect = cachedEffect as Function2<Any?, Any?, Any?>
                composer.u()
                // N_2.f is keyed on Unit, so only the object passed in depends on pointsValue.
                N_2.f(composer, Unit, pointsEffect)
                // A null modifier falls back to emptyModifier here, so the root chain never starts
                // from null, even when a caller passes null without the default bit.
                val rootBackground = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.a_2.c(Oa.a_2.j(), modifier ?: emptyModifier))
                val padding = 16f
                // The root chain adds 16 through a_2.o and then 16 in a_2.q's second and fourth
                // places.
                val rootModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.o(rootBackground, padding,
                    0.0f, 2), 0.0f, padding, 0.0f, padding, 5)
                val top = J.m.c
                val start = q0.b_2.m
                val rootPolicy = y_2.a(top, start, composer, 0)
                val rootHash = e0.e_2.w(composer)
                val rootLocals = composer.B()
                val rootMaterialized = q0.a_2.c(composer, rootModifier)
                val rootFactory = k_2.a()
                if (composer.A() !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.E()) {
                    composer.m(rootFactory)
                } else {
                    composer.o0()
                }
                // The result of unnamed.b_2.d is what W3.a_2.v receives next, in the place where
                // other composables pass k_2.j. Nodes built with y_2.a use unnamed.b_2.d, and
                // those built with D0_2.b use unnamed.b_2.e.
                val setRootHash = unnamed.b_2.d(composer, rootPolicy, composer, rootLocals)
                if (composer.E() || composer.P() != rootHash) {
                    W3.a_2.v(rootHash, composer, rootHash, setRootHash)
                }
                e0.e_2.I(composer, rootMaterialized, k_2.d())
                val mediumSpacing = 12f
                val userRowArrangement = J.m.i(mediumSpacing)
                val smallSpacing = 8f
                // The user row has 8 in a_2.q's fourth place and 12 between its two children, the
                // avatar box and the name column.
                val userRowModifier = androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, 0.0f, 0.0f, smallSpacing, 7)
                val centerTop = q0.b_2.j
                val userRowPolicy = D0_2.b(userRowArrangement, centerTop, composer, 6)
                val userRowHash = e0.e_2.w(composer)
                val userRowLocals = composer.B()
                val userRowMaterialized = q0.a_2.c(composer, userRowModifier)
                val userRowFactory = k_2.a()
                if (composer.A() !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.E()) {
                    composer.m(userRowFactory)
                } else {
                    composer.o0()
                }
                val setUserRowHash = unnamed.b_2.e(composer, userRowPolicy, composer, userRowLocals)
                if (composer.E() || composer.P() != userRowHash) {
                    W3.a_2.v(userRowHash, composer, userRowHash, setUserRowHash)
                }
                e0.e_2.I(composer, userRowMaterialized, k_2.d())
                val avatarClip = rh.h_2.e(emptyModifier, w3_2.z(composer).e)
                // The avatar box applies w3_2.w(composer).c() through a_2.c on top of the rh.h_2.e
                // chain, then 45 through d_2.o.
                val avatarModifier = androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.a_2.c(w3_2.w(composer).c(), avatarClip),
                    45f)
                val topStart = q0.b_2.a
                val avatarPolicy = t.e(topStart, false)
                val avatarHash = e0.e_2.w(composer)
                val avatarLocals = composer.B()
                val avatarMaterialized = q0.a_2.c(composer, avatarModifier)
                val avatarFactory = k_2.a()
                if (composer.A() !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.E()) {
                    composer.m(avatarFactory)
                } else {
                    composer.o0()
                }
                // The box nodes still use separate e0.e_2.I calls with k_2.c() and k_2.e(), and
                // take their hash setter from k_2.b().
                e0.e_2.I(composer, avatarPolicy, k_2.c())
                e0.e_2.I(composer, avatarLocals, k_2.e())
                val setAvatarHash = k_2.b()
                if (composer.E() || composer.P() != avatarHash) {
                    W3.a_2.v(avatarHash, composer, avatarHash, setAvatarHash)
                }
                e0.e_2.I(composer, avatarMaterialized, k_2.d())
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val name = item.b
                // A null or empty item.b gives an empty string, so no initial is shown.
                val initial = (if (name != null) Pg.m.M0(name) else null)?.toString() ?: ""
                val initialStyle = O_2.a(Oa.b_2.c(), w3_2.w(composer).b(), I6.i_2.D(22), null, null, 0L, null, 0, 0, 0L, null, null,
                    16777212)
                // The initial is placed with boxScope.a and q0.b_2.e inside the avatar box.
                b5_2.b(initial, boxScope.a(emptyModifier, q0.b_2.e), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    initialStyle, composer, 0, 0, 65532)
                // Matches the avatar box's f0. The name column opened next is the user row's
                // second child.
                composer.t()
                val tinySpacing = 4f
                val nameColumnPolicy = y_2.a(J.m.i(tinySpacing), start, composer, 6)
                val nameColumnHash = e0.e_2.w(composer)
                val nameColumnLocals = composer.B()
                // The name column uses the bare emptyModifier and spaces its two lines by 4.
                val nameColumnMaterialized = q0.a_2.c(composer, emptyModifier)
                val nameColumnFactory = k_2.a()
                if (composer.A() !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.E()) {
                    composer.m(nameColumnFactory)
                } else {
                    composer.o0()
                }
                val setNameColumnHash = unnamed.b_2.d(composer, nameColumnPolicy, composer, nameColumnLocals)
                if (composer.E() || composer.P() != nameColumnHash) {
                    W3.a_2.v(nameColumnHash, composer, nameColumnHash, setNameColumnHash)
                }
                e0.e_2.I(composer, nameColumnMaterialized, k_2.d())
                // firstName and lastName are non-null, so the text always contains the separating
                // space. Two empty names give a single space.
                b5_2.b(firstName + " " + lastName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2.a(Oa.b_2.c(), Oa.a_2.a(), I6.i_2.D(20), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                    composer, 0, 0, 65534)
                val subtitle = item.d
                // A null item.d is shown as an empty line, not omitted.
                b5_2.b(subtitle ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2.a(Oa.b_2.a(), Oa.a_2.a(), I6.i_2.D(12), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                    composer, 0, 0, 65534)
                composer.t()
                // The two t() calls match the name column and then the user row.
                composer.t()
                // showPoints selects between the points card and the promotional row. The two
                // branches use separate group keys, 606864775 and 614255330.
                if (showPoints) {
                    // The points branch opens b0 with 606864775, and the u() after its footer
                    // matches it.
                    composer.b0(606864775)
                    // The card chain has 12 in a_2.q's second place, Q.f_2.b(8, 8, 0, 0, 12) as
                    // the third a_2.b argument, and 16 twice through a_2.n.
                    val cardModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.a_2.q(emptyModifier,
                            0.0f, mediumSpacing, 0.0f, 0.0f, 13)), w3_2.w(composer).e(), Q.f_2.b(smallSpacing, smallSpacing, 0.0f, 0.0f, 12)),
                        padding, padding)
                    val cardPolicy = y_2.a(top, start, composer, 0)
                    val cardHash = e0.e_2.w(composer)
                    val cardLocals = composer.B()
                    val cardMaterialized = q0.a_2.c(composer, cardModifier)
                    val cardFactory = k_2.a()
                    if (composer.A() !is f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.E()) {
                        composer.m(cardFactory)
                    } else {
                        composer.o0()
                    }
                    val setCardHash = unnamed.b_2.d(composer, cardPolicy, composer, cardLocals)
                    if (composer.E() || composer.P() != cardHash) {
                        W3.a_2.v(cardHash, composer, cardHash, setCardHash)
                    }
                    e0.e_2.I(composer, cardMaterialized, k_2.d())
                    val pointsRowModifier = androidx.compose.foundation.layout.d_2.e(emptyModifier)
                    val centerVertically = q0.b_2.k
                    // The points row uses J.m.a() with q0.b_2.k and holds the coin row and the
                    // second icon.
                    val pointsRowPolicy = D0_2.b(J.m.a(), centerVertically, composer, 54)
                    val pointsRowHash = e0.e_2.w(composer)
                    val pointsRowLocals = composer.B()
                    val pointsRowMaterialized = q0.a_2.c(composer, pointsRowModifier)
                    val pointsRowFactory = k_2.a()
                    if (composer.A() !is f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.E()) {
                        composer.m(pointsRowFactory)
                    } else {
                        composer.o0()
                    }
                    val setPointsRowHash = unnamed.b_2.e(composer, pointsRowPolicy, composer, pointsRowLocals)
                    if (composer.E() || composer.P() != pointsRowHash) {
                        W3.a_2.v(pointsRowHash, composer, pointsRowHash, setPointsRowHash)
                    }
                    e0.e_2.I(composer, pointsRowMaterialized, k_2.d())
                    val coinRowPolicy = D0_2.b(J.m.i(tinySpacing), centerVertically, composer, 54)
                    val coinRowHash = e0.e_2.w(composer)
                    val coinRowLocals = composer.B()
                    val coinRowMaterialized = q0.a_2.c(composer, emptyModifier)
                    val coinRowFactory = k_2.a()
                    if (composer.A() !is f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.E()) {
                        composer.m(coinRowFactory)
                    } else {
                        composer.o0()
                    }
                    val setCoinRowHash = unnamed.b_2.e(composer, coinRowPolicy, composer, coinRowLocals)
                    if (composer.E() || composer.P() != coinRowHash) {
                        W3.a_2.v(coinRowHash, composer, coinRowHash, setCoinRowHash)
                    }
                    e0.e_2.I(composer, coinRowMaterialized, k_2.d())
                    // coinPainter and the second icon both come from com.bumptech.glide.c_2.y with
                    // a fixed id and 0.
                    val coinPainter = com.bumptech.glide.c_2.y(2131231354, composer, 0)
                    val coinModifier = androidx.compose.foundation.layout.d_2.o(emptyModifier, 22f)
                    composer.b0(2032482289)
                    // The graphics-layer lambda is rebuilt only when rotation reports a change.
                    val rotationChanged = composer.g(rotation)
                    var cachedLayer = composer.P()
                    if (rotationChanged || cachedLayer == empty) {
                        // G.D0_2 captures rotation with 2. The resulting lambda goes to
                        // androidx.compose.ui.graphics.a_2.a on the coin modifier, sized 22
                        // through d_2.o.
                        cachedLayer = G.D0_2(rotation, 2)
                        composer.l0(cachedLayer)
                    }
                    val rotationLayer = cachedLayer as (Any?) -> Unit
                    composer.u()
                    e7.a_2.f(coinPainter, null, androidx.compose.ui.graphics.a_2.a(coinModifier, rotationLayer), null, null, 0.0f, null,
                        composer, 56, 120)
                    // unnamed.b_2.f is called with the key 2032491174 and returns the builder. The
                    // u() after builder.i() matches that key.
                    val builder = unnamed.b_2.f(composer, 2032491174)
                    // Y0.H_2 gets I6.i_2.D(24) and d1.z_2(700). Its index brackets only the number
                    // appended next, not the text appended after builder.f.
                    val styleIndex = builder.h(Y0.H_2(0L, I6.i_2.D(24), d1.z_2(700), null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65529))
                    // The try-finally hands styleIndex back to builder.f even if builder.d throws,
                    // so every index returned by builder.h is paired.
                    try {
                        builder.d(pointsValue.toString())
                    } finally {
                        builder.f(styleIndex)
                    }
                    // The space and the fetched text are appended after builder.f, outside the
                    // bracketed part.
                    builder.d(" ")
                    builder.d(com.bumptech.glide.e_2.I(composer, 2131952565))
                    val pointsLabel = builder.i()
                    composer.u()
                    val pointsStyle = O_2.a(Oa.b_2.a(), Oa.a_2.O0, 0L, null, null, 0L, null, 0, 0, 0L, null, null, 16777214)
                    b5_2.c(pointsLabel, null, 0L, 0L, null, null, null, 0L, null, j1.i_2.a(3), 0L, 0, false, 0, 0, null, null, pointsStyle,
                        null, composer, 0, 0, 392702)
                    // The t() calls match the coin row here and, after the second icon, the points
                    // row.
                    composer.t()
                    e7.a_2.f(com.bumptech.glide.c_2.y(2131231356, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124)
                    composer.t()
                    composer.b0(-1695624867)
                    var cachedProgress = composer.P()
                    if (cachedProgress == empty) {
                        // The division is done in Int before toFloat. Worked examples: 75000 gives
                        // 0.0, 150000 gives 1.0 and 300000 gives 2.0.
                        cachedProgress = e0.e_2.A((pointsValue / 150000).toFloat())
                        composer.l0(cachedProgress)
                    }
                    val tierProgress = cachedProgress as e0.j0_2
                    composer.u()
                    // Reassigned on every composition, so the remembered value follows pointsValue
                    // even though the initial value at 1685 is computed only once.
                    tierProgress.i((pointsValue / 150000).toFloat())
                    val pointsNumber: Number?
                    if (points != null) {
                        // toInt truncates toward zero: 99.9 becomes 99.
                        pointsNumber = points.toInt()
                    } else {
                        pointsNumber = null
                    }
                    composer.b0(-1695614623)
                    // The bar is drawn only when points is not null. pointsInt is the truncated
                    // value, and points itself is passed as well.
                    if (pointsNumber != null) {
                        val pointsInt = pointsNumber.toInt()
                        // points' change bits sit in slot 8 here (mask 0xe000000). Shifting right
                        // by 9 lands them on mask 0x70000, which is slot 5: points is the sixth
                        // argument of L6.i_2.w. Worked example: 0x4000000 becomes 0x20000.
                        L6.i_2.w(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, mediumSpacing, 0.0f, 0.0f, 13), 10f)),
                            w3_2.w(composer).d(), Q_2.d(4293777375L), pointsInt, Q.f_2.a(27f),
                            points, composer, ((changedFlags shr 9) and 0x70000) or 0x186, 0)
                    }
                    // Matches the b0 with -1695614623, whether or not the bar was drawn.
                    composer.u()
                    val linkPadding = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f,
                        padding, 0.0f, 0.0f, 13))
                    composer.b0(-1695565882)
                    // 131072 is 0x20000, the value 4 in slot 5, so the wrapper is rebuilt when the
                    // caller reports that click lambda as changed.
                    val caldezaChanged = if ((changedFlags and 0x70000) == 131072) 1 else 0
                    var cachedClick = composer.P()
                    if (caldezaChanged != 0 || cachedClick == empty) {
                        // Vb.c_2 wraps the slot 5 click with 14, and the explore click in the
                        // other branch with 15.
                        cachedClick = Vb.c_2(caldezaClick, 14)
                        composer.l0(cachedClick)
                    }
                    val onCaldezaClick = cachedClick as () -> Unit
                    composer.u()
                    // The click wrapper is attached to the link row's whole chain, not only to its
                    // text.
                    val linkModifier = I6.i_2.r(linkPadding, onCaldezaClick)
                    val linkPolicy = D0_2.b(J.m.a(), centerTop, composer, 6)
                    val linkHash = e0.e_2.w(composer)
                    val linkLocals = composer.B()
                    val linkMaterialized = q0.a_2.c(composer, linkModifier)
                    val linkFactory = k_2.a()
                    if (composer.A() !is f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.E()) {
                        composer.m(linkFactory)
                    } else {
                        composer.o0()
                    }
                    val setLinkHash = unnamed.b_2.e(composer, linkPolicy, composer, linkLocals)
                    if (composer.E() || composer.P() != linkHash) {
                        W3.a_2.v(linkHash, composer, linkHash, setLinkHash)
                    }
                    // The materialised link modifier is handed to unnamed.b_2.o together with the
                    // text id, in the place where other rows make a separate e0.e_2.I call before
                    // their first child.
                    b5_2.b(unnamed.b_2.o(composer, linkMaterialized, 2131952075, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        O_2.a(Oa.b_2.c(), Oa.a_2.a(), I6.i_2.D(16), null, null, 0L, null, 0, 0, 0L, null, null,
                            16777212), composer, 0, 0, 65534)
                    U1_2.a(com.bumptech.glide.c_2.y(2131230875, composer, 0), null, null, Oa.a_2.a(), composer, 56, 4)
                    composer.t()
                    // The two t() calls match the link row and then the card, so the footer below
                    // is a child of the root column, not of the card.
                    composer.t()
                    // The footer uses w3_2.w(composer).d() with Q.f_2.b(0, 0, 8, 8, 3) and then 8
                    // through a_2.m, while the card used Q.f_2.b(8, 8, 0, 0, 12).
                    val footerModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.e(emptyModifier), w3_2.w(composer).d(),
                        Q.f_2.b(0.0f, 0.0f, smallSpacing, smallSpacing, 3)), smallSpacing)
                    val footerPolicy = D0_2.b(J.m.e, centerTop, composer, 6)
                    val footerHash = e0.e_2.w(composer)
                    val footerLocals = composer.B()
                    val footerMaterialized = q0.a_2.c(composer, footerModifier)
                    val footerFactory = k_2.a()
                    if (composer.A() !is f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.E()) {
                        composer.m(footerFactory)
                    } else {
                        composer.o0()
                    }
                    val setFooterHash = unnamed.b_2.e(composer, footerPolicy, composer, footerLocals)
                    if (composer.E() || composer.P() != footerHash) {
                        W3.a_2.v(footerHash, composer, footerHash, setFooterHash)
                    }
                    e0.e_2.I(composer, footerMaterialized, k_2.d())
                    // With points null, the footer node is still opened and matched; only its text
                    // is left out.
                    if (points != null) {
                        // currentPoints selects the branch, while the subtraction below uses the
                        // unrounded points. Worked example: 12345.9 falls in the 10000 to 49999
                        // branch, giving 50000 - 12345.9 = 37654.1, shown as 37654 after toInt.
                        // 150000 or more, and any negative value, give 0.
                        val currentPoints = points.toInt()
                        // Points still missing to reach the next tier threshold.
                        val remaining: Number = if (currentPoints >= 0 && currentPoints < 10000) 10000 - points
                        else if (10000 <= currentPoints && currentPoints < 50000) 50000 - points
                        else if (50000 <= currentPoints && currentPoints < 150000) 150000 - points
                        else 0
                        val nextTier: Any
                        // The next-tier label is chosen from pointsValue, parsed from item.j, not
                        // from points. The two thresholds sets match: 10000, 50000 and 150000.
                        if (pointsValue >= 0 && pointsValue < 10000) {
                            // Each label branch calls unnamed.b_2.n with its own key. The else
                            // branch opens its own b0 and matches it at once with u(), so every
                            // branch leaves the groups balanced.
                            nextTier = unnamed.b_2.n(composer, -1942881319, 2131952330, composer)
                        } else if (10000 <= pointsValue && pointsValue < 50000) {
                            nextTier = unnamed.b_2.n(composer, -1942878887, 2131952124, composer)
                        } else if (50000 <= pointsValue && pointsValue < 150000) {
                            nextTier = unnamed.b_2.n(composer, -1942876423, 2131952737, composer)
                        } else {
                            composer.b0(-99561712)
                            composer.u()
                            // nextTier is the Int 0 here, not fetched text, and it still goes
                            // between the parentheses of the footer text.
                            nextTier = 0
                        }
                        // The footer text is built from three fetched strings, with
                        // remaining.toInt() between the second and third and a '(' after them. The
                        // builder, nextTier and ')' then go to B_2.r.
                        b5_2.b(B_2.r(StringBuilder().append(com.bumptech.glide.e_2.I(composer, 2131952706))
                            .append(com.bumptech.glide.e_2.I(composer, 2131952588)).append(remaining.toInt())
                            .append(com.bumptech.glide.e_2.I(composer, 2131952771)).append('('), nextTier, ')'), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            O_2.a(Oa.b_2.a(), Oa.a_2.j(), I6.i_2.D(12), null, null, 0L, null, 0, 0, 0L, null, null,
                                16777212), composer, 0, 0, 65534)
                    }
                    // Matches the footer's f0, and the u() after it matches the b0 with 606864775.
                    composer.t()
                    composer.u()
                } else {
                    // The promo branch opens b0 with 614255330 and builds a box, a row inside it,
                    // and a weighted text column in that row.
                    composer.b0(614255330)
                    val promoPadding = androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, tinySpacing, 0.0f, tinySpacing, 5)
                    // The promo box chain starts from promoPadding, with 4 in a_2.q's second and
                    // fourth places, and Oa.a_2.j() applied through a_2.c.
                    val promoModifier = androidx.compose.foundation.a_2.c(Oa.a_2.j(), promoPadding)
                    val promoPolicy = t.e(topStart, false)
                    val promoHash = e0.e_2.w(composer)
                    val promoLocals = composer.B()
                    val promoMaterialized = q0.a_2.c(composer, promoModifier)
                    val promoFactory = k_2.a()
                    if (composer.A() !is f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.E()) {
                        composer.m(promoFactory)
                    } else {
                        composer.o0()
                    }
                    e0.e_2.I(composer, promoPolicy, k_2.c())
                    e0.e_2.I(composer, promoLocals, k_2.e())
                    val setPromoHash = k_2.b()
                    if (composer.E() || composer.P() != promoHash) {
                        W3.a_2.v(promoHash, composer, promoHash, setPromoHash)
                    }
                    e0.e_2.I(composer, promoMaterialized, k_2.d())
                    val promoClip = androidx.compose.foundation.layout.d_2.e(rh.h_2.e(emptyModifier, w3_2.z(composer).c()))
                    // The promo row applies Oa.a_2.R0 through a_2.c to a d_2.e chain wrapped by
                    // rh.h_2.e with w3_2.z(composer).c(), then 16 through a_2.m.
                    val promoRowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.c(Oa.a_2.R0, promoClip),
                        padding)
                    val promoRowPolicy = D0_2.b(J.m.a(), centerTop, composer, 6)
                    val promoRowHash = e0.e_2.w(composer)
                    val promoRowLocals = composer.B()
                    val promoRowMaterialized = q0.a_2.c(composer, promoRowModifier)
                    val promoRowFactory = k_2.a()
                    if (composer.A() !is f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.E()) {
                        composer.m(promoRowFactory)
                    } else {
                        composer.o0()
                    }
                    val setPromoRowHash = unnamed.b_2.e(composer, promoRowPolicy, composer, promoRowLocals)
                    if (composer.E() || composer.P() != promoRowHash) {
                        W3.a_2.v(promoRowHash, composer, promoRowHash, setPromoRowHash)
                    }
                    e0.e_2.I(composer, promoRowMaterialized, k_2.d())
                    if (!(1.0f > 0.0)) {
                        val message = W3.a_2.j("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The text column is weighted the same way as the step line in
                    // OrderStatusProgress and puts 24 in a_2.q's third place.
                    val promoTextModifier = androidx.compose.foundation.layout.a_2.q(LayoutWeightElement(true,
                        kotlin.ranges.a_2.X(1.0f, Float.MAX_VALUE)), 0.0f, 0.0f, 24f, 0.0f, 11)
                    val promoTextPolicy = y_2.a(top, start, composer, 0)
                    val promoTextHash = e0.e_2.w(composer)
                    val promoTextLocals = composer.B()
                    val promoTextMaterialized = q0.a_2.c(composer, promoTextModifier)
                    val promoTextFactory = k_2.a()
                    if (composer.A() !is f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.E()) {
                        composer.m(promoTextFactory)
                    } else {
                        composer.o0()
                    }
                    val setPromoTextHash = unnamed.b_2.d(composer, promoTextPolicy, composer, promoTextLocals)
                    if (composer.E() || composer.P() != promoTextHash) {
                        W3.a_2.v(promoTextHash, composer, promoTextHash, setPromoTextHash)
                    }
                    // The first text gets the materialised modifier through unnamed.b_2.o, as in
                    // the link row, with color w3_2.w(composer).d().
                    b5_2.b(unnamed.b_2.o(composer, promoTextMaterialized, 2131952418, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        O_2.a(Oa.b_2.c(), w3_2.w(composer).d(), I6.i_2.D(14), null, null, 0L, null, 0, 0, 0L, null, null,
                            16777212), composer, 0, 0, 65534)
                    b5_2.b(com.bumptech.glide.e_2.I(composer, 2131951965), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        O_2.a(Oa.b_2.a(), Oa.a_2.b0, I6.i_2.D(12), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                        composer, 0, 0, 65534)
                    // Matches the text column's f0. The explore button is the promo row's second
                    // child.
                    composer.t()
                    val exploreModifier = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.f(emptyModifier, 40f),
                        111f)
                    val exploreLabel = com.bumptech.glide.e_2.I(composer, 2131952074)
                    val exploreTextColor = w3_2.w(composer).k
                    val exploreContainerColor = w3_2.w(composer).d()
                    composer.b0(-1942788219)
                    // 8388608 is 0x800000, the value 4 in slot 7, so this wrapper follows the
                    // explore click's reported change, as the slot 5 test does for the other
                    // click.
                    val exploreChanged = if ((changedFlags and 0x1c00000) == 8388608) 1 else 0
                    var cachedExplore = composer.P()
                    if (exploreChanged != 0 || cachedExplore == empty) {
                        cachedExplore = Vb.c_2(exploreMukkafaClick, 15)
                        composer.l0(cachedExplore)
                    }
                    val onExploreClick = cachedExplore as () -> Unit
                    composer.u()
                    // qd.a_2.b receives the label, exploreContainerColor and exploreTextColor,
                    // with the cached onExploreClick near the end.
                    qd.a_2.b(exploreModifier, exploreLabel, exploreContainerColor, exploreTextColor, null, 0L, 0L, null, 0L, null, null,
                        false, false, null, null, onExploreClick, composer, 6, 0, 32752)
                    composer.t()
                    composer.t()
                    // The t() calls match the promo row and then the box, and this u() matches the
                    // b0 with 614255330.
                    composer.u()
                }
                // Both branches end before the grid, so the grid is drawn whichever branch ran.
                // Its chain puts 24 in a_2.q's second place and 124 through d_2.f.
                val gridModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.q(emptyModifier, 0.0f, 24f,
                    0.0f, 0.0f, 13), 124f)
                val gridCells = L.a_2(2)
                // L6.i_2.r gets the grid cells, J.m.i(12) twice, and the Ac.k_2 content that
                // captures context, screenWidthDp and topSectionClick with 5. The two leading
                // numbers are passed through unchanged.
                L6.i_2.r(102432816, 156, null, J.m.i(mediumSpacing), J.m.i(mediumSpacing), null, gridCells, null, composer,
                    Ac.k_2(context, screenWidthDp, topSectionClick, 5), gridModifier, false, false)
                // Matches the root column's f0.
                composer.t()
            }
            val scope = composer.v()
            if (scope != null) {
                // This composable stores its object through scope.g rather than the d field the
                // others use. X8.x_2 receives all nine inputs, with modifier and points as
                // substituted above.
                scope.g(X8.x_2(modifier, item, firstName, lastName, topSectionClick, caldezaClick, showPoints, exploreMukkafaClick, points,
                    changed, defaults))
            }
        }

        // Renders nothing but an empty group unless viewState.e is one of the three recognised
        // states.
        @JvmStatic
        fun CheckoutContent(viewState: oc.n_2, uiIntent: (Any?) -> Unit, focusRequester: v0.r_2, composerParam: o_2, changed: Int) {
            // There is no changed-flags test, so every composition runs the branch chosen by
            // viewState.e. changed is used only in the uiIntent cache tests and the scope object.
            val composer = composerParam as s_2
            composer.d0(-1869824652)
            // scrollState is obtained before the branch is chosen, so gb.y_2.H runs on every
            // composition, even though only the Qa.a_2.b branch uses it.
            val scrollState = gb.y_2.H(composer)
            val context = composer.l(W_2.b) as Context
            val state = viewState.e
            // Qa.b_2 carries state.b.a to r.d_2.b. Qa.c_2.b and Qa.a_2.b are compared by equality
            // as single values.
            if (state is Qa.b_2) {
                composer.b0(-921331646)
                // r.d_2.b receives state.b.a and the c0.s_2(27, viewState, context) object. The
                // same call in MapContent uses 5.
                r.d_2.b(null, state.b.a, c0.s_2(27, viewState, context), null, composer, 0, 9)
                composer.r(false)
            } else if (state == Qa.c_2.b) {
                composer.b0(-920826160)
                // The Qa.c_2.b branch hands only the composer and 0 to b_2.i.
                android.support.v4.media.session.b_2.i(composer, 0)
                composer.r(false)
            } else if (state == Qa.a_2.b) {
                composer.b0(-920600170)
                val emptyModifier = m.a
                val top = J.m.c
                val start = q0.b_2.m
                val rootPolicy = y_2.a(top, start, composer, 0)
                val rootHash = composer.P
                val rootLocals = composer.n()
                val rootMaterialized = q0.a_2.c(composer, emptyModifier)
                val factory = k_2.b
                // hasApplier is cached here for the root, content and bottom nodes.
                val hasApplier = composer.a is f_2
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = k_2.g
                e0.e_2.I(composer, rootPolicy, setMeasurePolicy)
                val setLocals = k_2.f
                e0.e_2.I(composer, rootLocals, setLocals)
                val setHash = k_2.j
                if (composer.O || composer.P() != rootHash) {
                    W3.a_2.v(rootHash, composer, rootHash, setHash)
                }
                val setModifier = k_2.d
                e0.e_2.I(composer, rootMaterialized, setModifier)
                val background = Oa.a_2.q0
                val rectangle = Q_2.a
                // The scrolling content wraps the a_2.b chain with A_2.c before gb.y_2.M adds
                // scrollState with 14.
                val scrollModifier = gb.y_2.M(A_2.c(androidx.compose.foundation.a_2.b(emptyModifier, background, rectangle)), scrollState, 14)
                val contentPolicy = y_2.a(top, start, composer, 0)
                val contentHash = composer.P
                val contentLocals = composer.n()
                val contentMaterialized = q0.a_2.c(composer, scrollModifier)
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, contentPolicy, setMeasurePolicy)
                e0.e_2.I(composer, contentLocals, setLocals)
                if (composer.O || composer.P() != contentHash) {
                    W3.a_2.v(contentHash, composer, contentHash, setHash)
                }
                e0.e_2.I(composer, contentMaterialized, setModifier)
                // The b0 with 659526001 encloses the address card and the item list. It is matched
                // after the if, even when checkout is null.
                composer.b0(659526001)
                val empty = n_2.a
                val checkout = viewState.f
                // With a null checkout, the address card and the item list are skipped, but the
                // section title and the bottom button are still shown.
                if (checkout != null) {
                    composer.b0(1345687183)
                    // uiIntent is slot 1 of CheckoutContent. 0x70, 0x30 and 32 follow the same
                    // pattern as close in OrderFilterSheet: an unknown slot asks composer.g, a
                    // slot reading 32 forces a rebuild, and the other values keep the cached
                    // lambda.
                    val intentChanged = if (((changed and 0x70) xor 0x30) > 32 && composer.g(uiIntent) || (changed and 0x30) == 32) 1 else 0
                    var cached = composer.P()
                    if (intentChanged != 0 || cached == empty) {
                        cached = b0.f1_2(27, uiIntent)
                        composer.l0(cached)
                    }
                    val onAddressClick = cached as () -> Unit
                    composer.r(false)
                    // a8.b_2.g receives the whole checkout and the cached onAddressClick.
                    a8.b_2.g(checkout, onAddressClick, composer, 8)
                    composer.b0(659545233)
                    // checkout.g is cast to List<ec.s_2> and each item goes to
                    // com.bumptech.glide.e_2.g. An empty list draws nothing inside the b0 with
                    // 659545233.
                    for (cartItem in checkout.g as List<ec.s_2>) {
                        com.bumptech.glide.e_2.g(cartItem, composer, 0)
                    }
                    composer.r(false)
                }
                composer.r(false)
                composer.b0(659551200)
                // deliveryType is read once for the pickup test, while the title and address tests
                // below read checkout?.h again.
                val deliveryType = checkout?.h
                val storePickup = ec.r_2.STORE_PICKUP
                // deliveryType equals STORE_PICKUP only when checkout is non-null, since
                // checkout?.h is null otherwise. That makes the !! below unable to fail.
                if (deliveryType == storePickup) {
                    // X.r gets checkout.j and checkout.i, only for store pickup, and before the
                    // section title.
                    X.r(checkout!!.j, checkout.i, composer, 0)
                }
                composer.r(false)
                // A null checkout makes checkout?.h null, which is not STORE_PICKUP, so it gets
                // the delivery title. Pickup shows checkout.e and delivery shows checkout.d.
                val sectionTitle = if (checkout?.h != storePickup) W3.a_2.i(composer, 659564199, 2131952683, composer, false)
                else W3.a_2.i(composer, 659567536, 2131951742, composer, false)
                val titleModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.b(emptyModifier, Oa.a_2.q0,
                    rectangle), 1.0f)
                val padding = 16f
                // L6.i_2.j receives the title on a chain of Oa.a_2.q0, d_2.d with 1.0, 16 through
                // a_2.o and 20 in a_2.q's second place.
                L6.i_2.j(0, 0, composer, sectionTitle,
                    androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.o(titleModifier, padding, 0.0f, 2),
                        0.0f, 20f, 0.0f, 0.0f, 13))
                // Same test as the title, so the title and the address shown always agree.
                if (checkout?.h != storePickup) {
                    composer.b0(-1027791161)
                    val deliveryAddress: ec.b_2?
                    if (checkout != null) {
                        deliveryAddress = checkout.d
                    } else {
                        deliveryAddress = null
                    }
                    // A null address draws nothing, but the b0 group is still matched by the
                    // r(false) after it.
                    if (deliveryAddress != null) {
                        K6.f_2.b(deliveryAddress, composer, 0)
                    }
                    composer.r(false)
                } else {
                    composer.b0(-1027602712)
                    val pickupAddress: ec.b_2?
                    if (checkout != null) {
                        pickupAddress = checkout.e
                    } else {
                        pickupAddress = null
                    }
                    if (pickupAddress != null) {
                        K6.f_2.b(pickupAddress, composer, 0)
                    }
                    composer.r(false)
                }
                val dividerModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f),
                    0.0f, 8f, 0.0f, 0.0f, 13)
                val colorScheme = s0_2.a
                // The divider chain has 8 in a_2.q's second place, and w3_2.h gets 4f and field n
                // of the s0_2.a local.
                w3_2.h(dividerModifier, 4f, (composer.l(colorScheme) as p0_2).n, composer, 54, 0)
                if (checkout != null) {
                    // d_2.K draws from checkout only when checkout is not null, as the last child
                    // of the scrolling content.
                    com.bumptech.glide.d_2.K(checkout, composer, 8)
                }
                // Matches the scrolling content's f0, so the bottom row below sits in the root
                // column, outside the scrolled chain.
                composer.r(true)
                // The bottom row starts from qc.j_2.h with 16 and 30, as the buttons row in
                // OrderFilterSheet does, then adds d_2.d with 1.0, x_2.e with rectangle, and 16
                // and 12 through a_2.n.
                val bottomModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(qc.j_2.h(emptyModifier, padding, null, 0L, 0L, 30), 1.0f), x_2.e, rectangle),
                    padding, 12f)
                val centerVertically = q0.b_2.k
                val bottomPolicy = D0_2.b(J.m.e, centerVertically, composer, 54)
                val bottomHash = composer.P
                val bottomLocals = composer.n()
                val bottomMaterialized = q0.a_2.c(composer, bottomModifier)
                val bottomFactory = k_2.b
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(bottomFactory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, bottomPolicy, k_2.g)
                e0.e_2.I(composer, bottomLocals, k_2.f)
                val setBottomHash = k_2.j
                if (composer.O || composer.P() != bottomHash) {
                    W3.a_2.v(bottomHash, composer, bottomHash, setBottomHash)
                }
                e0.e_2.I(composer, bottomMaterialized, k_2.d)
                val buttonModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.f(emptyModifier, 48f), 1.0f)
                val buttonLabel = com.bumptech.glide.e_2.I(composer, 2131951883)
                val primaryColor = (composer.l(colorScheme) as p0_2).a
                composer.b0(659653454)
                // Same slot 1 test as the address click. The continue action is cached separately,
                // under its own group key.
                val intentChanged = if (((changed and 0x70) xor 0x30) > 32 && composer.g(uiIntent) || (changed and 0x30) == 32) 1 else 0
                var cachedContinue = composer.P()
                if (intentChanged != 0 || cachedContinue == empty) {
                    // b0.f1_2 wraps uiIntent with 28 here and with 27 for the address click, so
                    // each action gets a different wrapper.
                    cachedContinue = b0.f1_2(28, uiIntent)
                    composer.l0(cachedContinue)
                }
                val onContinue = cachedContinue as () -> Unit
                composer.r(false)
                // qd.a_2.b receives the chain of 48 and 1.0, the label and primaryColor, with
                // onContinue near the end.
                qd.a_2.b(buttonModifier, buttonLabel, primaryColor, 0L, null, 0L, 0L, null, 0L, null, null, false, false, null, null,
                    onContinue, composer, 6, 0, 32760)
                // The arguments true, true and false line up with the bottom row, the root column
                // and this branch's b0 group.
                unnamed.b_2.A(composer, true, true, false)
            } else {
                composer.b0(-916312963)
                composer.r(false)
            }
            val scope = composer.v()
            if (scope != null) {
                // m9.g_2 receives viewState, uiIntent, focusRequester, changed and 5.
                scope.d = m9.g_2(viewState, uiIntent, focusRequester, changed, 5)
            }
        }

        // Renders one clickable row for method. It contains an inner row with the r_2.c image from
        // method.b and a weighted column with method.a, then a q3_2.a call whose first argument is
        // method.f. The row and the q3_2.a call each wrap onClick separately, as S9.N_2 with 8 and
        // with 9.
        @JvmStatic
        fun PaymentMethodItem(method: P9.g_2, onClick: () -> Unit, composerParam: o_2, changed: Int) {
            val composer = composerParam as s_2
            composer.d0(-32496261)
            var changedFlags: Int
            if ((changed and 0xe) == 0) {
                changedFlags = (if (composer.g(method)) 4 else 2) or changed
            } else {
                changedFlags = changed
            }
            // The test reads changed, not changedFlags. The two agree on slot 1, because the slot
            // 0 update never touches bits 4 to 6.
            if ((changed and 0x70) == 0) {
                changedFlags = changedFlags or (if (composer.i(onClick)) 32 else 16)
            }
            // Skip needs bit 0 clear and slots 0 and 1 reading 2. 0x5b masks bits 0, 1, 3, 4 and
            // 6, and 18 is 2 + 16.
            if ((changedFlags and 0x5b) == 18 && composer.F()) {
                composer.U()
            } else {
                val emptyModifier = m.a
                val fullWidth = androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f))
                val borderColor = Oa.a_2.G
                // b_2.p gets 1f, Oa.a_2.G and field c of the H3_2.a local. The same borderColor is
                // reused for the radio colors below.
                val bordered = android.support.v4.media.session.b_2.p(fullWidth, 1f, borderColor, (composer.l(H3_2.a) as F3_2).c)
                val padding = 16f
                // paddedModifier applies a_2.n with 16 and 16, then a_2.q with 16 in its third
                // place.
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.n(bordered, padding, padding),
                    0.0f, 0.0f, padding, 0.0f, 11)
                composer.b0(1708069345)
                val cachedSource = composer.P()
                val empty = n_2.a
                // The interaction source is taken from the cache once it exists, so press state
                // survives recomposition.
                val interactionSource = (if (cachedSource == empty) W3.a_2.e(composer) else cachedSource) as I.n_2
                composer.r(false)
                composer.b0(1708066354)
                val clickChangedBits = changedFlags and 0x70
                val clickChanged = if (clickChangedBits == 32) 1 else 0
                var cachedClick = composer.P()
                if (clickChanged != 0 || cachedClick == empty) {
                    cachedClick = S9.N_2(onClick, 8)
                    composer.l0(cachedClick)
                }
                val onRowClick = cachedClick as () -> Unit
                composer.r(false)
                // androidx.compose.foundation.c_2.b gets the interaction source, true and
                // onRowClick, and d_2.d with 1.0 is added after it.
                val rowModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.c_2.b(paddedModifier, interactionSource,
                    null, true, null, onRowClick, 24), 1.0f)
                val centerVertically = q0.b_2.k
                // D0_2.b gets J.m.g with q0.b_2.k for the outer row, which holds the inner row and
                // the q3_2.a call.
                val rowPolicy = D0_2.b(J.m.g, centerVertically, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = q0.a_2.c(composer, rowModifier)
                val factory = k_2.b
                val hasApplier = composer.a is f_2
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = k_2.g
                e0.e_2.I(composer, rowPolicy, setMeasurePolicy)
                val setLocals = k_2.f
                e0.e_2.I(composer, rowLocals, setLocals)
                val setHash = k_2.j
                if (composer.O || composer.P() != rowHash) {
                    W3.a_2.v(rowHash, composer, rowHash, setHash)
                }
                val setModifier = k_2.d
                e0.e_2.I(composer, rowMaterialized, setModifier)
                val innerRowModifier = androidx.compose.foundation.layout.d_2.w(emptyModifier, null, 3)
                val innerRowPolicy = D0_2.b(J.m.a, centerVertically, composer, 48)
                val innerRowHash = composer.P
                val innerRowLocals = composer.n()
                val innerRowMaterialized = q0.a_2.c(composer, innerRowModifier)
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, innerRowPolicy, setMeasurePolicy)
                e0.e_2.I(composer, innerRowLocals, setLocals)
                if (composer.O || composer.P() != innerRowHash) {
                    W3.a_2.v(innerRowHash, composer, innerRowHash, setHash)
                }
                e0.e_2.I(composer, innerRowMaterialized, setModifier)
                val iconSize = 24f
                // The icon modifier uses iconSize, 24, with ratio 1.0. The same 24 sizes the
                // q3_2.a call.
                val iconModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.f(emptyModifier, iconSize), 1.0f)
                // r_2.c receives method.b first, with 432 and 4088 at the end.
                r_2.c(method.b, null, iconModifier, null, null, composer, 432, 4088)
                val textPadding = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.q(emptyModifier, 12f, 0.0f,
                    0.0f, 0.0f, 14), 1.0f)
                if (!(1.0f > 0.0)) {
                    val message = W3.a_2.j("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // The column gets LayoutWeightElement(true, ...) on top of d_2.d with 1.0 and 12
                // in a_2.q's first place.
                val textColumnModifier = textPadding.k(LayoutWeightElement(true, kotlin.ranges.a_2.X(1.0f, Float.MAX_VALUE)))
                val textColumnPolicy = y_2.a(J.m.c, q0.b_2.m, composer, 6)
                val textColumnHash = composer.P
                val textColumnLocals = composer.n()
                val textColumnMaterialized = q0.a_2.c(composer, textColumnModifier)
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, textColumnPolicy, setMeasurePolicy)
                e0.e_2.I(composer, textColumnLocals, setLocals)
                if (composer.O || composer.P() != textColumnHash) {
                    W3.a_2.v(textColumnHash, composer, textColumnHash, setHash)
                }
                e0.e_2.I(composer, textColumnMaterialized, setModifier)
                // nameStyle puts 1 in O_2.a's ninth place and I6.i_2.D(20) in its tenth, and ends
                // with 16580604.
                val nameStyle = O_2.a(Oa.b_2.c, x_2.b, I6.i_2.D(16), null, null, 0L, null, 0, 1, I6.i_2.D(20), null, null,
                    16580604)
                val nameModifier = androidx.compose.foundation.layout.d_2.w(emptyModifier, null, 3)
                val methodName = method.a
                b5_2.b(methodName, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, nameStyle, composer, 48,
                    3072, 57340)
                // The two r(true) calls match the text column and then the inner row, so the
                // q3_2.a call is the outer row's second child.
                composer.r(true)
                composer.r(true)
                val radioModifier = androidx.compose.foundation.layout.d_2.o(emptyModifier, iconSize)
                val transparent = x_2.h
                // p3_2 receives field a of the s0_2.a local, borderColor, and transparent twice.
                val radioColors = p3_2((composer.l(s0_2.a) as p0_2).a, borderColor, transparent, transparent)
                composer.b0(1809305997)
                val radioClickChanged = if (clickChangedBits == 32) 1 else 0
                var cachedRadioClick = composer.P()
                // The radio button gets its own cached wrapper around onClick (S9.N_2 with 9, the
                // row uses 8). Both are keyed on the same slot bits, so they are always rebuilt
                // together.
                if (radioClickChanged != 0 || cachedRadioClick == empty) {
                    cachedRadioClick = S9.N_2(onClick, 9)
                    composer.l0(cachedRadioClick)
                }
                val onRadioClick = cachedRadioClick as () -> Unit
                composer.r(false)
                // method.f is passed first to q3_2.a, with onRadioClick and radioModifier.
                q3_2.a(method.f, onRadioClick, radioModifier, false, radioColors, null, composer, 384, 40)
                // Matches the outer row's f0.
                composer.r(true)
            }
            val scope = composer.v()
            if (scope != null) {
                // A.E0_2 receives method, onClick, changed and 21.
                scope.d = A.E0_2(method, onClick, changed, 21)
            }
        }

        // Obtains a PaymentMethodViewModel through the same owner, factory and extras sequence as
        // IntroScreen and remembers a v0.r_2 value. It passes viewModel.d and a handler wrapping
        // navigateToOrderSuccess to O6.l.d, then lays out B3_2.a with one block capturing
        // navigateUp and another capturing the v0.r_2 value, viewModel and uiState. Worked skip
        // trace: changed 0 with both lambdas reported unchanged gives 2 + 128 = 130.
        @JvmStatic
        fun PaymentMethodScreen(changed: Int, parentPaddingValues: w0_2, composerParam: o_2, navigateUp: () -> Unit,
                navigateToOrderSuccess: () -> Unit) {
            val composer = composerParam as s_2
            composer.d0(-1886476713)
            var changedFlags: Int
            // navigateUp uses slot 0 and navigateToOrderSuccess slot 2, even though changed is the
            // first parameter.
            if ((changed and 0xe) == 0) {
                changedFlags = (if (composer.i(navigateUp)) 4 else 2) or changed
            } else {
                changedFlags = changed
            }
            if ((changed and 0x380) == 0) {
                changedFlags = changedFlags or (if (composer.i(navigateToOrderSuccess)) 256 else 128)
            }
            // Only slots 0 and 2 are examined: navigateUp and navigateToOrderSuccess. 0x28b masks
            // bits 0, 1, 3, 7 and 9, and the target 130 is 2 + 128. Slot 1, bits 4 to 6, plays no
            // part.
            if ((changedFlags and 0x28b) == 130 && composer.F()) {
                composer.U()
            } else {
                composer.c0(1890788296)
                val owner = x2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = qc.i_2.h(owner, composer)
                composer.c0(1729797275)
                val extras = if (owner is androidx.lifecycle.i_2) owner.defaultViewModelCreationExtras else w2.a_2.b
                // rc.f_2.i receives PaymentMethodViewModel::class.java, and the cast below fails
                // if the result is of another type.
                val created = rc.f_2.i(PaymentMethodViewModel::class.java, owner, factory, extras, composer)
                composer.r(false)
                composer.r(false)
                val viewModel: ya.c_2 = created as PaymentMethodViewModel
                // uiState is captured only by the da.d_2 content block.
                val uiState = rc.s_2.e(viewModel.b, composer)
                Ja.c_2.a("LoginScreen", null, composer, 0, 2)
                val context = composer.l(W_2.b) as Context
                composer.b0(-506977848)
                val cachedFocus = composer.P()
                val empty = n_2.a
                // The v0.r_2 value is made by unnamed.b_2.w(composer) when the slot holds n_2.a,
                // and read back from the slot after that.
                val focusRequester = (if (cachedFocus == empty) unnamed.b_2.w(composer) else cachedFocus) as v0.r_2
                composer.r(false)
                composer.b0(-506975452)
                // The event handler is rebuilt when navigateToOrderSuccess's slot (0x380) reads
                // 256.
                val successChanged = if ((changedFlags and 0x380) == 256) 1 else 0
                var cachedEvent = composer.P()
                if (successChanged != 0 || cachedEvent == empty) {
                    // J_2 wraps navigateToOrderSuccess with 22. navigateUp is wrapped separately,
                    // by Bd.p_2 with 19, inside the first block.
                    cachedEvent = J_2(navigateToOrderSuccess, 22)
                    composer.l0(cachedEvent)
                }
                val onEvent = cachedEvent as (Any?) -> Unit
                composer.r(false)
                O6.l.d(viewModel.d, onEvent, composer, 8)
                // B3_2.a gets the navigateUp block in its second place and the content block in
                // its tenth, with 805306416 and 509 passed through.
                B3_2.a(null, m0.b_2.c(-1115031781, composer, Bd.p_2(navigateUp, 19)), null, null, null, 0, 0L, 0L, null,
                    m0.b_2.c(-2103780634, composer, da.d_2(focusRequester, viewModel, uiState, 2)), composer, 805306416, 509)
                // W.X names dismissSnackbar on PaymentMethodViewModel, as Bc.W_2 does for
                // IntroViewModel.
                Ma.i_2.b(viewModel.e.value as Na.b_2,
                    W.X(0, viewModel, PaymentMethodViewModel::class.java, "dismissSnackbar", "dismissSnackbar()V", 0, 11), null,
                    composer, 8, 4)
            }
            val scope = composer.v()
            if (scope != null) {
                // U9.k_2 receives navigateUp, parentPaddingValues, navigateToOrderSuccess, changed
                // and 2.
                scope.d = U9.k_2(navigateUp, parentPaddingValues, navigateToOrderSuccess, changed, 2)
            }
        }

        // Like CheckoutContent, viewState.s selects one of three renderings, and any other value
        // draws an empty group.
        @JvmStatic
        fun MapContent(innerPadding: w0_2, viewState: ga.t, focusRequester: v0.r_2, uiIntent: (Any?) -> Unit, composerParam: o_2,
                changed: Int) {
            // There is no changed-flags test, so the state branch is chosen on every composition.
            // changed reaches only the Qa.c_2.b call and the scope object.
            val composer = composerParam as s_2
            composer.d0(-1892667053)
            // context is captured by the Qa.b_2 branch's c0.s_2 and by the Xb.a_2 block.
            val context = composer.l(W_2.b) as Context
            val cachedScope = composer.P()
            // The coroutine scope is created once and reused. Camera animations started from the
            // click handler outlive single recompositions.
            val coroutineScope = ((if (cachedScope == n_2.a) W3.a_2.f(N_2.j(EmptyCoroutineContext, composer), composer)
            else cachedScope) as e0.B_2).a
            // selectedLocation keeps the raw, possibly null value and serves as the N_2.f key,
            // while location is the non-null value passed to the map calls.
            val selectedLocation = viewState.o
            val location: LatLng
            // A fixed fallback LatLng is used while viewState.o is null.
            if (selectedLocation == null) {
                location = LatLng(25.329441875868277, 51.349727782432254)
            } else {
                location = selectedLocation
            }
            val state = viewState.s
            if (state is Qa.b_2) {
                composer.b0(-1281894717)
                // The Qa.b_2 branch matches CheckoutContent's, with 5 in place of 27.
                r.d_2.b(null, state.b.a, c0.s_2(5, viewState, context), null, composer, 0, 9)
                composer.r(false)
            } else if (state == Qa.c_2.b) {
                composer.b0(-1281389603)
                // Only innerPadding's slot bits, changed and 0xe, are passed on, since
                // innerPadding is the first parameter of both calls.
                android.support.v4.media.session.b_2.l(innerPadding, composer, changed and 0xe)
                composer.r(false)
            } else if (state == Qa.a_2.b) {
                composer.b0(-1280442150)
                val emptyModifier = m.a
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val white = x_2.e
                val rectangle = Q_2.a
                // The root chain applies innerPadding through a_2.l after the d_2.c and white
                // a_2.b steps.
                val rootModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(fillMaxSize, white, rectangle),
                    innerPadding)
                val spaceBetween = J.m.d
                val start = q0.b_2.m
                val rootPolicy = y_2.a(spaceBetween, start, composer, 6)
                val rootHash = composer.P
                val rootLocals = composer.n()
                val rootMaterialized = q0.a_2.c(composer, rootModifier)
                val factory = k_2.b
                // hasApplier is reused by the content column and the map box.
                val hasApplier = composer.a is f_2
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = k_2.g
                e0.e_2.I(composer, rootPolicy, setMeasurePolicy)
                val setLocals = k_2.f
                e0.e_2.I(composer, rootLocals, setLocals)
                val setHash = k_2.j
                if (composer.O || composer.P() != rootHash) {
                    W3.a_2.v(rootHash, composer, rootHash, setHash)
                }
                val setModifier = k_2.d
                e0.e_2.I(composer, rootMaterialized, setModifier)
                val contentModifier = A_2.c(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f),
                    white, rectangle))
                // The content column spaces its children by 4, and the map box is its only child.
                val contentPolicy = y_2.a(J.m.i(4f), start, composer, 6)
                val contentHash = composer.P
                val contentLocals = composer.n()
                val contentMaterialized = q0.a_2.c(composer, contentModifier)
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, contentPolicy, setMeasurePolicy)
                e0.e_2.I(composer, contentLocals, setLocals)
                if (composer.O || composer.P() != contentHash) {
                    W3.a_2.v(contentHash, composer, contentHash, setHash)
                }
                e0.e_2.I(composer, contentMaterialized, setModifier)
                val mapBoxModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.b(emptyModifier, x_2.h, rectangle),
                    1.0f)
                // t.e with q0.b_2.a and false gives the map box policy.
                val mapBoxPolicy = t.e(q0.b_2.a, false)
                val mapBoxHash = composer.P
                val mapBoxLocals = composer.n()
                val mapBoxMaterialized = q0.a_2.c(composer, mapBoxModifier)
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, mapBoxPolicy, setMeasurePolicy)
                e0.e_2.I(composer, mapBoxLocals, setLocals)
                if (composer.O || composer.P() != mapBoxHash) {
                    W3.a_2.v(mapBoxHash, composer, mapBoxHash, setHash)
                }
                e0.e_2.I(composer, mapBoxMaterialized, setModifier)
                // The c0 with -1911106014 and the r(false) after uh.k_2.I bracket the saved camera
                // state.
                composer.c0(-1911106014)
                val saver = v8.j_2.h
                // No input keys are given, so nothing resets the camera state while composed. It
                // is rebuilt only through the v8.j_2.h saver.
                val cameraState = uh.k_2.I(arrayOf<Any>(), saver, null, ga.e_2(0), composer, 72, 0) as v8.j_2
                composer.r(false)
                // Keyed on selectedLocation, not on location. While the selection stays null, the
                // fallback does not retrigger the effect.
                N_2.f(composer, selectedLocation, ga.c_2(cameraState, location, null))
                // rd.g_2.c gets a chain of 460 and 1.0, cameraState, a v8.X value with
                // c0_2.NORMAL, the Hc.c_2 object and the Xb.a_2 block. Both of the last two
                // capture location, so without a selection they use the fixed fallback.
                rd.g_2.c(false,
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.f(emptyModifier, 460f), 1.0f),
                    cameraState, null, null, v8.X(false, c0_2.NORMAL, 447), null, null, null, null, null,
                    Hc.c_2(coroutineScope, cameraState, location, 1), null, null, null, null,
                    m0.b_2.c(-1437465792, composer, Xb.a_2(17, context, location)), composer, 48, 1572864, 63449)
                // The three r(true) calls match the map box, the content column and the root. The
                // r(false) matches the b0 with -1280442150.
                composer.r(true)
                composer.r(true)
                composer.r(true)
                composer.r(false)
            } else {
                composer.b0(-1254355619)
                composer.r(false)
            }
            val scope = composer.v()
            if (scope != null) {
                // C9.b_2 receives changed and 17 first, then innerPadding, viewState,
                // focusRequester and uiIntent.
                scope.d = C9.b_2(changed, 17, innerPadding, viewState, focusRequester, uiIntent)
            }
        }

        // Hands X.h a chain built from the s0_2.a color, a contentPadding value, q0.b_2.n and a
        // remembered B9.f_2 content object that captures both inputs.
        @JvmStatic
        fun StatusList(selectedStatus: String?, onClickStatus: (Any?) -> Unit, composerParam: o_2, changed: Int) {
            val composer = composerParam as s_2
            composer.d0(-1055143437)
            var changedFlags: Int
            if ((changed and 0xe) == 0) {
                changedFlags = (if (composer.g(selectedStatus)) 4 else 2) or changed
            } else {
                changedFlags = changed
            }
            if ((changed and 0x70) == 0) {
                changedFlags = changedFlags or (if (composer.i(onClickStatus)) 32 else 16)
            }
            // Same two-slot test as PaymentMethodItem: 0x5b against 18, for selectedStatus and
            // onClickStatus.
            if ((changedFlags and 0x5b) == 18 && composer.F()) {
                composer.U()
            } else {
                // The chain applies color p from the s0_2.a local with Q_2.a, then d_2.d with 1.0,
                // then d_2.v, then J.e_2.h.
                val listModifier = J.e_2.h(androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.a_2.b(m.a, (composer.l(s0_2.a) as p0_2).p, Q_2.a), 1.0f)))
                val centerHorizontally = q0.b_2.n
                // a_2.b(0, 8, 1) is passed third to X.h.
                val contentPadding = androidx.compose.foundation.layout.a_2.b(0.0f, 8f, 1)
                composer.b0(2087591347)
                // The item content lambda depends on both parameters. It is rebuilt when
                // selectedStatus reads 4 in slot 0 or onClickStatus reads 32 in slot 1, and kept
                // otherwise.
                val keysChanged = (if ((changedFlags and 0xe) == 4) 1 else 0) or (if ((changedFlags and 0x70) != 32) 0 else 1)
                var cached = composer.P()
                if (keysChanged != 0 || cached == n_2.a) {
                    // B9.f_2 captures selectedStatus and onClickStatus with 1, and X.h receives it
                    // as its ninth argument.
                    cached = B9.f_2(1, selectedStatus, onClickStatus)
                    composer.l0(cached)
                }
                val content = cached as (Any?) -> Unit
                composer.r(false)
                // X.h receives centerHorizontally in its sixth place and 196992 and 218 after the
                // composer.
                X.h(listModifier, null, contentPadding, false, null, centerHorizontally, null, false, content, composer, 196992, 218)
            }
            val scope = composer.v()
            if (scope != null) {
                // B9.g_2 receives selectedStatus, onClickStatus, changed and 1.
                scope.d = B9.g_2(selectedStatus, onClickStatus, changed, 1)
            }
        }

        // Lays out one row from modifier with J.m.e and q0.b_2.k. The row holds three r6.a_2.b
        // calls, each with a_2.o and 8, d_2.o with 24, a fixed id and one click lambda:
        // onGoogleClick, onFacebookClick and onAmazonClick, in that order. Worked skip trace:
        // changed 0 with all four comparisons reporting no change gives 2 + 16 + 128 + 1024 =
        // 1170.
        @JvmStatic
        fun SocialLoginButtons(modifier: p_2, onGoogleClick: () -> Unit, onFacebookClick: () -> Unit, onAmazonClick: () -> Unit,
                onWhatsappClick: () -> Unit, composerParam: o_2, changed: Int) {
            val composer = composerParam as s_2
            composer.d0(2000489860)
            var changedFlags: Int
            if ((changed and 0xe) == 0) {
                changedFlags = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changedFlags = changed
            }
            if ((changed and 0x70) == 0) {
                changedFlags = changedFlags or (if (composer.i(onGoogleClick)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                changedFlags = changedFlags or (if (composer.i(onFacebookClick)) 256 else 128)
            }
            // allFlags adds slot 3 for onAmazonClick. Being a val, it gives the skip test and all
            // three shifts the same final word.
            val allFlags = if ((changed and 0x1c00) == 0) changedFlags or (if (composer.i(onAmazonClick)) 2048 else 1024) else changedFlags
            // The skip path needs bit 0 clear and every checked slot to read 2. 0x16db masks bits
            // 0, 1, 3, 4, 6, 7, 9, 10 and 12. The target 1170 is 2 + 16 + 128 + 1024, covering
            // modifier and the three click lambdas. onWhatsappClick has no slot in this test.
            if ((allFlags and 0x16db) == 1170 && composer.F()) {
                composer.U()
            } else {
                // The scope object is made by W3.a_2.f on first composition and read back from the
                // slot after that.
                val cachedScope = composer.P()
                (if (cachedScope == n_2.a) W3.a_2.f(N_2.j(EmptyCoroutineContext, composer), composer) else cachedScope) as e0.B_2
                val context = composer.l(W_2.b) as Context
                val centerVertically = q0.b_2.k
                val rowPolicy = D0_2.b(J.m.e, centerVertically, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.n()
                // The caller's modifier is materialised directly for the row, with nothing added
                // to it.
                val rowMaterialized = q0.a_2.c(composer, modifier)
                val factory = k_2.b
                if (composer.a !is f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, rowPolicy, k_2.g)
                e0.e_2.I(composer, rowLocals, k_2.f)
                val setHash = k_2.j
                if (composer.O || composer.P() != rowHash) {
                    W3.a_2.v(rowHash, composer, rowHash, setHash)
                }
                e0.e_2.I(composer, rowMaterialized, k_2.d)
                val emptyModifier = m.a
                val horizontalPadding = 8f
                val googlePadding = androidx.compose.foundation.layout.a_2.o(emptyModifier, horizontalPadding, 0.0f, 2)
                val iconSize = 24f
                // onGoogleClick's bits are in slot 1 (0x70). Shifting left by 6 moves them to slot
                // 3 (0x1c00), the position of the click argument in r6.a_2.b. 0x36 fills slots 0
                // and 1 with 6 and 0x30 for the two modifiers.
                r6.a_2.b(googlePadding, androidx.compose.foundation.layout.d_2.o(emptyModifier, iconSize), 2131231152, onGoogleClick, composer,
                    ((allFlags shl 6) and 0x1c00) or 0x36, 0)
                // onFacebookClick is slot 2 (0x380), so a left shift of 3 reaches the same 0x1c00
                // slot used for the click argument.
                r6.a_2.b(androidx.compose.foundation.layout.a_2.o(emptyModifier, horizontalPadding, 0.0f, 2),
                    androidx.compose.foundation.layout.d_2.o(emptyModifier, iconSize), 2131231146, onFacebookClick, composer,
                    ((allFlags shl 3) and 0x1c00) or 0x36, 0)
                // onAmazonClick is already in slot 3, so its bits pass through unshifted.
                // Reordering the parameters of SocialLoginButtons means recomputing all three
                // shifts.
                r6.a_2.b(androidx.compose.foundation.layout.a_2.o(emptyModifier, horizontalPadding, 0.0f, 2),
                    androidx.compose.foundation.layout.d_2.o(emptyModifier, iconSize), 2131231098, onAmazonClick, composer,
                    (allFlags and 0x1c00) or 0x36, 0)
                // Matches the row's f0.
                composer.r(true)
            }
            val scope = composer.v()
            if (scope != null) {
                // B9.h_2 receives modifier and all four click lambdas as Any, including
                // onWhatsappClick, with changed and 0.
                scope.d = B9.h_2(modifier as Any, onGoogleClick as Any, onFacebookClick as Any, onAmazonClick as Any,
                    onWhatsappClick as Any, changed, 0)
            }
        }

        // Passes iconRes to rd.e_2.b with A.e_2.k(300, 0, null, 6), an empty label and lb.d_2.a.
        // OrderStatusProgress calls it with changed 0, so composer.e(iconRes) decides whether a
        // call can skip.
        @JvmStatic
        fun AnimatedStatusIcon(iconRes: Int, composerParam: o_2, changed: Int) {
            val composer = composerParam as s_2
            composer.d0(-1624037702)
            val changedFlags: Int
            if ((changed and 0xe) == 0) {
                // iconRes is an Int, so composer.e compares it. The slot reads 4 for a new id and
                // 2 for the same id.
                changedFlags = (if (composer.e(iconRes)) 4 else 2) or changed
            } else {
                changedFlags = changed
            }
            // Same single-slot test, applied to iconRes. Its bits are then passed on unchanged in
            // slot 0, with 0x6d80 added for the later arguments.
            if ((changedFlags and 0xb) == 2 && composer.F()) {
                composer.U()
            } else {
                rd.e_2.b(iconRes, null, A.e_2.k(300, 0, null, 6), "", lb.d_2.a, composer, (changedFlags and 0xe) or 0x6d80, 2)
            }
            val scope = composer.v()
            if (scope != null) {
                // lb.h_2 receives only iconRes and changed.
                scope.d = lb.h_2(iconRes, changed)
            }
        }

        /** Notifies every registered listener of this view and its descendants, last registered first. */
        @JvmStatic
        fun View.releaseListenersInHierarchy() {
            // Every view B5.b_2.O yields from g0_2 is given a holder via getListenerHolder. Views
            // that never had listeners get an empty one created as a side effect.
            val views = B5.b_2.O(g0_2(this, null))
            // The iterator from B5.b_2.O is walked exactly once, and views are handled in the
            // order it yields them.
            while (views.hasNext()) {
                // The list a is read from the holder returned by getListenerHolder, the same
                // object stored in the view's tag.
                val listeners = getListenerHolder(views.next() as View).a
                // Starts at yg.b_2.o(listeners) and counts down to index 0. If d() removes the
                // listener at the current index, the indices still to visit are not shifted.
                var index = yg.b_2.o(listeners)
                // When yg.b_2.o gives -1, as for an empty list, the loop body never runs.
                while (-1 < index) {
                    (listeners[index] as Q0.e1_2).a.d()
                    // Worked example: with three listeners, indices 2, 1 and 0 are visited, and
                    // each element is cast to Q0.e1_2 before its a.d() runs.
                    index--
                }
            }
        }

        // Copies exactly destination.remaining() bytes from this buffer into destination, starting
        // at the absolute index offset of this buffer. Neither path reads or moves this buffer's
        // own position. Only destination's position advances. If this buffer cannot supply offset
        // + remaining bytes, the call throws and nothing is copied.
        @JvmStatic
        fun ByteBuffer.copyTo(destination: ByteBuffer, offset: Int) {
            // Captured once, before any position change, so both paths copy the same count. Worked
            // example: destination position 10 and limit 16 give remaining 6.
            val remaining = destination.remaining()
            // The fast path needs direct access to both backing arrays. array() throws
            // ReadOnlyBufferException on a read-only buffer, so both the read-only checks and the
            // hasArray checks must hold. Otherwise the code falls back to put().
            if (this.hasArray() && !this.isReadOnly && destination.hasArray() && !destination.isReadOnly) {
                // System.arraycopy does not touch Buffer state. Without saving the position here
                // and advancing it by remaining afterwards, destination would look untouched to
                // later writes.
                val position = destination.position()
                // Indices are shifted by each buffer's arrayOffset, because a slice or wrapped
                // view can start partway into its backing array. Worked example: offset 3,
                // destination position 10 and remaining 6 copy source array cells arrayOffset+3 to
                // arrayOffset+8 into destination cells arrayOffset+10 to arrayOffset+15.
                System.arraycopy(this.array(), this.arrayOffset() + offset, destination.array(),
                    destination.arrayOffset() + position, remaining)
                (destination as Buffer).position(position + remaining)
                // Returning here skips the put fallback, since destination has already been
                // advanced by remaining.
                return
            }
            // A duplicate is used so that setting limit and position does not disturb this buffer.
            // The limit is set before the position on purpose. The duplicate starts at this
            // buffer's position, and lowering the limit first clamps that position. Then
            // position(offset) can never exceed the limit. Worked example: remaining 6 and offset
            // 3 give limit 9, then position 3, so put() moves 6 bytes.
            val duplicate = this.duplicate()
            (duplicate as Buffer).limit(remaining + offset)
            (duplicate as Buffer).position(offset)
            // put advances destination and the duplicate by remaining, never this buffer. If
            // remaining + offset exceeds this buffer's capacity, limit() throws
            // IllegalArgumentException before any byte moves.
            destination.put(duplicate)
        }

        // Maps a prefixed DOM-exception type string to a Y1.d_2. Keys are matched exactly and
        // case-sensitively. The prefix, a '/', then the error type must all match.
        @JvmStatic
        fun createPublicKeyCredentialException(type: String?, message: String?): Y1.d_2 {
            // result is assigned both in the try body and in the catch, so it is always set before
            // the return.
            var result: Y1.d_2
            // Each integer given to Z1.a_2 equals its branch's position in the list, counted from
            // 0, such as 0 for ABORT and 26 for UNKNOWN. 26 is also the value used for
            // unknownError. Branches at the other positions pass the error-type string instead.
            // Inserting a branch shifts those positions for every later branch.
            try {
                // Built on every call and handed to each mapping as the fallback argument, whether
                // or not the matched branch needs it.
                val unknownError = Y1.c_2(Z1.a_2(26), null)
                // A null type or any unlisted string reaches else, which throws b2.a_2 only so
                // that the catch below produces the generic result.
                val exception: Exception = when (type) {
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
                        R6.h_2.t(Z1.a_2(0), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
                        R6.h_2.t(Z1.a_2(1), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_DATA_CLONE_ERROR"), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
                        R6.h_2.t(Z1.a_2(3), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
                        R6.h_2.t(Z1.a_2(4), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR"), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR"), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR"), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR"), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR"), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
                        R6.h_2.t(Z1.a_2(10), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_NAMESPACE_ERROR"), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
                        R6.h_2.t(Z1.a_2(12), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR"), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
                        R6.h_2.t(Z1.a_2(14), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_NOT_FOUND_ERROR"), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
                        R6.h_2.t(Z1.a_2(16), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
                        R6.h_2.t(Z1.a_2(17), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_OPERATION_ERROR"), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_OPT_OUT_ERROR"), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR"), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_READ_ONLY_ERROR"), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
                        R6.h_2.t(Z1.a_2(22), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_SYNTAX_ERROR"), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
                        R6.h_2.t(Z1.a_2(24), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR"), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
                        R6.h_2.t(Z1.a_2(26), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_VERSION_ERROR"), message, unknownError)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
                        R6.h_2.t(Z1.a_2("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR"), message, unknownError)
                    else -> throw b2.a_2()
                }
                // Only b2.a_2 is caught. Any other exception raised by R6.h_2.t or by this cast
                // propagates to the caller.
                result = exception as Y1.d_2
            } catch (e: b2.a_2) {
                // The fallback keeps both the original message and the unrecognised type, so the
                // input is not lost.
                result = Y1.c_2(1, message, type)
            }
            // An unknown type reaches this return with the Y1.c_2 result, not as a thrown
            // exception.
            return result
        }

        /** Normalizes a date format to dd/MM/yyyy style and returns it with its separator. */
        @JvmStatic
        fun parseDatePattern(format: String): c0.z_2 {
            // Everything except d, M, y, '/', '-' and '.' is removed first, so spaces, letters
            // such as 'E' and time fields disappear. The field order of the input is kept. Worked
            // example: "M/d/yy" becomes "MM/dd/yyyy" with separator '/'.
            val filtered = Regex("[^dMy/\\-.]").c(format, "")
            // One or two d's become dd, and one or two M's become MM. Longer runs are rewritten
            // piecewise: "ddd" matches "dd" and then "d", giving "dddd".
            val withDays = Regex("d{1,2}").c(filtered, "dd")
            // The d and M rewrites are case-sensitive. A lowercase m, the minutes field, was
            // already removed by the filter, so it never reaches this step.
            val withMonths = Regex("M{1,2}").c(withDays, "MM")
            // Year runs of one to four y's are widened to yyyy before the "My" and "." calls, so
            // those calls see the final field widths.
            val pattern = Pg.l.v0(Pg.j_2.b0(Regex("y{1,4}").c(withMonths, "yyyy"), "My", "M/y"), ".")
            // Finds the first of '/', '-' or '.'. A pattern left with no separator makes this !!
            // throw NullPointerException.
            val match = Regex.a(Regex("[/\\-.]"), pattern)!!
            // Group 0 is the whole match, and its range start, b.a, is the separator's index in
            // pattern.
            val group = match.c.d(0)!!
            val separatorIndex = group.b.a
            // Only the first separator found is returned. With mixed separators such as
            // "dd/MM-yyyy", the result carries '/'.
            val separator = pattern.substring(separatorIndex, separatorIndex + 1)
            // separator[0] is the single character cut out above, and c0.z_2 pairs it with
            // pattern.
            return c0.z_2(pattern, separator[0])
        }

        // Returns null in three cases: input rejected by gb.z_2.O, a parse failure (logged) and a
        // decoded value that is not a List.
        @JvmStatic
        fun fromJson(json: String?): List<*>? {
            try {
                // Rejected input is returned as null before parsing, so it produces no log line.
                if (gb.z_2.O(json)) {
                    // The same e_2.a format and element serializer as in toEncodedJson are used,
                    // here wrapped by eh.a_2.a before decoding.
                    val format = e_2.a
                    val decoded = format.a(eh.a_2.a(hh.d_2(u_2.Companion.serializer(), 0)), json)
                    // The safe cast turns a non-list result into null rather than throwing.
                    return decoded as? List<*>
                }
            } catch (e: Exception) {
                Dh.b_2.a.c("fromJson Exception " + e.localizedMessage)
            }
            return null
        }

        // Binary search over paragraphs, which must be sorted by their half-open ranges [b, c)
        // with no overlap. Returns the position of the paragraph containing index. Otherwise
        // returns -(insertion point + 1), always negative. Worked example with ranges [0,5) and
        // [5,9): index 7 gives 1, index 5 gives 1, index 9 gives -3, and an empty list gives -1.
        @JvmStatic
        fun findParagraphByIndex(index: Int, paragraphs: ArrayList<*>): Int {
            var high = paragraphs.size - 1
            var low = 0
            var mid: Int
            while (low <= high) {
                // The unsigned shift halves the sum even if low + high overflows Int. low and high
                // are never negative here.
                mid = (low + high) ushr 1
                val paragraph = paragraphs[mid] as Y0.t
                val comparison: Int
                if (paragraph.b > index) {
                    comparison = 1
                } else if (paragraph.c <= index) {
                    comparison = -1
                } else {
                    comparison = 0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            // The same encoding as java.util.Collections.binarySearch. A caller can recover the
            // insertion point as -(result) - 1.
            mid = -(low + 1)
            return mid
        }

        // Same search as findParagraphByIndex, over the half-open line ranges [d, e). Paragraphs
        // must be ordered by those ranges as well.
        @JvmStatic
        fun findParagraphByLineIndex(lineIndex: Int, paragraphs: ArrayList<*>): Int {
            var high = paragraphs.size - 1
            var low = 0
            var mid: Int
            while (low <= high) {
                mid = (low + high) ushr 1
                val paragraph = paragraphs[mid] as Y0.t
                val comparison: Int
                if (paragraph.d > lineIndex) {
                    comparison = 1
                } else if (paragraph.e <= lineIndex) {
                    comparison = -1
                } else {
                    comparison = 0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            mid = -(low + 1)
            return mid
        }

        // Searches the half-open vertical ranges [f, g). Values outside the content are clamped
        // before the search.
        @JvmStatic
        fun findParagraphByY(paragraphs: ArrayList<*>, y: Float): Int {
            // Zero or any negative y maps to the first paragraph, index 0, without searching.
            if (y <= 0.0f) {
                return 0
            }
            // y at or past g of the paragraph yg.f_2.O selects is answered with
            // yg.b_2.o(paragraphs). Worked example with ranges [0,20) and [20,50): y -3 gives 0, y
            // 25 gives 1, and y 50 gives the clamped value.
            if (y >= (yg.f_2.O(paragraphs) as Y0.t).g) {
                return yg.b_2.o(paragraphs)
            }
            var high = paragraphs.size - 1
            var low = 0
            var mid: Int
            while (low <= high) {
                mid = (low + high) ushr 1
                val paragraph = paragraphs[mid] as Y0.t
                val comparison: Int
                if (paragraph.f > y) {
                    comparison = 1
                } else if (paragraph.g <= y) {
                    comparison = -1
                } else {
                    comparison = 0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            mid = -(low + 1)
            return mid
        }

        // Visits, in order, every non-empty paragraph from the one containing Y0.N_2.e(range) up
        // to, but not including, the first paragraph that starts at or after Y0.N_2.d(range).
        @JvmStatic
        fun forEachParagraphInRange(paragraphs: ArrayList<*>, range: Long, action: (Any?) -> Unit) {
            // The search result is used directly as a list index. It is only usable when
            // Y0.N_2.e(range) falls inside some paragraph's [b, c).
            var index = findParagraphByIndex(Y0.N_2.e(range), paragraphs)
            val size = paragraphs.size
            while (index < size) {
                val paragraph = paragraphs[index] as Y0.t
                // Paragraphs are sorted by b, so the first one starting at or after the bound ends
                // the walk. None after it can qualify.
                if (paragraph.b >= Y0.N_2.d(range)) {
                    break
                }
                // A paragraph with b == c covers no characters and is skipped, but the walk
                // continues past it.
                if (paragraph.b != paragraph.c) {
                    action.invoke(paragraph)
                }
                index++
            }
        }

        // Any method other than f7.a_2.PLAIN takes the SHA-256 path. Both a verifier that fails
        // validation and any failure while hashing surface as H6.t.
        @JvmStatic
        fun generateCodeChallenge(codeVerifier: String, codeChallengeMethod: f7.a_2): String {
            // Validation runs even for PLAIN. A PLAIN challenge is therefore always a valid
            // verifier as well.
            if (!isValidCodeVerifier(codeVerifier)) {
                throw H6.t("Invalid Code Verifier.")
            }
            if (codeChallengeMethod == f7.a_2.PLAIN) {
                return codeVerifier
            }
            try {
                // isValidCodeVerifier admits only ASCII characters, so US_ASCII yields exactly one
                // byte per character. Worked example: a 43-character verifier is hashed as 43
                // bytes.
                val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(bytes, 0, bytes.size)
                // The digest is 32 bytes. URL-safe Base64 without padding or line breaks turns it
                // into 43 characters (256 bits / 6 rounded up), using '-' and '_' instead of '+'
                // and '/'.
                return Base64.encodeToString(messageDigest.digest(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            } catch (e: Exception) {
                // The original exception is wrapped, not swallowed, so callers catching H6.t also
                // see NoSuchAlgorithmException.
                throw H6.t(e)
            }
        }
    }
}
