/*
 * Lets one Kotlin callback serve both as a Play services success listener and as an
 * activity-result callback.
 */
package app.deliveryaddress

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnSuccessListener

class ListenerAdapter(
    private val callback: Function1<Any?, Unit>,
    private val kind: Int
) : OnSuccessListener<Any?>, ActivityResultCallback<ActivityResult> {
    override fun onSuccess(result: Any?) {
        // Every kind value takes the same path, passing the result unchanged to callback.
        when (kind) {
            0 -> callback(result)
            1 -> callback(result)
            2 -> callback(result)
            3 -> callback(result)
            else -> callback(result)
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        callback(result)
    }
}
