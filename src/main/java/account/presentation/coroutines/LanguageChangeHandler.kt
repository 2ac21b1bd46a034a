/*
 * Switches the app language to a route's value. After a short pause it saves the value, applies
 * the matching locale and layout direction to a new configuration context, updates OneSignal's
 * user language and sends AccountRefreshed.
 */
package account.presentation.coroutines

import android.content.ContextWrapper
import android.os.LocaleList
import app.account.ui.AccountRefreshed
import app.product.flow.ShopRepository
import app.navigation.screens.BaseRouteScreen
import com.dralavel.account.presentation.viewmodel.AccountViewModel
import com.onesignal.OneSignal
import java.util.Locale
import kotlinx.coroutines.delay
import localization.LocaleContextWrapper
import app.preferences.SaveStringSetting

suspend fun LanguageChangeHandler(viewModel: AccountViewModel, language: BaseRouteScreen) {
    // The screen's route string is used as the language tag passed to Locale.
    val language = language.route
    delay(200L)
    val shopRepository = viewModel.shopRepository
    // SaveStringSetting builds an action that the trailing call invokes at once.
    SaveStringSetting(viewModel.dataStoreRepository.featureFlags, language)()
    var wrapper: ContextWrapper? = null
    val onWrapped = { contextWrapper: ContextWrapper -> wrapper = contextWrapper }
    val application = shopRepository.application
    // With no application, the locale step is skipped, but the save, the OneSignal update and the
    // refresh still run.
    if (application != null) {
        // Apply the chosen locale and layout direction to a new configuration context
        val locale = Locale(language)
        val configuration = application.resources.configuration
        val list = LocaleList(locale)
        // setDefault changes the process-wide default locale list, not just this configuration.
        LocaleList.setDefault(list)
        configuration?.setLocales(list)
        configuration.setLayoutDirection(locale)
        onWrapped(LocaleContextWrapper(application.createConfigurationContext(configuration)))
    }
    // The language is read back from the data store, not taken from the local value.
    OneSignal.User.setLanguage(viewModel.dataStoreRepository.getAppLanguage())
    viewModel.sendRequest(AccountRefreshed)
}
