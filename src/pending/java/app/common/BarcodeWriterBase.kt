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

/**
 * This abstract base implements Contract. Its companion holds a static instance reference and the
 * DetailsContent composable, so both can be reached without an object.
 */
abstract class BarcodeWriterBase : BarcodeWriter, Contract, BarcodeEncoder {

    open fun getDefaultMargin(): Int = 10

    override fun encode(
        contents: String,
        format: BarcodeKind,
        hints: EnumMap<EncodeHint, *>,
    ): PixelMatrix {
        // Empty input is rejected before encoding, so toBooleanPattern is never called with an
        // empty string from here.
        require(contents.isNotEmpty()) { "Found empty contents" }
        val width = 200
        val height = 200
        val defaultMargin = getDefaultMargin()
        val margin =
            if (hints.containsKey(EncodeHint.MARGIN)) {
                // The hint value may be any type, so it goes through toString(). A value that does
                // not parse as an integer throws NumberFormatException.
                hints[EncodeHint.MARGIN].toString().toInt()
            } else {
                defaultMargin
            }
        val code = toBooleanPattern(contents)
        val inputWidth = code.size
        // Output is at least 200 wide, and wider only when the pattern plus margin exceeds that.
        val outputWidth = maxOf(width, inputWidth + margin)
        val outputHeight = maxOf(1, height)
        // Integer division, at least 1 because outputWidth is never below inputWidth + margin. For
        // example, 50 modules with margin 10 give 200 / 60 = 3 pixels per module, and 95 modules
        // give 200 / 105 = 1.
        val multiple = outputWidth / (inputWidth + margin)
        // Centres the bars. With 50 modules at 3 pixels, the padding is (200 - 150) / 2 = 25 on
        // the left.
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        val output = PixelMatrix(outputWidth, outputHeight)
        var inputX = 0
        var outputX = leftPadding
        while (inputX < inputWidth) {
            if (code[inputX]) {
                // Each true module becomes a full-height bar `multiple` pixels wide. False modules
                // stay blank.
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

    open fun decode(
        input: ByteSource,
    ): Id3Metadata =
        input.data!!.let { decodingContext ->
            Checks.checkArgument(
                decodingContext.position() == 0 &&
                    decodingContext.hasArray() &&
                    decodingContext.arrayOffset() == 0,
            )
            // Reached only when data is non-null, which the !! enforces. The buffer must also be
            // array-backed at position 0 with zero array offset, so array indices equal buffer
            // positions.
            decodeFrame(input, decodingContext)
        }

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

        @JvmField
        var instance: x0.u_2? = null

        /**
         * Draws the details screen from viewState.screenState. Every user action goes out through
         * uiIntent, and nothing in this body changes viewState itself.
         */
        @JvmStatic
        @Composable
        fun DetailsContent(
            innerPadding: PaddingValues,
            viewState: DetailsViewState,
            uiIntent: (UiIntent) -> Unit,
            getState: () -> Unit,
            getCity: () -> Unit
        ) {
            // The list holds every OptionType in declaration order. It is remembered once, so
            // recompositions pass the same list instance to OptionSelector.
            val options by remember { mutableStateOf(OptionType.entries.map { it }) }
            val keyboardController = LocalSoftwareKeyboardController.current
            val focusManager = LocalFocusManager.current

            // Only ErrorState, LoadingState and SuccessState draw anything. Any other screenState
            // leaves this area empty.
            when (val state = viewState.screenState) {
                is ErrorState -> {
                    // The error's message is shown through errorCode. Retrying from here sends no
                    // intent.
                    NoDataScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.background),
                        errorCode = state.error.message,
                        onRetry = {}
                    )
                }

                // LoadingState and SuccessState are matched by equality, not by type, so they are
                // single values rather than classes carrying data.
                LoadingState -> {
                    LoadingEffect(innerPadding)
                }

                SuccessState -> {

                    // SpaceBetween puts the scrolling form at the top and the submit row at the
                    // bottom of the padded area.
                    Column(
                        modifier = Modifier
                            .padding(innerPadding)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Only this inner column scrolls. The submit row below stays outside it,
                        // so it keeps its place at the bottom. Because the top padding comes after
                        // verticalScroll, it is inside the scrolled content and scrolls away with
                        // it.
                        Column(
                            modifier = J.A_2.c(
                                Modifier
                                    .fillMaxWidth()
                                    .background(AppColors.screenBackground)
                                    .verticalScroll(rememberScrollState())
                                    .padding(top = 8.dp)
                            ),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // Static map preview of the location with a marker on top
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 12.dp, bottom = 4.dp)
                                    .background(Q_2.u(), MaterialTheme.shapes.medium)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                // The map center is latitude and longitude joined by "+", at zoom
                                // 15 with a 401x200 image request. Crop fills the 128dp-high,
                                // full-width slot and trims whatever overflows.
                                AsyncImage(
                                    model = "https://maps.googleapis.com/maps/api/staticmap?center=${viewState.latitude}+${viewState.longitude}&zoom=15&size=401x200&key=YOUR_API_KEY",
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clip(MaterialTheme.shapes.medium)
                                        .height(128.dp)
                                        .fillMaxWidth(),
                                    contentScale = ContentScale.Crop
                                )
                                // Drawn after the map, so it sits above it in the Box. With
                                // Alignment.Center the 24dp bottom padding makes the slot 64dp
                                // tall (40 + 24), which puts the icon's center 12dp above the
                                // map's center.
                                Image(
                                    painter = painterResource(2131231271),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(bottom = 24.dp)
                                        .size(40.dp)
                                )
                            }
                            // The address card has a 1dp border with 12dp inner padding. The text
                            // side gets weight(1f) below, so the change button keeps its natural
                            // width and the address takes what is left.
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 16.dp)
                                    .fillMaxWidth()
                                    .border(1.dp, AppColors.border, MaterialTheme.shapes.large)
                                    .padding(12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // With weight(1f) this row measures after the button, so long
                                // addresses are cut off instead of pushing the button out.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(1f),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Icon(
                                        painter = painterResource(2131231172),
                                        contentDescription = null,
                                        modifier = Modifier.size(24.dp),
                                        tint = MaterialTheme.colorScheme.primary
                                    )
                                    Column(
                                        modifier = Modifier.wrapContentWidth(),
                                        verticalArrangement = Arrangement.spacedBy(6.dp)
                                    ) {
                                        // A null label shows as empty text and is cut to one line
                                        // with an ellipsis.
                                        Text(
                                            text = viewState.addressLabel ?: "",
                                            modifier = Modifier,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = TextStyle(
                                                fontFamily = AppFonts.bold,
                                                color = AppColors.textPrimary,
                                                fontSize = 16.sp
                                            )
                                        )
                                        // The sub-address may wrap to two lines before it is cut
                                        // with an ellipsis.
                                        Text(
                                            text = viewState.subAddress() ?: "",
                                            modifier = Modifier,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 2,
                                            style = TextStyle(
                                                fontFamily = AppFonts.regular,
                                                color = AppColors.textPrimary,
                                                fontSize = 13.sp,
                                                lineHeight = 16.sp
                                            )
                                        )
                                    }
                                }
                                // This only sends ChangeLocation. The address shown changes only
                                // when viewState does.
                                AppTextButton(
                                    modifier = Modifier.wrapContentWidth(),
                                    containerColor = Q_2.u(),
                                    text = stringResource(2131951792),
                                    textStyle = TextStyle(
                                        fontFamily = AppFonts.medium,
                                        color = MaterialTheme.colorScheme.primary,
                                        fontSize = 14.sp,
                                        lineHeight = 18.sp
                                    ),
                                    onClick = { uiIntent(UiIntent.ChangeLocation) }
                                )
                            }
                            // The selected option always comes from viewState. A tap only sends
                            // SelectOption, and the selector updates when the state comes back.
                            OptionSelector(
                                options = options,
                                selectedOption = viewState.selectedOption,
                                onOptionSelected = { uiIntent(UiIntent.SelectOption(it)) }
                            )
                            // The first and last name fields each have weight(1f), so they split
                            // the row width evenly after the 8dp gap.
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                val firstNameField = viewState.firstNameField
                                // A null error becomes "", so AppTextField always gets a non-null
                                // message. A StringResource is resolved through the current
                                // Context during composition. The same mapping is used for each
                                // validated field below.
                                val firstNameError = when (val error = firstNameField.error) {
                                    null -> null
                                    is UiText.DynamicString -> error.value
                                    is UiText.StringResource -> LocalContext.current.getString(error.resId)
                                } ?: ""
                                AppTextField(
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .weight(1f),
                                    value = firstNameField.value,
                                    onValueChange = { uiIntent(UiIntent.FirstNameChanged(it)) },
                                    label = stringResource(2131952110),
                                    placeholder = stringResource(2131952110),
                                    errorMessage = firstNameError,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                    isError = firstNameField.isValid == false,
                                    maxLines = 5,
                                    singleLine = true
                                )
                                val lastNameField = viewState.lastNameField
                                val lastNameError = when (val error = lastNameField.error) {
                                    null -> null
                                    is UiText.DynamicString -> error.value
                                    is UiText.StringResource -> LocalContext.current.getString(error.resId)
                                } ?: ""
                                AppTextField(
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .weight(1f),
                                    value = lastNameField.value,
                                    onValueChange = { uiIntent(UiIntent.LastNameChanged(it)) },
                                    label = stringResource(2131952208),
                                    placeholder = stringResource(2131952208),
                                    errorMessage = lastNameError,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                    isError = lastNameField.isValid == false,
                                    maxLines = 5,
                                    singleLine = true
                                )
                            }
                            // Email is shown only when showEmailField is true. The checkbox row
                            // near the end is shown only when it is false, so exactly one of the
                            // two appears.
                            if (viewState.showEmailField) {
                                val emailField = viewState.emailField
                                val emailError = when (val error = emailField.error) {
                                    null -> null
                                    is UiText.DynamicString -> error.value
                                    is UiText.StringResource -> LocalContext.current.getString(error.resId)
                                } ?: ""
                                AppTextField(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .wrapContentHeight()
                                        .fillMaxWidth(),
                                    value = emailField.value,
                                    onValueChange = { uiIntent(UiIntent.EmailChanged(it)) },
                                    label = stringResource(2131951986),
                                    placeholder = stringResource(2131951986),
                                    errorMessage = emailError,
                                    keyboardType = KeyboardType.Email,
                                    imeAction = ImeAction.Next,
                                    capitalization = KeyboardCapitalization.None,
                                    isError = emailField.isValid == false,
                                    maxLines = 5,
                                    singleLine = true
                                )
                            }
                            val streetField = viewState.streetField
                            val streetError = when (val error = streetField.error) {
                                null -> null
                                is UiText.DynamicString -> error.value
                                is UiText.StringResource -> LocalContext.current.getString(error.resId)
                            } ?: ""
                            // Street is both disabled and read-only, so the user can't type here.
                            // The text shown always comes from viewState.streetField.
                            AppTextField(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                value = streetField.value,
                                onValueChange = { uiIntent(UiIntent.StreetChanged(it)) },
                                label = stringResource(2131951894),
                                placeholder = stringResource(2131951894),
                                errorMessage = streetError,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next,
                                isError = streetField.isValid == false,
                                enabled = false,
                                readOnly = true,
                                maxLines = 5,
                                singleLine = true
                            )
                            Box(
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                val cityError = when (val error = viewState.cityField.error) {
                                    null -> null
                                    is UiText.DynamicString -> error.value
                                    is UiText.StringResource -> LocalContext.current.getString(error.resId)
                                } ?: ""
                                // Both flags come from the same city text, so exactly one holds: a
                                // blank or null city leaves the field enabled and editable, and
                                // any other text makes it disabled-looking and read-only.
                                val cityText = viewState.cityField.value.text
                                val hasCity = !cityText.isNullOrBlank()
                                val cityTextAgain = viewState.cityField.value.text
                                val cityMissing = cityTextAgain.isNullOrBlank()
                                // Input is dropped here, so the city value only changes when
                                // viewState brings a new cityField. The 48dp overlay Box declared
                                // after this field is drawn on top of its first 48dp.
                                AppTextField(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .wrapContentHeight()
                                        .fillMaxWidth(),
                                    value = viewState.cityField.value,
                                    onValueChange = {},
                                    label = stringResource(2131951816),
                                    placeholder = stringResource(2131951816),
                                    errorMessage = cityError,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                    isError = viewState.cityField.isValid == false,
                                    enabled = cityMissing,
                                    readOnly = hasCity,
                                    maxLines = 5,
                                    singleLine = false
                                )
                                // Overlay on top of the city field
                                Box(
                                    modifier = I6.i_2.r(
                                        Modifier
                                            .fillMaxWidth()
                                            .height(48.dp)
                                    ) {}
                                )
                            }
                            // The postal code uses a text keyboard, not a numeric one, so letters
                            // can be typed.
                            val postalCodeField = viewState.postalCodeField
                            val postalCodeError = when (val error = postalCodeField.error) {
                                null -> null
                                is UiText.DynamicString -> error.value
                                is UiText.StringResource -> LocalContext.current.getString(error.resId)
                            } ?: ""
                            AppTextField(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                value = postalCodeField.value,
                                onValueChange = { uiIntent(UiIntent.PostalCodeChanged(it)) },
                                label = stringResource(2131952721),
                                placeholder = stringResource(2131952721),
                                errorMessage = postalCodeError,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next,
                                isError = postalCodeField.isValid == false,
                                maxLines = 5,
                                singleLine = true
                            )
                            val phoneField = viewState.phoneField
                            val phoneError = when (val error = phoneField.error) {
                                null -> null
                                is UiText.DynamicString -> error.value
                                is UiText.StringResource -> LocalContext.current.getString(error.resId)
                            } ?: ""
                            // After verification the phone field is disabled and read-only, so
                            // PhoneChanged can no longer be sent from typing.
                            // PhoneNumberTransformation changes only what is displayed. The value
                            // sent with PhoneChanged is the raw field value.
                            AppTextField(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                value = phoneField.value,
                                onValueChange = { uiIntent(UiIntent.PhoneChanged(it)) },
                                label = stringResource(2131952342),
                                placeholder = stringResource(2131952342),
                                errorMessage = phoneError,
                                keyboardType = KeyboardType.Phone,
                                imeAction = ImeAction.Next,
                                isError = phoneField.isValid == false,
                                enabled = !viewState.isPhoneVerified,
                                readOnly = viewState.isPhoneVerified,
                                maxLines = 5,
                                visualTransformation = PhoneNumberTransformation,
                                trailingIcon = { PhoneVerificationAction(viewState, uiIntent) },
                                singleLine = true
                            )
                            // The note field has no validation here. It never shows an error and
                            // can grow past one line.
                            AppTextField(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                value = viewState.note,
                                onValueChange = { uiIntent(UiIntent.NoteChanged(it)) },
                                label = stringResource(2131951688),
                                placeholder = stringResource(2131951688),
                                errorMessage = "",
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next,
                                isError = false,
                                maxLines = 5,
                                singleLine = false
                            )
                            // This is the counterpart of the email field above. The row appears
                            // only when the email field is hidden.
                            if (!viewState.showEmailField) {
                                Row(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 16.dp, bottom = 16.dp)
                                        .fillMaxWidth(),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Text(
                                        text = stringResource(2131952678),
                                        modifier = Modifier.wrapContentWidth(),
                                        style = TextStyle(
                                            fontFamily = AppFonts.medium,
                                            color = AppColors.textSecondary,
                                            fontSize = 16.sp,
                                            lineHeight = 20.sp
                                        )
                                    )
                                    // The checkbox state always comes from viewState.isChecked. A
                                    // toggle only sends CheckedChanged.
                                    AppCheckbox(
                                        checked = viewState.isChecked,
                                        onCheckedChange = { uiIntent(UiIntent.CheckedChanged(it)) }
                                    )
                                }
                            }
                        }
                        // Result is not used
                        val allFieldsValid = viewState.firstNameField.isValid == true &&
                            viewState.lastNameField.isValid == true &&
                            viewState.postalCodeField.isValid == true &&
                            viewState.cityField.isValid == true &&
                            viewState.phoneField.isValid == true &&
                            viewState.apartmentField.isValid == true
                        // The shadow is applied before the background, so it is cast around the
                        // full-width bar. The padding comes last, so it sits inside the colored
                        // area.
                        Row(
                            modifier = J.e_2.f(
                                Modifier
                                    .shadow(16.dp)
                                    .fillMaxWidth()
                                    .background(Q_2.v())
                                    .padding(horizontal = 16.dp, vertical = 12.dp)
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The button is disabled and shows its loading state for the whole
                            // time isLoading is true, so a second Submit can't be sent while one
                            // is running. Focus is cleared first so the focused field loses focus
                            // before the submit intent is handled.
                            PrimaryButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(52.dp),
                                text = stringResource(2131952645),
                                containerColor = MaterialTheme.colorScheme.secondary,
                                contentColor = Q_2.v(),
                                disabledContainerColor = AppColors.border,
                                disabledContentColor = Q_2.t(),
                                textStyle = TextStyle(
                                    fontFamily = AppFonts.medium,
                                    color = Q_2.v(),
                                    fontSize = 16.sp,
                                    lineHeight = 20.sp
                                ),
                                enabled = !viewState.isLoading,
                                isLoading = viewState.isLoading,
                                onClick = {
                                    focusManager.clearFocus()
                                    uiIntent(UiIntent.Submit)
                                }
                            )
                        }
                    }
                }

                else -> {}
            }
        }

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
            // Suspends until one of the listeners fires.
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
            // Asset loading runs on the IO dispatcher, and only when the composition lists assets
            // of that kind.
            if (composition.generalAssets.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    loadGeneralAssets(composition, context, assetGeneral)
                }
            }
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
                // Rules are checked in order and the first match wins. A two-digit input gets the
                // digits-only message, not the length one.
                value.isEmpty() -> ResourceMessage(2131952434)
                AppUtils.isDigitsOnly(value) -> ResourceMessage(2131952433)
                value.length < 3 -> ResourceMessage(2131952186)
                // Rejects leading or trailing spaces and any run of two spaces.
                value.startsWith(" ") ||
                    value.endsWith(" ") ||
                    value.contains("  ") ->
                    ResourceMessage(2131952432)

                AppUtils.isDecimalNumber(value) -> ResourceMessage(2131952430)
                // matches() needs the whole string to come from this character class, which
                // includes digits and punctuation. An input made only of symbols and digits is
                // therefore rejected here.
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
            // Returns the sum of the counts, not the end index. Callers add it to start
            // themselves.
            var i = 0
            var pos = start
            var isTrue = startWithTrue
            for (count in counts) {
                for (j in 0 until count) {
                    // Writes past the end of result throw ArrayIndexOutOfBoundsException. A count
                    // of 0 writes nothing but still flips the value.
                    result[pos++] = isTrue
                }
                i += count
                isTrue = !isTrue
            }
            // For example, counts [1, 2, 1] from true write true, false, false, true and return 4.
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
            val scratch = ByteReader(8)
            val header = RiffChunkReader.peek(input, scratch)
            // "RIFF" or "RF64"
            if (header.id != 1380533830 && header.id != 1380333108) {
                return false
            }

            // Reads four bytes into the same scratch buffer. The position is reset so readInt
            // starts at the first of them.
            input.peekFully(scratch.data, 0, 4, false)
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
            // An absent key gives null, unlike optString, which would give an empty string.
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
            val eventId = mapping.getString("event_name")
            // Uppercasing uses Locale.ENGLISH so that the device locale cannot change letter
            // mapping before valueOf.
            val methodName = mapping.getString("method").uppercase(Locale.ENGLISH)
            // valueOf throws IllegalArgumentException for an unknown name. Missing required keys
            // make getString throw JSONException.
            val methodType = ValidationSource.valueOf(methodName)
            val eventTypeName = mapping.getString("event_type").uppercase(Locale.ENGLISH)
            val eventType = ValidationEvent.valueOf(eventTypeName)
            val appVersion = mapping.getString("app_version")

            // Parse path
            val path =
                mapping.getJSONArray("path").let { pathArray ->
                    val length = pathArray.length()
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

            // A missing path_type defaults to "absolute". "path" itself is required, while
            // "parameters" may be absent and then yields an empty list.
            val pathType = mapping.optString("path_type", "absolute")

            // Parse parameters if they exist
            val params =
                mapping.optJSONArray("parameters")?.let { paramsArray ->
                    val paramsSize = paramsArray.length()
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
