package app.ui.product

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.components.elevatedShadow

/** The compare bar's button row shadow (AnimatedSectionContent): the app's elevation shadow. */
fun Modifier.customShadow(elevation: Dp): Modifier = elevatedShadow(elevation)
