package usecase

import app.auth.remote.LoyaltyItemsFlow
import app.checkout.result.FlowResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The loyalty landing's content blocks (CMS "caldeza-reward-dashboard"), beside the use case because
 * they are read through the CMS block mapper (cms.mapping.CmsMapper).
 */
fun AuthenticationUseCase.fetchLoyaltyItems(): Flow<FlowResult> =
    flow { LoyaltyItemsFlow(repository).invoke(this) }
