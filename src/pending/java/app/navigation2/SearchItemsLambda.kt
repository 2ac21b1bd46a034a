/*
 * Singleton item body that draws an OrderSummaryRow unless the change mask in p4 and the composer
 * both allow skipping.
 */
package app.navigation2

import app.runtime.Composer
import app.runtime.ComposerImpl
import app.ui.compose5.OrderSummaryRow

class SearchItemsLambda private constructor() : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val p = p3 as Composer
        val i = p4 as Int
        // Skipping needs the masked bits to equal 128 exactly, e.g. p4 = 128, while the composer
        // is skipping.
        if ((i and 641) == 128 && (p as ComposerImpl).isSkipping()) {
            (p as ComposerImpl).skipToGroupEnd()
        } else {
            OrderSummaryRow(null, p, 0, 1)
        }
    }
    companion object {
        val itemsContent: SearchItemsLambda = SearchItemsLambda()
    }
}
