// Stand-in: ListItemBuilder's rows (its kinds 2, 6 and 24, the brand page's category rows) are drawn by ItemContent
// (app/brand/ItemContent.kt, still pending: it calls CategoryCard, CategoryGridItem, ProductCard ... that the build
// lacks). Until it builds, a row's item shows its category image, as ItemContent's kinds 0 and 4 do.
package app.brand

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.CategoryModel
import coil.compose.AsyncImage

class LazyItemRenderer(private val items: List<*>, private val kind: Int) {
    @Composable
    fun invoke(index: Int) {
        val item = items[index] as CategoryModel
        AsyncImage(model = item.image, contentDescription = item.name, modifier = Modifier.padding(horizontal = 4.dp).size(100.dp))
    }
}
