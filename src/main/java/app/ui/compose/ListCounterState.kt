/*
 * Draws a fixed drawable resource as an 18 dp padded icon, tinted with the theme's grey icon
 * colour and with no content description, and defines a two-argument no-op callback.
 */
package app.ui.compose

import app.ui.content.AppColorsLocal
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ListCounterState() {
    val painter = painterResource(2131231230)
    val modifier = Modifier.padding(18.dp)
    Icon(
        painter = painter, contentDescription = null,
        modifier = modifier,
        tint = AppColorsLocal.current.greyIconColor
    )
}

val ignoreValuePair: (Any, Any) -> Unit = { _, _ -> }
