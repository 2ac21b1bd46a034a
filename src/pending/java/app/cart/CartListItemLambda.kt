/*
 * Composes the list entry at a given index from four arguments: an item scope, the index, the
 * composer and the changed flags. Dirty flags are filled in for the scope and the index, and when
 * the masked result is 146 and F() holds, only U() runs. Otherwise kind 0 renders an option
 * through rd.r_2.b, while kinds 1 and 2 render an Fd.x_2 item through rg.b_2.b. Each kind passes a
 * click handler that is kept in the composer and rebuilt only when onItemClick changes or nothing
 * is stored yet.
 */
package app.cart

import J.s0_2
import kotlin.jvm.internal.Lambda

class CartListItemLambda(
    @JvmField val data: List<*>,
    @JvmField val selectedItemId: CartUiState,
    @JvmField val onItemClick: Function1<*, *>,
    @JvmField val kind: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Used for option lists: this constructor takes onItemClick before the state and fixes kind to
     * 0.
     */
    constructor(data: List<*>, onItemClick: Function1<*, *>, selectedItemId: CartUiState) :
        this(data, selectedItemId, onItemClick, 0)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as androidx.compose.foundation.lazy.a_2
        val index = (p2 as Number).toInt()
        val composer = p3 as e0.o_2
        val changed = (p4 as Number).toInt()
        // When the caller left bits 0x6 unset, g(itemScope) fills them in as 4 or 2, and the index
        // bits 0x30 likewise become 32 or 16 from e(index).
        val scopeDirty = if ((changed and 6) == 0) {
            (if ((composer as e0.s_2).g(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        val dirty = if ((changed and 0x30) == 0) {
            scopeDirty or (if ((composer as e0.s_2).e(index)) 32 else 16)
        } else {
            scopeDirty
        }
        // 146 is 0x92, so the early return needs bit 0x80 from the caller plus the 2 and 16
        // results. For example, changed 0x80 becomes 0x82 and then 0x92 and may return, while
        // changed 0 never reaches 146 and always renders.
        if ((dirty and 0x93) == 146 && (composer as e0.s_2).F()) {
            (composer as e0.s_2).U()
            return Unit
        }
        when (kind) {
            0 -> {
                // data[index] throws if the index is outside the list, so the count given to the
                // lazy scope must match the size of data.
                val option = data[index] as app.catalog.model.D_2
                val impl = composer as e0.s_2
                // Every branch calls b0 twice and r(false) twice, and the first r(false) comes
                // right after the click handler is resolved.
                impl.b0(-1460775354)
                impl.b0(-1432592180)
                val onClick = onItemClick
                val clickChanged = impl.g(onClick)
                var remembered = impl.P()
                // The handler is rebuilt only in these two cases; otherwise the object stored
                // through l0 on an earlier pass is reused.
                if (clickChanged || remembered === e0.n_2.a) {
                    remembered = s0_2(2, onClick)
                    impl.l0(remembered)
                }
                val clickHandler = remembered as Function1<*, *>
                impl.r(false)
                // A null selectedOption leaves every option unselected; otherwise options are
                // matched by their field a.
                val selected = selectedItemId.selectedOption
                rd.r_2.b(option, clickHandler, selected?.a == option.a, impl, 8)
                impl.r(false)
            }
            1 -> {
                val item = data[index] as Fd.x_2
                val impl = composer as e0.s_2
                impl.b0(-1697703844)
                // Kinds 1 and 2 differ only in their group keys and in the s0_2 tag, which is 3
                // here and 7 in the else branch.
                val isSelected = yg.f_2.C(selectedItemId.selectedIds as Iterable<*>, item.i)
                impl.b0(-886036730)
                val onClick = onItemClick
                val clickChanged = impl.g(onClick)
                var remembered = impl.P()
                if (clickChanged || remembered === e0.n_2.a) {
                    remembered = s0_2(3, onClick)
                    impl.l0(remembered)
                }
                val clickHandler = remembered as Function1<*, *>
                impl.r(false)
                rg.b_2.b(item, isSelected, clickHandler, impl, 0)
                impl.r(false)
            }
            else -> {
                val item = data[index] as Fd.x_2
                val impl = composer as e0.s_2
                impl.b0(-1380600331)
                val isSelected = yg.f_2.C(selectedItemId.selectedIds as Iterable<*>, item.i)
                impl.b0(648211209)
                val onClick = onItemClick
                val clickChanged = impl.g(onClick)
                var remembered = impl.P()
                if (clickChanged || remembered === e0.n_2.a) {
                    remembered = s0_2(7, onClick)
                    impl.l0(remembered)
                }
                val clickHandler = remembered as Function1<*, *>
                impl.r(false)
                rg.b_2.b(item, isSelected, clickHandler, impl, 0)
                impl.r(false)
            }
        }
        return Unit
    }
}
