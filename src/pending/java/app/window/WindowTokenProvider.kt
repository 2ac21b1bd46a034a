/*
 * Registers activities for window tokens, keeping one registration per request in a list. The
 * first request for an activity hands its window to the delegate, either at once when the window
 * already has a token or later through an attach listener. Later requests for the same activity
 * reuse a token stored on an earlier registration. Unregistering drops the matching registrations
 * and removes an activity's window once none of them is left. Both paths hold one lock shared by
 * all instances, and with no delegate, requests get an empty result at once.
 */
package app.window

import android.app.Activity
import app.payment.PaymentSessionDelegate
import attach.WindowAttachListener
import callback.UnregisterCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import request.WindowTokenRequest
import requester.WindowTokenRequester
import token.TokenCallback
import token.TokenResult

internal class WindowTokenProvider(
    private val delegate: WindowTokenDelegate?,
) : WindowTokenRequester {
    /**
     * Several registrations can share one activity, and that activity's window stays with the
     * delegate while any of them remains.
     */
    private val requests = CopyOnWriteArrayList<WindowTokenRegistration>()

    init {
        delegate?.setCallback(PaymentSessionDelegate(this, 2))
    }

    override fun requestWindowToken(
        context: Activity,
        options: WindowTokenRequest,
        callback: TokenCallback,
    ) {

        lock.withLock {
            if (delegate == null) {
                callback.accept(TokenResult(emptyList()))
                return
            }

            // This is checked before the new registration is added; otherwise it would always find
            // itself.
            val existingRegistration = requests.any { it.activity == context }

            val registration =
                WindowTokenRegistration(activity = context, options = options, callback = callback)
            requests.add(registration)

            if (existingRegistration) {
                // Reuse the last result already delivered for this activity
                val existingToken = requests.find { context == it.activity }?.token
                if (existingToken != null) {
                    registration.token = existingToken

                    // The callback is delivered through the registration's executor rather than
                    // called directly inside the locked section.
                    registration.executor.execute {
                        registration.callback.accept(existingToken)
                    }
                }
            } else {
                // A null token means the window is not attached yet, so handing it to the delegate
                // is deferred to the attach listener.
                when (val token = context.window?.attributes?.token) {
                    null -> {
                        context.window
                            .decorView.addOnAttachStateChangeListener(WindowAttachListener(delegate, context))
                    }

                    else -> {
                        delegate.addWindow(token, activity = context)
                    }
                }
            }
        }
    }

    override fun unregisterCallback(callback: UnregisterCallback) {
        lock.withLock {
            if (delegate == null) {
                return
            }

            // Registrations are matched by callback identity, not by equals.
            val callbacks = requests.filter { it.callback === callback }
            requests.removeAll(callbacks)

            for (callback in callbacks) {
                val activity = callback.activity

                // The window is kept while another registration still uses this activity.
                if (requests.any { it.activity == activity }) {
                    continue
                }

                delegate.removeWindow(activity = activity)
            }
        }
    }

    internal companion object {
        /**
         * The lock lives in the companion object, so every instance shares one lock.
         */
        private val lock = ReentrantLock()

        @Volatile
        var instance: WindowTokenProvider? = null
    }
}
