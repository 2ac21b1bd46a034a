package app.ui3

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Small helpers that the screens call as ComposeHelpers.<name>. */
object ComposeHelpers {
    /** A size in sp (font sizes and line heights). */
    fun packInt(value: Int): TextUnit = value.sp

    /** modifier, clickable one tap at a time (clickableOnce). */
    fun clickableOnce(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickableOnce(onClick)
}
