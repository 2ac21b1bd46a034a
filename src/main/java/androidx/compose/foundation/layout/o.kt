package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Stand-in: foundation-layout's size and padding under the R8 name the first commit's files import (d_2.o,
// ../shared/notes/libs.md).

/** size(dp). */
fun Modifier.o(size: Float): Modifier = size(size.dp)

/** padding(horizontal, vertical). */
fun Modifier.o(horizontal: Float, vertical: Float): Modifier = padding(horizontal = horizontal.dp, vertical = vertical.dp)
