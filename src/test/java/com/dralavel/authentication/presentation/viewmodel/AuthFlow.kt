package com.dralavel.authentication.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.di.AppViewModels
import app.di.ViewModelFactory
import app.ui.feedback.BaseViewModel
import com.dralavel.com.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * What the sign-in, registration and session tests share: the view model as the app's DI builds it for a screen
 * with its navigation arguments, its navigation events, the main looper run until a condition holds, the last OTP
 * the replacement server wrote to its log, and plain GraphQL calls to that server for a test's setup and checks.
 */
internal object AuthFlow {
    /** The view model as the app's DI builds it for a screen with these navigation arguments. */
    inline fun <reified T> viewModel(args: Map<String, String> = emptyMap()): T =
        ViewModelFactory(AppViewModels.component, null, SavedStateHandle(args)).hiltViewModelMap[T::class.java]!!.get() as T

    fun events(vm: BaseViewModel<*, *, *>): MutableList<Any?> {
        val seen = mutableListOf<Any?>()
        CoroutineScope(Dispatchers.Unconfined).launch { vm.eventFlow.collect { synchronized(seen) { seen += it } } }
        return seen
    }

    fun awaitEvent(seen: MutableList<Any?>): Any? {
        awaitUntil { synchronized(seen) { seen.isNotEmpty() } }
        return synchronized(seen) { seen.removeAt(0) }
    }

    /** Runs the main looper (viewModelScope, the resend countdown) while the server answers, until done or 20 s. */
    fun awaitUntil(done: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("not done in 20 s")
    }

    /** The server's log lines `OTP <purpose> for <value>: <code>`. */
    fun otpLines(purpose: String): List<String> {
        val log = File(System.getProperty("stub.server.log") ?: "stubs/server/target/stub-server.log")
        return log.readLines().filter { "OTP $purpose for " in it }
    }

    /** The last OTP of [purpose] sent for a value ending in [value]. */
    fun lastOtp(purpose: String, value: String): String =
        otpLines(purpose).last { it.substringAfter("OTP $purpose for ").substringBeforeLast(": ").endsWith(value) }
            .substringAfterLast(": ").trim()

    /** The server's answer to [query], as the customer of [token] (or a guest). */
    fun gql(query: String, token: String = ""): JSONObject = JSONObject(AppViewModels.serverQuery(query, token))
}
