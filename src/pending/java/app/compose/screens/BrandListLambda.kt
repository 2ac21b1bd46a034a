/*
 * Adapts a brand list view model and a state holder into a two-argument composable body. On each
 * call it reads the current BrandListUiState and passes it, with the view model's processIntent as
 * the intent callback, to BrandListScreen.content, unless the composer allows skipping.
 */
package app.compose.screens

import brandlist.BrandListScreen
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableValueState
import runtime.ValueState

class BrandListLambda(
    val entityId: Int,
    val animatedVisibilityScope: BrandListViewModel,
    interactionSource: MutableValueState<*>
) : Function2<Any?, Any?, Unit> {
    /**
     * Stored only as a read-only ValueState; invoke reads value on every call, so the screen
     * always gets the state current at that moment.
     */
    val interactionSource: ValueState<*> = interactionSource

    override fun invoke(p1: Any?, p2: Any?) {

        when (entityId) {
            0 -> {
                val composer = p1 as Composer
                // p1 must be a Composer and p2 a Number; when p2's bits under 0xb equal 2 and the
                // composer is skipping, the group is skipped. entityId 0 and every other value
                // take identical paths.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    BrandListScreen.content(
                        interactionSource.value as BrandListUiState,
                        animatedVisibilityScope::processIntent,
                        composer,
                        8
                    )
                }
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    BrandListScreen.content(
                        interactionSource.value as BrandListUiState,
                        animatedVisibilityScope::processIntent,
                        composer,
                        8
                    )
                }
            }
        }
    }
}
