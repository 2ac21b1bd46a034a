/*
 * Keeps the arguments of one composable call so that call can be made again when its composition
 * restarts. The private constructor fills nine generic slots plus kind and changed flags, and each
 * public constructor maps its typed arguments into those slots. invoke casts the slots back
 * according to kind, so those casts must match the slot order each constructor uses.
 */
package app.cart.ui2

import androidx.compose.runtime.Composer
import app.model.CartProductModel
import productlist.ProductListConfig

/** Restart lambda that calls one of several composables, chosen by [kind], again with the captured arguments. */
class ComposableCallLambda2 private constructor(
    val kind: Int,
    val subject: Any?,
    val option: Any?,
    val callback: Function1<*, *>,
    val secondCallback: Function1<*, *>,
    val detail: Any?,
    val action: Any?,
    val handler: Any?,
    val listener: Any?,
    val config: Any?,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind at 3, which invoke handles in its else branch, and stores padding in subject.
     */
    constructor(
        padding: J.w0_2,
        callback: Function1<*, *>,
        option: Function5<*, *, *, *, *, *>,
        action: Function0<*>,
        detail: Function0<*>,
        handler: Function5<*, *, *, *, *, *>,
        listener: Function0<*>,
        secondCallback: Function1<*, *>,
        config: Function3<*, *, *, *>,
        changedFlags: Int
    ) : this(3, padding, option, callback, secondCallback, detail, action, handler, listener, config, changedFlags)

    /**
     * Fixes kind at 2; selectedMillis goes into option and range into handler, which is where the
     * kind 2 branch reads them.
     */
    constructor(
        state: K.B_2,
        selectedMillis: Long?,
        callback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        detail: c0.v_2,
        range: IntRange,
        listener: app.ui.content.S0_2,
        action: app.ui.content.D3_2,
        config: app.ui.content.K0_2,
        changedFlags: Int
    ) : this(2, state, selectedMillis, callback, secondCallback, detail, action, range, listener, config, changedFlags)

    /**
     * The caller supplies kind. The branches that read these slot types are kind 0, which casts
     * subject to CartProductModel, and kind 1, which casts it to a List.
     */
    constructor(
        subject: Any?,
        option: Function2<*, *, *>,
        callback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        detail: Function1<*, *>,
        action: Function0<*>,
        handler: Function1<*, *>,
        listener: Function1<*, *>,
        config: ProductListConfig,
        changedFlags: Int,
        kind: Int
    ) : this(kind, subject, option, callback, secondCallback, detail, action, handler, listener, config, changedFlags)

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is not used; the flags captured at construction, with bit 0 set, go
        // through updateChangedFlags and are passed on.
        val ch = androidx.compose.runtime.updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> com.bumptech.glide.d_2.F(subject as CartProductModel, option as Function2<*, *, *>, callback, secondCallback,
                detail as Function1<*, *>, action as Function0<*>, handler as Function1<*, *>, listener as Function1<*, *>,
                config as ProductListConfig, composer, ch)
            1 -> com.bumptech.glide.e_2.c(subject as List<*>, option as Function2<*, *, *>, callback, secondCallback,
                detail as Function1<*, *>, action as Function0<*>, handler as Function1<*, *>, listener as Function1<*, *>,
                config as ProductListConfig, composer, ch)
            // Passes handler, which holds the range, before listener, action and config, in the
            // order the kind 2 constructor received them.
            2 -> b0.y1_2.f(subject as K.B_2, option as Long?, callback, secondCallback, detail as c0.v_2, handler as IntRange,
                listener as app.ui.content.S0_2, action as app.ui.content.D3_2, config as app.ui.content.K0_2, composer, ch)
            else -> kotlin.comparisons.ComparisonsKt.j(subject as J.w0_2, callback, option as Function5<*, *, *, *, *, *>,
                action as Function0<*>, detail as Function0<*>, handler as Function5<*, *, *, *, *, *>,
                listener as Function0<*>, secondCallback, config as Function3<*, *, *, *>, composer, ch)
        }
    }
}
