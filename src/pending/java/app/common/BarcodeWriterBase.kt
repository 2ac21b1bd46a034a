package app.common

import app.account.ui.AccountLazyColumnBuilder
import app.account.ui.AccountUiState
import app.account.ui.EventDispatchLambda
import actions.RetryLambda
import android.app.Activity
import android.content.Context
import android.widget.EditText
import androidx.compose.foundation.a_2
import androidx.compose.foundation.f_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import assets.FontAssetLoader
import assets.FontAssetState
import assets.RawResource
import barcode.BarcodeWriter
import bytes.ByteReader
import checks.CheckFailedException
import com.bumptech.glide.e_2
import compose.ComposeUtils
import compose.ComposerKey
import compose.EffectHandler
import compositions.CompositionCallable
import compositions.LottieCompositionCache
import compositions.LottieResult
import app.crashreport.CrashReporter
import extractor.ExtractorInput
import app.flow.ComposeModifiers
import app.flow.Modifier3
import graphics.ColorUtils
import graphics.GraphicsData
import graphics.GraphicsValue
import http.CacheControl
import http.Headers
import httputil.SocketUtil
import kotlin.comparisons.ComparisonsKt
import lambdas.CartClearLambda
import app.ui.util.UiHelpers
import logging.HashUtils
import app.ui.text.ResourceMessage
import network.NetworkResponse
import parsing.LoyaltyNumberUpdate
import platform.ContextLocalKey
import platform.FocusKeys
import app.productui.ProductViews
import saveable.rememberSaveableWithKey
import status.AccountStatus
import status.LoadStatus
import status.LoadStatusError
import app.text.AppColors
import tracking.ActivityLayoutListener
import vectors.VectorData
import views.ViewUtils
import svg.element.LoadResult
import widgets.CartItem
import widgets.CategoryLandingPage
import java.lang.ref.WeakReference
import java.util.HashMap

abstract class BarcodeWriterBase : BarcodeWriter {
    companion object {
        @JvmField
        var sharedGraphicsValue: GraphicsValue? = null

        @JvmField
        var sharedGraphicsData: GraphicsData? = null

        @JvmField
        var sharedVectorData: VectorData? = null

        @JvmStatic
        fun applyFocusable(modifier: Modifier3, scope: CartItem): Modifier3 =
            ComposeModifiers.applyModifier(
                modifier,
                FocusKeys.defaultKey,
                f_2(scope, false, null, true, false)
            )

        @JvmStatic
        fun EditText.hasInputType(): Boolean =
            inputType != 0

        /**
         * The range is inclusive, so only 2xx codes count as success.
         */
        @JvmStatic
        fun NetworkResponse.isSuccessful(): Boolean =
            code in 200..299

        @JvmStatic
        fun getCachedLottieComposition(context: Context, r: RawResource, cacheKey: String): LottieResult {
            // The default sentinel key is never used as a cache key itself. It is replaced by a
            // key derived from the resource id and night mode, so two different resources never
            // share one entry.
            return if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                val resId = r.resId
                val cache = LottieCompositionCache.cache
                val sb = StringBuilder("rawRes")
                // Night and day resources are cached under separate keys. Masking uiMode with 48
                // (the night bits) and comparing with 32 (night on) gives a key like
                // "rawRes_night_2131820544" in dark mode and "rawRes_day_2131820544" otherwise.
                sb.append(if ((context.resources.configuration.uiMode and 48) == 32) "_night_" else "_day_")
                sb.append(resId)
                val key = sb.toString()
                LottieCompositionCache.fetch(key, CompositionCallable(WeakReference(context), context.applicationContext, resId, key), null)
            } else {
                val resId = r.resId
                val cache = LottieCompositionCache.cache
                LottieCompositionCache.fetch(cacheKey, CompositionCallable(WeakReference(context), context.applicationContext, resId, cacheKey), null)
            }
        }

        @JvmStatic
        fun validateEmail(value: String): ResourceMessage? = when {
            // An empty value gives the required message, and a value that is not a valid mobile
            // number gives the invalid message. Null means the input is accepted.
            value.isEmpty()                            -> ResourceMessage(R.string.error_phone_required)
            value.isValidMobileNumber().not()          -> ResourceMessage(R.string.error_invalid_phone_number)
            else                                       -> null
        }

        // Reads the Cache-Control and Pragma headers; the raw header value is kept only when a
        // single Cache-Control header and no Pragma header were present.
        @JvmStatic
        fun parseCacheControl(headers: Headers): CacheControl {
            val size = headers.size
            var canUseHeaderValue = true
            var headerValue: String? = null
            var noCache = false
            var noStore = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false
            for (i in 0 until size) {
                val name = headers.name(i)
                val value = headers.value(i)
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    // Only the first Cache-Control value is kept. A second one makes the raw value
                    // unusable, but its directives are still merged in.
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        canUseHeaderValue = false
                    }
                } else if (name.equals("Pragma", ignoreCase = true)) {
                    canUseHeaderValue = false
                } else {
                    continue
                }
                var pos = 0
                while (pos < value.length) {
                    var tokenEnd = pos
                    while (true) {
                        if (tokenEnd >= value.length) {
                            tokenEnd = value.length
                            break
                        }
                        if ("=,;".contains(value[tokenEnd])) {
                            break
                        }
                        tokenEnd++
                    }
                    val directive = value.substring(pos, tokenEnd).trim()
                    val parameter: String?
                    if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                        var parameterStart = tokenEnd + 1
                        val tokenChars = SocketUtil.tokenChars
                        while (true) {
                            if (parameterStart >= value.length) {
                                parameterStart = value.length
                                break
                            }
                            val c = value[parameterStart]
                            // Spaces and tabs after '=' are skipped before looking for a quoted or
                            // bare value.
                            if (c != ' ' && c != '\t') {
                                break
                            }
                            parameterStart++
                        }
                        if (parameterStart < value.length && value[parameterStart] == '"') {
                            val quotedStart = parameterStart + 1
                            val closingQuote = value.indexOf('"', quotedStart)
                            parameter = value.substring(quotedStart, closingQuote)
                            // Scanning resumes just past the closing quote, so commas inside the
                            // quotes never split directives.
                            pos = closingQuote + 1
                        } else {
                            pos = parameterStart
                            while (true) {
                                if (pos >= value.length) {
                                    pos = value.length
                                    break
                                }
                                if (",;".contains(value[pos])) {
                                    break
                                }
                                pos++
                            }
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    } else {
                        // Moves past the delimiter. At the end of the string this goes past the
                        // length, which ends the loop.
                        pos = tokenEnd + 1
                        parameter = null
                    }
                    when {
                        "no-cache".equals(directive, ignoreCase = true)   -> {
                            noCache = true
                        }
                        "no-store".equals(directive, ignoreCase = true)   -> {
                            noStore = true
                        }
                        "max-age".equals(directive, ignoreCase = true)    -> {
                            maxAgeSeconds = SocketUtil.parseDeltaSeconds(-1, parameter)
                        }
                        "s-maxage".equals(directive, ignoreCase = true)   -> {
                            sMaxAgeSeconds = SocketUtil.parseDeltaSeconds(-1, parameter)
                        }
                        "private".equals(directive, ignoreCase = true)    -> {
                            isPrivate = true
                        }
                        "public".equals(directive, ignoreCase = true)     -> {
                            isPublic = true
                        }
                        "must-revalidate".equals(directive, ignoreCase = true) -> {
                            mustRevalidate = true
                        }
                        "max-stale".equals(directive, ignoreCase = true)  -> {
                            // A bare max-stale falls back to Integer.MAX_VALUE rather than -1,
                            // meaning any staleness is accepted. The other numeric directives use
                            // -1 for absent, which matches their initial values.
                            maxStaleSeconds = SocketUtil.parseDeltaSeconds(Integer.MAX_VALUE, parameter)
                        }
                        "min-fresh".equals(directive, ignoreCase = true)  -> {
                            minFreshSeconds = SocketUtil.parseDeltaSeconds(-1, parameter)
                        }
                        "only-if-cached".equals(directive, ignoreCase = true) -> {
                            onlyIfCached = true
                        }
                        "no-transform".equals(directive, ignoreCase = true) -> {
                            noTransform = true
                        }
                        "immutable".equals(directive, ignoreCase = true)  -> {
                            immutable = true
                        }
                    }
                }
            }
            return CacheControl(
                noCache, noStore,
                maxAgeSeconds, sMaxAgeSeconds,
                isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds,
                onlyIfCached, noTransform, immutable,
                if (canUseHeaderValue) headerValue else null
            )
        }

        @JvmStatic
        @Composable
        fun rememberLottieComposition(r: RawResource): FontAssetState {
            val loaderArgs = CartClearLambda(3, 4, null)
            val context = ContextLocalKey.localContext.current
            // The state is keyed on the resource, so switching resources starts from an empty
            // FontAssetState instead of showing the old result.
            val retainedRef = remember(r) { ComposeUtils.createState(FontAssetState(), ComposerKey.policy) }
            val cached = remember(r, "__LottieInternalDefaultCacheKey__") {
                getCachedLottieComposition(context, r, "__LottieInternalDefaultCacheKey__")
            }
            // The load is keyed on the resource and the cache key, so it restarts only when the
            // resource changes. The loader writes its result into retainedRef.
            EffectHandler.launchKeyed(
                r,
                "__LottieInternalDefaultCacheKey__",
                FontAssetLoader(
                    loaderArgs,
                    context,
                    r,
                    null,
                    "fonts/",
                    ".ttf",
                    "__LottieInternalDefaultCacheKey__",
                    retainedRef,
                    null,
                )
            )

            // Returns the current value. Callers recompose when the loader updates it.
            return retainedRef.value
        }

        @JvmStatic
        @Composable
        fun rememberSharedState(): CartItem =
            rememberSaveableWithKey(
                inputs = emptyArray<Any>(),
                saver = CartItem.saver,
                calculation = remember(0) { CategoryLandingPage(0) },
            ) as CartItem

        // Skips over chunks until one with the requested id is found.
        @JvmStatic
        @Throws(LoyaltyNumberUpdate::class)
        fun findWavChunk(chunkId: Int, extractorInput: ExtractorInput, byteReader: ByteReader): LoadResult {
            var firstChunk = LoadResult.readHeader(extractorInput, byteReader)

            while (true) {
                val id: Int = firstChunk.id
                if (id == chunkId) {
                    return firstChunk
                }
                HashUtils.logWarning(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                val chunkSize = firstChunk.size
                // Each chunk has an 8-byte header that its size does not include, and an odd-sized
                // body carries one pad byte. For example, size 11 skips 11 + 8 + 1 = 20 bytes.
                // Because the skip includes the header, readHeader must leave the input at the
                // start of that header.
                var bytesToSkip = chunkSize + 8
                if (chunkSize % 2 != 0L) {
                    bytesToSkip = chunkSize + 9
                }
                // skipFully takes an Int, so anything above Int.MAX_VALUE cannot be skipped in one
                // call and is rejected as malformed.
                if (bytesToSkip > 2147483647L) {
                    throw LoyaltyNumberUpdate.malformedError("Chunk is too large (~2GB+) to skip; id: " + id)
                }
                extractorInput.skipFully(bytesToSkip.toInt())
                firstChunk = LoadResult.readHeader(extractorInput, byteReader)
            }
        }

        // Looks up or creates the listener for this activity and attaches it to the root view.
        @JvmStatic
        fun registerLayoutListener(activity: Activity) {
            // Listeners are keyed by the activity's hashCode. Unregister must be given the same
            // activity instance to find and remove its entry.
            val hashCode = activity.hashCode()
            var map: HashMap<Int, ActivityLayoutListener>? = null
            if (!CrashReporter.isDisabled(ActivityLayoutListener::class.java)) {
                try {
                    map = ActivityLayoutListener.listeners
                } catch (th: Throwable) {
                    CrashReporter.report(th, ActivityLayoutListener::class.java)
                }
            }
            var activityLayoutListener = map!![hashCode]
            if (activityLayoutListener == null) {
                activityLayoutListener = ActivityLayoutListener(activity)
                map[hashCode] = activityLayoutListener
            }
            if (!CrashReporter.isDisabled(ActivityLayoutListener::class.java)) {
                try {
                    if (!CrashReporter.isDisabled(activityLayoutListener)) {
                        try {
                            // getAndSet makes attaching idempotent. A second register for the same
                            // activity neither adds a second global layout listener nor calls
                            // process again.
                            if (!activityLayoutListener.isTracking.getAndSet(true)) {
                                val view = ViewUtils.getRootView(activityLayoutListener.activityReference.get())
                                if (view != null) {
                                    val viewTreeObserver = view.viewTreeObserver
                                    // A ViewTreeObserver that is no longer alive throws when
                                    // listeners are added or removed, so it is checked first.
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.addOnGlobalLayoutListener(activityLayoutListener)
                                        // Runs once right after attaching, so the current layout
                                        // is handled without waiting for the next layout pass.
                                        activityLayoutListener.process()
                                    }
                                }
                            }
                        } catch (th: Throwable) {
                            CrashReporter.report(th, activityLayoutListener)
                        }
                    }
                } catch (th: Throwable) {
                    CrashReporter.report(th, ActivityLayoutListener::class.java)
                }
            }
        }

        // Removes the activity's listener and detaches it from the root view.
        @JvmStatic
        fun unregisterLayoutListener(activity: Activity) {
            val hashCode = activity.hashCode()
            var map: HashMap<Int, ActivityLayoutListener>? = null
            if (!CrashReporter.isDisabled(ActivityLayoutListener::class.java)) {
                try {
                    map = ActivityLayoutListener.listeners
                } catch (th: Throwable) {
                    CrashReporter.report(th, ActivityLayoutListener::class.java)
                }
            }
            // The entry is removed from the map before detaching, so a later register builds a
            // fresh listener.
            val activityLayoutListener = map!!.remove(hashCode)
            if (activityLayoutListener != null && !CrashReporter.isDisabled(ActivityLayoutListener::class.java)) {
                try {
                    if (!CrashReporter.isDisabled(activityLayoutListener)) {
                        try {
                            // Detaches only if this listener was tracking. A repeat unregister, or
                            // one after a failed attach, does nothing.
                            if (activityLayoutListener.isTracking.getAndSet(false)) {
                                val view = ViewUtils.getRootView(activityLayoutListener.activityReference.get())
                                if (view != null) {
                                    val viewTreeObserver = view.viewTreeObserver
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.removeOnGlobalLayoutListener(activityLayoutListener)
                                    }
                                }
                            }
                        } catch (th: Throwable) {
                            CrashReporter.report(th, activityLayoutListener)
                        }
                    }
                } catch (th: Throwable) {
                    CrashReporter.report(th, ActivityLayoutListener::class.java)
                }
            }
        }

        @JvmStatic
        fun checkArgument(condition: Boolean, message: String, arg: Any?) {
            // Throws only when the condition is false.
            if (!condition) {
                throw CheckFailedException(e_2.D(message, arg))
            }
        }

        @JvmStatic
        fun applyFocusableFlags(modifier: Modifier3, scope: CartItem, flags: Int): Modifier3 {
            // Bit 2 of flags controls the enabled state. For example, flags 3 enables it and flags
            // 1 does not.
            val isEnabled = (flags and 2) != 0
            return ComposeModifiers.applyModifier(
                modifier,
                FocusKeys.defaultKey,
                f_2(scope, false, null, isEnabled, true)
            )
        }

        @JvmStatic
        @Composable
        fun DisplayViewState(viewState: AccountUiState, uiIntent: (Any) -> Unit, mukkafaClick: () -> Unit) {
            val context = ContextLocalKey.localContext.current
            val observer = remember(uiIntent) { EventDispatchLambda(uiIntent, null) }
            // Keyed on Unit, this effect starts once when the composable enters composition and is
            // not relaunched on recomposition.
            EffectHandler.launchOnce(Unit, observer)
            val loaded = LoadStatus.instance
            val contentState = viewState.contentViewState
            // The list is shown only for the shared loaded instance. An error status shows the
            // retry view, and any other status renders nothing.
            if (contentState == loaded) {
                UiHelpers.SelectableList(
                    modifier = a_2.b(d_2.c, AppColors.background, ColorUtils.defaultShape),
                    builder = AccountLazyColumnBuilder(viewState, context, uiIntent, mukkafaClick),
                )
            } else {
                when (contentState) {
                    is LoadStatusError -> {
                        ProductViews.renderErrorState(
                            error = contentState.error.message,
                            onActionClick = RetryLambda(20, viewState, context),
                        )
                    }
                    AccountStatus.instance -> ComparisonsKt.a()
                    else -> {}
                }
            }
        }
    }
}
