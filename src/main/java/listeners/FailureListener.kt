package listeners

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/** A Places request's failure listener: the failure is logged and the screen keeps its state. */
class FailureListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Timber.e(exception)
    }
}
