/*
 * Wraps a PagingState so that a zero-argument call triggers its refresh. mode selects among
 * sixteen branches, yet each one, 0 through 14 and the fallback, calls target.refresh() and
 * returns Unit.
 */
package app.compose.screens

import app.paging.PagingState
import kotlin.jvm.internal.Lambda

class UnitActionLambda(
    @JvmField val target: PagingState,
    @JvmField val mode: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Nothing happens at construction; each invoke makes one refresh call, so repeated calls
     * request repeated refreshes, and any mode value, negatives included, reaches refresh.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                target.refresh()
                return Unit
            }

            1 -> {
                target.refresh()
                return Unit
            }

            2 -> {
                target.refresh()
                return Unit
            }

            3 -> {
                target.refresh()
                return Unit
            }

            4 -> {
                target.refresh()
                return Unit
            }

            5 -> {
                target.refresh()
                return Unit
            }

            6 -> {
                target.refresh()
                return Unit
            }

            7 -> {
                target.refresh()
                return Unit
            }

            8 -> {
                target.refresh()
                return Unit
            }

            9 -> {
                target.refresh()
                return Unit
            }

            10 -> {
                target.refresh()
                return Unit
            }

            11 -> {
                target.refresh()
                return Unit
            }

            12 -> {
                target.refresh()
                return Unit
            }

            13 -> {
                target.refresh()
                return Unit
            }

            14 -> {
                target.refresh()
                return Unit
            }

            else -> {
                target.refresh()
                return Unit
            }
        }
    }
}
