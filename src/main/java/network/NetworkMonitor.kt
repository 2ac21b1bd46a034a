/*
 * Decides connectivity through ConnectivityManager: the active network's capabilities when they
 * are available, otherwise the deprecated NetworkInfo check. The other three methods return the
 * same answer.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Tells whether the device has a network connection; callers check it before each request. */
class NetworkMonitor(private val context: Context) {

    fun isConnected(): Boolean {
        // Without a connectivity service, the device counts as not connected.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        if (capabilities != null) return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Runs only when there is no active network or it has no capabilities.
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun isInternetAvailable(): Boolean = isConnected()

    fun isOnline(): Boolean = isConnected()

    fun isNetworkAvailable(): Boolean = isConnected()
}
