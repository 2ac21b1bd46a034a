package com.dralavel.com.navview.mainview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import app.fetch.ProductRepository
import datastore.DataStoreRepository
import home2.HomeUseCase
import io.flutter.embedding.engine.FlutterEngine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import mainview.state.CollectCartCount
import mainview.state.CollectGuestFlag
import mainview.state.DeepLinkNavigation
import mainview.state.FirstEvent
import mainview.state.GetNavigationDetails
import mainview.state.HandleNotification
import mainview.state.ListCounterState
import mainview.state.LoadCartCount
import mainview.state.LoadGuestUser
import mainview.state.MainEvent
import mainview.state.MainUiState
import mainview.state.NavigationEvent
import mainview.state.ProductLoader
import mainview.state.SecondEvent

/**
 * View model of the five-tab shell (MainActivity): cart badge, guest flag, deeplink loading, and the
 * navigation targets that deep links, resolved urls and push notifications lead to.
 * Built by app/di/ViewModelSupplier (case 33) with the same five arguments.
 */
class MainViewModel(
    val dataStoreRepository: DataStoreRepository,
    val sessionUseCase: ProductRepository,
    val homeUseCase: HomeUseCase,
    flutterEngine: FlutterEngine,
    application: Application,
) : AndroidViewModel(application) {

    val uiState = MutableStateFlow(
        MainUiState(
            notificationCount = 0,
            cartCount = 0,
            isGuestUser = false,
            isIntroScreenShown = false,
            isGetDeeplinkLoading = false,
            isForceUpdate = false,
            isMaintenanceMode = false,
            loading = false,
            isDeliveryAddressStored = false,
            flutterEngine = flutterEngine,
        )
    )

    // One-shot events for the screen (DeepLinkNavigation); each is delivered once.
    private val eventChannel = Channel<MainEvent>(Channel.BUFFERED)
    val events: Flow<MainEvent> = eventChannel.receiveAsFlow()

    /** The cart badge as HomeEventCollector sets it from GetCartCountQuery. */
    inner class CartCountState {
        fun setCount(count: Int) {
            uiState.update { it.copy(cartCount = count) }
        }
    }

    val cartCountState = CartCountState()

    /** The stored flags' first reading; the shell waits for it before it opens the intro on a first start (MenuItemLambda). */
    val storedFlagsLoad: Job

    init {
        viewModelScope.launch { LoadCartCount(this@MainViewModel).load() }
        viewModelScope.launch { LoadGuestUser(this@MainViewModel).load() }
        storedFlagsLoad = viewModelScope.launch { loadStoredFlags() }
    }

    /**
     * What the splash and the address screens stored: a delivery address (the home page shows
     * instead of the address map), when the intro was shown, and the maintenance flag.
     */
    private suspend fun loadStoredFlags() {
        val store = dataStoreRepository.preferenceStore
        val deliveryAddress = store.getString(stringPreferencesKey("pref_delivery_address"))
        val introShownTime = store.getLong(longPreferencesKey("pref_key_intro_screen_shown_time"))
        val maintenance = store.getBoolean(booleanPreferencesKey("pref_key_is_maintenance"))
        uiState.update {
            it.copy(
                isDeliveryAddressStored = deliveryAddress.isNotEmpty(),
                isIntroScreenShown = introShownTime != 0L,
                isMaintenanceMode = maintenance,
            )
        }
    }

    fun handleEvent(event: MainEvent) {
        when (event) {
            is GetNavigationDetails -> viewModelScope.launch(block = ProductLoader(this, event.url))
            is HandleNotification -> sendEvent(DeepLinkNavigation(event.urlResolverModel))
            is ListCounterState -> sendEvent(DeepLinkNavigation(event.data))
            is DeepLinkNavigation -> sendEvent(event)
            FirstEvent -> viewModelScope.launch { CollectCartCount(this@MainViewModel).collect() }
            SecondEvent -> viewModelScope.launch {
                CollectGuestFlag(this@MainViewModel, uiState.value.isGuestUser).collect()
            }
        }
    }

    fun onEvent(event: NavigationEvent) = handleEvent(event)

    private fun sendEvent(event: MainEvent) {
        viewModelScope.launch { eventChannel.send(event) }
    }
}
