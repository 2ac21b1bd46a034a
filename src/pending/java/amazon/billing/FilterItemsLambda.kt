/*
 * Query-change callback: stores the new text, then rebuilds the shared result list from the full
 * item list.
 */
package amazon.billing

import e0.e0_2
import e1.B_2
import kotlin.jvm.internal.Ref

internal class FilterItemsLambda(
    private val tmp0_query: Ref.ObjectRef<List<Any?>?>,
    private val tmp1_items: List<Any?>,
    private val tmp2_onQueryChange: e0_2<B_2>
) : Function1<B_2, Unit> {

    override fun invoke(newText: B_2) {
        tmp2_onQueryChange.value = newText

        // With empty text, no filtering happens and all of tmp1_items is passed to yg.f_2.h0.
        if (tmp2_onQueryChange.value.a.a.length == 0) {
            tmp0_query.element = yg.f_2.h0(tmp1_items)
        } else {
            tmp0_query.element = yg.f_2.h0(tmp1_items.filter {
                // Each item's toString() text is passed with the current text and true.
                Pg.l.f0(it.toString(), tmp2_onQueryChange.value.a.a, true)
            })
        }
    }
}
