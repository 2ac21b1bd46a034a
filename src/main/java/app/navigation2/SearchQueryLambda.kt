package app.navigation2

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Index 0 expects a TextFieldValue argument and any other index a String. A wrong type throws
 * ClassCastException.
 */
class SearchQueryLambda(
    private val viewModel: SearchViewModel,
    private val switchIndex: Int,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (switchIndex) {
            0 -> {
                viewModel.dispatch(QueryChanged(p1 as TextFieldValue))
                return
            }
            else -> {
                viewModel.dispatch(SearchClicked(p1 as String))
                return
            }
        }
    }
}
