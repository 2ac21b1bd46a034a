/*
 * Shows the authentication Compose screen in the language the user saved. Before the activity is
 * attached, attachBaseContext reads that language from preferences, makes it the default locale
 * and layout direction, and attaches a wrapped context built from the new configuration. onCreate
 * then reads two navigation extras from the launching intent and the registered-customer flag from
 * the data store. It passes these to AuthScreenContent, together with a callback that finishes the
 * activity.
 */
package com.dralavel.com.activity

import android.content.Context
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import datastore.FeatureFlags
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localization.LocaleContextWrapper
import notification.NotificationHandler
import app.preferences.PreferenceStore
import app.onboarding.AuthScreenContent
import datastore.DataStoreRepository
import timber.log.Timber

@AndroidEntryPoint
class AuthenticationActivity : Hilt_AuthenticationActivity() {

    /**
     * Holds the registered-customer flag. It stays false until onCreate replaces it with the
     * stored value.
     */
    var isMember: Boolean? = false

    @Inject
    lateinit var notificationHandler: NotificationHandler

    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    companion object {

        const val KEY_NAVIGATE_TO_REGISTRATION = "arg_extra_navigate_to_register"
        const val KEY_NAVIGATE_TO_MUKKAFA = "arg_extra_navigate_to_mukkafa"
    }

    override fun attachBaseContext(newBase: Context?) {

        if (newBase != null) {
            val languageFlow = FeatureFlags(PreferenceStore(newBase))
            // Blocking is needed because attachBaseContext must return the final context before
            // any lifecycle scope exists. first() takes the current stored value and then stops
            // collecting.
            val selectedLanguage = runBlocking {
                languageFlow.getLanguage().first()
            }

            val locale = Locale(selectedLanguage)
            val configuration = newBase.resources.configuration
            val localeList = LocaleList(locale)
            // Changes the process-wide default locale list, so later Locale.getDefault() calls
            // also match the chosen language.
            LocaleList.setDefault(localeList)
            configuration?.setLocales(localeList)
            // Picks right-to-left or left-to-right from the locale, so a right-to-left language
            // mirrors the layouts.
            configuration.setLayoutDirection(locale)
            val context = newBase.createConfigurationContext(configuration)
            super.attachBaseContext(LocaleContextWrapper(context))
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The registration flag is false when the extra is absent, and the Mukkafa value is null
        // when it is absent.
        val navigateToRegistration =
            intent.getBooleanExtra(KEY_NAVIGATE_TO_REGISTRATION, false)
        val navigateToMukkafa = intent.getStringExtra(KEY_NAVIGATE_TO_MUKKAFA)

        Timber.d("navigateToMukkafa $navigateToMukkafa")
        // Blocks the main thread until the data store emits its first value, so the flag is known
        // before the content is set.
        isMember = runBlocking { dataStoreRepository.featureFlags.getCustomerRegistered().first() }

        setContent {

            AuthScreenContent(
                onFinishingActivity = { this.finish() },
                isMember = isMember,
                navigateToRegistration = navigateToRegistration,
                navigateToMukkafa = navigateToMukkafa
            )

        }

    }
}
