/*
 * Returns a flow-collector action that puts the profile view model into its loading state and
 * emits nothing.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

fun ProfileCompletion(
    viewModel: ProfileViewModel
): suspend (FlowCollector<Result2<*>>) -> Unit {
    return {
        viewModel.setLoading()
    }
}
