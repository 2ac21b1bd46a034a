/*
 * Wraps three screen calls as one (Composer, Int) -> Unit so Compose can run again whichever
 * screen built it. Each public constructor takes the same kinds of arguments in a different order
 * and fixes the mode. invoke then calls the matching screen, always passing arguments in one fixed
 * order.
 */
package app.cysaria

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.layout.ContentPadding
import app.ui.shared.SharedActionsContent
import app.ui.util.ActionsContent
import app.ui3.CreateRewardScreen

/**
 * Recomposition block shared by three screens; [mode] picks the screen to call again.
 */
class ProfileContentLambda private constructor(
    private val mode: Int,
    private val onFirst: () -> Unit,
    private val state: ContentPadding,
    private val onSecond: () -> Unit,
    private val content: (Composer, Int) -> Unit,
    private val onThird: () -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Mode 0 leads to ActionsContent; ContentPadding comes first in this overload.
     */
    constructor(
        state: ContentPadding,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        onThird: () -> Unit,
        content: (Composer, Int) -> Unit,
        changedFlags: Int,
    ) : this(0, onFirst, state, onSecond, content, onThird, changedFlags)

    /**
     * Mode 1 leads to CreateRewardScreen; callers must match this overload's argument order, since
     * the lambdas share one type and a mix-up still compiles.
     */
    constructor(
        onFirst: () -> Unit,
        state: ContentPadding,
        onSecond: () -> Unit,
        content: (Composer, Int) -> Unit,
        onThird: () -> Unit,
        changedFlags: Int,
    ) : this(1, onFirst, state, onSecond, content, onThird, changedFlags)

    /**
     * Mode 2; any mode other than 0 or 1 reaches SharedActionsContent.
     */
    constructor(
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        content: (Composer, Int) -> Unit,
        state: ContentPadding,
        onThird: () -> Unit,
        changedFlags: Int,
    ) : this(2, onFirst, state, onSecond, content, onThird, changedFlags)

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (mode) {
            0 -> {
                // "or 1" sets bit 0 of the stored flags, so stored 6 becomes 7; updateChangedFlags
                // then gives the value the screen receives.
                val flags = updateChangedFlags(changedFlags or 1)
                ActionsContent(flags, state, composer, onFirst, onSecond, onThird, content)
            }
            1 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                CreateRewardScreen(flags, state, composer, onFirst, onSecond, onThird, content)
            }
            else -> {
                val flags = updateChangedFlags(changedFlags or 1)
                SharedActionsContent(flags, state, composer, onFirst, onSecond, onThird, content)
            }
        }
    }
}
