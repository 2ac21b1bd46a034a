/*
 * A shared do-nothing callback for slots that need no action.
 */
package app.nav.routes

import kotlin.jvm.internal.Lambda

object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
