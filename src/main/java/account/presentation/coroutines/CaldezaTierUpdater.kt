/*
 * Turns a customer result into reward tier state: the point balance picks the current tier, and
 * that tier then decides which of the four tier badges show as reached. State is written twice,
 * first with the customer and tier, then with the badge list and the content marked as loaded.
 */
package account.presentation.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import status.LoadStatus
import app.model.CustomerModel
import com.dralavel.R
import com.dralavel.account.presentation.viewmodel.CaldezaDetailsViewModel
import kotlinx.coroutines.flow.update
import unnamed.MukafaTier

class CaldezaTierUpdater(
    private val viewModel: CaldezaDetailsViewModel
) {
    suspend operator fun invoke(it: Result2<*>) {
        when (it) {
            is FlowError -> TODO()
            is FlowSuccess -> {
                val uiState = viewModel.uiState
                val data = it.data as CustomerModel
                // A missing point balance counts as 0, which falls in the lowest tier.
                val caldezaPoint = data.caldezaPoint?.toInt() ?: 0
                // The ranges are inclusive and checked in order. For example, 9999 points give
                // KB_TIER, 10000 and 49999 give MB_TIER, 50000 gives GB_TIER, and 150000 or more
                // gives TB_TIER.
                val currentTier = when (caldezaPoint) {
                    in 0..9999 -> MukafaTier.KB_TIER
                    in 10000..49999 -> MukafaTier.MB_TIER
                    in 50000..149999 -> MukafaTier.GB_TIER
                    else -> MukafaTier.TB_TIER
                }
                uiState.update { it.copy(customerData = data, currentTier = currentTier) }
                // The badge flags compare the enum name as a string. For GB_TIER, the KB, MB and
                // GB badges are marked as reached and only the TB badge is not.
                val tierName = uiState.value.currentTier?.name
                // Each tier is marked as reached when the current tier is that one or a higher one
                val photoItems = listOf(
                    PhotoItem(
                        R.drawable.kbtier,
                        R.string.kbtier,
                        listOf<String?>(
                            "KB_TIER",
                            "MB_TIER",
                            "GB_TIER",
                            "TB_TIER"
                        ).contains(tierName)
                    ),
                    PhotoItem(
                        R.drawable.mbtier,
                        R.string.mbtier,
                        listOf<String?>("MB_TIER", "GB_TIER", "TB_TIER").contains(tierName)
                    ),
                    PhotoItem(
                        R.drawable.gbtier,
                        R.string.gbtier,
                        listOf<String?>("GB_TIER", "TB_TIER").contains(tierName)
                    ),
                    PhotoItem(
                        R.drawable.tbtier,
                        R.string.tbtier,
                        listOf<String?>("TB_TIER").contains(tierName)
                    )
                )
                // Content switches to loaded only here, once the badges are built, so the tier
                // section never shows as loaded with an old badge list.
                uiState.update { it.copy(contentViewState = LoadStatus.Loaded, items = photoItems) }
            }
            else -> {}
        }
    }
}
