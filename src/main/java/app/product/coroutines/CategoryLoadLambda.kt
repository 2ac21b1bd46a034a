/*
 * Collects the model's data store flow; collectLatest cancels an unfinished serializer call
 * whenever a newer value is emitted.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.CategoryViewModel
import kotlinx.coroutines.flow.collectLatest

internal class CategoryLoadLambda(private val model: CategoryViewModel) {
    suspend fun invoke() {
        model.dataStoreRepository.buildFlow().collectLatest { AttributesDtoSerializer(model).invoke(it) }
    }
}
