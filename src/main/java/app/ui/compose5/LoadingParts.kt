package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.components.elevatedShadow

// The names the first commit's screens call for the loading spinner and a floating bar's shadow.

/** A page's content while it loads (loading.LoadingContent). */
@Composable
fun LoadingContent() = loading.LoadingContent()

/** The shadow of a bar floating over the content (elevatedShadow). */
fun Modifier.coloredShadow(elevation: Dp): Modifier = elevatedShadow(elevation)
