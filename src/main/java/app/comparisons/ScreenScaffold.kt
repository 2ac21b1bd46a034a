package app.comparisons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The scaffold the first commit's screens call as l(parentPadding, topBar, content): AppScaffold's layout (content
 * inside the scaffold's padding, above the shell's bottom bar) with the scaffold's padding handed to the content.
 */
@Composable
fun l(
    parentPadding: PaddingValues,
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(topBar = topBar) { innerPadding ->
        Box(Modifier.padding(innerPadding).padding(bottom = parentPadding.calculateBottomPadding())) {
            content(innerPadding)
        }
    }
}
