/*
 * Loads the profile through a flow built from ProfileLoadLambda with the profile use case cast to
 * ShopRepository, the stored customer token and false. RefreshProfileLambda runs before the first
 * value, ViewModelResetLambda receives any exception with 11, and ProfileUpdateResultLambda
 * handles each result.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import repository.ProfileLoadLambda
import app.product.flow.ShopRepository
import app.deliveryaddress.ViewModelResetLambda

class LoadProfileLambda(private val viewModel: ProfileViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // customerToken() is read once, when invoke builds the flow, not per emitted value.
    flow(
        ProfileLoadLambda(
            viewModel.profileUseCase as ShopRepository,
            viewModel.dataStoreRepository.customerToken(),
            false
        )
    ).onStart(RefreshProfileLambda(viewModel))
        .catch(ViewModelResetLambda(viewModel, 11))
        .collectLatest(ProfileUpdateResultLambda(viewModel))
}
}
