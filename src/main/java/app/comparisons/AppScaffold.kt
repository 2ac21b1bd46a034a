package app.comparisons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The composable form of ComparisonsKt.AppScaffold (that grab-bag, still pending, holds it in its compiled
// form, which callers can't call), so that the screens calling it (as app.comparisons.l) build while that
// file does not.
/**
 * The screens' scaffold: material3 Scaffold with the screen's top bar and floating button; the content sits
 * inside the scaffold's own padding and above the shell's bottom bar (parentPaddingValues' bottom).
 */
@Composable
fun AppScaffold(
    parentPaddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    content: @Composable () -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor,
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding).padding(bottom = parentPaddingValues.calculateBottomPadding())) {
            content()
        }
    }
}
