/*
 * Gives barcode writers a shared encode path and media decoders a shared decode entry, with a
 * companion of unrelated static helpers. encode gets a boolean module pattern from the subclass
 * through toBooleanPattern and scales it into a 200-pixel-high PixelMatrix at least 200 pixels
 * wide; decode checks the input buffer before handing it to decodeFrame. The companion parses
 * Cache-Control headers, looks up and preloads compositions through LottieCompositionCache, scans
 * WAV chunk headers, attaches per-activity global layout listeners, validates text input and turns
 * JSON event mappings into ValidationResult. Shared state is limited to the mutable @JvmField
 * statics and the listener map held by ActivityLayoutListener.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.checkout.model.DeliveryMethodModel
import com.dralavel.R
import com.dralavel.account.presentation.viewmodel.AddReviewEvent
import com.dralavel.account.presentation.viewmodel.AddReviewState
import com.dralavel.account.presentation.viewmodel.AddReviewViewModel
import effects.CollectEffects
import kotlin.comparisons.l
import org.koin.androidx.compose.koinViewModel
import app.text.AppTypography
import actions.PrimaryButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import buttons.AppTextButton
import checkboxes.AppCheckbox
import coil.compose.AsyncImage
import contract.Contract
import details.DetailsViewState
import details.PhoneNumberTransformation
import details.PhoneVerificationAction
import details.UiIntent
import feedback.NoDataScreen
import fields.AppTextField
import loading.LoadingEffect
import model.OptionType
import selectors.OptionSelector
import state.ErrorState
import state.LoadingState
import state.SuccessState
import text.UiText
import theme.AppFonts
import x0.Q_2
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.a_2 as layout_a_2
import androidx.compose.runtime.currentComposer
import app.animation.AnimationComposition
import app.animation.AnimationSource
import app.flow.Modifier2
import app.myaccount.CartItemState
import app.ui.clickableOnce
import barcode.BarcodeEncoder
import barcode.BarcodeKind
import barcode.EncodeHint
import barcode.common.PixelMatrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import media.common.Id3Metadata
import media.extractor.MediaInput
import media.metadata.ByteSource
import media.util.Checks
import media.wav.RiffChunkReader
import org.json.JSONObject
import resources.DrawableManager
import ui.validation.ValidationEvent
import ui.validation.ValidationParameter
import ui.validation.ValidationPath
import ui.validation.ValidationResult
import ui.validation.ValidationSource
import java.nio.ByteBuffer
import java.util.EnumMap
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class BarcodeWriterBase : BarcodeWriter, Contract, BarcodeEncoder {

    /**
     * Margin, counted in modules, used when hints has no MARGIN entry. Subclasses override it to
     * change the space around the pattern.
     */
    open fun getDefaultMargin(): Int = 10

    /**
     * Stretches the subclass's pattern across the width, turning each true module into a
     * full-height bar. Example: 67 modules with margin 10 give outputWidth max(200, 77) = 200,
     * multiple 200 / 77 = 2 and leftPadding (200 - 134) / 2 = 33, so bars span x 33 to 166. With
     * 240 modules and margin 10, outputWidth becomes 250, multiple 1 and leftPadding 5.
     */
    override fun encode(
        contents: String,
        format: BarcodeKind,
        hints: EnumMap<EncodeHint, *>,
    ): PixelMatrix {
        // require throws IllegalArgumentException for empty contents before the subclass is
        // called.
        require(contents.isNotEmpty()) { "Found empty contents" }
        val width = 200
        val height = 200
        val defaultMargin = getDefaultMargin()
        val margin =
            if (hints.containsKey(EncodeHint.MARGIN)) {
                // The hint is read through toString().toInt(), so an Integer or a numeric string
                // both work. Anything else, including a null value stored under the key, throws
                // NumberFormatException.
                hints[EncodeHint.MARGIN].toString().toInt()
            } else {
                defaultMargin
            }
        val code = toBooleanPattern(contents)
        val inputWidth = code.size
        val outputWidth = maxOf(width, inputWidth + margin)
        val outputHeight = maxOf(1, height)
        // multiple comes from integer division, and the pixels it leaves over are split between
        // both sides by leftPadding. The margin only affects sizing; nothing is painted for it.
        val multiple = outputWidth / (inputWidth + margin)
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        val output = PixelMatrix(outputWidth, outputHeight)
        var inputX = 0
        var outputX = leftPadding
        // The loop visits each module once. outputX advances by multiple for every module, so a
        // false module leaves a gap as wide as a bar.
        while (inputX < inputWidth) {
            if (code[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight)
            }
            inputX++
            outputX += multiple
        }
        return output
    }

    abstract fun toBooleanPattern(contents: String): BooleanArray


    abstract fun decodeFrame(
        input: ByteSource,
        decodingContext: ByteBuffer,
    ): Id3Metadata

    /**
     * input.data must be non-null, or the !! throws NullPointerException. The buffer must also be
     * at position 0, array-backed and at array offset 0; Checks.checkArgument is given that
     * condition before decodeFrame receives both the input and the buffer.
     */
    open fun decode(
        input: ByteSource,
    ): Id3Metadata =
        input.data!!.let { decodingContext ->
            Checks.checkArgument(
                decodingContext.position() == 0 &&
                    decodingContext.hasArray() &&
                    decodingContext.arrayOffset() == 0,
            )
            decodeFrame(input, decodingContext)
        }

    companion object {
        @JvmField
        var sharedGraphicsValue: GraphicsValue? = null

        @JvmField
        var sharedGraphicsData: GraphicsData? = null

        @JvmField
        var sharedVectorData: VectorData? = null

        /**
         * Applies f_2, built from scope and fixed arguments, to modifier under
         * FocusKeys.defaultKey. applyFocusableFlags does the same, except that its fourth argument
         * comes from a flag bit and its last argument is true instead of false.
         */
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
         * The range is inclusive: 200 and 299 count as successful, while 199, 300 and any redirect
         * code do not.
         */
        @JvmStatic
        fun NetworkResponse.isSuccessful(): Boolean =
            code in 200..299

        /**
         * With the sentinel key, the cache key is built from the resource id and the
         * configuration: uiMode and 48 equal to 32 adds _night_, otherwise _day_. So resId 7 in
         * that mode becomes rawRes_night_7, and the two variants are cached separately. Any other
         * cacheKey is used as given. The callable gets a WeakReference to the context and the
         * application context.
         */
        @JvmStatic
        fun getCachedLottieComposition(context: Context, r: RawResource, cacheKey: String): LottieResult {
            return if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                val resId = r.resId
                val cache = LottieCompositionCache.cache
                val sb = StringBuilder("rawRes")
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
            // The numeric fields start at -1 and keep that value when their directive never
            // appears.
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
                // Splits one header value into directives. Trace of max-age=60, no-cache: the scan
                // stops at = (index 7), giving directive max-age and parameter 60, read up to the
                // comma at 10 with pos left on that comma. The next pass meets the comma at once,
                // yields an empty directive that matches nothing, and moves pos to 11. The last
                // pass reads no-cache to the end. Result: maxAgeSeconds 60 and noCache true.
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
                            if (c != ' ' && c != '\t') {
                                break
                            }
                            parameterStart++
                        }
                        if (parameterStart < value.length && value[parameterStart] == '"') {
                            val quotedStart = parameterStart + 1
                            val closingQuote = value.indexOf('"', quotedStart).let { if (it == -1) value.length else it }
                            parameter = value.substring(quotedStart, closingQuote)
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
                        // With no = the directive stands alone: pos steps past the separator and
                        // parameter stays null.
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
                            // Directive names are compared ignoring case, and names not listed in
                            // this when are ignored. max-stale passes Integer.MAX_VALUE as the
                            // first argument to parseDeltaSeconds, where the other numeric
                            // directives pass -1.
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

        /**
         * Returns the current value of a FontAssetState held for r. The state is created once for
         * each r, and a cached composition is requested under the sentinel key. A keyed effect
         * then starts a FontAssetLoader with the fonts/ directory, the .ttf suffix and that same
         * state; it is keyed on r and the sentinel, so only a change of r gives it a different
         * key.
         */
        @JvmStatic
        @Composable
        fun rememberLottieComposition(r: RawResource): FontAssetState {
            val loaderArgs = CartClearLambda(3, 4, null)
            val context = ContextLocalKey.localContext.current
            val retainedRef = remember(r) { ComposeUtils.createState(FontAssetState(), ComposerKey.policy) }
            val cached = remember(r, "__LottieInternalDefaultCacheKey__") {
                getCachedLottieComposition(context, r, "__LottieInternalDefaultCacheKey__")
            }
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
                // Each skipped chunk logs a warning with its id under the WavHeaderReader tag.
                HashUtils.logWarning(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                val chunkSize = firstChunk.size
                // The skip covers the 8 header bytes and the body, plus one pad byte when the size
                // is odd. A 5-byte chunk skips 5 + 9 = 14 bytes and a 4-byte chunk skips 12.
                var bytesToSkip = chunkSize + 8
                if (chunkSize % 2 != 0L) {
                    bytesToSkip = chunkSize + 9
                }
                // The check runs before toInt, because a value above Int.MAX_VALUE would otherwise
                // be truncated to a wrong count. The loop ends only on a matching id or when an
                // exception is thrown.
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
            // Listeners are keyed by activity.hashCode(), so register and unregister must be given
            // the same activity object to find the same entry.
            val hashCode = activity.hashCode()
            var map: HashMap<Int, ActivityLayoutListener>? = null
            if (!CrashReporter.isDisabled(ActivityLayoutListener::class.java)) {
                try {
                    map = ActivityLayoutListener.listeners
                } catch (th: Throwable) {
                    CrashReporter.report(th, ActivityLayoutListener::class.java)
                }
            }
            // Nothing is registered when CrashReporter has disabled the listener class or when
            // reading the map threw. Failures in this method are reported to CrashReporter rather
            // than thrown.
            if (map == null) return
            var activityLayoutListener = map[hashCode]
            if (activityLayoutListener == null) {
                activityLayoutListener = ActivityLayoutListener(activity)
                map[hashCode] = activityLayoutListener
            }
            if (!CrashReporter.isDisabled(ActivityLayoutListener::class.java)) {
                try {
                    if (!CrashReporter.isDisabled(activityLayoutListener)) {
                        try {
                            // getAndSet(true) means the listener is attached only once: a second
                            // register for the same activity finds isTracking already true and
                            // skips. process() runs right after attaching, so the current layout
                            // is handled without waiting for the next global layout callback.
                            if (!activityLayoutListener.isTracking.getAndSet(true)) {
                                val view = ViewUtils.getRootView(activityLayoutListener.activityReference.get())
                                if (view != null) {
                                    val viewTreeObserver = view.viewTreeObserver
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.addOnGlobalLayoutListener(activityLayoutListener)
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
            // The entry leaves the map first. The listener is detached only when getAndSet(false)
            // shows it was tracking, so a second unregister finds no entry and does nothing.
            val activityLayoutListener = map?.remove(hashCode)
            if (activityLayoutListener != null && !CrashReporter.isDisabled(ActivityLayoutListener::class.java)) {
                try {
                    if (!CrashReporter.isDisabled(activityLayoutListener)) {
                        try {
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

        /**
         * When condition is false, throws CheckFailedException with a message that e_2.D builds
         * from message and arg; otherwise it has no effect.
         */
        @JvmStatic
        fun checkArgument(condition: Boolean, message: String, arg: Any?) {
            if (!condition) {
                throw CheckFailedException(e_2.D(message, arg))
            }
        }

        @JvmStatic
        fun applyFocusableFlags(modifier: Modifier3, scope: CartItem, flags: Int): Modifier3 {
            // Bit 2 of flags sets the fourth argument to f_2: flags 3 gives true and flags 1 gives
            // false.
            val isEnabled = (flags and 2) != 0
            return ComposeModifiers.applyModifier(
                modifier,
                FocusKeys.defaultKey,
                f_2(scope, false, null, isEnabled, true)
            )
        }

        @JvmField
        var instance: x0.u_2? = null

        /**
         * Waits for the cached composition of assetAnimationGeneral, then loads its general assets
         * and then its variant assets on Dispatchers.IO. Each step runs only when its asset list
         * is non-empty.
         */
        @JvmStatic
        suspend fun preloadAssets(
            context: Context,
            assetAnimationGeneral: AnimationSource,
            assetGeneral: String,
            assetVariant: String,
            fallbackAnimationAsset: String,
            cacheKey: String,
        ): AnimationComposition {
            val lottieDrawable =
                getCachedLottieComposition(context, assetAnimationGeneral, cacheKey)
            // The continuation resumes from whichever listener fires first. The isActive checks
            // stop a second callback, or one that arrives after cancellation, from resuming it
            // again.
            val composition =
                suspendCancellableCoroutine<AnimationComposition> { continuation ->
                    // Set up success and failure listeners
                    lottieDrawable.addListener { result ->
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                    lottieDrawable.addFailureListener { error ->
                        if (continuation.isActive) {
                            continuation.resumeWithException(error)
                        }
                    }
                }
            if (composition.generalAssets.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    loadGeneralAssets(composition, context, assetGeneral)
                }
            }
            // Variant loading also receives fallbackAnimationAsset. It starts only after general
            // loading returns, because the two withContext calls run one after the other.
            if (composition.variantAssets.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    loadVariantAssets(composition, context, assetVariant, fallbackAnimationAsset)
                }
            }
            return composition
        }

        /**
         * Validates a user-provided string against a series of rules.
         *
         * @param value The input string from the user.
         * @return The specific [ResourceMessage] if validation fails, otherwise null.
         */
        @JvmStatic
        fun validateInput(value: String): ResourceMessage? =
            when {
                // The checks run in order and the first match wins. A two-character value that
                // passes the first two checks gets the length message even if it also starts with
                // a space.
                value.isEmpty() -> ResourceMessage(2131952434)
                AppUtils.isDigitsOnly(value) -> ResourceMessage(2131952433)
                value.length < 3 -> ResourceMessage(2131952186)
                value.startsWith(" ") ||
                    value.endsWith(" ") ||
                    value.contains("  ") ->
                    ResourceMessage(2131952432)

                AppUtils.isDecimalNumber(value) -> ResourceMessage(2131952430)
                // matches() requires the whole value to fit the pattern, so this fires only when
                // every character is in the class: digits and the listed punctuation and symbols.
                // For example, @#! matches, but a@# does not, because a is outside the class.
                Pattern
                    .compile("[-?\\d+(\\.\\d+)?\$&+,:;=₹\\\\?@#|/'<>.^*()%!-]*")
                    .matcher(value)
                    .matches() -> ResourceMessage(2131952431)

                else -> null
            }

        /**
         * Fills a boolean array with alternating true/false values based on an array of counts.
         *
         * @param result The array to fill.
         * @param start The starting index in the `result` array.
         * @param counts An array of integers specifying the lengths of consecutive runs.
         * @param startWithTrue If true, the sequence starts with `true`; otherwise, it starts with `false`.
         * @return The total number of elements filled.
         */
        @JvmStatic
        fun fillAlternating(
            result: BooleanArray,
            start: Int,
            counts: IntArray,
            startWithTrue: Boolean,
        ): Int {
            // Example: counts [2, 1, 3] with start 4 and startWithTrue true set result[4..5] true,
            // result[6] false and result[7..9] true, and return 6. The return value is the number
            // of entries written, not the end index, which is start plus that number. result needs
            // room for all of them, or an ArrayIndexOutOfBoundsException is thrown.
            var i = 0
            var pos = start
            var isTrue = startWithTrue
            for (count in counts) {
                for (j in 0 until count) {
                    result[pos++] = isTrue
                }
                i += count
                isTrue = !isTrue
            }
            return i
        }

        /**
         * Checks if the input stream is a WAV file by reading the RIFF/RF64 chunk header and the WAVE form type.
         *
         * @param input The [MediaInput] to read from.
         * @return True if the file is a WAV file, false otherwise.
         */
        @JvmStatic
        fun isWavFile(input: MediaInput): Boolean {
            // One 8-byte scratch reader is reused for both the chunk header peek and the form type
            // read.
            val scratch = ByteReader(8)
            val header = RiffChunkReader.peek(input, scratch)
            // "RIFF" or "RF64"
            if (header.id != 1380533830 && header.id != 1380333108) {
                return false
            }

            input.peekFully(scratch.data, 0, 4, false)
            // Position is reset to 0 so that readInt takes the four bytes just peeked into the
            // start of scratch.data, not bytes from wherever the header peek left the position.
            scratch.setPosition(0)
            val formType = scratch.readInt()
            // "WAVE"
            if (formType != 1463899717) {
                Checks.warn("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        /**
         * Loads a [Drawable] from a resource ID.
         *
         * @param context The [Context] to use.
         * @param resId The resource ID of the drawable.
         * @return The [Drawable] or null if loading fails.
         */
        @JvmStatic
        fun loadDrawable(
            context: Context,
            resId: Int,
        ): Drawable? = DrawableManager.get().getDrawable(context, resId)

        @JvmStatic
        fun optStringOrNull(key: String, json: JSONObject): String? {
            // Returns null only when the key is absent; otherwise the value comes from getString.
            return if (json.has(key)) json.getString(key) else null
        }

        /**
         * Parses a JSON object into a [ValidationResult] object.
         *
         * @param mapping The JSON object to parse.
         * @return The parsed [ValidationResult].
         */
        @JvmStatic
        fun parseEventMapping(mapping: JSONObject): ValidationResult {
            // event_name, method, event_type, app_version and path are required. They are read
            // with getString or getJSONArray, which throw JSONException when a key is missing.
            val eventId = mapping.getString("event_name")
            // Upper-casing with Locale.ENGLISH gives valueOf the enum spelling whatever the device
            // locale, so click becomes CLICK. A name with no matching constant makes valueOf throw
            // IllegalArgumentException.
            val methodName = mapping.getString("method").uppercase(Locale.ENGLISH)
            val methodType = ValidationSource.valueOf(methodName)
            val eventTypeName = mapping.getString("event_type").uppercase(Locale.ENGLISH)
            val eventType = ValidationEvent.valueOf(eventTypeName)
            val appVersion = mapping.getString("app_version")

            // Parse path
            val path =
                mapping.getJSONArray("path").let { pathArray ->
                    val length = pathArray.length()
                    // Each path element must be a JSON object, since getJSONObject throws
                    // otherwise. An empty array gives an empty list.
                    if (length > 0) {
                        ArrayList<ValidationPath>(length).apply {
                            for (i in 0 until length) {
                                add(ValidationPath(pathArray.getJSONObject(i)))
                            }
                        }
                    } else {
                        ArrayList()
                    }
                }

            // path_type defaults to absolute when the key is absent.
            val pathType = mapping.optString("path_type", "absolute")

            // Parse parameters if they exist
            val params =
                mapping.optJSONArray("parameters")?.let { paramsArray ->
                    val paramsSize = paramsArray.length()
                    // parameters is optional: a missing or empty array both give an empty list.
                    if (paramsSize > 0) {
                        ArrayList<ValidationParameter>(paramsSize).apply {
                            for (i in 0 until paramsSize) {
                                add(ValidationParameter(paramsArray.getJSONObject(i)))
                            }
                        }
                    } else {
                        ArrayList()
                    }
                } ?: ArrayList()

            // component_id and activity_name are read with optString, so a missing key gives an
            // empty string rather than null.
            return ValidationResult(
                eventId,
                methodType,
                eventType,
                appVersion,
                path,
                params,
                mapping.optString("component_id"),
                pathType,
                mapping.optString("activity_name"),
            )
        }
    }
}
