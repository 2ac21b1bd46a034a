/*
 * Composable body that only performs the skip check and then emits nothing either way.
 */
package app.expressdelivery.ui

import runtime.Composer
import runtime.ComposerImpl

public object ToolbarContent : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (((p2 and 0xb) == 2) && ((p1 as ComposerImpl).canSkip())) {
            p1.skipRemaining()
            return
        }
    }
}
