/*
 * Switches the app language through the account view model and checks where the choice lands: the
 * stored language, the default locale and the application's layout direction. Each switch is
 * awaited through the AccountRefreshed events the view model sends.
 */
package com.dralavel.account.presentation.viewmodel

import android.os.LocaleList
import android.view.View
import accountui.AccountEntryClick
import accountui.AccountEntryType
import accountui.LanguageChange
import accountui.LanguageChangeToEnglish
import app.account.ui.AccountRefreshed
import app.di.AppViewModels
import com.dralavel.order.presentation.viewmodel.OrderScreens
import datastore.DataStoreRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A9 switch the language: Arabic lays the app out right to left, English back left to right. */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = DataStoreRepository(application).clearSession()

    @Test
    fun arabicIsRightToLeftAndEnglishLeftToRight() {
        val account = AppViewModels.build<AccountViewModel>(0)
        // Collection starts before any intent, so every AccountRefreshed is recorded in order.
        val events = OrderScreens.events(account)
        account.onEventReceived(AccountEntryClick(AccountEntryType.CHANGELANGUAGE))
        // The language entry opens the bottom sheet at once, with no server call.
        assertTrue(account.publicState.value.showBottomSheet)

        account.onEventReceived(LanguageChange)
        // Waits for the first refresh, after which the stored language, locale and layout are
        // read.
        AppViewModels.awaitValue("the account refreshed") { events.firstOrNull { it == AccountRefreshed } }
        assertEquals("ar", DataStoreRepository(application).getAppLanguage())
        assertEquals("ar", LocaleList.getDefault()[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, application.resources.configuration.layoutDirection)

        account.onEventReceived(LanguageChangeToEnglish)
        // The list keeps earlier events, so a count of two shows the second refresh happened.
        AppViewModels.awaitValue("the account refreshed again") { events.filter { it == AccountRefreshed }.takeIf { it.size == 2 } }
        assertEquals("en", DataStoreRepository(application).getAppLanguage())
        assertEquals(View.LAYOUT_DIRECTION_LTR, application.resources.configuration.layoutDirection)
        // The selected language is shown by its display name, not its code.
        assertEquals("English", account.publicState.value.selectedLanguage)
    }
}
