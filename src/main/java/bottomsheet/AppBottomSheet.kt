package bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import app.shop.ui.BottomSheet

/** The app's bottom sheet under the name some screens call it: ShopComponents' BottomSheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(sheetState: SheetState, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    BottomSheet(sheetState = sheetState, onClose = onDismissRequest, sheetContent = content)
}
