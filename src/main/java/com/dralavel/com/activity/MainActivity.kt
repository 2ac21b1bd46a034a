/*
 * Serves as the app's main entry activity. It applies the saved language in the same way the
 * authentication activity does, and routes deep links and notification taps to screens.
 * handleIntent runs from onCreate and again from onNewIntent. For known URL patterns and
 * notification extras it writes a UrlResolverModel into navigationState. For any other view link
 * it passes a locale-stripped path to MainViewModel. onCreate also starts the notification
 * permission request, creates a silent high-importance channel on Android 8 and later, registers
 * the OneSignal click listener and sets the Compose content. onResume clears all OneSignal
 * notifications each time the activity returns.
 */
package com.dralavel.com.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import com.dralavel.com.R
import com.dralavel.com.navview.mainview.MainViewModel
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import datastore.FeatureFlags
import mainview.state.GetNavigationDetails
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import localization.LocaleContextWrapper
import app.customer.model.UrlResolverModel
import app.navigation.DeeplinkNavigationType
import notification.NotificationHandler
import app.preferences.PreferenceStore
import datastore.DataStoreRepository
import analytics.AnalyticsLogger
import app.splash2.MainContent
import app.splash2.NotificationClickListener
import app.splash2.NotificationPermissionRequest
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var notificationHandler: NotificationHandler

    @Inject
    lateinit var dataStoreRepository: DataStoreRepository
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger
    /**
     * Created lazily by the activity-ktx delegate and kept across configuration changes.
     * handleIntent sends it path lookups.
     */
    val mainViewModel: MainViewModel by viewModels()

    /**
     * Compose state that handleIntent writes. It stays null until a link or notification extra
     * matches one of the routed cases.
     */
    val navigationState = mutableStateOf<UrlResolverModel?>(null)

    override fun attachBaseContext(newBase: Context?) {

        if (newBase != null) {
            val languageFlow = FeatureFlags(PreferenceStore(newBase))
            val selectedLanguage = runBlocking {
                languageFlow.getLanguage().first()
            }

            val locale = Locale(selectedLanguage)
            val configuration = newBase.resources.configuration
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration?.setLocales(localeList)
            configuration.setLayoutDirection(locale)
            val context = newBase.createConfigurationContext(configuration)
            super.attachBaseContext(LocaleContextWrapper(context))
        }

    }

    /**
     * Checks run in a fixed order and the first match wins. The order is /cart, then /rewards,
     * then the order list, then a single order, then the notification extra, then any other VIEW
     * link. A link containing both /cart and /rewards therefore goes to the cart.
     */
    fun handleIntent(intent: Intent?) {
        val appLinkAction = intent?.action
        val appLinkData: Uri? = intent?.data
        // Defaults to an empty string when the extra is missing, so the isBlank check below skips
        // it.
        val notificationData = intent?.getStringExtra("notification_key").orEmpty()

        Timber.d("appLinkAction: $appLinkAction")
        Timber.d("appLinkData: $appLinkData")

        // A null data URI becomes the text "null" here, which matches none of the link checks.
        if (appLinkData.toString().contains("/cart")) {
            navigationState.value = UrlResolverModel(type = DeeplinkNavigationType.CART)
        } else if (appLinkData.toString().contains("/rewards")) {
            // The member check comes first, so a member always gets the member screen. Non-members
            // who are not guests get the non-member screen, and guests get the guest screen.
            val destination = when {
                dataStoreRepository.isCaldezaMember() ->
                    DeeplinkNavigationType.CALDEZA_MEMEBER

                !dataStoreRepository.featureFlags.isGuest() && !dataStoreRepository.isCaldezaMember() ->
                    DeeplinkNavigationType.CALDEZA_NOT_MEMEBER

                else ->
                    DeeplinkNavigationType.CALDEZA_GUEST
            }
            navigationState.value = UrlResolverModel(type = destination)
        } else if (appLinkData.toString().matches(Regex(".*/account/orders/?"))) {
            if (!dataStoreRepository.featureFlags.isGuest())
                navigationState.value = UrlResolverModel(type = DeeplinkNavigationType.ORDER_LIST)
            else
                navigationState.value =
                    UrlResolverModel(type = DeeplinkNavigationType.TRACK_GUEST_ORDER)
        } else if (appLinkData.toString().matches(Regex(".*/account/orders/\\d+"))) {
            val orderNumber =
                Regex(".*/account/orders/(\\d+)").find(appLinkData.toString())?.groupValues?.get(1)
            if (orderNumber != null) {
                if (!dataStoreRepository.featureFlags.isGuest()) {
                    navigationState.value = UrlResolverModel(
                        id = orderNumber,
                        type = DeeplinkNavigationType.ORDER
                    )
                } else {
                    navigationState.value =
                        UrlResolverModel(type = DeeplinkNavigationType.TRACK_GUEST_ORDER)
                }
            } else {
                println("Order number not found")
            }

        } else if (!notificationData.isBlank()) {
            navigationState.value = UrlResolverModel(
                id = notificationData,
                type = DeeplinkNavigationType.EXPRESS_DELIVERY
            )

            // Removing the extra stops a later handleIntent call on the same intent from opening
            // express delivery again.
            intent?.removeExtra("notification_key")
        } else if (Intent.ACTION_VIEW == appLinkAction) {
            val targetUrl = appLinkData.toString()
            val parsedUri = Uri.parse(targetUrl).buildUpon().build()
            val parsedUriString = parsedUri.toString()

            // A leading /en/ or /ar/ is removed, so "/en/products/shoes" becomes "products/shoes".
            // Other paths lose only their leading slashes, so "/offers" becomes "offers".
            var pathname =  when {
                parsedUri.path.orEmpty().startsWith("/en/") -> parsedUri.path.orEmpty().removePrefix("/en/")
                parsedUri.path.orEmpty().startsWith("/ar/") -> parsedUri.path.orEmpty().removePrefix("/ar/")
                else -> {
                    val parsed = Uri.parse(parsedUriString)
                    val path = parsed.path
                    path?.dropWhile { it in "/" } ?: ""
                }
            }

            // Handle navigation
            mainViewModel.handleEvent(GetNavigationDetails(pathname))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so navigationState is already set when the content first
        // composes.
        handleIntent(intent)
        val argNavigateToMukkafa = intent.getBooleanExtra(
            "arg_extra_navigate_to_caldeza",
            false
        )
        val notification = intent.getStringExtra("notification_key")
        Timber.d("Notifications    -----  $notification")
        Timber.d("locale " + Locale.getDefault().toString())

        // The permission request runs on an IO coroutine that is not tied to the activity
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            NotificationPermissionRequest().run()
        }

        // Notification channels exist only from API 26 on. Setting a null sound makes reminders
        // silent. Calling this on every create is allowed, because for an existing channel id
        // Android updates only the name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(getString(R.string.reminder_channel), "Panic Button Reminder", importance)
            channel.setSound(null, null)
            val notificationManager: NotificationManager =  getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        OneSignal.Notifications
            .addClickListener(NotificationClickListener(this))

        setContent(content = MainContent(this, argNavigateToMukkafa).content)

    }

    /**
     * A relaunch that reuses this instance delivers the new intent here, and it is routed like a
     * fresh launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not just the first launch.
        OneSignal.Notifications.clearAllNotifications()
    }
}
