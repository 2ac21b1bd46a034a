/*
 * An immutable snapshot of the main screen state. Each updater replaces it through copy and
 * changes only one field, so every other field, including the FlutterEngine reference, carries
 * over.
 */
package mainview.state

import io.flutter.embedding.engine.FlutterEngine

data class MainUiState(
    val notificationCount: Int,
    val cartCount: Int,
    val isGuestUser: Boolean,
    val isIntroScreenShown: Boolean,
    val isGetDeeplinkLoading: Boolean,
    val isForceUpdate: Boolean,
    val isMaintenanceMode: Boolean,
    val loading: Boolean,
    val isDeliveryAddressStored: Boolean,
    val flutterEngine: FlutterEngine
)
