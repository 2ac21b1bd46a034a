/*
 * Holds one of thirteen composable calls as a two-argument function object, chosen by switchId.
 * The public constructors differ only in parameter order and declared types. Each maps five
 * captured values into the role fields capturedX, capturedY, capturedH, capturedD and capturedG.
 * Two of them fix switchId to 1 or 8, and the rest take it from the caller. invoke casts the
 * captures back to the types the selected target expects, then calls that target with the composer
 * and flags derived from changed.
 */
package app.options

import J.w0_2
import Rg.K_2
import app.address.AddressSearchScreen
import address.AddressSearchUiState
import app.ui.content.L3_2
import app.catalog.model.SortModel
import checkout.couponCodeSection
import checkout.orderSuccessScreen
import checkout.pickupPersonDetailsScreen
import com.bumptech.glide.c_2
import com.google.android.gms.maps.model.LatLng
import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import common.DeleteAddressScreen
import common.DetailsContent
import app.address.delete.DeleteAddressUiState
import delivery.DeliveryAddressUiState
import e0.e_2
import e0.o_2
import e1.B_2
import kotlin.comparisons.h
import kotlin.comparisons.r
import kotlin.jvm.internal.Lambda
import login.SocialLoginButtons
import app.nav.a_2
import pickup.PickupPersonDetailsUiState
import app.flow.p_2
import app.ui.components.ReturnRequestScreen
import sort.SortBottomSheet
import v0.r_2

/**
 * Content lambda taking a composer and change flags; [switchId] selects which screen
 * is rendered with the captured arguments.
 */
class ScreenContentLambda private constructor(
    val switchId: Int,
    val capturedX: Any?,
    val capturedY: Any?,
    val capturedH: Any?,
    val capturedD: Any?,
    val capturedG: Any?,
    val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Arguments are stored by role, not by position. The declared types here fit the casts in
     * branches 3 and 4, but switchId comes from the caller, so a mismatched pair makes invoke
     * throw ClassCastException.
     */
    constructor(capturedX: w0_2, capturedY: Any?, capturedH: Function1<*, *>, capturedD: Function0<*>, capturedG: Function0<*>, changed: Int, switchId: Int) : this(switchId, capturedX, capturedY, capturedH, capturedD, capturedG, changed)
    /**
     * Parameters arrive in the order X, D, G, Y, H, which is the order the captures are passed in
     * branches 0 and 2.
     */
    constructor(capturedX: Any?, capturedD: Any?, capturedG: Any?, capturedY: Any?, capturedH: Any?, changed: Int, switchId: Int) : this(switchId, capturedX, capturedY, capturedH, capturedD, capturedG, changed)
    /**
     * The order X, G, Y, H, D with a no-argument function in capturedD fits branch 11 and the
     * default sort branch.
     */
    constructor(capturedX: Any?, capturedG: Any?, capturedY: Any?, capturedH: Any?, capturedD: Function0<*>, changed: Int, switchId: Int) : this(switchId, capturedX, capturedY, capturedH, capturedD, capturedG, changed)
    /**
     * switchId is fixed to 1, and the String argument lands in capturedH to match
     * couponCodeSection's last parameter.
     */
    constructor(capturedX: B_2, capturedY: Function1<*, *>, capturedD: Function0<*>, capturedG: Function0<*>, capturedH: String, changed: Int) : this(1, capturedX, capturedY, capturedH, capturedD, capturedG, changed)
    /**
     * capturedD comes first and capturedH must be a w0_2, which fits the casts in branches 5, 6
     * and 10.
     */
    constructor(capturedD: Function0<*>, capturedX: Any?, capturedY: Function<*>, capturedH: w0_2, capturedG: Function0<*>, changed: Int, switchId: Int) : this(switchId, capturedX, capturedY, capturedH, capturedD, capturedG, changed)
    /**
     * Three no-argument functions go to capturedD, capturedG and capturedY, matching branch 9,
     * where capturedH carries the six-String callback.
     */
    constructor(capturedD: Function0<*>, capturedX: Any?, capturedG: Function0<*>, capturedH: Any?, capturedY: Function0<*>, changed: Int, switchId: Int) : this(switchId, capturedX, capturedY, capturedH, capturedD, capturedG, changed)
    /**
     * switchId is fixed to 8; the order X, D, Y, H, G mirrors the argument order
     * orderSuccessScreen receives.
     */
    constructor(capturedX: w0_2, capturedD: Function0<*>, capturedY: Function1<*, *>, capturedH: Function2<*, *, *>, capturedG: Function0<*>, changed: Int) : this(8, capturedX, capturedY, capturedH, capturedD, capturedG, changed)

    /**
     * p1 must be an o_2 and p2 a Number, otherwise the casts in every branch throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchId) {
            0 -> {
                val composer = p1 as o_2
                (p2 as Number).toInt()
                // changed or 1 sets the lowest bit, so changed = 6 becomes 7 before it reaches
                // e_2.N. The result is passed as the target's last argument.
                val flags = e_2.N(changed or 1)
                SocialLoginButtons(
                    capturedX as p_2,
                    capturedD as () -> Unit,
                    capturedG as () -> Unit,
                    capturedY as () -> Unit,
                    capturedH as () -> Unit,
                    composer,
                    flags
                )
            }
            1 -> {
                val composer = p1 as o_2
                (p2 as Number).toInt()
                val flags = e_2.N(changed or 1)
                couponCodeSection(
                    capturedX as B_2,
                    capturedY as (String) -> Unit,
                    capturedD as () -> Unit,
                    capturedG as () -> Unit,
                    capturedH as String,
                    composer,
                    flags
                )
            }
            2 -> {
                val composer = p1 as o_2
                (p2 as Number).toInt()
                val flags = e_2.N(changed or 1)
                c_2.j(
                    capturedX as L3_2,
                    capturedD as K_2,
                    capturedG as PickupPersonDetailsUiState,
                    capturedY as PickupPersonDetailsViewModel,
                    capturedH as (String, String) -> Unit,
                    composer,
                    flags
                )
            }
            3 -> {
                val composer = p1 as o_2
                (p2 as Number).toInt()
                val flags = e_2.N(changed or 1)
                // Branches 3 and 4 cast the same roles to the same kinds of values except
                // capturedY. That is a DeliveryAddressUiState here and a DeleteAddressUiState in
                // branch 4.
                h(
                    capturedX as w0_2,
                    capturedY as DeliveryAddressUiState,
                    capturedH as (String) -> Unit,
                    capturedD as () -> Unit,
                    capturedG as () -> Unit,
                    composer,
                    flags
                )
            }
            4 -> {
                val composer = p1 as o_2
                (p2 as Number).toInt()
                val flags = e_2.N(changed or 1)
                DetailsContent(
                    capturedX as w0_2,
                    capturedY as DeleteAddressUiState,
                    capturedH as (String) -> Unit,
                    capturedD as () -> Unit,
                    capturedG as () -> Unit,
                    composer,
                    flags
                )
            }
            5 -> {
                val composer = p1 as o_2
                (p2 as Number).toInt()
                val flags = e_2.N(changed or 1)
                // Argument positions follow the target's signature, not the capture names:
                // capturedD goes first and capturedX second.
                DeleteAddressScreen(
                    capturedD as () -> Unit,
                    capturedX as LatLng,
                    capturedY as (String, String, String, String) -> Unit,
                    capturedH as w0_2,
                    capturedG as () -> Unit,
                    composer,
                    flags
                )
            }
            6 -> {
                val composer = p1 as o_2
                (p2 as Number).toInt()
                val flags = e_2.N(changed or 1)
                pickupPersonDetailsScreen(
                    capturedD as () -> Unit,
                    capturedX as (String, String, String) -> Unit,
                    capturedG as () -> Unit,
                    capturedH as w0_2,
                    capturedY as () -> Unit,
                    composer,
                    flags
                )
            }
            // The captured a_2 is the receiver of d, and the other four captures are passed
            // without casts, so only d's own signature constrains their types.
            7 -> {
                val composer = p1 as o_2
                (p2 as Number).toInt()
                // Here the lowest bit is set on the result of e_2.N, not on changed before the
                // call. With changed = 6, e_2.N receives 6 here but 7 in the other branches.
                val flags = e_2.N(changed) or 1
                (capturedX as a_2).d(
                    capturedD,
                    capturedG,
                    capturedY,
                    capturedH,
                    composer,
                    flags
                )
            }
            8 -> {
                val composer = p1 as o_2
                (p2 as Number).toInt()
                val flags = e_2.N(changed or 1)
                orderSuccessScreen(
                    capturedX as w0_2,
                    capturedD as () -> Unit,
                    capturedY as (String) -> Unit,
                    capturedH as (String, String) -> Unit,
                    capturedG as () -> Unit,
                    composer,
                    flags
                )
            }
            9 -> {
                val composer = p1 as o_2
                (p2 as Number).toInt()
                val flags = e_2.N(changed or 1)
                // capturedH must be a function of six Strings; a callback of any other arity fails
                // the cast when this branch runs.
                r(
                    capturedD as () -> Unit,
                    capturedX as w0_2,
                    capturedG as () -> Unit,
                    capturedH as (String, String, String, String, String, String) -> Unit,
                    capturedY as () -> Unit,
                    composer,
                    flags
                )
            }
            10 -> {
                val composer = p1 as o_2
                (p2 as Number).toInt()
                val flags = e_2.N(changed or 1)
                ReturnRequestScreen(
                    capturedD as () -> Unit,
                    capturedX as (String, String, String) -> Unit,
                    capturedY as (String, Int) -> Unit,
                    capturedH as w0_2,
                    capturedG as () -> Unit,
                    composer,
                    flags
                )
            }
            11 -> {
                val composer = p1 as o_2
                (p2 as Number).toInt()
                val flags = e_2.N(changed or 1)
                // The captures are taken in the order X, G, Y, H, D, the same as constructor 142
                // declares them.
                AddressSearchScreen(
                    capturedX as AddressSearchUiState,
                    capturedG as (String) -> Unit,
                    capturedY as r_2,
                    capturedH as LatLng,
                    capturedD as () -> Unit,
                    composer,
                    flags
                )
            }
            else -> {
                // Any switchId outside 0 to 11, including negative values, falls through to this
                // sort bottom sheet.
                val composer = p1 as o_2
                (p2 as Number).toInt()
                val flags = e_2.N(changed or 1)
                SortBottomSheet(
                    capturedX as L3_2,
                    capturedG as SortModel,
                    capturedY as List<SortModel>,
                    capturedH as (SortModel) -> Unit,
                    capturedD as () -> Unit,
                    composer,
                    flags
                )
            }
        }
        // Whatever the selected call returns is discarded; invoke always returns Unit.
        return Unit
    }
}
