/*
 * An empty zero-argument function object for callers that need a do-nothing action.
 */
package app.widgets

import kotlin.jvm.internal.Lambda

object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
