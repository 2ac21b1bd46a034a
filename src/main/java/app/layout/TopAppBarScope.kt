package app.layout

import androidx.compose.foundation.layout.RowScope

/** Stand-in: the row scope a button's content is drawn in, under the name the first commit's files call. */
typealias TopAppBarScope = RowScope
