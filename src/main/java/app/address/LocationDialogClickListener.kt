/*
 * Performs one fixed dialog-button action chosen at construction: it opens the device location
 * settings, opens this app's details settings, or shows a short toast. The clicked dialog and the
 * button index are not read, so each button needs its own listener instance.
 */
package app.address

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.dralavel.main.R

// actionType selects which dialog button behaviour this listener performs
class LocationDialogClickListener(
    private val context: Context,
    private val actionType: Int
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        when (actionType) {
            0 -> {
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).also {
                    context.startActivity(it)
                }
            }
            1 -> {
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).also {
                    context.startActivity(it)
                }
            }
            2 -> {
                Toast.makeText(context, context.getString(R.string.data_synced_successfully), Toast.LENGTH_SHORT).show()
            }
            3 -> {
                // The package URI limits the details screen to this app, using the context's own
                // package name.
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", context.packageName, null)
                }.also { context.startActivity(it) }
            }
            else -> {
                // Any actionType outside 0 to 3, including negative values, shows the
                // network-failure toast.
                Toast.makeText(context, context.getString(R.string.network_failed_toast), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
