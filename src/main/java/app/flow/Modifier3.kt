package app.flow

import androidx.compose.ui.Modifier

/** Stand-in: compose Modifier under the name the first commit's files call. */
typealias Modifier3 = Modifier
