/*
 * Immutable snapshot of the details screen: reward items and cards, the customer, redeemable and
 * pending point totals, current tier, loading flag and load status.
 */
package app.caldeza.details

import app.model.CustomerModel
import status.LoadStatus
import unnamed.MukafaTier

data class CaldezaDetailsUiState(
    val items: List<RewardPointItem>,
    val customerData: CustomerModel?,
    val redeemPoints: Double?,
    val pendingPoints: Double?,
    val currentTier: MukafaTier?,
    val cardList: List<RewardCardData>,
    val loading: Boolean,
    val contentViewState: LoadStatus,
)
