/*
 * Holds a composable's arguments so that the composable can be called again later with a new
 * Composer. Kind 0 redraws HostScreens.HostScreen from a navigator, a modifier, two flags and a
 * text. Kind 1 redraws ActionComposables.ActionPanel from two flags and three actions. The public
 * constructors fix both the kind and which field holds each argument, and invoke's casts depend on
 * that layout.
 */
package app.navigation5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.host.HostScreens
import app.ui.compose5.ActionComposables

/**
 * Needed for casting the stored actions back to () -> Any? in invoke.
 */
@Suppress("UNCHECKED_CAST")
class ScreenWrapperLambda private constructor(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val third: Any,
    private val changed: Int,
) : (Any?, Any?) -> Unit {

    /**
     * In kind 0, first holds the navigator, second holds the modifier and third holds the text.
     */
    constructor(
        navigator: NavHostController,
        modifier: Modifier,
        firstFlag: Boolean,
        secondFlag: Boolean,
        text: String,
        changed: Int,
    ) : this(0, navigator, modifier, firstFlag, secondFlag, text, changed)

    /**
     * In kind 1, the three actions go into first, second and third, and the flags keep their own
     * fields.
     */
    constructor(
        firstFlag: Boolean,
        secondFlag: Boolean,
        firstAction: () -> Any?,
        secondAction: () -> Any?,
        thirdAction: () -> Any?,
        changed: Int,
    ) : this(1, firstAction, secondAction, firstFlag, secondFlag, thirdAction, changed)

    // Restarts the wrapped composable with the captured arguments
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // Every kind other than 0 takes the ActionPanel branch. changedArg is never read.
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Setting the lowest bit of the captured changed flags with or 1 happens before
                // updateChangedFlags adjusts them for the call.
                val flags = updateChangedFlags(changed or 1)
                HostScreens.HostScreen(
                    first as NavHostController,
                    second as Modifier,
                    firstFlag,
                    secondFlag,
                    third as String,
                    composer,
                    flags
                )
            }

            else -> {
                val composer = composerArg as Composer
                val flags = updateChangedFlags(changed or 1)
                ActionComposables.ActionPanel(
                    firstFlag,
                    secondFlag,
                    first as () -> Any?,
                    second as () -> Any?,
                    third as () -> Any?,
                    composer,
                    flags
                )
            }
        }
    }
}
