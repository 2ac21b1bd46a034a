package I6

import androidx.compose.ui.Modifier
import app.ui3.clickableOnce

/** ui.unit's TextUnitKt under its R8 name, which also holds the app's one-tap click modifier (r). */
object i_2 {
    fun r(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickableOnce(onClick)
}
