package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** showTierBar under ItemContentLambda's argument names: the two colours as raw Color bits, the tier amount, the shape, the progress. */
@Composable
fun showTierBar(Host: Modifier, lowerBound: Long, upperBound: Long, gravity: Int, style: Shape, weight: Double?) =
    CartScreens.showTierBar(Host, Color(lowerBound.toULong()), Color(upperBound.toULong()), gravity, style, weight)
