package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import x0.W_2

/** showTierBar under ItemContentLambda's argument names: the two colours as raw Color bits, the tier amount, the shape, the progress. */
@Composable
fun showTierBar(Host: Modifier, lowerBound: Long, upperBound: Long, gravity: Int, style: W_2, weight: Double?) =
    CartScreens.showTierBar(Host, Color(lowerBound.toULong()), Color(upperBound.toULong()), gravity, style, weight)
