package logging

import android.util.Log

/** Log helpers that the media readers call. */
object HashUtils {
    /** Logs message followed by id as a warning under tag. */
    fun logWarning(id: Int, message: String, tag: String) {
        Log.w(tag, message + id)
    }
}
