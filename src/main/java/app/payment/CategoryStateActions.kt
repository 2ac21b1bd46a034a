package app.payment

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.catalog.model.SortModel
import app.text.AppColors
import app.text.AppTypography
import app.ui.screens.AppScreens

/**
 * The action of the categories page's error view: the page loads its categories once, so trying
 * again starts the main screen over, which loads them anew.
 */
fun handleStateAction(context: Context, viewState: CategoriesViewState) {
    if (viewState.state is state.UiState.Error) {
        AppScreens.navigateToMainActivityCleared(context)
    }
}

/**
 * The sort sheet's rows: one per sort option (SortModel), the selected one (sortModel) in bold and
 * the theme's colour. A tap picks the option and closes the sheet.
 */
fun LazyListScope.sortSheetItems(
    list: List<Any?>?,
    onClose: () -> Unit,
    sortModel: SortModel?,
    sortClick: (Any?) -> Unit,
) {
    items(list.orEmpty()) { option ->
        val selected = option == sortModel
        Text(
            text = (option as? SortModel)?.label.orEmpty(),
            modifier = Modifier.fillMaxWidth().clickable {
                sortClick(option)
                onClose()
            }.padding(horizontal = 16.dp, vertical = 14.dp),
            style = AppTypography.body.copy(
                color = if (selected) MaterialTheme.colorScheme.primary else AppColors.primaryText,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                fontSize = 14.sp,
            ),
        )
    }
}
