/*
 * Gives one captured list several roles inside Compose list and layout callbacks, switched on
 * label. Unknown labels fall to the last branch, which returns null instead of Unit.
 */
package app.coupon.ui

import N0.c0_2
import N0.d0_2
import app.account.model.NotificationItemModel
import kotlin.jvm.internal.Lambda

/**
 * Shared body of several list lambdas, selected by [label]: item content types (returning null),
 * notification keys, calling every listener in [items], and placing every child at the origin.
 */
class CouponListLambda(private val items: List<*>, private val label: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (label) {
            // Labels 4 and 28 call c0_2.d once per item, in list order; an empty list does
            // nothing.
            4, 28 -> {
                val scope = obj as c0_2
                val size = items.size
                for (i in 0 until size) {
                    c0_2.d(scope, items[i] as d0_2, 0, 0)
                }
                Unit
            }
            14 -> {
                // An index outside items throws, and so does a notification whose id is null.
                val index = (obj as Number).toInt()
                val item = items[index] as NotificationItemModel
                item.id!!
            }
            // Every item must be a one-argument function, and each receives the same argument.
            16 -> {
                val size = items.size
                for (i in 0 until size) {
                    (items[i] as Function1<Any?, Any?>).invoke(obj)
                }
                Unit
            }
            17 -> {
                val scope = obj as c0_2
                val size = items.size
                for (i in 0 until size) {
                    c0_2.f(scope, items[i] as d0_2, 0, 0)
                }
                Unit
            }
            18 -> {
                val scope = obj as c0_2
                // This loop covers the same indices as label 17. With an empty list, lastIndex is
                // -1, so it runs zero times.
                for (i in 0..items.lastIndex) {
                    c0_2.f(scope, items[i] as d0_2, 0, 0)
                }
                Unit
            }
            else -> {
                // Any other label, including 0 from ApplyCouponLambda, reads items[index], which
                // throws when the index is out of range, then returns null.
                val index = (obj as Number).toInt()
                items[index]
                null
            }
        }
    }
}
