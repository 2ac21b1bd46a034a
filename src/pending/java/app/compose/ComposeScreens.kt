package app.compose

import A.J0_2
import A.T_2
import A.V_2
import Fc.q_2
import Fd.d0_2
import G.g0_2
import G.j0_2
import Ic.G0_2
import Ic.H_2
import J.D0_2
import J.t
import J.w0_2
import J.x0_2
import J.y_2
import L.G_2
import M.Y
import M.Z
import M.a0_2
import Q0.T0_2
import Q0.W_2
import Q0.t0_2
import Q1.l0_2
import R3.D_2
import R3.L_2
import S3.u_2
import Y0.O_2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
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
import com.dralavel.account.presentation.viewmodel.CaldezaDetailsViewModel
import com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel
import com.dralavel.cart.presentation.viewmodel.GiftWrapViewModel
import d1.F_2
import d1.J_2
import d1.v_2
import d1.w_2
import d1.z_2
import e0.B_2
import e0.N_2
import e0.e1_2
import e0.f0_2
import e0.n_2
import e0.o_2
import e0.s_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import k4.E_2
import kotlin.collections.MapsKt
import kotlin.comparisons.ComparisonsKt
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty0
import kotlin.sequences.SequencesKt
import mh.r_2
import p6.A_2
import app.flow.m
import app.flow.p_2
import app.ui.util.X
import x0.Q_2
import x0.x_2

/**
 * Abstract base whose subclasses must supply setTitle and may narrow accepts. Everything else
 * lives in the companion as static helpers and composable functions.
 */
abstract class ComposeScreens {

    companion object {
        @JvmField
        var instance: D0.f_2? = null

        // Cleared once the hidden suppressLayout call is found to be missing.
        @JvmField
        var tryHiddenSuppressLayout = true

        /**
         * Plain Int equality with no conversion or tolerance. For example, 3 and 3 give true,
         * while 3 and -3 give false.
         */
        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Same comparison as isSameValue, offered as a separate entry point; for any pair both
         * return the result of first == second.
         */
        @JvmStatic
        fun matchesValue(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * This returns null without trying when b7.a_2.b reports true for this class. A
         * ClassNotFoundException also yields null, silently. Any other Throwable, such as an error
         * raised while the class initializes, is passed to b7.a_2.a and also yields null.
         */
        @JvmStatic
        fun classForName(className: String): Class<*>? {
            // The gate is read before any lookup, so while b7.a_2.b reports true no class is
            // loaded or initialized and nothing is passed to b7.a_2.a.
            val disabled = b7.a_2.b(ComposeScreens::class.java)
            var result: Class<*>? = null
            if (disabled) {
                return null
            }
            try {
                // The one-argument Class.forName initializes the class it finds, so static
                // initializers run here and any error they throw lands in the Throwable handler
                // below rather than reaching the caller.
                result = Class.forName(className)
            } catch (e: ClassNotFoundException) {
            } catch (e: Throwable) {
                b7.a_2.a(e, ComposeScreens::class.java)
            }
            // result is assigned only when forName returns normally, so both failure handlers
            // leave it null and the single return covers success and failure.
            return result
        }

        /**
         * Class.getDeclaredMethod finds methods of any visibility, but only those declared on
         * clazz itself, not inherited ones. A missing method returns null rather than throwing.
         * The b7.a_2.b gate and the b7.a_2.a reporting work as in classForName.
         */
        @JvmStatic
        fun getDeclaredMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
            val disabled = b7.a_2.b(ComposeScreens::class.java)
            var method: Method? = null
            if (disabled) {
                return null
            }
            try {
                try {
                    // args is spread into the Java varargs parameter. Passing no args looks only
                    // for the no-argument overload, and a parameter list that matches no overload
                    // counts as missing and gives null.
                    method = clazz.getDeclaredMethod(methodName, *args)
                } catch (e: NoSuchMethodException) {
                }
                // The inner catch covers only NoSuchMethodException. A SecurityException or any
                // other Throwable skips it, reaches the outer handler, and is passed to b7.a_2.a
                // before null is returned.
                return method
            } catch (e: Throwable) {
                b7.a_2.a(e, ComposeScreens::class.java)
                return null
            }
        }

        /**
         * Class.getMethod finds only public methods, including inherited ones. A missing method
         * returns null rather than throwing.
         */
        @JvmStatic
        fun getMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
            // The gate and reporting follow getDeclaredMethod: a true b7.a_2.b returns null at
            // once, and any Throwable other than NoSuchMethodException is handed to b7.a_2.a with
            // a null result.
            val disabled = b7.a_2.b(ComposeScreens::class.java)
            var method: Method? = null
            if (disabled) {
                return null
            }
            try {
                try {
                    // Unlike getDeclaredMethod, a private or protected method declared on clazz
                    // itself is not found here, and the call returns null for it.
                    method = clazz.getMethod(methodName, *args)
                } catch (e: NoSuchMethodException) {
                }
                return method
            } catch (e: Throwable) {
                b7.a_2.a(e, ComposeScreens::class.java)
                return null
            }
        }

        /**
         * A null result here is ambiguous. It can mean the gate was on, the receiver had the wrong
         * type, access was refused, the invoked method threw, or the method really returned null.
         */
        @JvmStatic
        fun invokeMethod(method: Method, clazz: Class<*>, obj: Any?, vararg args: Any?): Any? {
            // The gate is tested before the cast, so when it reports true the receiver is never
            // checked and the method never runs.
            if (b7.a_2.b(ComposeScreens::class.java)) {
                return null
            }
            try {
                // A non-null receiver that isn't a clazz instance makes cast throw
                // ClassCastException. That exception reaches the outer handler and gives null. A
                // null receiver goes through unchanged, which is what static methods expect.
                val receiver = if (obj != null) clazz.cast(obj) else obj
                try {
                    // IllegalAccessException and exceptions thrown by the called method itself
                    // (wrapped in InvocationTargetException) are both dropped here. Both end in
                    // the same null as any other failure.
                    return method.invoke(receiver, *args)
                } catch (e: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                }
                // Reached only after one of the two dropped exceptions; a normal call returns from
                // inside the try above.
                return null
            } catch (e: Throwable) {
                // Besides ClassCastException from the cast, this also catches
                // IllegalArgumentException, which Method.invoke throws directly, not wrapped, for
                // a wrong argument count or type. Such a call is reported and returns null like
                // the rest.
                b7.a_2.a(e, ComposeScreens::class.java)
                return null
            }
        }

        /**
         * Character.getType values 20 to 24, 29 and 30 are the seven punctuation categories: dash,
         * start, end, connector, other, initial quote and final quote. For example '-' and '«'
         * give true. '$' is a currency symbol (26) and gives false.
         */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // Character.getType is given a code point here, so characters outside the Basic
            // Multilingual Plane are classified too, not only single UTF-16 units.
            val type = Character.getType(codePoint)
            // The seven tests are independent and their order doesn't change the result. Letters,
            // digits, spaces and symbols all fall through to false.
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * On API 30 and later the work goes through l0_2.a. Older versions toggle view flags
         * directly on the decor view.
         */
        @JvmStatic
        fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
            if (Build.VERSION.SDK_INT >= 30) {
                // The window and flag go to l0_2.a as given; the decor view's visibility flags are
                // not touched on this path.
                l0_2.a(window, decorFitsSystemWindows)
            } else {
                val decorView = window.getDecorView()
                // For example, a current value of 0x1 with decorFitsSystemWindows false is written
                // back as 0x701, and 0x701 with true goes back to 0x1. Any other bits present in
                // the current value pass through both cases unchanged.
                val systemUiVisibility = decorView.getSystemUiVisibility()
                // 0x700 is SYSTEM_UI_FLAG_LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION |
                // LAYOUT_FULLSCREEN. Fitting system windows clears all three, and not fitting sets
                // all three. Other visibility bits are kept.
                decorView.setSystemUiVisibility(
                    if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
                )
            }
        }

        /**
         * Below API 29 the same E_2.b call is still attempted. The first NoSuchMethodError clears
         * the shared static flag, and from then on every call on those versions does nothing for
         * the rest of the process.
         */
        @JvmStatic
        fun suppressLayout(group: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                // On API 29 and later E_2.b runs without a guard, so any error it raises reaches
                // the caller, and tryHiddenSuppressLayout is neither read nor changed.
                E_2.b(group, suppress)
            } else if (tryHiddenSuppressLayout) {
                try {
                    // Only NoSuchMethodError is caught. Any other error from E_2.b still
                    // propagates, and the flag stays true, so the next call on these versions
                    // tries again.
                    E_2.b(group, suppress)
                } catch (e: NoSuchMethodError) {
                    tryHiddenSuppressLayout = false
                }
            }
        }

        /**
         * A non-Typeface input is handed back unchanged. A Typeface comes back unchanged when
         * neither weight nor style needs faking.
         */
        @JvmStatic
        fun synthesizeTypeface(
            fontSynthesis: Int,
            typeface: Any?,
            font: F_2,
            requestedWeight: z_2,
            requestedStyle: Int
        ): Any? {
            if (typeface !is Typeface) {
                // The check is a runtime type test, so a null typeface also takes this early
                // return and comes back as null.
                return typeface
            }
            // style matters only in the pre-28 branch below; the API 28 path builds its result
            // from a numeric weight and an italic flag instead.
            var style = 1
            val synthesizeWeight: Boolean
            // Weight is faked only when fontSynthesis matches 1 or 2 and the font's weight differs
            // from the request. The request must also be at or above z_2.r while the font's own
            // weight is below it. A lighter request is never faked.
            if ((w_2.a(fontSynthesis, 1) || w_2.a(fontSynthesis, 2)) && font.b != requestedWeight) {
                val boldThreshold = z_2.r
                synthesizeWeight = requestedWeight.a(boldThreshold) >= 0 && font.b.a.compareTo(boldThreshold.a) < 0
            } else {
                synthesizeWeight = false
            }
            val synthesizeStyle: Boolean
            // Style is faked when fontSynthesis matches 1 or 3 and the requested style differs
            // from font.c.
            if (!w_2.a(fontSynthesis, 1) && !w_2.a(fontSynthesis, 3) || v_2.a(requestedStyle, font.c)) {
                synthesizeStyle = false
            } else {
                synthesizeStyle = true
            }
            if (!synthesizeStyle && !synthesizeWeight) {
                // Returning the same object here means no new Typeface is created when neither
                // property needs faking, so callers can compare by identity to see whether
                // anything changed.
                return typeface
            }
            val result: Typeface
            // Before API 28 only the four fixed Typeface styles exist: 0 NORMAL, 1 BOLD, 2 ITALIC,
            // 3 BOLD_ITALIC. The initial style 1 survives only when weight is faked without
            // italic. Italic plus weight gives 3. Italic alone gives 2. A style change back to
            // upright gives 0.
            if (Build.VERSION.SDK_INT < 28) {
                val synthesizeItalic = synthesizeStyle && v_2.a(requestedStyle, 1)
                if (synthesizeItalic && synthesizeWeight) {
                    style = 3
                } else if (!synthesizeWeight) {
                    style = if (synthesizeItalic) 2 else 0
                }
                // Typeface.create(Typeface, int) derives the variant from the given family, so the
                // input's family is kept and only the fixed style changes.
                result = Typeface.create(typeface, style)
            } else {
                // From API 28 the exact numeric weight is passed on, so a request between z_2.r
                // and the heaviest weight is not rounded to plain bold. Whatever is not being
                // faked keeps the font's own weight or italic.
                val weight = if (synthesizeWeight) requestedWeight.a else font.b.a
                val italic = if (synthesizeStyle) v_2.a(requestedStyle, 1) else v_2.a(font.c, 1)
                // J_2.a.a always receives both a weight and an italic flag, even when only one
                // property is being faked; the other one is copied from the font.
                result = J_2.a.a(typeface, weight, italic)
            }
            return result
        }

        /**
         * Headers are flattened into one array of alternating name and value. For example, two
         * headers give [n0, v0, n1, v1]. The list is cast without a check, so a non-N5.e_2 element
         * throws ClassCastException when it is reached.
         */
        @JvmStatic
        fun toHeaders(list: List<*>): r_2 {
            // The capacity of 20 is only a starting size and grows as needed.
            val namesAndValues = ArrayList<String>(20)
            for (header in list as List<N5.e_2>) {
                // The name and value are read from fields a and b of each element in list order,
                // so the output keeps the input order and repeated names stay as separate pairs.
                val name = header.a
                val value = header.b
                // X.A runs on the name and X.B on the value with its name, both before anything is
                // stored for this pair.
                X.A(name)
                X.B(value, name)
                // Names and values are appended in pairs, so even positions always hold names and
                // each odd position holds the value that follows its name.
                namesAndValues.add(name)
                // Each value goes through Pg.l.K0 before toString. The name is added exactly as
                // given.
                namesAndValues.add(Pg.l.K0(value).toString())
            }
            // toTypedArray copies the list into a new String array of exactly 2n entries for n
            // headers; an empty list gives an empty array.
            return r_2(namesAndValues.toTypedArray())
        }

        /**
         * Each parameter owns a 3-bit slot in dirty. Bits 1-3 hold returnOrReplacementModel, bits
         * 4-6 selectedModel, and bits 7-9 onClickReturnOrReplacement. Bit 0 is kept apart from all
         * slots.
         */
        @JvmStatic
        fun ReturnOrReplacementOption(
            returnOrReplacementModel: ec.e_2,
            selectedModel: ec.e_2?,
            onClickReturnOrReplacement: Function1<Any?, Unit>,
            composerParam: o_2,
            changed: Int
        ) {
            // The cast means a composer of another type throws ClassCastException before anything
            // is recorded for this call.
            val composer = composerParam as s_2
            // composer.d0 is called first with this function's own key, and every path reaches
            // composer.v() at the end; code added between them must keep that pairing.
            composer.d0(506966358)
            var dirty: Int
            // A slot that the caller left at 0 is filled from the composer check. It becomes 4, 32
            // or 256 when the check is true, and 2, 16 or 128 when it is false. Slots the caller
            // already set are left alone.
            if ((changed and 0xe) == 0) {
                // For example, changed 0 with composer.g true gives dirty 4. A caller that passes
                // 6 in this slot skips the check entirely, and dirty keeps 6.
                dirty = (if (composer.g(returnOrReplacementModel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                // The two models are compared through composer.g and the callback below through
                // composer.i, so each kind of parameter goes through its own check.
                dirty = dirty or (if (composer.g(selectedModel)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(onClickReturnOrReplacement)) 256 else 128)
            }
            // The mask 0x2db keeps bit 0 plus the lowest and highest bit of each slot. The result
            // 146 equals 2 + 16 + 128, which means all three slots read as unchanged and bit 0 is
            // clear. Only then may composer.F() allow the body to be skipped.
            if ((dirty and 0x2db) == 146 && composer.F()) {
                // For example, a new model gives 4 or 16 or 128, which is 148; masked with 0x2db
                // that is 144, not 146, so the body runs whatever composer.F() would say.
                composer.U()
            } else {
                val base = m.a
                val itemModifier = androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.d(base, 1.0f))
                // Selection is tested with ==, so an equal copy of the selected model also counts
                // as selected. A null selectedModel selects nothing.
                val borderWidth = if (returnOrReplacementModel == selectedModel) 2f else 1f
                // Each composer.b0 in this body is followed by exactly one composer.r(false) once
                // the value inside is obtained, and each node ends with r(true). Code added here
                // must keep that pairing.
                composer.b0(-272723058)
                // Only the selected option reads the theme colour through composer.l(s0_2.a);
                // unselected ones use the fixed Oa.a_2.G, so a theme change alters only the
                // selected border.
                val borderColor = if (returnOrReplacementModel == selectedModel) (composer.l(s0_2.a) as p0_2).f else Oa.a_2.G
                composer.r(false)
                // Width, colour and the c shape read from H3_2.a are applied over the full-width
                // item modifier, so the 1f or 2f border follows that shape.
                val borderedModifier = android.support.v4.media.session.b_2.p(
                    itemModifier, borderWidth, borderColor, (composer.l(H3_2.a) as F3_2).c
                )
                // selected, borderWidth, borderColor and radioSelected each repeat the same ==
                // test, so within one pass they always agree with each other.
                val selected = returnOrReplacementModel == selectedModel
                composer.b0(-272713020)
                val onClickBits = dirty and 0x380
                val modelBits = dirty and 0xe
                // The row's click handler captures only the callback and the model. It is rebuilt
                // when the callback slot reads 256 or the model slot reads 4; selectedModel has no
                // effect on it.
                val selectChanged = (onClickBits == 256) or (modelBits == 4)
                // The value from composer.P() is compared with n_2.a by identity. A match, as on
                // the first pass, forces a new handler, which l0 then stores for later passes.
                var rememberedSelect = composer.P()
                val empty = n_2.a
                if (selectChanged || rememberedSelect === empty) {
                    // The row and the radio button each get their own ic.a_2 over the same
                    // callback and model. The last argument is the only difference between them.
                    rememberedSelect = ic.a_2(onClickReturnOrReplacement, returnOrReplacementModel, 0)
                    composer.l0(rememberedSelect)
                }
                // ic.a_2 must implement Function0; the cast checks only the raw interface, not its
                // type arguments.
                val onSelect = rememberedSelect as Function0<*>
                composer.r(false)
                val rowModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.selection.b_2.b(borderedModifier, selected, onSelect), 16f
                )
                val rowPolicy = D0_2.b(J.i_2(12f, false, null), q0.b_2.j, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = q0.a_2.c(composer, rowModifier)
                // P0.k_2.b is passed to composer.m only when composer.O is true; otherwise the
                // existing node is kept through o0.
                val constructor = P0.k_2.b
                // Any applier other than e0.f_2 stops here. e0.e_2.y() runs and the
                // NullPointerException ends the call before the node is started. The same guard is
                // repeated before every nested layout below.
                val hasApplier = composer.a is e0.f_2
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                // f0 runs before the branch on composer.O for every node in this file, and each
                // node then gets its measure policy, locals, hash and modifier in that order.
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = P0.k_2.g
                e0.e_2.I(composer, rowPolicy, setMeasurePolicy)
                val setLocals = P0.k_2.f
                e0.e_2.I(composer, rowLocals, setLocals)
                val setHash = P0.k_2.j
                // The composite hash is written only when composer.O is set or the value read back
                // differs from rowHash.
                if (composer.O || composer.P() != rowHash) {
                    // W3.a_2.v receives the row hash twice together with the hash setter.
                    W3.a_2.v(rowHash, composer, rowHash, setHash)
                }
                val setModifier = P0.k_2.d
                e0.e_2.I(composer, rowMaterialized, setModifier)
                // The radio is a fixed 24f square built from m.a, independent of the bordered row
                // modifier above.
                val radioModifier = androidx.compose.foundation.layout.d_2.o(base, 24f)
                val radioSelected = returnOrReplacementModel == selectedModel
                val colorScheme = s0_2.a
                val unspecified = x_2.h
                // p3_2 receives scheme colours f and A followed by x_2.h twice, so the radio's
                // first colour is the same scheme colour f the selected border uses.
                val radioColors = p3_2(
                    (composer.l(colorScheme) as p0_2).f, (composer.l(colorScheme) as p0_2).A, unspecified, unspecified
                )
                composer.b0(-107591525)
                // radioChanged tests the same two slots as selectChanged in the other order, so
                // both handlers are rebuilt on the same passes.
                val radioChanged = (modelBits == 4) or (onClickBits == 256)
                var rememberedRadio = composer.P()
                if (radioChanged || rememberedRadio === empty) {
                    rememberedRadio = ic.a_2(onClickReturnOrReplacement, returnOrReplacementModel, 1)
                    composer.l0(rememberedRadio)
                }
                val onRadioClick = rememberedRadio as Function0<*>
                composer.r(false)
                // q3_2.a gets the selected flag, the remembered radio handler, the 24f modifier,
                // false and the colours; 384 and 40 are passed through as its flags.
                q3_2.a(radioSelected, onRadioClick, radioModifier, false, radioColors, null, composer, 384, 40)
                if (!(1.0f > 0.0)) {
                    val message = W3.a_2.j("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                val weight = LayoutWeightElement(true, kotlin.ranges.a_2.X(1.0f, Float.MAX_VALUE))
                // Only this column carries the weight element, so it takes the row width left
                // after the 24f radio and the 12f gap between them.
                val columnPolicy = y_2.a(J.m.i(4f), q0.b_2.m, composer, 54)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = q0.a_2.c(composer, weight)
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, columnPolicy, setMeasurePolicy)
                e0.e_2.I(composer, columnLocals, setLocals)
                if (composer.O || composer.P() != columnHash) {
                    W3.a_2.v(columnHash, composer, columnHash, setHash)
                }
                e0.e_2.I(composer, columnMaterialized, setModifier)
                // A null title is shown as an empty string.
                val title = returnOrReplacementModel.b ?: ""
                // The title style is Oa.b_2.b at size 16 in colour Oa.a_2.U, with 20 as the
                // further size value handed to O_2.a.
                val titleStyle = Oa.b_2.b
                val fontSize = I6.i_2.D(16)
                b5_2.b(
                    title, base, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2.a(titleStyle, Oa.a_2.U, fontSize, null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140),
                    composer, 48, 0, 65532
                )
                // The two r(true) calls close the column and then the row, the reverse of the
                // order in which they were opened.
                composer.r(true)
                composer.r(true)
            }
            // composer.v() is reached on both the skipped and the full path, so the restart lambda
            // is installed either way.
            val scope = composer.v()
            if (scope != null) {
                // The restart lambda receives the caller's original changed bits, not dirty. The
                // next pass therefore recomputes the slots itself.
                scope.d = D9.h_2(returnOrReplacementModel, selectedModel, onClickReturnOrReplacement, changed, 25)
            }
        }

        /**
         * This has the same slot layout, skip test and handler rebuild rules as
         * ReturnOrReplacementOption. item takes the first slot, selectedItem the second and
         * onClickRefund the third.
         */
        @JvmStatic
        fun RefundOption(
            item: ec.i_2,
            selectedItem: ec.i_2?,
            onClickRefund: Function1<Any?, Unit>,
            composerParam: o_2,
            changed: Int
        ) {
            val composer = composerParam as s_2
            composer.d0(1934867863)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                // For example, changed 0 with composer.g true for item gives dirty 4 in the first
                // slot, so this pass can't be skipped.
                dirty = (if (composer.g(item)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(selectedItem)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(onClickRefund)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.F()) {
                composer.U()
            } else {
                val base = m.a
                val itemModifier = androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.d(base, 1.0f))
                // The border is 2f for the selected item and 1f otherwise; a null selectedItem
                // leaves every item at 1f, since a non-null item never equals null.
                val borderWidth = if (item == selectedItem) 2f else 1f
                composer.b0(445488861)
                // The selected border and radio use colour a of the scheme here.
                // ReturnOrReplacementOption uses colour f for the same role.
                val borderColor = if (item == selectedItem) (composer.l(s0_2.a) as p0_2).a else Oa.a_2.G
                composer.r(false)
                val borderedModifier = android.support.v4.media.session.b_2.p(
                    itemModifier, borderWidth, borderColor, (composer.l(H3_2.a) as F3_2).c
                )
                // selected and radioSelected repeat the same == test as the border, so the row and
                // the radio always agree within one pass.
                val selected = item == selectedItem
                composer.b0(445496599)
                val onClickBits = dirty and 0x380
                val itemBits = dirty and 0xe
                val selectChanged = (onClickBits == 256) or (itemBits == 4)
                var rememberedSelect = composer.P()
                val empty = n_2.a
                if (selectChanged || rememberedSelect === empty) {
                    // ic.i_2 variant 2 serves the row and variant 3 the radio; both capture only
                    // onClickRefund and item, so a change of selectedItem never rebuilds them.
                    rememberedSelect = ic.i_2(onClickRefund, item, 2)
                    composer.l0(rememberedSelect)
                }
                val onSelect = rememberedSelect as Function0<*>
                composer.r(false)
                val rowModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.selection.b_2.b(borderedModifier, selected, onSelect), 16f
                )
                val rowPolicy = D0_2.b(J.i_2(12f, false, null), q0.b_2.j, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = q0.a_2.c(composer, rowModifier)
                val constructor = P0.k_2.b
                val hasApplier = composer.a is e0.f_2
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = P0.k_2.g
                e0.e_2.I(composer, rowPolicy, setMeasurePolicy)
                val setLocals = P0.k_2.f
                e0.e_2.I(composer, rowLocals, setLocals)
                val setHash = P0.k_2.j
                if (composer.O || composer.P() != rowHash) {
                    W3.a_2.v(rowHash, composer, rowHash, setHash)
                }
                val setModifier = P0.k_2.d
                e0.e_2.I(composer, rowMaterialized, setModifier)
                val radioModifier = androidx.compose.foundation.layout.d_2.o(base, 24f)
                val radioSelected = item == selectedItem
                val colorScheme = s0_2.a
                val unspecified = x_2.h
                // The radio's first colour is scheme colour a, the same one the selected border
                // uses in this function.
                val radioColors = p3_2(
                    (composer.l(colorScheme) as p0_2).a, (composer.l(colorScheme) as p0_2).A, unspecified, unspecified
                )
                composer.b0(1244324974)
                val radioChanged = (itemBits == 4) or (onClickBits == 256)
                var rememberedRadio = composer.P()
                if (radioChanged || rememberedRadio === empty) {
                    rememberedRadio = ic.i_2(onClickRefund, item, 3)
                    composer.l0(rememberedRadio)
                }
                val onRadioClick = rememberedRadio as Function0<*>
                composer.r(false)
                q3_2.a(radioSelected, onRadioClick, radioModifier, false, radioColors, null, composer, 384, 40)
                if (!(1.0f > 0.0)) {
                    val message = W3.a_2.j("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                val weight = LayoutWeightElement(true, kotlin.ranges.a_2.X(1.0f, Float.MAX_VALUE))
                val columnPolicy = y_2.a(J.m.i(4f), q0.b_2.m, composer, 54)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = q0.a_2.c(composer, weight)
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, columnPolicy, setMeasurePolicy)
                e0.e_2.I(composer, columnLocals, setLocals)
                if (composer.O || composer.P() != columnHash) {
                    W3.a_2.v(columnHash, composer, columnHash, setHash)
                }
                e0.e_2.I(composer, columnMaterialized, setModifier)
                // A null item.b is shown as an empty string, so a missing title still lays out a
                // text line.
                val title = item.b ?: ""
                val titleStyle = Oa.b_2.b
                val fontSize = I6.i_2.D(16)
                // One text colour, Oa.a_2.U, serves both the title and the description line below
                // it.
                val textColor = Oa.a_2.U
                b5_2.b(
                    title, base, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2.a(titleStyle, textColor, fontSize, null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140),
                    composer, 48, 0, 65532
                )
                // The first string resource is shown only when item.c equals "to_source". A null
                // value or any other value shows the second.
                b5_2.b(
                    if (item.c == "to_source") W3.a_2.i(composer, 924945213, 2131952617, composer, false)
                    else W3.a_2.i(composer, 924949925, 2131952608, composer, false),
                    base, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2.a(Oa.b_2.d, textColor, I6.i_2.D(14), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140),
                    composer, 48, 0, 65532
                )
                // These close the text column and then the row, after the second text line has
                // been added inside the column.
                composer.r(true)
                composer.r(true)
            }
            val scope = composer.v()
            if (scope != null) {
                // m9.g_2 takes changed first and a code 1 before the three arguments; the caller's
                // own changed goes with it, so the next pass recomputes the slots.
                scope.d = m9.g_2(changed, 1, item, selectedItem, onClickRefund)
            }
        }

        /**
         * The defaults bits used are 1 for modifier (falls back to m.a) and 8 for displayMode
         * (falls back to SCREEN). No skip test exists, so the body runs on every pass.
         */
        @JvmStatic
        fun ErrorContent(
            modifier: p_2?,
            errorItem: Sa.a_2,
            onClick: Function0<Unit>,
            displayMode: wd.a_2?,
            viewState: V9.v0_2,
            uiIntent: Function1<Any?, Unit>,
            composerParam: o_2,
            changed: Int,
            defaults: Int
        ) {
            val composer = composerParam as s_2
            composer.d0(-533250191)
            val resolvedModifier: p_2?
            if ((defaults and 1) != 0) {
                // Defaults bit 1 wins over any passed modifier, null or not, so the body sees m.a
                // whenever that bit is set.
                resolvedModifier = m.a
            } else {
                resolvedModifier = modifier
            }
            val resolvedMode: wd.a_2?
            if ((defaults and 8) != 0) {
                // Bit 8 likewise wins over any passed mode; without it a null mode is kept and
                // later takes the non-SCREEN branch.
                resolvedMode = wd.a_2.SCREEN
            } else {
                resolvedMode = displayMode
            }
            // The Configuration is read through W_2.a on every pass, so V9.o_2 always gets the
            // width current at that pass.
            val screenWidthDp = (composer.l(W_2.a) as Configuration).screenWidthDp
            // The haptic feedback object from t0_2.j is only handed on to the content lambda;
            // nothing else in this body reads it.
            val hapticFeedback = composer.l(t0_2.j) as F0.a_2
            val layoutModifier = if (resolvedMode == wd.a_2.SCREEN) {
                // In SCREEN mode the resolved modifier must be non-null; the `!!` throws
                // otherwise. A caller that passes null explicitly without setting defaults bit 1
                // reaches this case.
                androidx.compose.foundation.layout.a_2.m(resolvedModifier!!.k(androidx.compose.foundation.layout.d_2.c), 16f)
            } else {
                // Every mode other than SCREEN, null included, goes through d_2.e, which receives
                // the resolved modifier as it is, possibly null.
                androidx.compose.foundation.layout.d_2.e(resolvedModifier)
            }
            // The background is x_2.e with shape Q_2.a, applied over whichever layout modifier was
            // chosen above.
            val background = androidx.compose.foundation.a_2.b(layoutModifier, x_2.e, Q_2.a)
            val centerHorizontally = q0.b_2.n
            // X.h receives the background, J.m.g, centerHorizontally and a content lambda V9.o_2
            // that holds errorItem, onClick, viewState, the width, uiIntent and the haptic
            // feedback; onClick reaches the screen only through that lambda.
            X.h(
                background, null, null, false, J.m.g, centerHorizontally, null, false,
                V9.o_2(errorItem, onClick, viewState, screenWidthDp, uiIntent, hapticFeedback), composer, 221190, 206
            )
            val scope = composer.v()
            if (scope != null) {
                // The restart lambda gets the resolved modifier and mode together with the
                // original defaults. A defaulted parameter therefore resolves to the same value
                // again.
                scope.d = V9.p_2(resolvedModifier, errorItem, onClick, resolvedMode, viewState, uiIntent, changed, defaults, 0)
            }
        }

        /**
         * There is no skip test, so this runs on every pass. The lifecycle of the owner read from
         * v2.e_2.a is handed to N_2.g together with flow and onEvent.
         */
        @JvmStatic
        fun CollectEvents(flow: Ug.i_2, onEvent: Function1<*, *>, composerParam: o_2, changed: Int) {
            val composer = composerParam as s_2
            composer.d0(-111874075)
            // The cast throws ClassCastException if the value provided through v2.e_2.a isn't an
            // androidx.lifecycle.w_2.
            val lifecycleOwner = composer.l(v2.e_2.a) as androidx.lifecycle.w_2
            // A new Ta.d_2 is built on every pass, since nothing here remembers it; it captures
            // the owner, the flow and onEvent, with null as its last argument.
            N_2.g(flow, lifecycleOwner.getLifecycle(), Ta.d_2(lifecycleOwner, flow, onEvent, null), composer)
            val scope = composer.v()
            if (scope != null) {
                // A.E0_2 with code 23 is the restart; ViewStateContent uses the same class with
                // code 4.
                scope.d = A.E0_2(flow, onEvent, changed, 23)
            }
        }

        /**
         * Skipping depends only on bit 0 of changed together with composer.F(). The modifier
         * itself is never compared. A defaulted modifier resolves to m.a.
         */
        @JvmStatic
        fun DeliveryPartnerCard(modifier: p_2?, composerParam: o_2, changed: Int, defaults: Int) {
            val composer = composerParam as s_2
            composer.d0(-572691590)
            val resolvedModifier: p_2?
            if ((changed and 1) == 0 && composer.F()) {
                // For example, changed 0 with composer.F() true skips the whole card; changed 1
                // always runs the body, whatever modifier is passed.
                composer.U()
                // On a skip the caller's modifier, not m.a, reaches the restart lambda; defaults
                // travels with it, so it resolves again on the next pass.
                resolvedModifier = modifier
            } else {
                val modifierDefault = defaults and 1
                val base = m.a
                resolvedModifier = if (modifierDefault != 0) base else modifier
                val cardBackground = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.q(base, 0.0f, 4f, 0.0f, 0.0f, 13), 1.0f
                    ),
                    Oa.a_2.q0, Q_2.a
                )
                // The same 16f value drives both the card's padding and the vertical spacing
                // between the heading and the row below it.
                val spacing = 16f
                val cardModifier = androidx.compose.foundation.layout.a_2.m(cardBackground, spacing)
                val cardArrangement = J.m.i(spacing)
                val start = q0.b_2.m
                val cardPolicy = y_2.a(cardArrangement, start, composer, 6)
                val cardHash = composer.P
                val cardLocals = composer.n()
                val cardMaterialized = q0.a_2.c(composer, cardModifier)
                val constructor = P0.k_2.b
                val hasApplier = composer.a is e0.f_2
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = P0.k_2.g
                e0.e_2.I(composer, cardPolicy, setMeasurePolicy)
                val setLocals = P0.k_2.f
                e0.e_2.I(composer, cardLocals, setLocals)
                val setHash = P0.k_2.j
                if (composer.O || composer.P() != cardHash) {
                    W3.a_2.v(cardHash, composer, cardHash, setHash)
                }
                val setModifier = P0.k_2.d
                e0.e_2.I(composer, cardMaterialized, setModifier)
                // The heading text comes from com.bumptech.glide.e_2.I with the composer and an
                // integer id, and is drawn in Oa.b_2.b at 14 in colour Oa.a_2.M.
                val heading = com.bumptech.glide.e_2.I(composer, 2131951939)
                val boldStyle = Oa.b_2.b
                b5_2.b(
                    heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2.a(boldStyle, Oa.a_2.M, I6.i_2.D(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                    composer, 0, 0, 65534
                )
                val rowModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val spaceBetween = J.m.g
                val centerVertically = q0.b_2.j
                // The outer row places its two children with J.m.g and q0.b_2.j: the partner block
                // first and the call box after it.
                val rowPolicy = D0_2.b(spaceBetween, centerVertically, composer, 6)
                val rowHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = q0.a_2.c(composer, rowModifier)
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, rowPolicy, setMeasurePolicy)
                e0.e_2.I(composer, rowLocals, setLocals)
                if (composer.O || composer.P() != rowHash) {
                    W3.a_2.v(rowHash, composer, rowHash, setHash)
                }
                e0.e_2.I(composer, rowMaterialized, setModifier)
                // The partner row uses plain m.a as its modifier and spaces the image and the text
                // column 12f apart.
                val partnerRowPolicy = D0_2.b(J.m.i(12f), centerVertically, composer, 6)
                val partnerRowHash = composer.P
                val partnerRowLocals = composer.n()
                val partnerRowMaterialized = q0.a_2.c(composer, base)
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, partnerRowPolicy, setMeasurePolicy)
                e0.e_2.I(composer, partnerRowLocals, setLocals)
                if (composer.O || composer.P() != partnerRowHash) {
                    W3.a_2.v(partnerRowHash, composer, partnerRowHash, setHash)
                }
                e0.e_2.I(composer, partnerRowMaterialized, setModifier)
                // e7.a_2.f draws the image obtained through c_2.y, with the remaining arguments
                // left at their neutral values.
                e7.a_2.f(com.bumptech.glide.c_2.y(2131231283, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124)
                val textColumnPolicy = y_2.a(J.m.i(8f), start, composer, 6)
                val textColumnHash = composer.P
                val textColumnLocals = composer.n()
                val textColumnMaterialized = q0.a_2.c(composer, base)
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, textColumnPolicy, setMeasurePolicy)
                e0.e_2.I(composer, textColumnLocals, setLocals)
                if (composer.O || composer.P() != textColumnHash) {
                    W3.a_2.v(textColumnHash, composer, textColumnHash, setHash)
                }
                e0.e_2.I(composer, textColumnMaterialized, setModifier)
                val textColor = Oa.a_2.U
                // Both texts below are fixed literals rather than looked-up resources, so they
                // don't follow the device language.
                b5_2.b(
                    "I'm Sam Carter", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2.a(boldStyle, textColor, I6.i_2.D(20), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                    composer, 6, 0, 65534
                )
                b5_2.b(
                    "Your delivery partner", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2.a(Oa.b_2.c, Oa.a_2.R, I6.i_2.D(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                    composer, 6, 0, 65534
                )
                // These close the text column and the partner row; the outer row stays open so the
                // call box is placed beside them.
                composer.r(true)
                composer.r(true)
                val shapes = H3_2.a
                // F3_2.e is read twice, once for clipping and once as the 1f border shape in
                // scheme colour n; the result is a 40f square.
                val clipped = rh.h_2.e(base, (composer.l(shapes) as F3_2).e)
                val callShape = (composer.l(shapes) as F3_2).e
                val callModifier = androidx.compose.foundation.layout.d_2.o(
                    android.support.v4.media.session.b_2.p(clipped, 1f, (composer.l(s0_2.a) as p0_2).n, callShape), 40f
                )
                // t.e with q0.b_2.a and false gives the box's measure policy.
                val boxPolicy = t.e(q0.b_2.a, false)
                val boxHash = composer.P
                val boxLocals = composer.n()
                val boxMaterialized = q0.a_2.c(composer, callModifier)
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, boxPolicy, setMeasurePolicy)
                e0.e_2.I(composer, boxLocals, setLocals)
                if (composer.O || composer.P() != boxHash) {
                    W3.a_2.v(boxHash, composer, boxHash, setHash)
                }
                e0.e_2.I(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The icon is centred in the box through boxScope.a with q0.b_2.e and tinted with
                // the same Oa.a_2.U used for the name text.
                U1_2.a(
                    com.bumptech.glide.c_2.y(2131230925, composer, 0), null, boxScope.a(base, q0.b_2.e), textColor,
                    composer, 56, 0
                )
                // The three true flags match the three nodes still open at this point: the box,
                // the outer row and the card column.
                unnamed.b_2.A(composer, true, true, true)
            }
            val scope = composer.v()
            if (scope != null) {
                // R.b_2 with code 1 receives the resolved modifier together with the caller's
                // changed and defaults.
                scope.d = R.b_2(resolvedModifier, changed, defaults, 1)
            }
        }

        /**
         * Only viewState has a slot. Mask 0xb keeps bit 0 and that slot's low and high bit, and 2
         * means unchanged. uiIntent takes no part in the skip test.
         */
        @JvmStatic
        fun ViewStateContent(viewState: Db.d_2, uiIntent: Function1<Any?, Unit>, composerParam: o_2, changed: Int) {
            val composer = composerParam as s_2
            composer.d0(-23304785)
            // For example, changed 0 with composer.g false gives 2, and 2 and 0xb is 2, so
            // composer.F() decides. composer.g true gives 4, masked to 0, and the body runs; a set
            // bit 0 gives at least 3 and also runs it.
            if (((if ((changed and 0xe) == 0) ((if (composer.g(viewState)) 4 else 2) or changed) else changed) and 0xb) == 2 &&
                composer.F()
            ) {
                composer.U()
            } else {
                val base = m.a
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val white = x_2.e
                val rectangle = Q_2.a
                // The column fills the screen starting from d_2.c rather than from base, on a
                // white x_2.e background with the rectangle shape Q_2.a.
                val background = androidx.compose.foundation.a_2.b(fillMaxSize, white, rectangle)
                val columnPolicy = y_2.a(J.m.c, q0.b_2.m, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = q0.a_2.c(composer, background)
                val constructor = P0.k_2.b
                if (composer.a !is e0.f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, columnPolicy, P0.k_2.g)
                e0.e_2.I(composer, columnLocals, P0.k_2.f)
                val setHash = P0.k_2.j
                if (composer.O || composer.P() != columnHash) {
                    W3.a_2.v(columnHash, composer, columnHash, setHash)
                }
                e0.e_2.I(composer, columnMaterialized, P0.k_2.d)
                val loaded = Qa.a_2.b
                // Only viewState.e drives the branch; the rest of viewState reaches the interop
                // view through Ab.f_2.
                val state = viewState.e
                // Qa.a_2.b shows the interop view filling the column. Qa.b_2 draws nothing here.
                // Qa.c_2.b draws X.g over the full size with 0.6f passed to rh.f_2.d. Any other
                // state also draws nothing.
                if (state == loaded) {
                    composer.b0(1232014507)
                    // Ab.f_2 variant 3 is built anew on every pass around viewState; 48 and 4 are
                    // the flags passed to the interop call.
                    androidx.compose.ui.viewinterop.a_2.a(Ab.f_2(viewState, 3), fillMaxSize, null, composer, 48, 4)
                    composer.r(false)
                } else if (state is Qa.b_2) {
                    composer.b0(1233683981)
                    composer.r(false)
                } else if (state == Qa.c_2.b) {
                    composer.b0(1233760210)
                    // The overlay chains a_2.o, rh.f_2.d with 0.6f, a background in scheme colour
                    // n with the rectangle shape, and finally fillMaxSize.
                    X.g(
                        androidx.compose.foundation.a_2.b(
                            rh.f_2.d(androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, 3), 0.6f),
                            (composer.l(s0_2.a) as p0_2).n, rectangle
                        ).k(fillMaxSize),
                        composer, 0, 0
                    )
                    composer.r(false)
                } else {
                    composer.b0(1234057469)
                    composer.r(false)
                }
                // This r(true) closes the column in all four branches, including the ones that
                // draw nothing.
                composer.r(true)
            }
            val scope = composer.v()
            if (scope != null) {
                // uiIntent is passed on to the restart lambda; nothing else in this body reads it.
                scope.d = A.E0_2(viewState, uiIntent, changed, 4)
            }
        }

        /**
         * The slots follow the restart order, not the parameter list. parentPaddingValues takes
         * bits 1-3, navigateUp 4-6, navigateToGiftCard 7-9 and navigateToHome 10-12.
         */
        @JvmStatic
        fun GiftWrapScreen(
            changed: Int,
            parentPaddingValues: w0_2,
            composerParam: o_2,
            navigateUp: Function0<Unit>,
            navigateToHome: Function0<Unit>,
            navigateToGiftCard: Function3<Any?, Any?, Any?, Unit>
        ) {
            val composer = composerParam as s_2
            composer.d0(251549982)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                // parentPaddingValues is checked through composer.g and each navigation callback
                // through composer.i.
                dirty = (if (composer.g(parentPaddingValues)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(navigateUp)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(navigateToGiftCard)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                // For example, a new navigateToHome with the rest unchanged gives 2 or 16 or 128
                // or 2048, which is 2194; masked with 0x16db that is 146, not 1170, so the body
                // runs.
                dirty = dirty or (if (composer.i(navigateToHome)) 2048 else 1024)
            }
            // The mask 0x16db checks four slots. 1170 equals 2 + 16 + 128 + 1024, which means all
            // four read as unchanged and bit 0 is clear.
            if ((dirty and 0x16db) == 1170 && composer.F()) {
                composer.U()
            } else {
                // This c0 and the one below open two groups that the two r(false) calls after
                // rc.f_2.i close, innermost first.
                composer.c0(1890788296)
                // Without a ViewModelStoreOwner this throws IllegalStateException before any view
                // model is resolved.
                val storeOwner = x2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The owner and the composer go to qc.i_2.h, whose result is passed to rc.f_2.i as
                // its scope argument.
                val koinScope = qc.i_2.h(storeOwner, composer)
                composer.c0(1729797275)
                // Creation extras come from the owner only when it is an androidx.lifecycle.i_2;
                // otherwise w2.a_2.b is used. The same rule appears in every screen below that
                // resolves a view model.
                val extras: w2.c_2 = if (storeOwner is androidx.lifecycle.i_2) {
                    storeOwner.getDefaultViewModelCreationExtras()
                } else {
                    w2.a_2.b
                }
                // rc.f_2.i receives the class, owner, scope, extras and composer; the cast below
                // throws ClassCastException if it returns another type.
                val resolved = rc.f_2.i(GiftWrapViewModel::class.java, storeOwner, koinScope, extras, composer)
                composer.r(false)
                composer.r(false)
                val viewModel: ya.c_2 = resolved as GiftWrapViewModel
                // uiState comes from viewModel.b through rc.s_2.e and is used only by the Xb.a_2
                // content lambda.
                val uiState = rc.s_2.e(viewModel.b, composer)
                composer.b0(1056096937)
                // The event handler captures only navigateToGiftCard, so only that slot reading
                // 256 forces a rebuild. navigateUp and navigateToHome reach the top bar through
                // their own lambda.
                val giftCardChanged = (dirty and 0x380) == 256
                var rememberedEvent = composer.P()
                if (giftCardChanged || rememberedEvent === n_2.a) {
                    // q_2 variant 1 wraps navigateToGiftCard; the remembered object is reused
                    // while that slot doesn't read 256.
                    rememberedEvent = q_2(navigateToGiftCard, 1)
                    composer.l0(rememberedEvent)
                }
                val onEvent = rememberedEvent as Function1<*, *>
                composer.r(false)
                // 8 is passed as changed; CollectEvents reads that value only to hand it to its
                // own restart lambda.
                CollectEvents(viewModel.d, onEvent, composer, 8)
                // ComparisonsKt.l receives the padding, a top bar lambda and a content lambda; its
                // flags keep padding's slot from dirty and add 0x180180.
                ComparisonsKt.l(
                    parentPaddingValues, null, m0.b_2.c(516430374, composer, Ec.x_2(navigateUp, navigateToHome, 9)), null, 0, 0L,
                    m0.b_2.c(1851194154, composer, Xb.a_2(13, viewModel, uiState)), composer, (dirty and 0xe) or 0x180180, 58
                )
            }
            val scope = composer.v()
            if (scope != null) {
                // ba.f_2 receives the parameters in slot order together with the caller's changed,
                // not dirty.
                scope.d = ba.f_2(parentPaddingValues, navigateUp, navigateToGiftCard, navigateToHome, changed)
            }
        }

        /**
         * Defaults bits by parameter: 1 modifier, 2 state, 4 slots, 8 contentPadding, 0x10
         * reverseLayout, 0x20 isVertical, 0x40 flingBehavior, 0x80 userScrollEnabled, 0x100
         * verticalArrangement, 0x200 horizontalArrangement, 0x400 content. content's slot lives in
         * dirty1.
         */
        @JvmStatic
        fun LazyGrid(
            modifier: p_2?,
            state: G_2,
            slots: L.c_2,
            contentPadding: w0_2?,
            reverseLayout: Boolean,
            isVertical: Boolean,
            flingBehavior: g0_2?,
            userScrollEnabled: Boolean,
            verticalArrangement: J.j_2,
            horizontalArrangement: J.h_2,
            content: Function1<*, *>,
            composerParam: o_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val composer = composerParam as s_2
            composer.d0(-649686062)
            // reverse is a var because a defaulted reverseLayout is replaced with false further
            // down, and that value is what the providers and restart receive.
            var reverse = reverseLayout
            val modifierDefault = defaults and 1
            var dirty: Int
            // A defaulted parameter's slot is forced to 6, shifted into place (for example 0x30
            // for state or 0xc00 for contentPadding). Every later test treats that value as
            // unchanged.
            if (modifierDefault != 0) {
                // For modifier the slot is tested with mask 6, not 0xe. For example, changed 0
                // with defaults bit 1 set gives dirty 6 without asking the composer.
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                // 0x30 is 6 shifted into state's slot; for example, changed 0 with defaults 2 puts
                // 48 there, which every later test reads as unchanged.
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(state)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                // For slots, the top bit of its own slot (0x200) decides whether composer.g or
                // composer.i does the comparison.
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.g(slots) else composer.i(slots)) 256 else 128)
            }
            val paddingDefault = defaults and 8
            if (paddingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(contentPadding)) 2048 else 1024)
            }
            val reverseDefault = defaults and 0x10
            if (reverseDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                // Boolean parameters go through composer.h, objects through composer.g and the
                // content lambda through composer.i.
                dirty = dirty or (if (composer.h(reverse)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.h(isVertical)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                // The fling slot gets 1048576 only when fling isn't defaulted and composer.g
                // returns true. Every other case, defaults included, gets 524288.
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.g(flingBehavior)) 1048576 else 524288)
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.h(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((defaults and 0x100) != 0) {
                // 100663296 is 0x6000000, which is 6 in verticalArrangement's slot; 805306368
                // below is 0x30000000, the same value in horizontalArrangement's slot.
                dirty = dirty or 100663296
            } else if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.g(verticalArrangement)) 67108864 else 33554432)
            }
            if ((defaults and 0x200) != 0) {
                dirty = dirty or 805306368
            } else if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.g(horizontalArrangement)) 536870912 else 268435456)
            }
            val dirty1: Int
            if ((defaults and 0x400) != 0) {
                // content is the only parameter with a slot in dirty1, tested with mask 6 like
                // modifier's, and forced to 6 when defaulted.
                dirty1 = changed1 or 6
            } else if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.i(content)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            // The body is skipped only when bit 0 is clear and each of the ten slots has its
            // lowest bit set. The target 306783378 is 0x12492492, a 2 in every 3-bit slot.
            // content's slot in dirty1 must also read 2.
            val resolvedModifier: p_2?
            val resolvedPadding: w0_2?
            val resolvedFling: g0_2?
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.F()) {
                // On a skip the three nullable parameters keep the caller's values and travel to
                // the restart lambda unresolved, so their defaults resolve on the next full pass.
                composer.U()
                resolvedModifier = modifier
                resolvedPadding = contentPadding
                resolvedFling = flingBehavior
            } else {
                // composer.W() opens a section that composer.s() closes once the defaults are
                // settled, on both inner branches.
                composer.W()
                val empty = n_2.a
                // When bit 0 of changed is set and composer.D() is false, the caller's values are
                // kept as given. A defaulted fling's slot is then cleared so that later checks ask
                // the composer instead of trusting it.
                if ((changed and 1) != 0 && !composer.D()) {
                    // This path keeps the passed values even for a defaulted modifier or padding;
                    // only the fling slot bits are adjusted.
                    composer.U()
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    resolvedModifier = modifier
                    resolvedFling = flingBehavior
                    resolvedPadding = contentPadding
                } else {
                    if (modifierDefault != 0) {
                        resolvedModifier = m.a
                    } else {
                        resolvedModifier = modifier
                    }
                    if (paddingDefault != 0) {
                        // The default padding is zero on all four sides.
                        val zero = 0f
                        // A new x0_2 is built on every full pass that defaults the padding; it
                        // isn't remembered, so the check below compares a fresh object each time.
                        resolvedPadding = x0_2(zero, zero, zero, zero)
                    } else {
                        resolvedPadding = contentPadding
                    }
                    if (reverseDefault != 0) {
                        reverse = false
                    }
                    // The default fling is rebuilt only when the decay from z.Q_2.a changes;
                    // otherwise the stored G.s_2 is reused. Its slot is cleared because the value
                    // no longer matches what the caller passed.
                    if ((defaults and 0x40) != 0) {
                        val decay = z.Q_2.a(composer)
                        val decayChanged = composer.g(decay)
                        var rememberedFling = composer.P()
                        if (decayChanged || rememberedFling === empty) {
                            rememberedFling = G.s_2(decay)
                            composer.l0(rememberedFling)
                        }
                        val defaultFling = rememberedFling as G.s_2
                        dirty = dirty and 0x380000.inv()
                        resolvedFling = defaultFling
                    } else {
                        resolvedFling = flingBehavior
                    }
                }
                composer.s()
                // Shifting dirty right by 3 moves state's slot from bits 4-6 down to bits 1-3. For
                // example, state flagged changed is 32 in dirty and becomes 4 after the shift.
                val shifted = dirty shr 3
                val stateBits = shifted and 0xe
                val contentBits = stateBits or ((dirty1 shl 3) and 0x70)
                // e0.e_2.G runs on every full pass, whether or not the provider below is rebuilt.
                val latestContent = e0.e_2.G(content, composer)
                // Per-slot rule used throughout: 4 means changed, so the provider is rebuilt
                // without asking. 2 or 6 means unchanged, so no question is asked. Any other value
                // falls through to composer.g. For example, 0 xor 6 = 6 > 4 asks, 2 xor 6 = 4
                // doesn't, and 6 xor 6 = 0 doesn't. Only state's slot is tested here; content's
                // copy in bits 4-6 is not.
                val itemProviderChanged =
                    (((contentBits and 0xe) xor 6) > 4 && composer.g(state)) || (contentBits and 6) == 4
                var rememberedProvider = composer.P()
                if (itemProviderChanged || rememberedProvider === empty) {
                    val valueClass = e1_2::class.java
                    val policy = f0_2.c
                    // The interval content state wraps K.l variant 1 over latestContent, and the
                    // provider state wraps A.f_2 variant 14 over that and the grid state; both use
                    // policy f0_2.c.
                    val intervalContentState = e0.e_2.u(policy, K.l(latestContent, 1))
                    val providerState = e0.e_2.u(policy, A.f_2(14, intervalContentState, state))
                    // K.k_2 forms a property reference to the provider state's getValue, typed
                    // with e1_2; the KProperty0 cast further down relies on that.
                    rememberedProvider = K.k_2(0, 1, valueClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.l0(rememberedProvider)
                }
                val itemProvider = rememberedProvider as KProperty0<*>
                // Shifting right by 9 moves reverse's slot (0xe000) to 0x70 and
                // horizontalArrangement's slot (bits 28-30) to 0x380000. Those are the positions
                // semanticsBits and policyBits read.
                val paddingShifted = dirty shr 9
                // For example, reverse flagged changed is 0x4000 in dirty and reads 0x20, which is
                // 32, after the shift and the 0x70 mask.
                val semanticsBits = stateBits or (paddingShifted and 0x70)
                // Semantics depend on state and reverse. reverse's slot, now at 0x70, follows the
                // same rule with 32 meaning changed and 16 or 48 meaning unchanged.
                val stateChanged = (((semanticsBits and 0xe) xor 6) > 4 && composer.g(state)) || (semanticsBits and 6) == 4
                val semanticsChanged =
                    ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.h(reverse)) || (semanticsBits and 0x30) == 32) or
                        stateChanged
                var rememberedSemantics = composer.P()
                if (semanticsChanged || rememberedSemantics === empty) {
                    // L.I_2 captures only state, yet reverse still counts as a key, so a reverse
                    // change alone also rebuilds it.
                    rememberedSemantics = L.I_2(state)
                    composer.l0(rememberedSemantics)
                }
                val semanticState = rememberedSemantics as L.I_2
                val rememberedScope = composer.P()
                // The coroutine scope is created only when the slot holds the empty marker. It is
                // then reused for as long as this call site stays in the composition.
                val coroutineScope = (
                    if (rememberedScope === empty) {
                        W3.a_2.f(N_2.j(EmptyCoroutineContext, composer), composer)
                    } else {
                        rememberedScope
                    } as B_2
                    ).a
                // The graphics context from t0_2.e is read on every full pass and goes both into
                // the policy check and into L.q_2.
                val graphicsContext = composer.l(t0_2.e) as x0.E_2
                // This builds one mask where each input of L.q_2 has its own slot. state sits at
                // 0x70, slots at 0x380, padding at 0x1c00, reverse at 0xe000 and isVertical at
                // 0x70000, all in place. horizontalArrangement's 0x380000 comes from dirty shr 9,
                // and verticalArrangement's 0x1c00000 comes from dirty shr 3 (originally bits
                // 25-27).
                val policyBits = (paddingShifted and 0x380000) or
                    ((dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or (dirty and 0xe000) or (dirty and 0x70000)) or
                    (0x1c00000 and shifted)
                // `or` is used rather than `||`, so every composer check in the chain runs on each
                // pass, even after an earlier one has already reported a change. Adding an input
                // with `||` would change how many checks run.
                val inputsChanged =
                    ((((policyBits and 0x70) xor 0x30) > 32 && composer.g(state)) || (policyBits and 0x30) == 32) or
                        ((((policyBits and 0x380) xor 0x180) > 256 && composer.g(slots)) || (policyBits and 0x180) == 256) or
                        ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.g(resolvedPadding)) ||
                            (policyBits and 0xc00) == 2048) or
                        ((((0xe000 and policyBits) xor 0x6000) > 16384 && composer.h(reverse)) ||
                            (policyBits and 0x6000) == 16384) or
                        ((((policyBits and 0x70000) xor 0x30000) > 131072 && composer.h(isVertical)) ||
                            (policyBits and 0x30000) == 131072) or
                        ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.g(horizontalArrangement)) ||
                            (0x180000 and policyBits) == 1048576)
                // graphicsContext has no slot and is always checked through composer.g. A new
                // graphics context rebuilds the measure policy even when every parameter is
                // unchanged.
                val measurePolicyChanged =
                    ((((0x1c00000 and policyBits) xor 0xc00000) > 8388608 && composer.g(verticalArrangement)) ||
                        (policyBits and 0xc00000) == 8388608) or inputsChanged or composer.g(graphicsContext)
                var rememberedPolicy = composer.P()
                if (measurePolicyChanged || rememberedPolicy === empty) {
                    // L.q_2 captures ten values, including the coroutine scope and the graphics
                    // context; a new one is stored whenever any checked input changes.
                    val policy = L.q_2(
                        state, isVertical, resolvedPadding, reverse, itemProvider, slots, verticalArrangement,
                        horizontalArrangement, coroutineScope, graphicsContext
                    )
                    composer.l0(policy)
                    rememberedPolicy = policy
                }
                val measurePolicy = rememberedPolicy as Function2<*, *, *>
                // isVertical picks the orientation used alike by the semantics, scroll and
                // beyond-bounds modifiers.
                val orientation = if (isVertical) j0_2.Vertical else j0_2.Horizontal
                // resolvedModifier!! throws when a caller passes null without setting defaults bit
                // 1; state.k and state.l are chained after it.
                val semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    resolvedModifier!!.k(state.k).k(state.l), itemProvider, semanticState, orientation, userScrollEnabled, reverse
                )
                // This applies the same slot rule to state alone. The beyond-bounds state is
                // rebuilt only for a new or uncertain state.
                val beyondBoundsChanged = (((stateBits xor 6) > 4) && composer.g(state)) || (shifted and 6) == 4
                var rememberedBeyondBounds = composer.P()
                if (beyondBoundsChanged || rememberedBeyondBounds === empty) {
                    // L.e_2 captures only state, matching the single key it is checked against.
                    rememberedBeyondBounds = L.e_2(state)
                    composer.l0(rememberedBeyondBounds)
                }
                val beyondBoundsState = rememberedBeyondBounds as L.e_2
                val layoutDirection = composer.l(t0_2.l) as l1.k_2
                // In the flags passed to G5.f_2.L, reverse's slot moves from 0xe000 to 0x1c00 and
                // userScrollEnabled's from 0x1c00000 to 0x380000 through shifted, and 0x200 is
                // added.
                K6.f_2.j(
                    itemProvider,
                    gb.z_2.S(
                        G5.f_2.L(
                            semanticsModifier, beyondBoundsState, state.n, reverse, layoutDirection, orientation,
                            userScrollEnabled, composer, (shifted and 0x1c00) or 0x200 or (shifted and 0x380000)
                        ).k(state.m.i),
                        state, orientation, userScrollEnabled, reverse, resolvedFling, state.c, null, composer, 64
                    ),
                    state.u, measurePolicy, composer, 0, 0
                )
            }
            val scope = composer.v()
            if (scope != null) {
                // The restart lambda gets the resolved modifier, padding and fling, but the
                // caller's original changed, changed1 and defaults.
                scope.d = L.m(
                    resolvedModifier, state, slots, resolvedPadding, reverse, isVertical, resolvedFling, userScrollEnabled,
                    verticalArrangement, horizontalArrangement, content, changed, changed1, defaults
                )
            }
        }

        /**
         * The holder is rebuilt only when the registry read from n0.l.a changes. That registry is
         * the single key and is also handed to the saver. content's slot alone decides skipping
         * (mask 3, target 2).
         */
        @JvmStatic
        fun SaveableStateHolderProvider(content: Function3<*, *, *, *>, composerParam: o_2, changed: Int) {
            val composer = composerParam as s_2
            composer.d0(674185128)
            // For example, changed 0 with composer.i true gives 4, and 4 and 3 is 0, so the body
            // runs; a caller passing 6 gives 6 and 3, which is 2, so composer.F() decides.
            if (((if ((changed and 6) == 0) ((if (composer.i(content)) 4 else 2) or changed) else changed) and 3) == 2 &&
                composer.F()
            ) {
                composer.U()
            } else {
                // keys holds one element, the registry, so uh.k_2.I sees a new key exactly when
                // the registry changes.
                val keys = arrayOfNulls<Any?>(1)
                val localRegistry = n0.l.a
                val registry = composer.l(localRegistry) as n0.j_2
                keys[0] = registry
                // A new r5.h_2 saver with code 13 is built on every full pass over Y.a and
                // M.X(registry, 1); it isn't remembered.
                val saver = r5.h_2(13, Y.a, M.X(registry, 1))
                // The registry is checked through composer.i, so the Ch.g_2 init below is rebuilt
                // only when it changes.
                val registryChanged = composer.i(registry)
                var rememberedInit = composer.P()
                if (registryChanged || rememberedInit === n_2.a) {
                    rememberedInit = Ch.g_2(registry, 13)
                    composer.l0(rememberedInit)
                }
                // uh.k_2.I receives the keys, saver and init with flags 0 and 4, and its result is
                // cast to a0_2.
                val holder = uh.k_2.I(keys, saver, null, rememberedInit as Function0<*>, composer, 0, 4) as a0_2
                // e0.e_2.a receives localRegistry.c(holder) and a content lambda Ac.p_2 variant 15
                // that holds the holder and content.
                e0.e_2.a(localRegistry.c(holder), m0.b_2.c(1863926504, composer, Ac.p_2(15, holder, content)), composer, 56)
            }
            val scope = composer.v()
            if (scope != null) {
                // T_2 with code 4 is the restart; ProductSummaryRow uses the same class with code
                // 12.
                scope.d = T_2(content, changed, 4)
            }
        }

        /**
         * Slots: navigateUp takes bits 1-3, navigateToTransactions 4-6 and navigateToBenefits 7-9.
         * parentPaddingValues has no slot and is only forwarded to the restart lambda.
         */
        @JvmStatic
        fun CaldezaDetailsScreen(
            navigateUp: Function0<Unit>,
            navigateToTransactions: Function1<Any?, Unit>,
            navigateToBenefits: Function2<Any?, Any?, Unit>,
            parentPaddingValues: w0_2,
            composerParam: o_2,
            changed: Int
        ) {
            val composer = composerParam as s_2
            composer.d0(1573780150)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                // All three callbacks are checked through composer.i; no parameter in this
                // function goes through composer.g.
                dirty = (if (composer.i(navigateUp)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(navigateToTransactions)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(navigateToBenefits)) 256 else 128)
            }
            // 146 is 2 + 16 + 128: every callback unchanged and bit 0 clear. For example, a new
            // navigateToBenefits gives 2 + 16 + 256, masked to 18, so the body runs.
            if ((dirty and 0x2db) == 146 && composer.F()) {
                composer.U()
            } else {
                composer.c0(1890788296)
                val storeOwner = x2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val koinScope = qc.i_2.h(storeOwner, composer)
                composer.c0(1729797275)
                val extras: w2.c_2 = if (storeOwner is androidx.lifecycle.i_2) {
                    storeOwner.getDefaultViewModelCreationExtras()
                } else {
                    w2.a_2.b
                }
                // The view model class goes to rc.f_2.i with the same owner, scope and extras rule
                // as the other screens.
                val resolved = rc.f_2.i(CaldezaDetailsViewModel::class.java, storeOwner, koinScope, extras, composer)
                composer.r(false)
                composer.r(false)
                val viewModel: ya.c_2 = resolved as CaldezaDetailsViewModel
                val uiState = rc.s_2.e(viewModel.b, composer)
                val context = composer.l(W_2.b) as Context
                composer.b0(-121615259)
                // The handler captures navigateToTransactions and navigateToBenefits, so their
                // slots reading 32 or 256 decide a rebuild. navigateUp goes to the top bar through
                // its own lambda.
                val navigationChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                var rememberedEvent = composer.P()
                if (navigationChanged || rememberedEvent === n_2.a) {
                    // Z8.d_2 captures the two navigation callbacks and nothing else.
                    rememberedEvent = Z8.d_2(navigateToTransactions, navigateToBenefits)
                    composer.l0(rememberedEvent)
                }
                val onEvent = rememberedEvent as Function1<*, *>
                composer.r(false)
                // CollectEvents gets viewModel.d and the remembered handler; 8 is only forwarded
                // to its restart lambda.
                CollectEvents(viewModel.d, onEvent, composer, 8)
                // B3_2.a receives a top bar lambda Bd.p_2 variant 20 over navigateUp and a content
                // lambda E.j0_2 variant 16 over the view model and uiState.
                B3_2.a(
                    null, m0.b_2.c(718850930, composer, Bd.p_2(navigateUp, 20)), null, null, null, 0, 0L, 0L, null,
                    m0.b_2.c(-634124857, composer, E.j0_2(16, viewModel, uiState)), composer, 805306416, 509
                )
                // The snackbar state is read from viewModel.e on every pass. Dismissal calls
                // dismissSnackbar on the same view model.
                Ma.i_2.b(
                    viewModel.e.getValue() as Na.b_2,
                    W.X(0, viewModel, CaldezaDetailsViewModel::class.java, "dismissSnackbar", "dismissSnackbar()V", 0, 13),
                    null, composer, 8, 4
                )
            }
            val scope = composer.v()
            if (scope != null) {
                // C9.b_2 carries the three callbacks, parentPaddingValues and the caller's
                // changed.
                scope.d = C9.b_2(navigateUp, navigateToTransactions, navigateToBenefits, parentPaddingValues, changed)
            }
        }

        /**
         * The mask 0x145b leaves out bits 7-9, so amount never takes part in skipping and is only
         * carried to the restart lambda. The target 1042 equals 2 + 16 + 1024, covering
         * onBenefits, points and spentAmount.
         */
        @JvmStatic
        fun CaldezaTierCard(
            onBenefits: Function0<Unit>,
            points: String?,
            amount: Double?,
            spentAmount: Double?,
            composerParam: o_2,
            changed: Int
        ) {
            val composer = composerParam as s_2
            composer.d0(2054826549)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                // onBenefits is checked with composer.i, while points and spentAmount go through
                // composer.g.
                dirty = (if (composer.i(onBenefits)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(points)) 32 else 16)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(spentAmount)) 2048 else 1024)
            }
            // For example, a new spentAmount with the rest unchanged gives 2 or 16 or 2048, which
            // is 2066; masked with 0x145b that is 18, not 1042, so the body runs.
            if ((dirty and 0x145b) == 1042 && composer.F()) {
                composer.U()
            } else {
                composer.b0(1956052139)
                var rememberedProgress = composer.P()
                val empty = n_2.a
                // noPoints is the 0f used in the progress formula when points is null.
                val noPoints = 0.0f
                // progressState is created once, starting at 0f. Later passes reuse it and only
                // change its value.
                if (rememberedProgress === empty) {
                    // e0.e_2.A(0.0f) makes the state object once; its value is changed later
                    // through progressState.i.
                    rememberedProgress = e0.e_2.A(0.0f)
                    composer.l0(rememberedProgress)
                }
                val progressState = rememberedProgress as e0.j0_2
                composer.r(false)
                // A.i_2.b receives the current progress read through progressState.g() and a spec
                // from A.e_2.k with 1500, 0 and A.E_2.a.
                A.i_2.b(progressState.g(), A.e_2.k(1500, 0, A.E_2.a, 2), null, composer, 0, 28)
                composer.b0(1956061381)
                var rememberedEffect = composer.P()
                if (rememberedEffect === empty) {
                    // The effect is passed Unit as its key, together with a handler created only
                    // once. New arguments therefore never give it a new handler.
                    rememberedEffect = X8.s_2(progressState, null)
                    composer.l0(rememberedEffect)
                }
                val progressEffect = rememberedEffect as Function2<*, *, *>
                composer.r(false)
                // N_2.f runs with the key Unit and the remembered handler, so its key is the same
                // on every pass.
                N_2.f(composer, Unit, progressEffect)
                val nextTierAmount: Int?
                if (spentAmount != null) {
                    // spentAmount is truncated toward zero before use; for example, 9999.99
                    // becomes 9999.
                    nextTierAmount = H0.c_2.E(spentAmount.toInt(), 10000, 50000, 150000, 0)
                } else {
                    // A null spentAmount leaves nextTierAmount null, which the format arguments
                    // further down replace with 0.
                    nextTierAmount = null
                }
                val context = composer.l(W_2.b) as Context
                val tier: unnamed.j_2?
                if (spentAmount != null) {
                    // The spend is truncated again here to the same Int that H0.c_2.E received
                    // above, so tier and next-tier amount use one value.
                    val spent = spentAmount.toInt()
                    // Tier ranges on the truncated amount: 0-9999 is KB, 10000-49999 MB,
                    // 50000-149999 GB, and 150000 and above TB. For example, 49999.5 becomes
                    // 49999, which is MB. A null spentAmount gives no tier and an empty label.
                    tier = if (spent >= 0 && spent < 10000) unnamed.j_2.KB_TIER
                    else if (10000 <= spent && spent < 50000) unnamed.j_2.MB_TIER
                    else if (50000 <= spent && spent < 150000) unnamed.j_2.GB_TIER else unnamed.j_2.TB_TIER
                } else {
                    tier = null
                }
                val base = m.a
                val cardBackground = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(base, 1.0f), Oa.a_2.d0, (composer.l(H3_2.a) as F3_2).c
                )
                val large = 24f
                val medium = 16f
                // a_2.n receives the 16f and 24f values over the card background.
                val cardModifier = androidx.compose.foundation.layout.a_2.n(cardBackground, medium, large)
                val top = J.m.c
                val start = q0.b_2.m
                // J.m.c and q0.b_2.m with flag 0 give the card column's policy.
                val cardPolicy = y_2.a(top, start, composer, 0)
                val cardHash = composer.P
                val cardLocals = composer.n()
                val cardMaterialized = q0.a_2.c(composer, cardModifier)
                val constructor = P0.k_2.b
                // The applier is read once and tested before every node in this card, so a wrong
                // applier stops the call before the first node starts.
                val applier = composer.a
                if (applier !is e0.f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = P0.k_2.g
                e0.e_2.I(composer, cardPolicy, setMeasurePolicy)
                val setLocals = P0.k_2.f
                e0.e_2.I(composer, cardLocals, setLocals)
                val setHash = P0.k_2.j
                if (composer.O || composer.P() != cardHash) {
                    W3.a_2.v(cardHash, composer, cardHash, setHash)
                }
                val setModifier = P0.k_2.d
                e0.e_2.I(composer, cardMaterialized, setModifier)
                val headerModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val centerVertically = q0.b_2.k
                // The header row spaces its children by the 24f large value.
                val headerPolicy = D0_2.b(J.m.i(large), centerVertically, composer, 54)
                val headerHash = composer.P
                val headerLocals = composer.n()
                val headerMaterialized = q0.a_2.c(composer, headerModifier)
                if (applier !is e0.f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, headerPolicy, setMeasurePolicy)
                e0.e_2.I(composer, headerLocals, setLocals)
                if (composer.O || composer.P() != headerHash) {
                    W3.a_2.v(headerHash, composer, headerHash, setHash)
                }
                e0.e_2.I(composer, headerMaterialized, setModifier)
                // The header image is a 50f square.
                e7.a_2.f(
                    com.bumptech.glide.c_2.y(2131231184, composer, 0), null,
                    androidx.compose.foundation.layout.d_2.o(base, 50f), null, null, 0.0f, null, composer, 440, 120
                )
                // d_2.w with null and 3 forms the title column's modifier.
                val titleModifier = androidx.compose.foundation.layout.d_2.w(base, null, 3)
                val titlePolicy = y_2.a(J.m.i(8f), start, composer, 54)
                val titleHash = composer.P
                val titleLocals = composer.n()
                val titleMaterialized = q0.a_2.c(composer, titleModifier)
                if (applier !is e0.f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, titlePolicy, setMeasurePolicy)
                e0.e_2.I(composer, titleLocals, setLocals)
                if (composer.O || composer.P() != titleHash) {
                    W3.a_2.v(titleHash, composer, titleHash, setHash)
                }
                e0.e_2.I(composer, titleMaterialized, setModifier)
                val title = com.bumptech.glide.e_2.I(composer, 2131952638)
                val boldStyle = Oa.b_2.b
                val textColor = Oa.a_2.U
                b5_2.b(
                    title, base, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    O_2.a(boldStyle, textColor, I6.i_2.D(20), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                    composer, 48, 3072, 57340
                )
                // These close the title column and the header row.
                composer.r(true)
                composer.r(true)
                // Progress is points as a percentage of 150000. For example, "30000" gives 20f and
                // "150000" gives 100f. null gives 0f, and text that toFloat can't parse throws
                // NumberFormatException. The value is written during composition, after the header
                // row.
                progressState.i(100 * ((if (points != null) points.toFloat() else noPoints) / 150000))
                // small, 12f, is the progress bar's spacing value here and the next-tier row's
                // spacing later.
                val small = 12f
                val progressModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.a_2.q(base, 0.0f, small, 0.0f, 0.0f, 13), 10f
                    ), 1.0f
                )
                val progressColor = (composer.l(s0_2.a) as p0_2).f
                val trackColor = Q_2.d(4293777375L)
                // Q.f_2.a(27) gives the progress bar's shape.
                val progressShape = Q.f_2.a(27)
                // The bar receives spentAmount truncated, or 0 when null, not progressState;
                // progressState feeds only the A.i_2.b call and the effect.
                I6.o_2.i(
                    progressModifier, progressColor, trackColor, if (spentAmount != null) spentAmount.toInt() else 0,
                    progressShape, composer, 390, 0
                )
                val detailsModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.d(base, 1.0f), 0.0f, 26f, 0.0f, large, 5
                )
                // The details row places the tier column and the spent column with J.m.g.
                val detailsPolicy = D0_2.b(J.m.g, centerVertically, composer, 54)
                val detailsHash = composer.P
                val detailsLocals = composer.n()
                val detailsMaterialized = q0.a_2.c(composer, detailsModifier)
                if (applier !is e0.f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, detailsPolicy, setMeasurePolicy)
                e0.e_2.I(composer, detailsLocals, setLocals)
                if (composer.O || composer.P() != detailsHash) {
                    W3.a_2.v(detailsHash, composer, detailsHash, setHash)
                }
                e0.e_2.I(composer, detailsMaterialized, setModifier)
                val tierColumnModifier = androidx.compose.foundation.layout.d_2.w(base, null, 3)
                val tiny = 6f
                val tierColumnPolicy = y_2.a(J.m.i(tiny), start, composer, 6)
                val tierColumnHash = composer.P
                val tierColumnLocals = composer.n()
                val tierColumnMaterialized = q0.a_2.c(composer, tierColumnModifier)
                if (applier !is e0.f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, tierColumnPolicy, setMeasurePolicy)
                e0.e_2.I(composer, tierColumnLocals, setLocals)
                if (composer.O || composer.P() != tierColumnHash) {
                    W3.a_2.v(tierColumnHash, composer, tierColumnHash, setHash)
                }
                e0.e_2.I(composer, tierColumnMaterialized, setModifier)
                val tierHeading = com.bumptech.glide.e_2.I(composer, 2131951907)
                val regularStyle = Oa.b_2.d
                b5_2.b(
                    tierHeading, base, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    O_2.a(regularStyle, textColor, I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140),
                    composer, 48, 3072, 57340
                )
                // The when has no else branch, so it must list every tier; adding a tier means
                // adding its label here.
                val tierLabel = when (tier) {
                    null -> ""
                    unnamed.j_2.KB_TIER -> "KB Tier"
                    unnamed.j_2.MB_TIER -> "MB Tier"
                    unnamed.j_2.GB_TIER -> "GB Tier"
                    unnamed.j_2.TB_TIER -> "TB Tier"
                }
                val valueColor = Oa.a_2.L0
                b5_2.b(
                    tierLabel, base, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    O_2.a(boldStyle, valueColor, I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140),
                    composer, 48, 3072, 57340
                )
                // Closes the tier column; the spent column opens next inside the same row.
                composer.r(true)
                val spentColumnModifier = androidx.compose.foundation.layout.d_2.w(base, null, 3)
                val spentColumnPolicy = y_2.a(J.m.i(tiny), start, composer, 6)
                val spentColumnHash = composer.P
                val spentColumnLocals = composer.n()
                val spentColumnMaterialized = q0.a_2.c(composer, spentColumnModifier)
                if (applier !is e0.f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, spentColumnPolicy, setMeasurePolicy)
                e0.e_2.I(composer, spentColumnLocals, setLocals)
                if (composer.O || composer.P() != spentColumnHash) {
                    W3.a_2.v(spentColumnHash, composer, spentColumnHash, setHash)
                }
                e0.e_2.I(composer, spentColumnMaterialized, setModifier)
                b5_2.b(
                    com.bumptech.glide.e_2.I(composer, 2131952778), base, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null,
                    O_2.a(regularStyle, textColor, I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140),
                    composer, 48, 3072, 57340
                )
                // A null spentAmount is shown as 0.0, formatted through uh.k_2.M.
                b5_2.b(
                    uh.k_2.M(context, if (spentAmount != null) spentAmount else 0.0), base, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null,
                    O_2.a(boldStyle, valueColor, I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140),
                    composer, 48, 3072, 57340
                )
                // These close the spent column and the details row.
                composer.r(true)
                composer.r(true)
                // The divider is 1f thick in Oa.a_2.G, full width, with 16f passed to a_2.q.
                val dividerColor = Oa.a_2.G
                w3_2.h(
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.d(base, 1.0f), 0.0f, 0.0f, 0.0f, medium, 7
                    ),
                    1f, dividerColor, composer, 54, 0
                )
                val nextTierModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val centerVerticallyRow = q0.b_2.j
                // The next-tier row uses the 12f small spacing and q0.b_2.j.
                val nextTierPolicy = D0_2.b(J.m.i(small), centerVerticallyRow, composer, 54)
                val nextTierHash = composer.P
                val nextTierLocals = composer.n()
                val nextTierMaterialized = q0.a_2.c(composer, nextTierModifier)
                if (applier !is e0.f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, nextTierPolicy, setMeasurePolicy)
                e0.e_2.I(composer, nextTierLocals, setLocals)
                if (composer.O || composer.P() != nextTierHash) {
                    W3.a_2.v(nextTierHash, composer, nextTierHash, setHash)
                }
                e0.e_2.I(composer, nextTierMaterialized, setModifier)
                // The next-tier image is a 38f square.
                e7.a_2.f(
                    com.bumptech.glide.c_2.y(2131231354, composer, 0), null,
                    androidx.compose.foundation.layout.d_2.o(base, 38f), null, null, 0.0f, null, composer, 440, 120
                )
                // Both format arguments fall back to 0 when spentAmount is null.
                b5_2.b(
                    com.bumptech.glide.e_2.H(
                        2131952707,
                        arrayOf<Any?>(
                            nextTierAmount ?: 0,
                            if (spentAmount != null) H0.c_2.B(spentAmount.toInt(), 10000, 50000, 150000, 0) else 0
                        ),
                        composer
                    ),
                    base, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                    O_2.a(boldStyle, textColor, I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140),
                    composer, 48, 3072, 57340
                )
                // Closes the next-tier row.
                composer.r(true)
                val benefitsBase = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.q(base, 0.0f, medium, 0.0f, 0.0f, 13), 1.0f
                )
                composer.b0(1659564859)
                // The benefits click handler is rebuilt only when onBenefits' slot reads 4.
                val benefitsChanged = (dirty and 0xe) == 4
                var rememberedBenefits = composer.P()
                if (benefitsChanged || rememberedBenefits === empty) {
                    rememberedBenefits = Vb.c_2(onBenefits, 13)
                    composer.l0(rememberedBenefits)
                }
                val onBenefitsClick = rememberedBenefits as Function0<*>
                composer.r(false)
                // onBenefitsClick is attached to the benefits row modifier through I6.i_2.r, so
                // the label and the arrow share one click target.
                val benefitsModifier = I6.i_2.r(benefitsBase, onBenefitsClick)
                val benefitsPolicy = D0_2.b(J.m.i(5f), centerVertically, composer, 54)
                val benefitsHash = composer.P
                val benefitsLocals = composer.n()
                val benefitsMaterialized = q0.a_2.c(composer, benefitsModifier)
                if (applier !is e0.f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.o0()
                }
                e0.e_2.I(composer, benefitsPolicy, setMeasurePolicy)
                e0.e_2.I(composer, benefitsLocals, setLocals)
                if (composer.O || composer.P() != benefitsHash) {
                    W3.a_2.v(benefitsHash, composer, benefitsHash, setHash)
                }
                e0.e_2.I(composer, benefitsMaterialized, setModifier)
                val benefitsLabel = com.bumptech.glide.e_2.I(composer, 2131951804)
                val linkColor = Oa.a_2.O0
                b5_2.b(
                    benefitsLabel, base, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    O_2.a(boldStyle, linkColor, I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140),
                    composer, 48, 3072, 57340
                )
                // The arrow uses the same colour Oa.a_2.O0 as the label, at 14f.
                U1_2.a(
                    com.bumptech.glide.c_2.y(2131230875, composer, 0), null, androidx.compose.foundation.layout.d_2.o(base, 14f),
                    linkColor, composer, 440, 0
                )
                // These close the benefits row and the card column.
                composer.r(true)
                composer.r(true)
            }
            val scope = composer.v()
            if (scope != null) {
                // C9.b_2 here takes changed first with code 8, then all four parameters, amount
                // included.
                scope.d = C9.b_2(changed, 8, onBenefits, points, amount, spentAmount)
            }
        }

        /**
         * Defaults bits: 4 modifier (m.a), 8 alignment (q0.b_2.e), 0x10 enter (u_2.x) and 0x20
         * exit (u_2.y). Bits 0x40 and 0x80 make popEnter and popExit reuse the resolved enter and
         * exit.
         */
        @JvmStatic
        fun NavHost(
            navController: R3.F_2,
            graph: R3.C_2,
            modifier: p_2?,
            contentAlignment: q0.c_2?,
            enterTransition: Function1<*, *>?,
            exitTransition: Function1<*, *>?,
            popEnterTransition: Function1<*, *>?,
            popExitTransition: Function1<*, *>?,
            composerParam: o_2,
            changed: Int,
            defaults: Int
        ) {
            val composer = composerParam as s_2
            composer.d0(-1818191915)
            val resolvedModifier: p_2?
            if ((defaults and 4) != 0) {
                resolvedModifier = m.a
            } else {
                resolvedModifier = modifier
            }
            val resolvedAlignment: q0.c_2?
            if ((defaults and 8) != 0) {
                resolvedAlignment = q0.b_2.e
            } else {
                resolvedAlignment = contentAlignment
            }
            val enter: Function1<*, *>?
            if ((defaults and 0x10) != 0) {
                enter = u_2.x
            } else {
                enter = enterTransition
            }
            val exit: Function1<*, *>?
            if ((defaults and 0x20) != 0) {
                exit = u_2.y
            } else {
                exit = exitTransition
            }
            var dirty: Int
            val popEnter: Function1<*, *>?
            if ((defaults and 0x40) != 0) {
                // A defaulted popEnter or popExit has its slot cleared (0x380000 or 0x1c00000).
                // The value no longer comes from the caller, so its slot can't vouch for it.
                dirty = changed and 0x380000.inv()
                // popEnter reuses the already resolved enter, so a defaulted enter flows into
                // popEnter as well.
                popEnter = enter
            } else {
                popEnter = popEnterTransition
                dirty = changed
            }
            val popExit: Function1<*, *>?
            if ((defaults and 0x80) != 0) {
                // 0xfe3fffff clears bits 22 to 24, which is 0x1c00000, popExit's slot.
                dirty = dirty and 0xfe3fffff.toInt()
                popExit = exit
            } else {
                popExit = popExitTransition
            }
            // The lifecycle owner is read from v2.e_2.a and later becomes the key of the N_2.c
            // effect.
            val lifecycleOwner = composer.l(v2.e_2.a) as androidx.lifecycle.w_2
            // The condition is the same missing owner as in the screens, though the message names
            // NavHost.
            val storeOwner = x2.b_2.a(composer)
                ?: throw IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
            val viewModelStore = storeOwner.getViewModelStore()
            val currentNavViewModel = navController.p
            val defaultExtras = w2.a_2.b
            val navViewModelFactory = R3.r_2.b
            // A_2 is built over the store with R3.r_2.b as factory and w2.a_2.b as extras.
            val provider = A_2(viewModelStore, navViewModelFactory, defaultExtras)
            val modelClass = R3.r_2::class
            // qualifiedName is null for local and anonymous classes, which is the case the message
            // names.
            val canonicalName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The controller's view model is looked up under the standard ViewModelProvider
            // default key plus its qualified class name. A class without a qualified name (local
            // or anonymous) throws IllegalArgumentException.
            val sameViewModel = currentNavViewModel ==
                provider.r("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass) as R3.r_2
            val backStack = navController.g
            // When the stored view model differs from the one held in this store, the controller
            // is moved to this store.
            if (!sameViewModel) {
                // Moving the controller to another store is allowed only while its back stack is
                // empty; with entries present this throws.
                if (!backStack.isEmpty()) {
                    throw IllegalStateException("ViewModelStore should be set before setGraph call")
                }
                // A second A_2 over the same store and factory makes the lookup for the
                // replacement under the same key.
                val newProvider = A_2(viewModelStore, navViewModelFactory, defaultExtras)
                val newModelClass = R3.r_2::class
                val newCanonicalName = newModelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                navController.p = newProvider.r(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + newCanonicalName, newModelClass
                ) as R3.r_2
            }
            // The graph is compared with ==, so a new but equal graph takes the refresh branch
            // instead of the full reset.
            val sameGraph = navController.c == graph
            val navigatorProvider = navController.v
            if (!sameGraph) {
                val previousGraph = navController.c
                val navigatorStates = navController.w
                // With no previous graph nothing is torn down, and the new graph is installed at
                // once.
                if (previousGraph != null) {
                    // The keys are copied first, so the loop runs over a snapshot even if the
                    // calls inside alter navController.m.
                    for (id in ArrayList(navController.m.keys as Collection<Int>)) {
                        // Every navigator state's d flag stays true only around the z call and is
                        // reset before u runs. u runs only for ids that z reported true.
                        for (navigatorState in navigatorStates.values) {
                            (navigatorState as R3.j_2).d = true
                        }
                        // z receives the id, null and the options from ComparisonsKt.T(R3.b_2.r).
                        val restored = navController.z(id, null, ComparisonsKt.T(R3.b_2.r))
                        for (navigatorState in navigatorStates.values) {
                            (navigatorState as R3.j_2).d = false
                        }
                        if (restored) {
                            navController.u(id, true, false)
                        }
                    }
                    // After the loop the previous graph's H goes to u with the same flags as each
                    // restored id.
                    navController.u(previousGraph.H, true, false)
                }
                // navController.c is set before the saved state and back stack are read, so the d
                // lookups below already run with the new graph in place.
                navController.c = graph
                val navigatorStateBundle = navController.d
                if (navigatorStateBundle != null) {
                    val navigatorNames =
                        navigatorStateBundle.getStringArrayList("android-support-nav:controller:navigatorState:names")
                    if (navigatorNames != null) {
                        // Each saved name is looked up through navigatorProvider.b and its bundle
                        // fetched with getBundle.
                        for (name in navigatorNames) {
                            navigatorProvider.b(name)
                            navigatorStateBundle.getBundle(name)
                        }
                    }
                }
                val backStackToRestore = navController.e
                val context = navController.a
                // The saved back stack is replayed once. Every entry must resolve through
                // navController.d, or the restore throws IllegalStateException naming the
                // destination. navController.e is cleared at the end so a later pass can't replay
                // it.
                if (backStackToRestore != null) {
                    // Entries are replayed in saved order, so the back stack is rebuilt front to
                    // back.
                    for (parcelable in backStackToRestore) {
                        val entryState = parcelable as R3.i_2
                        val destinationId = entryState.d
                        val destination = navController.d(destinationId)
                        if (destination == null) {
                            val destinationName = R3.y_2.b(context, destinationId)
                            throw IllegalStateException(
                                androidx.fragment.app.B_2.x(
                                    "Restoring the Navigation back stack failed: destination ", destinationName,
                                    " cannot be found from the current destination "
                                ).append(navController.h()).toString()
                            )
                        }
                        // entryState.a receives the context, destination, navController.k() and
                        // navController.p, the view model checked above.
                        val entry = entryState.a(context, destination, navController.k(), navController.p)
                        val navigator = navigatorProvider.b(destination.a)
                        var navigatorState = navigatorStates.get(navigator)
                        // A navigator without a state gets one created and stored here, so later
                        // entries for the same navigator share it.
                        if (navigatorState == null) {
                            navigatorState = R3.j_2(navController, navigator)
                            navigatorStates.put(navigator, navigatorState)
                        }
                        val state = navigatorState as R3.j_2
                        // The entry goes onto the back stack before its navigator state receives
                        // it through a.
                        backStack.addLast(entry)
                        state.a(entry)
                        val parent = entry.d.d
                        // Entries whose destination has a parent are passed to navController.m
                        // with the entry that navController.f returns for the parent's H.
                        if (parent != null) {
                            navController.m(entry, navController.f(parent.H))
                        }
                    }
                    // C runs once, after every saved entry is in place.
                    navController.C()
                    navController.e = null
                }
                // MapsKt.p copies navigatorProvider.a before its values are walked.
                val navigators = MapsKt.p(navigatorProvider.a).values as Iterable<*>
                val unattached = ArrayList<Any?>()
                // Navigators are collected before any of them is changed. Only those with b false
                // get a state and then get b set to true, so a later graph change leaves them as
                // they are.
                for (navigator in navigators) {
                    if (!(navigator as L_2).b) {
                        unattached.add(navigator)
                    }
                }
                for (navigator in unattached as ArrayList<L_2>) {
                    var navigatorState = navigatorStates.get(navigator)
                    if (navigatorState == null) {
                        navigatorState = R3.j_2(navController, navigator)
                        navigatorStates.put(navigator, navigatorState)
                    }
                    val state = navigatorState as R3.j_2
                    // Each unattached navigator gets its state in field a before b is set.
                    navigator.a = state
                    navigator.b = true
                }
                // A graph with an empty back stack needs a start. The activity intent's deep link
                // is tried while navController.f is false; otherwise n runs on the graph itself.
                // With entries present, navController.b() runs instead.
                if (navController.c != null && backStack.isEmpty()) {
                    val startGraph: R3.C_2
                    if (!navController.f) {
                        // The activity comes from navController.b; without one the start graph is
                        // opened directly.
                        val activity = navController.b
                        if (activity != null) {
                            val intent = activity.getIntent()
                            if (intent != null) {
                                val extras = intent.getExtras()
                                var deepLinkIds: IntArray?
                                if (extras != null) {
                                    // An unreadable deepLinkIds extra is logged and treated as
                                    // absent. The code then falls back to matching the intent
                                    // against the graph.
                                    try {
                                        // getIntArray can throw on a malformed extra; the catch
                                        // turns that into a missing id list.
                                        deepLinkIds = extras.getIntArray("android-support-nav:controller:deepLinkIds")
                                    } catch (e: Exception) {
                                        Log.e("NavController", "handleDeepLink() could not extract deepLink from " + intent, e)
                                        deepLinkIds = null
                                    }
                                } else {
                                    deepLinkIds = null
                                }
                                var deepLinkArgs: ArrayList<*>? = if (extras != null) {
                                    // deepLinkArgs is a var because a graph match below discards
                                    // it.
                                    extras.getParcelableArrayList<Parcelable>("android-support-nav:controller:deepLinkArgs")
                                } else {
                                    null
                                }
                                // globalArgs starts empty and collects the extras and matched
                                // arguments shared by every destination.
                                val globalArgs = Bundle()
                                val deepLinkExtras: Bundle?
                                if (extras != null) {
                                    deepLinkExtras = extras.getBundle("android-support-nav:controller:deepLinkExtras")
                                } else {
                                    deepLinkExtras = null
                                }
                                // deepLinkExtras are copied into globalArgs, which every
                                // destination's arguments start from.
                                if (deepLinkExtras != null) {
                                    globalArgs.putAll(deepLinkExtras)
                                }
                                // Without explicit ids the intent is matched against the current
                                // graph. A match supplies the ids from its destination and adds
                                // its arguments to globalArgs. Any deepLinkArgs list is then
                                // dropped.
                                if (deepLinkIds == null || deepLinkIds.size == 0) {
                                    val currentGraph = navController.c!!
                                    // C4.c_2 is built from the intent and passed to
                                    // currentGraph.i; a null result leaves deepLinkIds as it was.
                                    val match = currentGraph.i(C4.c_2(intent))
                                    if (match != null) {
                                        val matchedDestination = match.a
                                        // The matched destination's h(null) supplies the ids, and
                                        // its d(match.d) supplies the arguments.
                                        deepLinkIds = matchedDestination.h(null)
                                        val matchingArgs = matchedDestination.d(match.d)
                                        if (matchingArgs != null) {
                                            globalArgs.putAll(matchingArgs)
                                        }
                                        deepLinkArgs = null
                                    }
                                }
                                // Reached with ids from either the extra or the graph match; a
                                // null or empty list falls through to the start graph.
                                if (deepLinkIds != null && deepLinkIds.size != 0) {
                                    var graphCursor = navController.c
                                    val length = deepLinkIds.size
                                    var index = 0
                                    var invalidDestination: String?
                                    // Finds the first deep link id that is missing from the graph.
                                    while (true) {
                                        if (index >= length) {
                                            invalidDestination = null
                                            break
                                        }
                                        // The first id must equal the root graph's H. Every later
                                        // id is looked up inside graphCursor.
                                        val destinationId = deepLinkIds[index]
                                        val node: R3.A_2?
                                        if (index == 0) {
                                            val root = navController.c!!
                                            // If the first id isn't the root's H, node is null and
                                            // the link is rejected under that id's name.
                                            node = if (root.H == destinationId) navController.c else null
                                        } else {
                                            // Later ids are looked up with n(id, true) in the
                                            // current cursor graph.
                                            node = graphCursor!!.n(destinationId, true)
                                        }
                                        if (node == null) {
                                            invalidDestination = R3.y_2.b(context, destinationId)
                                            break
                                        }
                                        // When an id that isn't last names a graph, the cursor
                                        // descends through n(nested.M, true) for as long as the
                                        // result is itself a graph. For example, with ids [root,
                                        // A, x] where A's M child is graph B, x is looked up in B.
                                        if (index != deepLinkIds.size - 1 && node is R3.C_2) {
                                            var nested: R3.C_2 = node
                                            while (true) {
                                                if (nested.n(nested.M, true) !is R3.C_2) {
                                                    break
                                                }
                                                nested = nested.n(nested.M, true) as R3.C_2
                                            }
                                            // The cursor moves only when a non-last id names a
                                            // graph; a plain destination leaves it where it was.
                                            graphCursor = nested
                                        }
                                        index++
                                    }
                                    // Each destination gets its own Bundle: globalArgs, which also
                                    // carries the intent under deepLinkIntent, plus the
                                    // deepLinkArgs entry at the same index when present.
                                    if (invalidDestination == null) {
                                        globalArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                                        val argsCount = deepLinkIds.size
                                        val args = arrayOfNulls<Bundle>(argsCount)
                                        for (argIndex in 0 until argsCount) {
                                            val arguments = Bundle()
                                            arguments.putAll(globalArgs)
                                            if (deepLinkArgs != null) {
                                                val extraArgs = deepLinkArgs.get(argIndex) as Bundle?
                                                if (extraArgs != null) {
                                                    arguments.putAll(extraArgs)
                                                }
                                            }
                                            // For example, ids [r, a, b] with deepLinkArgs [null,
                                            // x, y] give three bundles: the first holds only
                                            // globalArgs, and the second and third add x and y.
                                            args[argIndex] = arguments
                                        }
                                        // 0x10000000 is FLAG_ACTIVITY_NEW_TASK and 0x8000 is
                                        // FLAG_ACTIVITY_CLEAR_TASK. With NEW_TASK and no
                                        // CLEAR_TASK, CLEAR_TASK is added, the intent is handed to
                                        // C1.X, and this activity finishes with no transition.
                                        val flags = intent.getFlags()
                                        val newTask = 0x10000000 and flags
                                        if (newTask != 0 && (flags and 0x8000) == 0) {
                                            intent.addFlags(32768)
                                            val taskStackBuilder = C1.X(context)
                                            // C1.X is built over the controller's context,
                                            // receives the intent through b, and then g runs.
                                            taskStackBuilder.b(intent)
                                            taskStackBuilder.g()
                                            // The zero transition values after finish suppress the
                                            // animation for this activity.
                                            activity.finish()
                                            activity.overridePendingTransition(0, 0)
                                        } else if (newTask != 0) {
                                            // With both flags set, u first runs on the root's H if
                                            // the back stack isn't empty. Then n runs for every id
                                            // in order, each with its own arguments.
                                            if (!backStack.isEmpty()) {
                                                val root = navController.c!!
                                                // u runs on the root's H with the same true, false
                                                // flags used during teardown.
                                                navController.u(root.H, true, false)
                                            }
                                            var next: Int
                                            var position = 0
                                            while (position < deepLinkIds.size) {
                                                val destinationId = deepLinkIds[position]
                                                next = position + 1
                                                val arguments = args[position]
                                                val node = navController.d(destinationId)
                                                // Here ids are resolved through navController.d. A
                                                // miss throws IllegalStateException instead of being
                                                // ignored, as the earlier check would.
                                                if (node == null) {
                                                    val destinationName = R3.y_2.b(context, destinationId)
                                                    throw IllegalStateException(
                                                        androidx.fragment.app.B_2.x(
                                                            "Deep Linking failed: destination ", destinationName,
                                                            " cannot be found from the current destination "
                                                        ).append(navController.h()).toString()
                                                    )
                                                }
                                                // Each id gets options from ComparisonsKt.T over Z
                                                // variant 18 with its node and the controller.
                                                navController.n(node, arguments, ComparisonsKt.T(Z(18, node, navController)))
                                                position = next
                                            }
                                            // Setting navController.f marks the deep link as
                                            // handled, so the check above skips the same intent on
                                            // later passes.
                                            navController.f = true
                                        } else {
                                            // Without NEW_TASK only the last id reaches n. Earlier
                                            // ids only move graphNode down, and the R3.I_2 options
                                            // are built around the root's H.
                                            var graphNode = navController.c
                                            val idCount = deepLinkIds.size
                                            for (position in 0 until idCount) {
                                                val destinationId = deepLinkIds[position]
                                                val arguments = args[position]
                                                val node: R3.A_2?
                                                if (position == 0) {
                                                    node = navController.c
                                                } else {
                                                    // Non-first ids are resolved inside graphNode, which
                                                    // moves only into nested graphs.
                                                    node = graphNode!!.n(destinationId, true)
                                                }
                                                // A missing node throws here with the graph named,
                                                // unlike the earlier validation, which only logged.
                                                if (node == null) {
                                                    val destinationName = R3.y_2.b(context, destinationId)
                                                    throw IllegalStateException(
                                                        "Deep Linking failed: destination " + destinationName +
                                                            " cannot be found in graph " + graphNode
                                                    )
                                                }
                                                if (position != deepLinkIds.size - 1) {
                                                    if (node is R3.C_2) {
                                                        var nested: R3.C_2 = node
                                                        while (true) {
                                                            if (nested.n(nested.M, true) !is R3.C_2) {
                                                                break
                                                            }
                                                            nested = nested.n(nested.M, true) as R3.C_2
                                                        }
                                                        graphNode = nested
                                                    }
                                                } else {
                                                    val root = navController.c!!
                                                    val rootId = root.H
                                                    // Only the last id is navigated to, with R3.I_2
                                                    // options built around the root's H.
                                                    navController.n(
                                                        node, arguments,
                                                        R3.I_2(false, false, rootId, true, false, 0, 0, -1, -1)
                                                    )
                                                }
                                            }
                                            // navController.f is set after the last id, so the
                                            // same intent isn't handled again.
                                            navController.f = true
                                        }
                                    } else {
                                        // One id missing from the graph makes the whole link
                                        // ignored, and the start graph is shown instead.
                                        Log.i(
                                            "NavController",
                                            "Could not find destination " + invalidDestination +
                                                " in the navigation graph, ignoring the deep link from " + intent
                                        )
                                        // Every fallback here opens navController.c with null
                                        // arguments and null options.
                                        startGraph = navController.c!!
                                        navController.n(startGraph, null, null)
                                    }
                                } else {
                                    startGraph = navController.c!!
                                    navController.n(startGraph, null, null)
                                }
                            } else {
                                startGraph = navController.c!!
                                navController.n(startGraph, null, null)
                            }
                        } else {
                            startGraph = navController.c!!
                            navController.n(startGraph, null, null)
                        }
                    } else {
                        startGraph = navController.c!!
                        navController.n(startGraph, null, null)
                    }
                } else {
                    // With entries already on the back stack, b() runs instead of any start
                    // navigation.
                    navController.b()
                }
            } else {
                // For the same graph, each node of the new graph replaces the node stored under
                // the same key, index by index. A key that isn't present (slot below zero) is left
                // alone.
                val newNodes = graph.L
                val nodeCount = newNodes.g()
                for (nodeIndex in 0 until nodeCount) {
                    // The node at each index of the new graph's L is taken through h(nodeIndex).
                    val node = newNodes.h(nodeIndex) as R3.A_2
                    val currentGraph = navController.c!!
                    // The key is read from the current graph at the same index, so the replacement
                    // assumes both graphs list their nodes in the same order.
                    val key = currentGraph.L.e(nodeIndex)
                    val ownerGraph = navController.c!!
                    val currentNodes = ownerGraph.L
                    if (currentNodes.a) {
                        // When currentNodes.a is set, x.w_2.a runs on it before its keys are read.
                        x.w_2.a(currentNodes)
                    }
                    val keys = currentNodes.d
                    // y.a_2.a receives currentNodes.r, the key and the keys array; the slot it
                    // returns indexes currentNodes.g.
                    val slot = y.a_2.a(currentNodes.r, key, keys)
                    if (slot >= 0) {
                        val values = currentNodes.g
                        values[slot] = node
                    }
                }
                // Each back stack entry's destination is re-resolved by walking its hierarchy
                // through n from the current root. The `!!` throws if a step finds no child.
                for (entry in backStack as ArrayDeque<R3.h_2>) {
                    val hierarchy = SequencesKt.c0(R3.y_2.c(entry.d)) as List<*>
                    var newDestination: R3.A_2 = navController.c!!
                    for (item in yg.k_2(hierarchy)) {
                        val destination = item as R3.A_2
                        // A step is skipped while it is the current root and newDestination is
                        // still the passed graph; once newDestination isn't a graph, the remaining
                        // steps are skipped too.
                        if (destination == navController.c && newDestination == graph || newDestination !is R3.C_2) {
                            continue
                        }
                        newDestination = newDestination.n(destination.H, true)!!
                    }
                    // The entry keeps its place in the back stack; only its destination is
                    // replaced.
                    entry.d = newDestination
                }
            }
            // Without a "composable" navigator of type S3.i_2 nothing is drawn. The restart lambda
            // is still installed, with code 1, before returning.
            val composableNavigator = navigatorProvider.b("composable")
            val composeNavigator: S3.i_2?
            if (composableNavigator is S3.i_2) {
                composeNavigator = composableNavigator
            } else {
                composeNavigator = null
            }
            if (composeNavigator == null) {
                val scope = composer.v()
                if (scope != null) {
                    scope.d = S3.x_2(
                        navController, graph, resolvedModifier, resolvedAlignment, enter, exit, popEnter, popExit,
                        changed, defaults, 1
                    )
                }
                return
            }
            // G5.e_2.a receives true only when the list read from composeNavigator.b().e holds
            // more than one entry.
            G5.e_2.a(
                (e0.e_2.q(composeNavigator.b().e, composer).getValue() as List<*>).size > 1,
                S3.s_2(navController, 0), composer, 0, 0
            )
            // N_2.c is keyed on the lifecycle owner and receives S3.t over the controller and the
            // owner.
            N_2.c(lifecycleOwner, S3.t(navController, lifecycleOwner, 0), composer)
            // B5.b_2.P supplies the saveable state holder that the S3.v_2 content lambda receives.
            val saveableStateHolder = B5.b_2.P(composer)
            // navController.j is observed through e0.e_2.q; the derived list below reads this
            // state.
            val visibleEntriesState = e0.e_2.q(navController.j, composer)
            composer.c0(-492369756)
            var rememberedVisible = composer.P()
            val empty = n_2.a
            // visibleEntries is derived once per call site from visibleEntriesState.
            // backStackEntry may be null, and then no transition is built.
            if (rememberedVisible === empty) {
                // e0.e_2.v over K.l variant 4 derives the visible entries from the observed state.
                rememberedVisible = e0.e_2.v(K.l(visibleEntriesState, 4))
                composer.l0(rememberedVisible)
            }
            composer.r(false)
            val visibleEntries = rememberedVisible as e1_2
            // yg.f_2.P is applied to the current list of visible entries.
            val backStackEntry = yg.f_2.P(visibleEntries.getValue() as List<*>) as R3.h_2?
            composer.c0(-492369756)
            var rememberedZIndices = composer.P()
            if (rememberedZIndices === empty) {
                // The zIndices map is created once and shared by the transition content and the
                // effect below, so both work on the same entries.
                rememberedZIndices = LinkedHashMap<Any?, Any?>()
                composer.l0(rememberedZIndices)
            }
            composer.r(false)
            // The map is shared by Mc.j_2 and S3.w_2, so both work on the same z-index entries.
            val zIndices = rememberedZIndices as Map<*, *>
            composer.c0(1822177954)
            if (backStackEntry != null) {
                composer.c0(1618982084)
                // The enter and exit lambdas are rebuilt when the navigator or either of their two
                // transitions changes.
                val enterChanged = composer.g(composeNavigator) or composer.g(popEnter) or composer.g(enter)
                var rememberedEnter = composer.P()
                if (enterChanged || rememberedEnter === empty) {
                    // S3.z_2 variant 0 pairs the navigator with popEnter and enter.
                    rememberedEnter = S3.z_2(composeNavigator, popEnter, enter, 0)
                    composer.l0(rememberedEnter)
                }
                composer.r(false)
                val finalEnter = rememberedEnter as Function1<*, *>
                composer.c0(1618982084)
                val exitChanged = composer.g(composeNavigator) or composer.g(popExit) or composer.g(exit)
                var rememberedExit = composer.P()
                if (exitChanged || rememberedExit === empty) {
                    // Variant 1 pairs the navigator with popExit and exit.
                    rememberedExit = S3.z_2(composeNavigator, popExit, exit, 1)
                    composer.l0(rememberedExit)
                }
                composer.r(false)
                val finalExit = rememberedExit as Function1<*, *>
                // J0_2.c builds a transition over the current entry under the label "entry".
                val transition = J0_2.c(backStackEntry, "entry", composer, 56, 0)
                // The flags move modifier's slot from 0x380 to 0x70 via dirty shr 3 and keep
                // alignment's slot at 0x1c00.
                rc.f_2.a(
                    transition, resolvedModifier, Mc.j_2(zIndices, composeNavigator, finalEnter, finalExit, visibleEntries),
                    resolvedAlignment, u_2.d, m0.b_2.b(-1440061047, composer, S3.v_2(0, saveableStateHolder, visibleEntries)),
                    composer, ((dirty shr 3) and 0x70) or 0x36000 or (dirty and 0x1c00), 0
                )
                // N_2.g runs S3.w_2 with transition.b() and the current value of transition.d as
                // keys.
                N_2.g(
                    transition.b(), transition.d.getValue(),
                    S3.w_2(transition, zIndices, visibleEntries, composeNavigator, null), composer
                )
                val disposeKey = true
                composer.c0(511388516)
                val disposeChanged = composer.g(visibleEntries) or composer.g(composeNavigator)
                var rememberedDispose = composer.P()
                if (disposeChanged || rememberedDispose === empty) {
                    rememberedDispose = Z(19, visibleEntries, composeNavigator)
                    composer.l0(rememberedDispose)
                }
                composer.r(false)
                // disposeKey is the constant true, so the N_2.c key never changes; only the
                // remembered Z variant 19 is rebuilt when the entries or the navigator change.
                N_2.c(disposeKey, rememberedDispose as Function1<*, *>, composer)
            }
            // This r(false) closes the group opened before the null check, whether or not
            // backStackEntry was null.
            composer.r(false)
            val dialogNavigatorEntry = navigatorProvider.b("dialog")
            val dialogNavigator: S3.o_2?
            if (dialogNavigatorEntry is S3.o_2) {
                dialogNavigator = dialogNavigatorEntry
            } else {
                dialogNavigator = null
            }
            // Without a "dialog" navigator of type S3.o_2 the function returns early with restart
            // code 2. The composable part above has already been drawn.
            if (dialogNavigator == null) {
                val scope = composer.v()
                if (scope != null) {
                    scope.d = S3.x_2(
                        navController, graph, resolvedModifier, resolvedAlignment, enter, exit, popEnter, popExit,
                        changed, defaults, 2
                    )
                }
                return
            }
            // I6.k_2.c receives the dialog navigator; restart code 0 marks this full path.
            I6.k_2.c(dialogNavigator, composer, 0)
            val scope = composer.v()
            if (scope != null) {
                scope.d = S3.x_2(
                    navController, graph, resolvedModifier, resolvedAlignment, enter, exit, popEnter, popExit,
                    changed, defaults, 0
                )
            }
        }

        /**
         * Defaults bits: 4 modifier, 8 alignment, 0x10 route (null), 0x20 enter (u_2.g) and 0x40
         * exit (u_2.r). Bits 0x80 and 0x100 make popEnter and popExit reuse enter and exit and
         * clear their slots.
         */
        @JvmStatic
        fun NavHost(
            navController: R3.F_2,
            startDestination: String,
            modifier: p_2?,
            contentAlignment: q0.c_2?,
            route: String?,
            enterTransition: Function1<*, *>?,
            exitTransition: Function1<*, *>?,
            popEnterTransition: Function1<*, *>?,
            popExitTransition: Function1<*, *>?,
            builder: Function1<in D_2, Unit>,
            composerParam: o_2,
            changed: Int,
            defaults: Int
        ) {
            val composer = composerParam as s_2
            composer.d0(410432995)
            val resolvedModifier: p_2?
            if ((defaults and 4) != 0) {
                resolvedModifier = m.a
            } else {
                resolvedModifier = modifier
            }
            val resolvedAlignment: q0.c_2?
            if ((defaults and 8) != 0) {
                resolvedAlignment = q0.b_2.e
            } else {
                resolvedAlignment = contentAlignment
            }
            val resolvedRoute: String?
            if ((defaults and 0x10) != 0) {
                resolvedRoute = null
            } else {
                resolvedRoute = route
            }
            val enter: Function1<*, *>?
            if ((defaults and 0x20) != 0) {
                enter = u_2.g
            } else {
                enter = enterTransition
            }
            val exit: Function1<*, *>?
            if ((defaults and 0x40) != 0) {
                exit = u_2.r
            } else {
                exit = exitTransition
            }
            var dirty: Int
            val popEnter: Function1<*, *>?
            if ((defaults and 0x80) != 0) {
                // 0xfe3fffff clears 0x1c00000, popEnter's slot in this signature.
                dirty = changed and 0xfe3fffff.toInt()
                popEnter = enter
            } else {
                popEnter = popEnterTransition
                dirty = changed
            }
            val popExit: Function1<*, *>?
            if ((defaults and 0x100) != 0) {
                // 0xf1ffffff clears 0xe000000, popExit's slot.
                dirty = dirty and 0xf1ffffff.toInt()
                popExit = exit
            } else {
                popExit = popExitTransition
            }
            composer.c0(1618982084)
            // The graph is built again only when route, startDestination or builder changes.
            // builder runs on a fresh D_2 every time, so it must produce the same graph when
            // repeated.
            val graphChanged = composer.g(resolvedRoute) or composer.g(startDestination) or composer.g(builder)
            var rememberedGraph = composer.P()
            if (graphChanged || rememberedGraph === n_2.a) {
                val navigatorProvider = navController.v
                // D_2 gets the controller's navigator provider, the start destination and the
                // route; the builder lambda then fills it.
                val graphBuilder = D_2(navigatorProvider, startDestination, resolvedRoute)
                builder.invoke(graphBuilder)
                // graphBuilder.a() produces the R3.C_2 stored here and handed to the graph
                // overload.
                rememberedGraph = graphBuilder.a()
                composer.l0(rememberedGraph)
            }
            composer.r(false)
            val graph = rememberedGraph as R3.C_2
            // Slot remap for the call below: modifier (0x380) and alignment (0x1c00) stay in place
            // and route's slot is dropped. enter, exit, popEnter and popExit each move down one
            // slot through dirty shr 3; for example, enter's 0x70000 becomes 0xe000. Defaults go
            // as 0 because everything was resolved here.
            val shifted = dirty shr 3
            // The graph overload is called directly with every value resolved here.
            NavHost(
                navController, graph, resolvedModifier, resolvedAlignment, enter, exit, popEnter, popExit, composer,
                (dirty and 0x380) or 0x48 or (dirty and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted) or
                    (0x380000 and shifted) or (shifted and 0x1c00000),
                0
            )
            val scope = composer.v()
            if (scope != null) {
                // S3.y_2 receives the resolved values with the caller's changed and defaults.
                scope.d = S3.y_2(
                    navController, startDestination, resolvedModifier, resolvedAlignment, resolvedRoute, enter, exit,
                    popEnter, popExit, builder, changed, defaults
                )
            }
        }

        /**
         * Resolves NotificationSettingsViewModel, collects its events with the fixed o9.b_2.a
         * handler, lays out B3_2.a with a top bar over navigateUp and navigateToHome and content
         * over the view model and uiState, and then shows the snackbar from viewModel.e.
         */
        @JvmStatic
        fun NotificationSettingsScreen(
            changed: Int,
            parentPaddingValues: w0_2,
            composerParam: o_2,
            navigateUp: Function0<Unit>,
            navigateToHome: Function0<Unit>
        ) {
            val composer = composerParam as s_2
            composer.d0(-1845965692)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                // For example, a new navigateUp gives 4 in its slot; with 128 for navigateToHome
                // that masks to 128, not 130, so the body runs.
                dirty = (if (composer.i(navigateUp)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // The mask 0x28b checks only navigateUp (bits 1-3) and navigateToHome (bits 7-9). 130
            // equals 2 + 128. parentPaddingValues has no slot.
            if (((if ((changed and 0x380) == 0) dirty or (if (composer.i(navigateToHome)) 256 else 128) else dirty) and 0x28b) == 130 &&
                composer.F()
            ) {
                composer.U()
            } else {
                composer.c0(1890788296)
                val storeOwner = x2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val koinScope = qc.i_2.h(storeOwner, composer)
                composer.c0(1729797275)
                val extras: w2.c_2 = if (storeOwner is androidx.lifecycle.i_2) {
                    storeOwner.getDefaultViewModelCreationExtras()
                } else {
                    w2.a_2.b
                }
                val resolved = rc.f_2.i(NotificationSettingsViewModel::class.java, storeOwner, koinScope, extras, composer)
                composer.r(false)
                composer.r(false)
                val viewModel: ya.c_2 = resolved as NotificationSettingsViewModel
                // uiState feeds only the E.j0_2 content lambda.
                val uiState = rc.s_2.e(viewModel.b, composer)
                // The event handler is the fixed o9.b_2.a, so it is never rebuilt.
                val onEvent = o9.b_2.a
                // 56 is passed as changed here, not 8 as in the other screens; CollectEvents only
                // forwards it to its restart lambda.
                CollectEvents(viewModel.d, onEvent, composer, 56)
                B3_2.a(
                    null, m0.b_2.c(394358344, composer, Ec.x_2(navigateUp, navigateToHome, 21)), null, null, null, 0, 0L, 0L,
                    null, m0.b_2.c(-1631986477, composer, E.j0_2(26, viewModel, uiState)), composer, 805306416, 509
                )
                Ma.i_2.b(
                    viewModel.e.getValue() as Na.b_2,
                    W.X(0, viewModel, NotificationSettingsViewModel::class.java, "dismissSnackbar", "dismissSnackbar()V", 0, 20),
                    null, composer, 8, 4
                )
            }
            val scope = composer.v()
            if (scope != null) {
                // U9.k_2 code 4 carries navigateUp, parentPaddingValues, navigateToHome and the
                // caller's changed.
                scope.d = U9.k_2(navigateUp, parentPaddingValues, navigateToHome, changed, 4)
            }
        }

        /**
         * There is no skip test, so the whole row is laid out on every pass. A null name, price or
         * quantity shows as "", 0.0 or 0.
         */
        @JvmStatic
        fun ProductSummaryRow(productDetails: P9.G_2, composerParam: o_2, changed: Int) {
            val composer = composerParam as s_2
            composer.d0(844047075)
            // The context is needed only for formatting the price through uh.k_2.M.
            val context = composer.l(W_2.b) as Context
            val base = m.a
            val rowModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
            val centerVertically = q0.b_2.k
            val spacing = 8f
            // The row's 8f spacing is also the spacer width between name and price.
            val rowPolicy = D0_2.b(J.m.i(spacing), centerVertically, composer, 54)
            val rowHash = composer.P
            val rowLocals = composer.n()
            val rowMaterialized = q0.a_2.c(composer, rowModifier)
            val constructor = P0.k_2.b
            val hasApplier = composer.a is e0.f_2
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.o0()
            }
            val setMeasurePolicy = P0.k_2.g
            e0.e_2.I(composer, rowPolicy, setMeasurePolicy)
            val setLocals = P0.k_2.f
            e0.e_2.I(composer, rowLocals, setLocals)
            val setHash = P0.k_2.j
            if (composer.O || composer.P() != rowHash) {
                W3.a_2.v(rowHash, composer, rowHash, setHash)
            }
            val setModifier = P0.k_2.d
            e0.e_2.I(composer, rowMaterialized, setModifier)
            // d_2.f with 64f and then a_2.f with 1.0f shape the image modifier.
            val imageModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.f(base, 64f), 1.0f)
            // productDetails.i is passed as the first argument of M4.r_2.c.
            M4.r_2.c(productDetails.i, null, imageModifier, null, null, composer, 432, 4088)
            val columnModifier = androidx.compose.foundation.layout.d_2.w(base, null, 3)
            val start = q0.b_2.m
            // The text column stacks with J.m.c from q0.b_2.m, with flag 48.
            val columnPolicy = y_2.a(J.m.c, start, composer, 48)
            val columnHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = q0.a_2.c(composer, columnModifier)
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.o0()
            }
            e0.e_2.I(composer, columnPolicy, setMeasurePolicy)
            e0.e_2.I(composer, columnLocals, setLocals)
            if (composer.O || composer.P() != columnHash) {
                W3.a_2.v(columnHash, composer, columnHash, setHash)
            }
            e0.e_2.I(composer, columnMaterialized, setModifier)
            val titleRowModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
            val titleRowPolicy = D0_2.b(J.m.g, centerVertically, composer, 54)
            val titleRowHash = composer.P
            val titleRowLocals = composer.n()
            val titleRowMaterialized = q0.a_2.c(composer, titleRowModifier)
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.o0()
            }
            e0.e_2.I(composer, titleRowPolicy, setMeasurePolicy)
            e0.e_2.I(composer, titleRowLocals, setLocals)
            if (composer.O || composer.P() != titleRowHash) {
                W3.a_2.v(titleRowHash, composer, titleRowHash, setHash)
            }
            e0.e_2.I(composer, titleRowMaterialized, setModifier)
            var name = productDetails.e
            if (name == null) {
                name = ""
            }
            val mediumStyle = Oa.b_2.c
            val textColor = Oa.a_2.P
            val nameStyle = O_2.a(mediumStyle, textColor, I6.i_2.D(14), null, null, 0L, null, 0, 0, I6.i_2.D(18), null, null, 16646140)
            val noPrice = 0.0
            if (!(1.0f > 0.0)) {
                val message = W3.a_2.j("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The name takes the weighted space in the title row, so the price keeps its own width
            // beside it.
            b5_2.b(
                name, LayoutWeightElement(true, kotlin.ranges.a_2.X(1.0f, Float.MAX_VALUE)), 0L, 0L, null, null, null,
                0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120, 55292
            )
            // J.e_2.b adds the spacer built from a 1f base and the 8f width between name and
            // price.
            J.e_2.b(composer, androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.f(base, 1f), spacing))
            val price = productDetails.f
            // A null price is formatted as 0.0 through uh.k_2.M with the context.
            val priceText = uh.k_2.M(context, if (price != null) price else noPrice)
            val priceStyle = O_2.a(Oa.b_2.b, textColor, I6.i_2.D(14), null, null, 0L, null, 0, 0, I6.i_2.D(18), null, null, 16646140)
            b5_2.b(
                priceText, androidx.compose.foundation.layout.d_2.w(base, null, 3), 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 1, 0, null, priceStyle, composer, 48, 3072, 57340
            )
            // Closes the title row; the column stays open for the quantity line.
            composer.r(true)
            val quantity = productDetails.k
            // A null quantity is passed as 0 to the format call e_2.H.
            val quantityText = com.bumptech.glide.e_2.H(2131952591, arrayOf<Any?>(if (quantity != null) quantity else 0), composer)
            val quantityStyle = O_2.a(mediumStyle, Oa.a_2.N, I6.i_2.D(12), null, null, 0L, null, 0, 0, I6.i_2.D(15), null, null, 16646140)
            b5_2.b(
                quantityText,
                androidx.compose.foundation.layout.d_2.w(
                    androidx.compose.foundation.layout.a_2.q(base, 0.0f, 6f, 0.0f, 0.0f, 13), null, 3
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, quantityStyle, composer, 48,
                3072, 57340
            )
            // unnamed.b_2.i with two true flags closes the column and the row, and returns the
            // scope used for the restart.
            val scope = unnamed.b_2.i(composer, true, true)
            if (scope != null) {
                // T_2 code 12 carries productDetails and the caller's changed.
                scope.d = T_2(productDetails, changed, 12)
            }
        }

        /**
         * Slots: onClick takes bits 1-3, allowedPaymentMethods 4-6, modifier 7-9, theme 10-12,
         * type 13-15 and radius 16-18. A defaulted parameter's slot is forced to 6, shifted into
         * place.
         */
        @JvmStatic
        fun PayButton(
            onClick: Function0<Unit>,
            allowedPaymentMethods: String,
            modifier: p_2?,
            theme: B8.a_2?,
            type: B8.b_2?,
            radius: Float,
            composerParam: o_2,
            changed: Int,
            defaults: Int
        ) {
            val composer = composerParam as s_2
            composer.d0(1976952687)
            // cornerRadius is a var so a defaulted radius can become 100f later.
            var cornerRadius = radius
            var dirty: Int
            if ((defaults and 1) != 0) {
                // Defaulted parameters get 6 in their slot: 6, 0x30, 0x180, 0xc00, 0x6000 and
                // 0x30000 for the six positions.
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(allowedPaymentMethods)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var resolvedModifier: p_2?
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
                // The caller's modifier is kept on this path; the default is swapped in only on
                // the full path below.
                resolvedModifier = modifier
            } else if ((changed and 0x380) == 0) {
                resolvedModifier = modifier
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            } else {
                resolvedModifier = modifier
            }
            val themeDefault = defaults and 8
            var resolvedTheme: B8.a_2?
            if (themeDefault != 0) {
                dirty = dirty or 0xc00
                resolvedTheme = theme
            } else if ((changed and 0x1c00) == 0) {
                resolvedTheme = theme
                dirty = dirty or (if (composer.g(theme)) 2048 else 1024)
            } else {
                resolvedTheme = theme
            }
            val typeDefault = defaults and 0x10
            var resolvedType: B8.b_2?
            if (typeDefault != 0) {
                dirty = dirty or 0x6000
                resolvedType = type
            } else if ((0xe000 and changed) == 0) {
                resolvedType = type
                dirty = dirty or (if (composer.g(type)) 16384 else 8192)
            } else {
                resolvedType = type
            }
            val radiusDefault = defaults and 0x20
            if (radiusDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                // radius is a Float and goes through composer.d.
                dirty = dirty or (if (composer.d(cornerRadius)) 131072 else 65536)
            }
            // 74898 is 0x12492, a 2 in each of the six slots, meaning all six are unchanged and
            // bit 0 is clear.
            if ((0x5b6db and dirty) == 74898 && composer.F()) {
                composer.U()
            } else {
                // Defaults resolve only on a pass that isn't skipped: m.a, Dark, Buy and a radius
                // of 100f. On a skipped pass the caller's values reach the restart lambda together
                // with defaults, so they resolve again next time.
                if (modifierDefault != 0) {
                    resolvedModifier = m.a
                }
                if (themeDefault != 0) {
                    resolvedTheme = B8.a_2.Dark
                }
                if (typeDefault != 0) {
                    resolvedType = B8.b_2.Buy
                }
                if (radiusDefault != 0) {
                    cornerRadius = 100f
                }
                // The factory is rebuilt when any of the five keys differs. The `or` keeps all
                // five checks running on every pass. The radius is compared after wrapping in
                // l1.e_2.
                val keys = arrayOf<Any?>(resolvedTheme, resolvedType, l1.e_2(cornerRadius), allowedPaymentMethods, onClick)
                composer.c0(-568225417)
                var keysChanged = false
                for (keyIndex in 0 until 5) {
                    keysChanged = keysChanged or composer.g(keys[keyIndex])
                }
                var rememberedFactory = composer.P()
                if (keysChanged || rememberedFactory === n_2.a) {
                    // B8.d_2 captures the resolved theme, type, radius, methods string and
                    // onClick.
                    val factory = B8.d_2(resolvedTheme, resolvedType, cornerRadius, allowedPaymentMethods, onClick)
                    composer.l0(factory)
                    rememberedFactory = factory
                }
                composer.r(false)
                // Only the modifier's slot is forwarded, moved from 0x380 to 0x70.
                androidx.compose.ui.viewinterop.a_2.a(
                    rememberedFactory as Function1<*, *>, resolvedModifier, null, composer, (dirty shr 3) and 0x70, 4
                )
            }
            val scope = composer.v()
            if (scope != null) {
                // B8.e_2 receives the resolved or passed values together with the caller's changed
                // and defaults.
                scope.d = B8.e_2(onClick, allowedPaymentMethods, resolvedModifier, resolvedTheme, resolvedType, cornerRadius, changed, defaults)
            }
        }

        /**
         * Builds the product details screen from viewState. A WebView and several flags are
         * remembered for the call site, two effects keyed on the adding and expanded flags keep
         * them in step with viewState, and the body branches on viewState.q_3 into the loaded list
         * with its bottom bar, an error view, a loading layout, or nothing.
         */
        @JvmStatic
        fun ProductDetailsContent(
            viewState: G0_2,
            uiIntent: Function1<Any?, Unit>,
            navigateToCart: Function0<Unit>,
            composerParam: o_2,
            changed: Int
        ) {
            val composer = composerParam as s_2
            composer.d0(-770485679)
            // The context comes from W_2.c() and serves both the WebView and the error view.
            val context = composer.l(W_2.c()) as Context
            val screenWidthDp = (composer.l(W_2.a) as Configuration).screenWidthDp
            // listState from K.E_2.a is used only by the loaded branch's list.
            val listState = K.E_2.a(0, composer, 3)
            composer.b0(700615276)
            var rememberedUrl = composer.P()
            val empty = n_2.a
            // The URL is read only on the first pass, while the slot is empty. A later product or
            // URL change doesn't reach urlState here. A null product or URL gives "".
            if (rememberedUrl === empty) {
                // viewState.c() gives the product, whose e field supplies the URL.
                val product = viewState.c()
                val url = product?.e ?: ""
                rememberedUrl = e0.e_2.D(url)
                composer.l0(rememberedUrl)
            }
            val urlState = rememberedUrl as e0.e0_2
            // In this function each b0 is closed with u() rather than r(false).
            composer.u()
            val hapticFeedback = composer.l(t0_2.j) as F0.a_2
            composer.b0(700619976)
            var rememberedWebView = composer.P()
            // The WebView is created once and kept for the call site. It loads urlState's value at
            // creation with JavaScript on and cache mode 1, LOAD_CACHE_ELSE_NETWORK. Later passes
            // never reload it.
            if (rememberedWebView === empty) {
                val view = WebView(context)
                rememberedWebView = view
                view.setTouchscreenBlocksFocus(false)
                // With a WebViewClient set, links followed inside the page load in this WebView
                // rather than being handed to another app.
                view.setWebViewClient(WebViewClient())
                view.getSettings().setJavaScriptEnabled(true)
                // loadUrl runs once, at creation, with the URL read from urlState at that moment.
                view.loadUrl(urlState.getValue() as String)
                view.getSettings().setCacheMode(1)
                composer.l0(rememberedWebView)
            }
            val webView = rememberedWebView as WebView
            composer.u()
            composer.b0(700630831)
            var rememberedAdding = composer.P()
            val addingToCart = viewState.r
            // addingState is seeded from viewState.r only on the first pass. After that, N_2.f is
            // handed addingToCart together with Ic.r_2, which holds both viewState and
            // addingState.
            if (rememberedAdding === empty) {
                // e0.e_2.D(addingToCart) seeds the state; the value read on later passes isn't
                // written into it here.
                rememberedAdding = e0.e_2.D(addingToCart)
                composer.l0(rememberedAdding)
            }
            val addingState = rememberedAdding as e0.e0_2
            composer.u()
            composer.b0(700633251)
            var rememberedExpanded = composer.P()
            if (rememberedExpanded === empty) {
                rememberedExpanded = e0.e_2.D(false)
                composer.l0(rememberedExpanded)
            }
            val expandedState = rememberedExpanded as e0.e0_2
            composer.u()
            composer.b0(700635362)
            var rememberedCounter = composer.P()
            if (rememberedCounter === empty) {
                // The counter starts at 0 and is passed to the Ic.s_2 effect.
                rememberedCounter = e0.e_2.B(0)
                composer.l0(rememberedCounter)
            }
            val counterState = rememberedCounter as e0.k0_2
            composer.u()
            Dh.b_2.a.c("isAddToCartExpand--------------------------   " + (expandedState.getValue() as Boolean))
            // N_2.f receives viewState.r as its key with Ic.r_2 over viewState and addingState.
            N_2.f(composer, addingToCart, Ic.r_2(viewState, addingState, null))
            val expanded = expandedState.getValue() as Boolean
            // The second N_2.f is keyed on the expanded flag and receives Ic.s_2 over viewState,
            // expandedState, addingState and counterState.
            N_2.f(composer, expanded, Ic.s_2(viewState, expandedState, addingState, counterState, null))
            val loaded = Qa.a_2.b
            val screenState = viewState.q_3
            // Only the loaded state draws the full layout; an error state, Qa.c_2.b and anything
            // else take the branches further down.
            val isLoaded = screenState == loaded
            val start = q0.b_2.m
            val base = m.a
            if (isLoaded) {
                composer.b0(247425769)
                val screenModifier = androidx.compose.foundation.layout.d_2.c(base)
                val screenPolicy = y_2.a(J.m.d, start, composer, 6)
                // This function reads the hash, locals, applier and new-node flag through
                // e0.e_2.w, B(), A() and E() instead of the P, n(), a and O members used in the
                // other functions.
                val screenHash = e0.e_2.w(composer)
                val screenLocals = composer.B()
                val screenMaterialized = q0.a_2.c(composer, screenModifier)
                val screenConstructor = P0.k_2.a()
                if (composer.A() !is e0.f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.E()) {
                    composer.m(screenConstructor)
                } else {
                    composer.o0()
                }
                // unnamed.b_2.d receives the policy and locals and returns the setter that
                // W3.a_2.v then gets.
                val screenSetHash = unnamed.b_2.d(composer, screenPolicy, composer, screenLocals)
                if (composer.E() || composer.P() != screenHash) {
                    W3.a_2.v(screenHash, composer, screenHash, screenSetHash)
                }
                e0.e_2.I(composer, screenMaterialized, P0.k_2.d())
                composer.b0(-470172538)
                var rememberedGalleryVisible = composer.P()
                if (rememberedGalleryVisible === empty) {
                    rememberedGalleryVisible = e0.e_2.D(false)
                    composer.l0(rememberedGalleryVisible)
                }
                val galleryVisibleState = rememberedGalleryVisible as e0.e0_2
                composer.u()
                composer.b0(-470169211)
                var rememberedGalleryIndex = composer.P()
                if (rememberedGalleryIndex === empty) {
                    rememberedGalleryIndex = e0.e_2.B(0)
                    composer.l0(rememberedGalleryIndex)
                }
                val galleryIndexState = rememberedGalleryIndex as e0.k0_2
                composer.u()
                composer.b0(-470166233)
                if (isGalleryVisible(galleryVisibleState)) {
                    val product = viewState.c()
                    val images: List<*>?
                    if (product != null) {
                        images = product.s
                    } else {
                        images = null
                    }
                    // With no product or no images the gallery isn't drawn, even while the flag is
                    // true.
                    if (images != null) {
                        val index = galleryIndex(galleryIndexState)
                        composer.b0(1517058382)
                        var rememberedDismiss = composer.P()
                        if (rememberedDismiss === empty) {
                            rememberedDismiss = Ec.h_2(galleryVisibleState, 1)
                            composer.l0(rememberedDismiss)
                        }
                        val onDismiss = rememberedDismiss as Function0<*>
                        composer.u()
                        // K6.f_2.g gets the images, the current index and the remembered dismiss
                        // handler.
                        K6.f_2.g(images, null, index, 0.0f, null, onDismiss, composer, 196616, 26)
                    }
                }
                composer.u()
                // The list content Ic.F_2 captures viewState, uiIntent, both gallery states, the
                // haptic feedback, the WebView, urlState and the width.
                X.h(
                    J.A_2.c(androidx.compose.foundation.layout.d_2.e(base)), listState, null, false, J.m.i(4f), null, null, false,
                    Ic.F_2(viewState, uiIntent, galleryVisibleState, galleryIndexState, hapticFeedback, webView, urlState, screenWidthDp),
                    composer, 24576, 236
                )
                val product = viewState.c()
                val stockStatus = if (product != null) product.j else null
                val inStock = d0_2.IN_STOCK
                val rowScope = J.G0_2.a
                val centerVertically = q0.b_2.k
                // Any other stock status, a null product included, takes the else branch with the
                // notify button.
                if (stockStatus == inStock) {
                    composer.b0(-1655894994)
                    val elevation = 12f
                    val barShadow = androidx.compose.foundation.layout.d_2.e(qc.j_2.h(base, elevation, null, 0L, 0L, 30))
                    val barModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.c(Q_2.v(), barShadow), 18f, elevation
                    )
                    val spacing = 8f
                    val barPolicy = D0_2.b(J.m.i(spacing), centerVertically, composer, 54)
                    val barHash = e0.e_2.w(composer)
                    val barLocals = composer.B()
                    val barMaterialized = q0.a_2.c(composer, barModifier)
                    val barConstructor = P0.k_2.a()
                    if (composer.A() !is e0.f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.E()) {
                        composer.m(barConstructor)
                    } else {
                        composer.o0()
                    }
                    val barSetHash = unnamed.b_2.e(composer, barPolicy, composer, barLocals)
                    if (composer.E() || composer.P() != barHash) {
                        W3.a_2.v(barHash, composer, barHash, barSetHash)
                    }
                    e0.e_2.I(composer, barMaterialized, P0.k_2.d())
                    val cartItems = viewState.w
                    val cartQuantity: Int?
                    if (cartItems != null) {
                        val iterator = (cartItems as Iterable<*>).iterator()
                        var found: Any? = null
                        // Looks up the cart entry of the shown product.
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = null
                                break
                            }
                            // The first item whose product id equals the current product's
                            // non-null id ends the loop; later duplicates aren't reached.
                            found = iterator.next()
                            val cartItem = found as za.a_2
                            // With no current product every item is passed over, so found ends
                            // null. A null product id never matches either.
                            val current = viewState.c() ?: continue
                            val itemProductId = cartItem.a
                            val currentProductId = current.a
                            if (currentProductId != null && itemProductId == currentProductId) {
                                break
                            }
                        }
                        val cartItem = found as za.a_2?
                        if (cartItem != null) {
                            cartQuantity = cartItem.g
                        } else {
                            cartQuantity = null
                        }
                    } else {
                        cartQuantity = null
                    }
                    // J.F0_2.a gives the action row 0.6f here, and the cart button gets 0.4f from
                    // the same call further down.
                    val actionModifier = J.F0_2.a(rowScope, base, 0.6f)
                    val actionPolicy = D0_2.b(J.m.i(spacing), centerVertically, composer, 54)
                    val actionHash = e0.e_2.w(composer)
                    val actionLocals = composer.B()
                    val actionMaterialized = q0.a_2.c(composer, actionModifier)
                    val actionConstructor = P0.k_2.a()
                    if (composer.A() !is e0.f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.E()) {
                        composer.m(actionConstructor)
                    } else {
                        composer.o0()
                    }
                    val actionSetHash = unnamed.b_2.e(composer, actionPolicy, composer, actionLocals)
                    if (composer.E() || composer.P() != actionHash) {
                        W3.a_2.v(actionHash, composer, actionHash, actionSetHash)
                    }
                    e0.e_2.I(composer, actionMaterialized, P0.k_2.d())
                    // This reads as cartQuantity non-null and non-zero. The stepper shows only
                    // while expandedState is also true. For example, quantity 2 while collapsed
                    // takes the badge branch below.
                    if ((cartQuantity == null || cartQuantity != 0) && cartQuantity != null && (expandedState.getValue() as Boolean)) {
                        composer.b0(-1557866808)
                        val stepperBase = J.F0_2.a(rowScope, base, 1.0f)
                        val borderWidth = 1f
                        val stepperModifier = android.support.v4.media.session.b_2.p(
                            stepperBase, borderWidth, Oa.a_2.g(), (composer.l(H3_2.a) as F3_2).a()
                        )
                        val stepperPolicy = D0_2.b(J.m.b(), centerVertically, composer, 54)
                        val stepperHash = e0.e_2.w(composer)
                        val stepperLocals = composer.B()
                        val stepperMaterialized = q0.a_2.c(composer, stepperModifier)
                        val stepperConstructor = P0.k_2.a()
                        if (composer.A() !is e0.f_2) {
                            e0.e_2.y()
                            throw NullPointerException()
                        }
                        composer.f0()
                        if (composer.E()) {
                            composer.m(stepperConstructor)
                        } else {
                            composer.o0()
                        }
                        val stepperSetHash = unnamed.b_2.e(composer, stepperPolicy, composer, stepperLocals)
                        if (composer.E() || composer.P() != stepperHash) {
                            W3.a_2.v(stepperHash, composer, stepperHash, stepperSetHash)
                        }
                        e0.e_2.I(composer, stepperMaterialized, P0.k_2.d())
                        val decreaseIcon = com.bumptech.glide.c_2.y(2131231136, composer, 0)
                        val iconSize = 24f
                        val decreaseModifier = androidx.compose.foundation.layout.d_2.o(base, iconSize)
                        // Decrease is enabled only while the quantity is above 0.
                        val canDecrease = cartQuantity > 0
                        composer.b0(1229939940)
                        var rememberedDecreaseSource = composer.P()
                        if (rememberedDecreaseSource === empty) {
                            rememberedDecreaseSource = G5.e_2.f()
                            composer.l0(rememberedDecreaseSource)
                        }
                        val decreaseSource = rememberedDecreaseSource as I.n_2
                        composer.u()
                        composer.b0(1229912334)
                        // cartQuantity has no slot, so it is checked through composer.g on each
                        // pass.
                        val quantityChanged = composer.g(cartQuantity)
                        // uiIntent's slot is bits 4-6 of changed: 32 means changed, and 16 or 48
                        // mean unchanged. Other values ask composer.g. For example, 0 xor 48 = 48
                        // > 32 asks, while 16 xor 48 = 32 doesn't.
                        val intentBits = (changed and 0x70) xor 0x30
                        val decreaseChanged = quantityChanged or ((intentBits > 32 && composer.g(uiIntent)) || (changed and 0x30) == 32)
                        var rememberedDecrease = composer.P()
                        if (decreaseChanged || rememberedDecrease === empty) {
                            // Ic.G_2 variant 0 is the decrease handler; variant 1 further down is
                            // the increase handler with the same captures.
                            val onDecrease = Ic.G_2(cartQuantity, uiIntent, addingState, expandedState, 0)
                            composer.l0(onDecrease)
                            rememberedDecrease = onDecrease
                        }
                        val onDecreaseClick = rememberedDecrease as Function0<*>
                        composer.u()
                        val decreaseClickable = androidx.compose.foundation.c_2.b(
                            decreaseModifier, decreaseSource, null, canDecrease, null, onDecreaseClick, 24
                        )
                        val colorScheme = s0_2.a
                        U1_2.a(decreaseIcon, null, decreaseClickable, (composer.l(colorScheme) as p0_2).b(), composer, 56, 0)
                        val dividerHeight = 48f
                        w3_2.p(
                            androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.f(base, dividerHeight), borderWidth),
                            0.0f, Oa.a_2.g(), composer, 6, 2
                        )
                        // While viewState.e() is true the count is replaced by a progress
                        // indicator of the same 24f size.
                        if (!viewState.e()) {
                            composer.b0(-525494643)
                            b5_2.b(
                                cartQuantity.toString(), base, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null,
                                O_2.a(Oa.b_2.c(), Oa.a_2.a(), I6.i_2.D(18), null, null, 0L, null, 0, 0, I6.i_2.D(23), null, null, 16646140),
                                composer, 48, 0, 65532
                            )
                            composer.u()
                        } else {
                            composer.b0(-524992722)
                            val progressModifier = androidx.compose.foundation.layout.d_2.o(base, iconSize)
                            o3.a(2f, 0, 390, 24, (composer.l(colorScheme) as p0_2).b(), 0L, composer, progressModifier)
                            composer.u()
                        }
                        w3_2.p(
                            androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.f(base, dividerHeight), borderWidth),
                            0.0f, Oa.a_2.g(), composer, 6, 2
                        )
                        val increaseIcon = com.bumptech.glide.c_2.y(2131231135, composer, 0)
                        val increaseModifier = androidx.compose.foundation.layout.d_2.o(base, iconSize)
                        composer.b0(1230055012)
                        var rememberedIncreaseSource = composer.P()
                        if (rememberedIncreaseSource === empty) {
                            rememberedIncreaseSource = G5.e_2.f()
                            composer.l0(rememberedIncreaseSource)
                        }
                        val increaseSource = rememberedIncreaseSource as I.n_2
                        composer.u()
                        composer.b0(1230027592)
                        val increaseChanged =
                            composer.g(cartQuantity) or ((intentBits > 32 && composer.g(uiIntent)) || (changed and 0x30) == 32)
                        var rememberedIncrease = composer.P()
                        if (increaseChanged || rememberedIncrease === empty) {
                            val onIncrease = Ic.G_2(cartQuantity, uiIntent, addingState, expandedState, 1)
                            composer.l0(onIncrease)
                            rememberedIncrease = onIncrease
                        }
                        val onIncreaseClick = rememberedIncrease as Function0<*>
                        composer.u()
                        U1_2.a(
                            increaseIcon, null,
                            androidx.compose.foundation.c_2.b(increaseModifier, increaseSource, null, false, null, onIncreaseClick, 28),
                            (composer.l(colorScheme) as p0_2).b(), composer, 56, 0
                        )
                        composer.t()
                        composer.u()
                    } else {
                        composer.b0(-1551441562)
                        // A null quantity counts as 0 here and takes the add path.
                        val quantity = if (cartQuantity != null) cartQuantity else 0
                        val center = q0.b_2.e
                        if (quantity > 0) {
                            composer.b0(-1551555394)
                            val badgeSize = androidx.compose.foundation.layout.d_2.o(base, 48f)
                            val white = Q_2.v()
                            val shapes = H3_2.a
                            val badgeBackground = androidx.compose.foundation.a_2.b(badgeSize, white, (composer.l(shapes) as F3_2).a())
                            val colorScheme = s0_2.a
                            val badgeModifier = android.support.v4.media.session.b_2.p(
                                badgeBackground, 1f, (composer.l(colorScheme) as p0_2).b(), (composer.l(shapes) as F3_2).a()
                            )
                            val badgePolicy = t.e(center, false)
                            val badgeHash = e0.e_2.w(composer)
                            val badgeLocals = composer.B()
                            val badgeMaterialized = q0.a_2.c(composer, badgeModifier)
                            val badgeConstructor = P0.k_2.a()
                            if (composer.A() !is e0.f_2) {
                                e0.e_2.y()
                                throw NullPointerException()
                            }
                            composer.f0()
                            if (composer.E()) {
                                composer.m(badgeConstructor)
                            } else {
                                composer.o0()
                            }
                            e0.e_2.I(composer, badgePolicy, P0.k_2.c())
                            e0.e_2.I(composer, badgeLocals, P0.k_2.e())
                            val badgeSetHash = P0.k_2.b()
                            if (composer.E() || composer.P() != badgeHash) {
                                W3.a_2.v(badgeHash, composer, badgeHash, badgeSetHash)
                            }
                            e0.e_2.I(composer, badgeMaterialized, P0.k_2.d())
                            val shownQuantity: Int?
                            if (cartQuantity != null) {
                                val value = cartQuantity
                                shownQuantity = if (value < 1) 1 else value
                            } else {
                                shownQuantity = null
                            }
                            val quantityText = shownQuantity.toString()
                            val quantityStyle = O_2.a(
                                Oa.b_2.c(), (composer.l(colorScheme) as p0_2).b(), I6.i_2.D(18), null, null, 0L, null, 0, 0,
                                I6.i_2.D(23), null, null, 16646140
                            )
                            composer.b0(1230129115)
                            var rememberedExpand = composer.P()
                            // The expand handler is created once. It captures only the two
                            // remembered states, which never change identity.
                            if (rememberedExpand === empty) {
                                rememberedExpand = H_2(addingState, expandedState, 0)
                                composer.l0(rememberedExpand)
                            }
                            val onExpand = rememberedExpand as Function0<*>
                            composer.u()
                            // The quantity text itself carries onExpand through I6.i_2.r.
                            b5_2.b(
                                quantityText, I6.i_2.r(base, onExpand), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, quantityStyle, composer, 0, 0, 65532
                            )
                            composer.t()
                            composer.u()
                        } else {
                            // pendingProduct.a is parsed with Integer.parseInt, and non-numeric
                            // text throws NumberFormatException. The loader shows only for the
                            // matching product at quantity exactly 0 while the adding flag is
                            // true; otherwise the add icon shows.
                            val pendingProduct = viewState.K
                            val pendingIdText: String?
                            val pendingProductId: Int?
                            if (pendingProduct != null && pendingProduct.a.also { pendingIdText = it } != null) {
                                // For example, pending id text "42" gives 42, which is then
                                // compared with the current product's id.
                                pendingProductId = Integer.parseInt(pendingIdText)
                            } else {
                                pendingProductId = null
                            }
                            if (pendingProductId == viewState.c().a && cartQuantity != null && cartQuantity == 0 &&
                                isAddingToCart(addingState)
                            ) {
                                composer.b0(-1549626760)
                                val loaderSize = androidx.compose.foundation.layout.d_2.o(base, 48f)
                                val colorScheme = s0_2.a
                                val primary = (composer.l(colorScheme) as p0_2).b()
                                val shapes = H3_2.a
                                val loaderModifier = android.support.v4.media.session.b_2.p(
                                    androidx.compose.foundation.a_2.b(loaderSize, primary, (composer.l(shapes) as F3_2).a()),
                                    1f, (composer.l(colorScheme) as p0_2).b(), (composer.l(shapes) as F3_2).a()
                                )
                                val loaderPolicy = t.e(center, false)
                                val loaderHash = e0.e_2.w(composer)
                                val loaderLocals = composer.B()
                                val loaderMaterialized = q0.a_2.c(composer, loaderModifier)
                                val loaderConstructor = P0.k_2.a()
                                if (composer.A() !is e0.f_2) {
                                    e0.e_2.y()
                                    throw NullPointerException()
                                }
                                composer.f0()
                                if (composer.E()) {
                                    composer.m(loaderConstructor)
                                } else {
                                    composer.o0()
                                }
                                e0.e_2.I(composer, loaderPolicy, P0.k_2.c())
                                e0.e_2.I(composer, loaderLocals, P0.k_2.e())
                                val loaderSetHash = P0.k_2.b()
                                if (composer.E() || composer.P() != loaderHash) {
                                    W3.a_2.v(loaderHash, composer, loaderHash, loaderSetHash)
                                }
                                e0.e_2.I(composer, loaderMaterialized, P0.k_2.d())
                                val progressModifier = androidx.compose.foundation.layout.d_2.o(base, 24f)
                                o3.a(2f, 0, 438, 24, Q_2.v(), 0L, composer, progressModifier)
                                composer.t()
                                composer.u()
                            } else {
                                composer.b0(-1548249306)
                                // V_2 variant 2 carries uiIntent, viewState, the quantity and
                                // addingState to the add image's click.
                                e7.a_2.f(
                                    com.bumptech.glide.c_2.y(2131231124, composer, 0), null,
                                    I6.i_2.r(
                                        androidx.compose.foundation.layout.d_2.o(base, 48f),
                                        V_2(uiIntent, viewState, cartQuantity, addingState, 2)
                                    ).k(VerticalAlignElement()),
                                    null, null, 0.0f, null, composer, 56, 120
                                )
                                composer.u()
                            }
                        }
                        val buyNowModifier = androidx.compose.foundation.layout.d_2.f(base, 48f)
                        val buyNowLabel = com.bumptech.glide.e_2.I(composer, 2131952818)
                        val colorScheme = s0_2.a
                        val buyNowBackground = (composer.l(colorScheme) as p0_2).a()
                        val buyNowBorder = (composer.l(colorScheme) as p0_2).a()
                        val buyNowContent = Oa.a_2.a()
                        val buyNowStyle = O_2.a(
                            Oa.b_2.c(), Oa.a_2.a(), I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140
                        )
                        val buyNowShape = (composer.l(H3_2.a) as F3_2).c()
                        val buyNowIconTint = Oa.a_2.G0
                        val buyNowPadding = androidx.compose.foundation.layout.a_2.b(0.0f, elevation, 1)
                        val buyNowIcon: Int? = 2131231249
                        composer.b0(-2128016681)
                        val buyNowChanged = (((changed and 0x70) xor 0x30) > 32 && composer.g(uiIntent)) || (changed and 0x30) == 32
                        var rememberedBuyNow = composer.P()
                        if (buyNowChanged || rememberedBuyNow === empty) {
                            // Bc.i_2 with 20 wraps uiIntent for buy now in this bar; 21 and 22
                            // serve the notify and buy now buttons in the other bar.
                            rememberedBuyNow = Bc.i_2(20, uiIntent)
                            composer.l0(rememberedBuyNow)
                        }
                        val onBuyNow = rememberedBuyNow as Function0<*>
                        composer.u()
                        qd.a_2.b(
                            buyNowModifier, buyNowLabel, buyNowBackground, buyNowContent, buyNowPadding, buyNowBorder, 0L,
                            buyNowStyle, buyNowIconTint, buyNowIcon, null, true, false, buyNowShape, null, onBuyNow, composer,
                            24582, 48, 21568
                        )
                        composer.u()
                    }
                    composer.t()
                    val cartButtonModifier = androidx.compose.foundation.layout.d_2.f(
                        J.F0_2.a(rowScope, androidx.compose.foundation.layout.d_2.x(base), 0.4f), 48f
                    )
                    // The label and the icon switch on the same test as the stepper. A non-null,
                    // non-zero quantity gets the first resource and no icon; otherwise the second
                    // resource and the icon.
                    val cartButtonLabel = com.bumptech.glide.e_2.I(
                        composer,
                        if ((cartQuantity == null || cartQuantity != 0) && cartQuantity != null) 2131952134 else 2131951765
                    )
                    val colorScheme = s0_2.a
                    val cartButtonBackground = (composer.l(colorScheme) as p0_2).b()
                    val cartButtonBorder = (composer.l(colorScheme) as p0_2).b()
                    val cartButtonContent = Oa.a_2.j()
                    val cartButtonStyle = O_2.a(
                        Oa.b_2.c(), Oa.a_2.j(), I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140
                    )
                    val cartButtonShape = (composer.l(H3_2.a) as F3_2).c()
                    val cartButtonIcon: Int? =
                        if ((cartQuantity == null || cartQuantity != 0) && cartQuantity != null) null else 2131231228
                    val cartButtonIconTint = Oa.a_2.j()
                    qd.a_2.b(
                        cartButtonModifier, cartButtonLabel, cartButtonBackground, cartButtonContent,
                        androidx.compose.foundation.layout.a_2.b(0.0f, elevation, 1), cartButtonBorder, 0L, cartButtonStyle,
                        cartButtonIconTint, null, cartButtonIcon, true, false, cartButtonShape, null,
                        V_2(cartQuantity, navigateToCart, uiIntent, viewState, 3), composer, 24576, 48, 21056
                    )
                    composer.t()
                    composer.u()
                } else {
                    composer.b0(-1638191421)
                    val elevation = 12f
                    val barShadow = androidx.compose.foundation.layout.d_2.e(qc.j_2.h(base, elevation, null, 0L, 0L, 30))
                    val barModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.c(Q_2.v(), barShadow), 18f, elevation
                    )
                    val barPolicy = y_2.a(J.m.c, start, composer, 0)
                    val barHash = e0.e_2.w(composer)
                    val barLocals = composer.B()
                    val barMaterialized = q0.a_2.c(composer, barModifier)
                    val barConstructor = P0.k_2.a()
                    if (composer.A() !is e0.f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.E()) {
                        composer.m(barConstructor)
                    } else {
                        composer.o0()
                    }
                    val barSetHash = unnamed.b_2.d(composer, barPolicy, composer, barLocals)
                    if (composer.E() || composer.P() != barHash) {
                        W3.a_2.v(barHash, composer, barHash, barSetHash)
                    }
                    e0.e_2.I(composer, barMaterialized, P0.k_2.d())
                    val buttonsModifier = androidx.compose.foundation.layout.d_2.e(base)
                    val spacing = 8f
                    // Both buttons in this row get J.F0_2.a with rowScope and 1.0f.
                    val buttonsPolicy = D0_2.b(J.m.i(spacing), centerVertically, composer, 54)
                    val buttonsHash = e0.e_2.w(composer)
                    val buttonsLocals = composer.B()
                    val buttonsMaterialized = q0.a_2.c(composer, buttonsModifier)
                    val buttonsConstructor = P0.k_2.a()
                    if (composer.A() !is e0.f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composer.f0()
                    if (composer.E()) {
                        composer.m(buttonsConstructor)
                    } else {
                        composer.o0()
                    }
                    val buttonsSetHash = unnamed.b_2.e(composer, buttonsPolicy, composer, buttonsLocals)
                    if (composer.E() || composer.P() != buttonsHash) {
                        W3.a_2.v(buttonsHash, composer, buttonsHash, buttonsSetHash)
                    }
                    e0.e_2.I(composer, buttonsMaterialized, P0.k_2.d())
                    val notifyWeight = J.F0_2.a(rowScope, base, 1.0f)
                    val buttonHeight = 48f
                    val notifyModifier = androidx.compose.foundation.layout.d_2.f(notifyWeight, buttonHeight)
                    val notifyLabel = com.bumptech.glide.e_2.I(composer, 2131952462)
                    // The notify button is disabled once viewState.s is true, and the same value
                    // is passed as the flag after it.
                    val requested = viewState.s
                    val notifyEnabled = !requested
                    val colorScheme = s0_2.a
                    val notifyBackground = (composer.l(colorScheme) as p0_2).b()
                    val notifyContent = Oa.a_2.j()
                    val notifyStyle = O_2.a(
                        Oa.b_2.c(), Oa.a_2.j(), I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140
                    )
                    val shapes = H3_2.a
                    val notifyShape = (composer.l(shapes) as F3_2).c()
                    val notifyIconTint = Oa.a_2.j()
                    val notifyPadding = androidx.compose.foundation.layout.a_2.b(0.0f, elevation, 1)
                    val notifyIcon: Int? = 2131231112
                    composer.b0(-2127885415)
                    val intentBits = (changed and 0x70) xor 0x30
                    val notifyChanged = (intentBits > 32 && composer.g(uiIntent)) || (changed and 0x30) == 32
                    var rememberedNotify = composer.P()
                    if (notifyChanged || rememberedNotify === empty) {
                        rememberedNotify = Bc.i_2(21, uiIntent)
                        composer.l0(rememberedNotify)
                    }
                    val onNotify = rememberedNotify as Function0<*>
                    composer.u()
                    qd.a_2.b(
                        notifyModifier, notifyLabel, notifyBackground, notifyContent, notifyPadding, 0L, 0L, notifyStyle,
                        notifyIconTint, notifyIcon, null, notifyEnabled, requested, notifyShape, null, onNotify, composer,
                        24576, 0, 17504
                    )
                    val buyNowModifier = androidx.compose.foundation.layout.d_2.f(J.F0_2.a(rowScope, base, 1.0f), buttonHeight)
                    val buyNowLabel = com.bumptech.glide.e_2.I(composer, 2131952818)
                    val buyNowBackground = (composer.l(colorScheme) as p0_2).a()
                    val buyNowBorder = (composer.l(colorScheme) as p0_2).a()
                    val buyNowContent = Oa.a_2.a()
                    val buyNowStyle = O_2.a(
                        Oa.b_2.c(), Oa.a_2.a(), I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140
                    )
                    val buyNowShape = (composer.l(shapes) as F3_2).c()
                    val buyNowIconTint = Oa.a_2.G0
                    val buyNowPadding = androidx.compose.foundation.layout.a_2.b(0.0f, elevation, 1)
                    val buyNowIcon: Int? = 2131231249
                    composer.b0(-2127843801)
                    val buyNowChanged = (intentBits > 32 && composer.g(uiIntent)) || (changed and 0x30) == 32
                    var rememberedBuyNow = composer.P()
                    if (buyNowChanged || rememberedBuyNow === empty) {
                        rememberedBuyNow = Bc.i_2(22, uiIntent)
                        composer.l0(rememberedBuyNow)
                    }
                    val onBuyNow = rememberedBuyNow as Function0<*>
                    composer.u()
                    qd.a_2.b(
                        buyNowModifier, buyNowLabel, buyNowBackground, buyNowContent, buyNowPadding, buyNowBorder, 0L,
                        buyNowStyle, buyNowIconTint, buyNowIcon, null, true, false, buyNowShape, null, onBuyNow, composer,
                        24576, 48, 21568
                    )
                    composer.t()
                    // A text from e_2.I is shown below the buttons with j1.i_2.a(3) and style
                    // Oa.b_2.a().
                    b5_2.b(
                        com.bumptech.glide.e_2.I(composer, 2131952132),
                        androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.e(base), 0.0f, spacing, 1),
                        0L, 0L, null, null, null, 0L, null, j1.i_2.a(3), 0L, 0, false, 0, 0, null, Oa.b_2.a(), composer,
                        48, 0, 65020
                    )
                    composer.t()
                    composer.u()
                }
                composer.t()
                // The overlay is drawn over the whole column while viewState.d() is true.
                if (viewState.d()) {
                    // The overlay uses a_2.o, rh.f_2.d with 0.6f, and a background in scheme
                    // colour a.
                    val overlayModifier = rh.f_2.d(androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, 3), 0.6f)
                    X.g(
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.a_2.c((composer.l(s0_2.a) as p0_2).a(), overlayModifier)
                        ),
                        composer, 0, 0
                    )
                }
                composer.u()
            } else if (screenState is Qa.b_2) {
                // The error view gets its message from screenState.b.a, with A.f_2(8, viewState,
                // context) as its third argument.
                composer.b0(302376431)
                r.d_2.b(null, screenState.b.a, A.f_2(8, viewState, context), null, composer, 0, 9)
                composer.u()
            } else if (screenState == Qa.c_2.b) {
                composer.b0(303161413)
                val screenModifier = androidx.compose.foundation.layout.d_2.c(base)
                val screenPolicy = y_2.a(J.m.d, start, composer, 6)
                val screenHash = e0.e_2.w(composer)
                val screenLocals = composer.B()
                val screenMaterialized = q0.a_2.c(composer, screenModifier)
                val screenConstructor = P0.k_2.a()
                if (composer.A() !is e0.f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.E()) {
                    composer.m(screenConstructor)
                } else {
                    composer.o0()
                }
                val screenSetHash = unnamed.b_2.d(composer, screenPolicy, composer, screenLocals)
                if (composer.E() || composer.P() != screenHash) {
                    W3.a_2.v(screenHash, composer, screenHash, screenSetHash)
                }
                e0.e_2.I(composer, screenMaterialized, P0.k_2.d())
                // The Qa.c_2.b branch keeps its own gallery flag and index, separate from the
                // loaded branch, and dismisses with Ec.h_2 variant 2.
                composer.b0(-468328314)
                var rememberedGalleryVisible = composer.P()
                if (rememberedGalleryVisible === empty) {
                    rememberedGalleryVisible = e0.e_2.D(false)
                    composer.l0(rememberedGalleryVisible)
                }
                val galleryVisibleState = rememberedGalleryVisible as e0.e0_2
                composer.u()
                composer.b0(-468324987)
                var rememberedGalleryIndex = composer.P()
                if (rememberedGalleryIndex === empty) {
                    rememberedGalleryIndex = e0.e_2.B(0)
                    composer.l0(rememberedGalleryIndex)
                }
                val galleryIndexState = rememberedGalleryIndex as e0.k0_2
                composer.u()
                composer.b0(-468322009)
                if (isLoadingGalleryVisible(galleryVisibleState)) {
                    val product = viewState.c()
                    val images: List<*>?
                    if (product != null) {
                        images = product.s
                    } else {
                        images = null
                    }
                    if (images != null) {
                        val index = loadingGalleryIndex(galleryIndexState)
                        composer.b0(1518902606)
                        var rememberedDismiss = composer.P()
                        if (rememberedDismiss === empty) {
                            rememberedDismiss = Ec.h_2(galleryVisibleState, 2)
                            composer.l0(rememberedDismiss)
                        }
                        val onDismiss = rememberedDismiss as Function0<*>
                        composer.u()
                        K6.f_2.g(images, null, index, 0.0f, null, onDismiss, composer, 196616, 26)
                    }
                }
                composer.u()
                // No list state is passed here, unlike the loaded branch, which passes listState.
                X.h(
                    J.A_2.c(androidx.compose.foundation.layout.d_2.e(base)), null, null, false, J.m.i(4f), null, null, false,
                    Bd.e_2(viewState, uiIntent, galleryVisibleState, galleryIndexState), composer, 24576, 238
                )
                composer.t()
                composer.u()
            } else {
                // Any other state opens and closes an empty group and draws nothing.
                composer.b0(309283169)
                composer.u()
            }
            val scope = composer.v()
            if (scope != null) {
                // The restart lambda goes through scope.g here instead of the d field the other
                // functions assign.
                scope.g(D9.h_2(viewState, uiIntent, navigateToCart, changed, 3))
            }
        }

        @JvmStatic
        fun isGalleryVisible(state: e0.e0_2): Boolean {
            // The cast throws ClassCastException if the state holds anything but a Boolean.
            return state.getValue() as Boolean
        }

        @JvmStatic
        fun galleryIndex(state: e0.k0_2): Int {
            return state.g()
        }

        @JvmStatic
        fun isLoadingGalleryVisible(state: e0.e0_2): Boolean {
            // Same read as isGalleryVisible, used by the Qa.c_2.b branch for its own flag.
            return state.getValue() as Boolean
        }

        @JvmStatic
        fun loadingGalleryIndex(state: e0.k0_2): Int {
            return state.g()
        }

        @JvmStatic
        fun isAddingToCart(state: e0.e0_2): Boolean {
            // Reads the adding flag the same way; it is one of the conditions for the loader.
            return state.getValue() as Boolean
        }

        /**
         * Defaults bits: 4 modifier (m.a), 0x10 page size (N.l.a), 0x20 spacing (0f), 0x40
         * padding, 0x80 showIndicator (false) and 0x100 shape. The shape default has four zero
         * corners and clears its slot (0xe000000).
         */
        @JvmStatic
        fun BannerCarousel(
            banners: List<*>,
            onItemClick: Function1<Any?, Unit>,
            modifier: p_2?,
            pagerModifier: p_2,
            pageSize: N.n_2?,
            pageSpacing: Float,
            contentPadding: w0_2?,
            showIndicator: Boolean,
            shape: x0.W_2?,
            composerParam: o_2,
            changed: Int,
            defaults: Int
        ) {
            val composer = composerParam as s_2
            composer.d0(-1535913357)
            // spacing is a var so a defaulted pageSpacing can become 0f.
            var spacing = pageSpacing
            val resolvedModifier: p_2?
            if ((defaults and 4) != 0) {
                resolvedModifier = m.a
            } else {
                resolvedModifier = modifier
            }
            val resolvedPageSize: N.n_2?
            if ((defaults and 0x10) != 0) {
                resolvedPageSize = N.l.a
            } else {
                resolvedPageSize = pageSize
            }
            if ((defaults and 0x20) != 0) {
                spacing = 0f
            }
            val resolvedPadding: w0_2?
            if ((defaults and 0x40) != 0) {
                // The default padding is built by a_2.b with 0f and mask 2.
                resolvedPadding = androidx.compose.foundation.layout.a_2.b(0f, 0.0f, 2)
            } else {
                resolvedPadding = contentPadding
            }
            val resolvedIndicator = if ((defaults and 0x80) != 0) false else showIndicator
            val dirty: Int
            val resolvedShape: x0.W_2?
            if ((defaults and 0x100) != 0) {
                val corner = Q.d_2(0f)
                val rectangle = Q.e_2(corner, corner, corner, corner)
                dirty = changed and 0xf1ffffff.toInt()
                resolvedShape = rectangle
            } else {
                resolvedShape = shape
                dirty = changed
            }
            // The first page is banners.size * 1000 / 2. For example, 4 banners start at page
            // 2000, and an empty list starts at 0.
            val pagerState = N.L_2.b(banners.size * 1000 / 2, Ic.f_2(banners, 10), composer, 48, 0)
            // The start page, size × 500, is always a multiple of the banner count, for example
            // 1500 for 3 banners. N_2.f is keyed on the page value read from pagerState.t and
            // receives pd.b_2 over the banners and the pager state.
            N_2.f(composer, (pagerState.t.getValue() as Number).toInt(), pd.b_2(banners, pagerState, null))
            val centerHorizontally = q0.b_2.n
            // shifted moves pagerModifier's slot from 0x1c00 to 0x70; dirty shr 12 moves
            // contentPadding's 0x380000 to 0x380, dirty shr 3 moves pageSize's 0xe000 to 0x1c00,
            // and spacing stays at 0x70000, matching the pager's argument positions.
            val shifted = dirty shr 6
            val columnPolicy = y_2.a(J.m.c, centerHorizontally, composer, 48)
            val columnHash = composer.P
            val columnLocals = composer.n()
            // The column takes the resolved modifier, while pagerModifier goes to the pager
            // itself.
            val columnMaterialized = q0.a_2.c(composer, resolvedModifier)
            val constructor = P0.k_2.b
            if (composer.a !is e0.f_2) {
                e0.e_2.y()
                throw NullPointerException()
            }
            composer.f0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.o0()
            }
            e0.e_2.I(composer, columnPolicy, P0.k_2.g)
            e0.e_2.I(composer, columnLocals, P0.k_2.f)
            val setHash = P0.k_2.j
            if (composer.O || composer.P() != columnHash) {
                W3.a_2.v(columnHash, composer, columnHash, setHash)
            }
            e0.e_2.I(composer, columnMaterialized, P0.k_2.d)
            // Scrolling is enabled only with more than one banner.
            I6.k_2.f(
                pagerState, pagerModifier, resolvedPadding, resolvedPageSize, 0, spacing, null, null, banners.size > 1, false,
                null, null, null, m0.b_2.c(1882832267, composer, Fc.c_2(banners, resolvedShape, onItemClick, 7)), composer,
                (shifted and 0x70) or ((dirty shr 12) and 0x380) or ((dirty shr 3) and 0x1c00) or (0x70000 and dirty),
                3072, 7888
            )
            // The indicator needs more than one banner as well as showIndicator.
            if (banners.size > 1 && resolvedIndicator) {
                // L6.i_2.q receives the banners and the pager state.
                L6.i_2.q(banners, pagerState, composer, 8)
            }
            // Closes the column.
            composer.r(true)
            val scope = composer.v()
            if (scope != null) {
                // Kb.a_2 code 1 receives the resolved values with the caller's changed and
                // defaults.
                scope.d = Kb.a_2(
                    banners, onItemClick, resolvedModifier, pagerModifier, resolvedPageSize, spacing, resolvedPadding,
                    resolvedIndicator, resolvedShape, changed, defaults, 1
                )
            }
        }

        /**
         * This has the same slot layout and skip test as GiftWrapScreen, with
         * navigateToOrderDetail in bits 7-9.
         */
        @JvmStatic
        fun OrderListScreen(
            changed: Int,
            parentPaddingValues: w0_2,
            composerParam: o_2,
            navigateUp: Function0<Unit>,
            navigateToHome: Function0<Unit>,
            navigateToOrderDetail: Function2<Any?, Any?, Unit>
        ) {
            val composer = composerParam as s_2
            composer.d0(-1052594529)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                // The same checks as GiftWrapScreen: padding through composer.g and the callbacks
                // through composer.i.
                dirty = (if (composer.g(parentPaddingValues)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(navigateUp)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(navigateToOrderDetail)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.i(navigateToHome)) 2048 else 1024)
            }
            // For example, a new navigateToOrderDetail gives 2 + 16 + 256 + 1024, masked to 1042,
            // not 1170, so the body runs.
            if ((dirty and 0x16db) == 1170 && composer.F()) {
                composer.U()
            } else {
                composer.c0(1890788296)
                val storeOwner = x2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val koinScope = qc.i_2.h(storeOwner, composer)
                composer.c0(1729797275)
                val extras: w2.c_2 = if (storeOwner is androidx.lifecycle.i_2) {
                    storeOwner.getDefaultViewModelCreationExtras()
                } else {
                    w2.a_2.b
                }
                val resolved = rc.f_2.i(u9.f1_2::class.java, storeOwner, koinScope, extras, composer)
                composer.r(false)
                composer.r(false)
                val viewModel: ya.c_2 = resolved as u9.f1_2
                val uiState = rc.s_2.e(viewModel.b, composer)
                composer.b0(-180134443)
                val rememberedFocus = composer.P()
                val empty = n_2.a
                // The focus requester comes from unnamed.b_2.w only when the slot reads the empty
                // marker; otherwise the stored one is reused.
                val focusRequester = (if (rememberedFocus === empty) unnamed.b_2.w(composer) else rememberedFocus) as v0.r_2
                composer.r(false)
                composer.b0(-180131818)
                // Only navigateToOrderDetail is captured by the event handler, so its slot reading
                // 256 decides a rebuild.
                val orderDetailChanged = (dirty and 0x380) == 256
                var rememberedEvent = composer.P()
                if (orderDetailChanged || rememberedEvent === empty) {
                    // T0_2 variant 1 wraps navigateToOrderDetail.
                    rememberedEvent = T0_2(navigateToOrderDetail, 1)
                    composer.l0(rememberedEvent)
                }
                val onEvent = rememberedEvent as Function1<*, *>
                composer.r(false)
                CollectEvents(viewModel.d, onEvent, composer, 8)
                // The content lambda E9.r_2 variant 14 captures the view model, focus requester
                // and uiState.
                ComparisonsKt.l(
                    parentPaddingValues, null, m0.b_2.c(1021400215, composer, Ec.x_2(navigateUp, navigateToHome, 13)), null, 0, 0L,
                    m0.b_2.c(1455363859, composer, E9.r_2(viewModel, focusRequester, uiState, 14)), composer,
                    (dirty and 0xe) or 0x180180, 58
                )
            }
            val scope = composer.v()
            if (scope != null) {
                // e9.h_2 code 0 receives the parameters in slot order with the caller's changed.
                scope.d = e9.h_2(parentPaddingValues, navigateUp, navigateToOrderDetail, navigateToHome, changed, 0)
            }
        }

        /**
         * A null array binds nothing. A null element goes through u0 instead of a typed binder.
         */
        @JvmStatic
        fun bindArgs(statement: f4.d_2, bindArgs: Array<Any?>?) {
            if (bindArgs == null) {
                // A null array returns before the statement is touched.
                return
            }
            val limit = bindArgs.size
            var index = 0
            while (index < limit) {
                val arg = bindArgs[index]
                // index is bumped before binding, so positions are 1-based: bindArgs[0] binds at
                // 1, and so on. The error message below reports that same 1-based index.
                index++
                if (arg == null) {
                    // u0 is called with the 1-based position for a null element.
                    statement.u0(index)
                    continue
                }
                if (arg is ByteArray) {
                    // A ByteArray goes to Z with the array itself.
                    statement.Z(index, arg)
                    continue
                }
                // A Float is widened to double before binding, so 0.1f is stored as
                // 0.10000000149011612.
                if (arg is Float) {
                    statement.D(index, (arg as Number).toFloat().toDouble())
                    continue
                }
                if (arg is Double) {
                    // A Double goes to D unchanged; for example, 2.5 binds 2.5.
                    statement.D(index, (arg as Number).toDouble())
                    continue
                }
                if (arg is Long) {
                    // A Long goes to S unchanged.
                    statement.S(index, (arg as Number).toLong())
                    continue
                }
                // Int, Short and Byte are all widened to Long and bound through S, just like Long.
                if (arg is Int) {
                    // For example, Int 7 binds 7L and Short -1 binds -1L; widening keeps the sign.
                    statement.S(index, (arg as Number).toInt().toLong())
                    continue
                }
                if (arg is Short) {
                    statement.S(index, (arg as Number).toShort().toLong())
                    continue
                }
                if (arg is Byte) {
                    statement.S(index, (arg as Number).toByte().toLong())
                    continue
                }
                if (arg is String) {
                    // A String goes to r as given.
                    statement.r(index, arg)
                    continue
                }
                // Any type outside the checks above and Boolean throws IllegalArgumentException
                // for that position. Earlier positions are already bound by then.
                if (arg !is Boolean) {
                    // A Char, a BigDecimal or a list all reach this throw, since none is among the
                    // checked types; the message names the value and its 1-based index.
                    throw IllegalArgumentException(
                        "Cannot bind " + arg + " at index " + index +
                            " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
                // A Boolean binds as 1L for true and 0L for false.
                statement.S(index, if (arg) 1L else 0L)
            }
        }
    }

    /**
     * By default every item is accepted, including null.
     */
    open fun accepts(item: F6.E0_2?): Boolean {
        // Subclasses may override to filter; the base never reads item.
        return true
    }

    /**
     * Nothing in this class calls setTitle; subclasses decide what a null title does.
     */
    abstract fun setTitle(title: String?)
}
