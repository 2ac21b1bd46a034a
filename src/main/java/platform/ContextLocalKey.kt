package platform

import androidx.compose.ui.platform.LocalContext

// Stand-in: compose-ui's LocalContext under the name the first commit's files read it by (ContextLocalKey.localContext).
object ContextLocalKey {
    val localContext get() = LocalContext
}
