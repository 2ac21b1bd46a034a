package home2

import app.checkout.result.Result2
import app.core.TaggedHolder
import app.model.HomeComponentItem
import home.HomeCmsListFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The home page's CMS blocks (HomePageCmsQuery through home/HomeCmsListFlow), with the express
 * orders block placed after the first two. A failed load emits nothing, so the screen keeps what
 * it shows.
 */
class GetHomeDataUseCase(val repository: TaggedHolder) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<List<HomeComponentItem>> =
        flow<Any> { HomeCmsListFlow(repository) }
            .filterIsInstance<Result2.Success<*>>()
            .map { it.data as List<HomeComponentItem> }
}
