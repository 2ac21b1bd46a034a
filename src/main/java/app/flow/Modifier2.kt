package app.flow

import androidx.compose.ui.Modifier

/** Stand-in: R8's copy of the empty Modifier (Modifier's companion) that the first commit's files start chains from. */
object Modifier2 : Modifier by Modifier
