/*
 * Adapts two-argument callbacks to the single-argument [callback]: invoke casts p1 and p2 to the
 * types the chosen variant expects, wraps them in an event and passes it to callback. Most
 * variants pair a ProductModel with an integer quantity, but the event class and argument order
 * differ by variant, so a caller must pick the variant whose casts match what it passes or invoke
 * throws ClassCastException. Variant 2 builds a composable row instead of sending an event.
 * Variant 9 returns a re-wrapped span; every other path returns Unit.
 */
package app.compose.screens

import app.model.CartProductModel
import app.model.ProductModel
import app.cart2.ProductSelected
import app.cart2.UpdateCartProductQuantity
import app.cart2.UpdateItemQuantityForProducts
import app.cart.update.UpdateItemQuantityBottomItems
import app.cart.UpdateItemQuantity
import app.event.UpdateItemQuantity as EventUpdateItemQuantity
import app.navigation2.UpdateItemQuantity as NavUpdateItemQuantity
import app.config.UpdateItemQuantity as ConfigUpdateItemQuantity
import compare.UpdateItemQuantity as CompareUpdateItemQuantity
import order.model.OrderedProductModel
import app.quantity.QuantitySelected
import app.ui.compose5.QuantityChanged
import app.text.AppColors
import app.text.AppTypography

/**
 * Two-argument callbacks, selected by [variant], that forward their result to [callback].
 */
class ItemActionLambda(
    val variant: Int,
    val callback: (Any?) -> Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * The no-argument form fixes variant 19 with N0.z_2.d as callback, so p1 is handed over
     * unchanged and p2 must be Unit.
     */
    constructor() : this(19, N0.z_2.d)

    /**
     * Dispatch depends on [variant] alone. Quantities go through `as Number` and then toInt(), so
     * a Double is truncated, not rejected: 2.9 becomes 2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val item = p1 as ProductModel
                val amt = (p2 as Number).toInt()
                // The event takes the amount first and the product second, the reverse of invoke's
                // argument order.
                callback(ChangeItemQuantity(amt, item))
            }
            1 -> {
                val item = p1 as ProductModel
                val amt = (p2 as Number).toInt()
                // Behaves exactly like variant 0. ProductItemsContent uses 0 for its grid card and
                // 1 for its list card.
                callback(ChangeItemQuantity(amt, item))
            }
            2 -> { // Country code prefix row: flag image, "+974" and a vertical divider
                val composer = p1 as e0.o_2
                val flags = (p2 as Number).toInt()
                // The row is built only when this test fails. If the flags masked with 0xb equal 2
                // and F() returns true, only U() runs and nothing is emitted.
                if ((flags and 0xb) == 2 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val outerModifier = q0.m.a
                    val horizontalPadding = 8f
                    // horizontalPadding is applied twice: once to outerModifier before d_2.w, and
                    // again to d_2.w's result.
                    val modifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.w(
                            androidx.compose.foundation.layout.a_2.o(outerModifier, horizontalPadding, 0f, 2),
                            null,
                            3
                        ),
                        horizontalPadding,
                        0f,
                        2
                    )
                    val composerImpl = composer as e0.s_2
                    composerImpl.b0(711270938)
                    val changed = composerImpl.g(callback)
                    var remembered = composerImpl.P()
                    // A new ClickActionLambda(3, callback) is built and stored with l0 only when
                    // g(callback) is true or P() returned e0.n_2.a. Otherwise the object from P()
                    // is reused as onClick.
                    if (changed || remembered == e0.n_2.a) {
                        remembered = ClickActionLambda(3, callback)
                        composerImpl.l0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.r(false)
                    val modifierWithClick = I6.i_2.r(modifier, onClick)
                    val verticalAlignment = q0.b_2.k
                    val spacing = 4f
                    // spacing goes into J.m.i for the measure policy and is also the divider's
                    // first a_2.q value, so changing it affects both.
                    val measurePolicy = J.D0_2.b(J.m.i(spacing), verticalAlignment, composerImpl, 54)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = q0.a_2.c(composerImpl, modifierWithClick)
                    val nodeFactory = P0.k_2.b
                    // If composerImpl.a is not an e0.f_2, e0.e_2.y() runs and a
                    // NullPointerException is thrown before any child is emitted.
                    if (composerImpl.a !is e0.f_2) {
                        e0.e_2.y()
                        throw NullPointerException()
                    }
                    composerImpl.f0()
                    // m(nodeFactory) runs when O is true and o0() runs otherwise. Either way,
                    // measurePolicy, localMap and materializedModifier are then passed with their
                    // P0.k_2 keys.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    e0.e_2.I(composerImpl, measurePolicy, P0.k_2.g)
                    e0.e_2.I(composerImpl, localMap, P0.k_2.f)
                    val setCompositeKeyHash = P0.k_2.j
                    // W3.a_2.v is called only when O is true or P() differs from compositeKeyHash.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        W3.a_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    e0.e_2.I(composerImpl, materializedModifier, P0.k_2.d)
                    M4.r_2.b(
                        "https://upload.wikimedia.org/wikipedia/commons/thumb/6/65/Flag_of_Qatar.svg/800px-Flag_of_Qatar.svg.png",
                        null,
                        androidx.compose.foundation.layout.d_2.o(rh.h_2.e(outerModifier, Q.f_2.a), 20f),
                        null,
                        null,
                        N0.l.a,
                        0f,
                        composerImpl,
                        27702,
                        64480
                    )
                    val textStyle = Y0.O_2.a(
                        AppTypography.body,
                        AppColors.text,
                        I6.i_2.D(14),
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0,
                        I6.i_2.D(18),
                        null,
                        null,
                        16646140
                    )
                    b0.b5_2.b(
                        "+974",
                        androidx.compose.foundation.layout.a_2.q(outerModifier, 0f, 0f, 2f, 0f, 11),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        textStyle,
                        composerImpl,
                        54,
                        3072,
                        57340
                    )
                    b0.w3_2.p(
                        androidx.compose.foundation.layout.d_2.s(
                            androidx.compose.foundation.layout.d_2.f(
                                androidx.compose.foundation.layout.a_2.q(outerModifier, spacing, 0f, 0f, 0f, 14),
                                36f
                            ),
                            1f
                        ),
                        0f,
                        AppColors.divider,
                        composerImpl,
                        6,
                        2
                    )
                    // Closes the row after the image, text and divider. This variant never calls
                    // callback itself; callback is reached only through the remembered
                    // ClickActionLambda.
                    composerImpl.r(true)
                }
            }
            3 -> {
                val first = (p1 as Number).toInt()
                val second = (p2 as Number).toInt()
                callback(QuantitySelected(first, second))
            }
            4 -> {
                // p2 must be a w0.b_2 or the cast throws, but the value sent on comes only from
                // change.c.
                val change = p1 as J0.u_2
                (p2 as w0.b_2).a
                val position = change.c
                callback(w0.b_2(position))
            }
            5 -> {
                val item = p1 as ProductModel
                val quantity = (p2 as Number).toInt()
                // Quantity first, product second; variant 6 sends the same event.
                callback(UpdateItemQuantityBottomItems(quantity, item))
            }
            6 -> {
                val item = p1 as ProductModel
                val quantity = (p2 as Number).toInt()
                callback(UpdateItemQuantityBottomItems(quantity, item))
            }
            7 -> {
                val item = p1 as ProductModel
                val quantity = (p2 as Number).toInt()
                // Variants 7 and 8 send app.cart.UpdateItemQuantity. Variants 10 to 13 and the
                // else branch send like-named classes from other packages.
                callback(UpdateItemQuantity(quantity, item))
            }
            8 -> {
                val item = p1 as ProductModel
                val quantity = (p2 as Number).toInt()
                callback(UpdateItemQuantity(quantity, item))
            }
            9 -> { // Grid item span, taken from the span returned by [callback]
                val scope = p1 as L.A_2
                (p2 as Number).toInt()
                // p2 must be a Number but is ignored. callback receives the scope and must return
                // an L.b_2, whose a is wrapped again. This is the only branch that returns
                // something other than Unit.
                val span = (callback(scope) as L.b_2).a
                return L.b_2(span)
            }
            10 -> {
                val item = p1 as ProductModel
                val quantity = (p2 as Number).toInt()
                callback(EventUpdateItemQuantity(quantity, item))
            }
            11 -> {
                val item = p1 as ProductModel
                val quantity = (p2 as Number).toInt()
                callback(NavUpdateItemQuantity(quantity, item))
            }
            12 -> {
                val item = p1 as ProductModel
                val quantity = (p2 as Number).toInt()
                callback(ConfigUpdateItemQuantity(quantity, item))
            }
            13 -> {
                val item = p1 as ProductModel
                val quantity = (p2 as Number).toInt()
                callback(ConfigUpdateItemQuantity(quantity, item))
            }
            14 -> {
                val item = p1 as ProductModel
                val quantity = (p2 as Number).toInt()
                callback(UpdateItemQuantityForProducts(quantity, item))
            }
            15 -> {
                val item = p1 as CartProductModel
                val position = (p2 as Number).toInt()
                // Unlike most variants, the item comes first and the Int second in this event.
                callback(UpdateCartProductQuantity(item, position))
            }
            16 -> {
                val item = p1 as ProductModel
                (p2 as Number).toInt()
                // The Int must be a Number but only the product is sent; variant 18 is identical.
                callback(ProductSelected(item))
            }
            17 -> {
                val item = p1 as ProductModel
                val quantity = (p2 as Number).toInt()
                callback(UpdateItemQuantityForProducts(quantity, item))
            }
            18 -> {
                val item = p1 as ProductModel
                (p2 as Number).toInt()
                callback(ProductSelected(item))
            }
            19 -> {
                // The cast fails unless p2 is Unit, and p1 is passed on without any cast.
                p2 as Unit
                callback(p1)
            }
            20 -> {
                // Here p1 is the quantity as a String and p2 is the item; QuantityChanged takes
                // them in the reverse order.
                val quantity = p1 as String
                val item = p2 as OrderedProductModel
                callback(QuantityChanged(item, quantity))
            }
            else -> {
                // Any variant not matched above, including negative values and values over 20,
                // sends compare.UpdateItemQuantity.
                val item = p1 as ProductModel
                val quantity = (p2 as Number).toInt()
                callback(CompareUpdateItemQuantity(quantity, item))
            }
        }
        return Unit
    }
}
