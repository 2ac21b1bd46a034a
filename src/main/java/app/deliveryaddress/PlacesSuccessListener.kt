package app.deliveryaddress

import com.google.android.gms.tasks.OnSuccessListener

/** A Places request's success listener: hands the response to [block]. */
class PlacesSuccessListener<T>(private val block: (T) -> Unit, private val kind: Int) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        block(result)
    }
}
