/*
 * Holds Compose screens for a cart, a tier progress bar, a rating form and notification toggles,
 * plus standalone helpers for array copies, loading an animated vector from XML, bridging a
 * Deferred to a future, scale factors and URL encoding. The composables keep no shared state: each
 * reads a view-state object or plain arguments and reports user actions through callbacks such as
 * uiIntent. showTierBar feeds its animated progress into showPopUpIcon and two other phase
 * composables. CartScreens answers neighbour lookups through two abstract index methods, while its
 * companion carries the screens, reflection handles and small utilities. loadBuilderReflection
 * must run before any of the three handles it fills is read.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.ui.screen

import actions.ForwardingAction
import android.content.Context
import android.util.TypedValue
import android.util.Xml
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.concurrent.futures.j_2
import androidx.concurrent.futures.l
import androidx.concurrent.futures.n_2
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import animation.AnimatedVectorXml
import animator.AnimatorLoader
import callbacks.ForwardingCallback
import app.shop.ui.ShopComponents
import app.myaccount.ValueSetter2
import graphics.BadgeVectorHolder
import graphics.VectorTarget
import imaging.ScaleType
import kotlinx.coroutines.Deferred
import app.ui.callbacks.DispatchLambda
import loading.VectorResourceLoader
import order.OrderPhoneState
import org.xmlpull.v1.XmlPullParser
import parsing.ShippingRowHelper
import app.text.AppColors
import app.text.AppTypography
import utils.HashUtils
import vectors.ImageVectorSource
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.saveable.rememberSaveable
import animation.AnimationCallbacks
import cards.ContentScreenCards
import navigation.NavigationController
import navigation.ShowCheckoutSheet
import splash.ui.CitySelectedEvent
import splash.ui.SplashRouter
import state.ScreenSpec
import style.CardStyles
import theme.Colors
import view.ViewCallbacks
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import hooks.ComposeCallbacks
import theme.AppFontFamily
import theme.ProgressFillColor
import theme.ProgressTrackColor
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import buttons.AppButton
import callbacks.ViewCallback
import drawing.DrawCallback
import loading.LoadingOverlay
import model.NotificationItem
import outlined.AppOutlinedButton
import settings.NotificationSettingsState
import toggle.ToggleWithContent
import boundary.BoundaryFinder
import hooks.LifecycleHooks
import shared.SharedInstance
import app.download.ui.OrderDetailIntent
import app.download.ui.OrderDetailSubmitLambda
import app.download.ui.OrderDetailUiState
import app.logging.LoggerHolder
import app.ui.button.PrimaryButton
import app.ui.placeholders.FeedbackPlaceholder
import app.ui.rating.starTint
import com.bumptech.glide.e
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback

@JvmField
var cachedVector: ImageVectorSource? = null

@JvmField
var cachedConstructor: Constructor<*>? = null

@JvmField
var cachedMethod: Method? = null

@JvmField
var cachedOtherMethod: Method? = null

/**
 * Draws a 38 dp strip: a leading spacer, then the badge image with a "QAR " prefix and an amount
 * drawn over it. size and count together decide how wide the spacer is, so they set how far right
 * the badge sits. showTierBar calls this with size set to its animated progress (above 0.8) and
 * count set to the tier.
 */
@Composable
fun showPopUpIcon(
    modifier: Modifier = Modifier,
    size: Float, count: Int)
{
    // countState starts at 0 and is handed, together with count, to the ValueSetter2 block below.
    // The amount drawn in the badge reads countState.intValue, not count directly.
    val countState = remember{ mutableIntStateOf(0) }

    // The effect key is Unit, so the block launches once, when this composable enters composition.
    // remember(count) builds a new ValueSetter2 whenever count changes, but a launched effect is
    // not restarted for that new block.
    LaunchedEffect(Unit,
        remember(count){
            ValueSetter2(
                count,
                countState,
                null
            )
        }
    )

    Box(
        Modifier
            .height(38.dp)
            .fillMaxWidth(1f),
        contentAlignment = Alignment.CenterStart
    ){
        // The spacer's width fraction is size divided by a divisor picked from count, tested in
        // order. 140001..145000 gives 1.425. 145001..149999 gives 1.4. Anything else above 149000
        // gives 1.38; in practice that means 150000 and up, because the branch before already
        // takes 149001..149999. Every other count, including negatives, gives 1.475. With size
        // 1.0, count 142000 yields 1/1.425 ≈ 0.70, count 50000 yields 1/1.475 ≈ 0.68 and count
        // 160000 yields 1/1.38 ≈ 0.72.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

            // Spacer whose width fraction shrinks as the count grows
            Box(Modifier.fillMaxHeight(1f)
                .fillMaxWidth(size/(
                        if(count  in 140001..145000) {
                            1.425f
                        }else if(count  in 145001..149999){
                            1.4f
                        }else if(count >149000) {
                            1.38f
                        }else{
                            1.475f
                        }
                        )))
           // The badge Box takes the caller's modifier, so a scale applied by showTierBar acts on
           // the image and the text together. Box stacks its children in order, which puts the
           // text Row over the cropped image.
           Box(modifier = modifier,
               contentAlignment = Alignment.Center){
               Image(
                   painter = painterResource(R.drawable.easy_back_icon),
                   contentDescription = "pop_up",
                   contentScale = ContentScale.Crop,
               )

               Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                   // The prefix size compares the raw count. 99999 stays at 14 sp and 100000
                   // switches to 13 sp, while the number shown beside it comes from countState.
                   Text(text = "QAR ", style = MaterialTheme.typography.headlineMedium, color = Color(0xFFC51F54), fontSize = if(count >99999) 13.sp else 14.sp)
                   android.support.v4.media.session.b_2.f(countState.intValue, Modifier, 13)
               }
           }
        }
    }
}

/**
 * Shows a full-screen form with a title, a description and a bordered text field bound to
 * viewState.phoneNumber at the top, and a primary button aligned to the bottom. Both the field and
 * the button report through uiIntent via small wrapper objects.
 */
@Composable
fun FocusedContent(
    viewState: OrderPhoneState,
    focusRequester: FocusRequester,
    uiIntent: (Any?) -> Unit
){
    Box(
        modifier = Modifier.fillMaxSize()
            .background(AppColors.background, shape = RectangleShape)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {

        Column(modifier = Modifier.wrapContentHeight().align(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Text(text = stringResource(R.string.mp_menu_modal_title), modifier = Modifier.padding(bottom = 16.dp), style = AppTypography.title.copy(color = AppColors.textPrimary, fontSize = 28.sp))

            Text(text = stringResource(R.string.app_title_popup_description), modifier = Modifier.padding(bottom = 24.dp), style = AppTypography.body.copy(color = AppColors.textPrimary, fontSize = 14.sp))

            // Clip and border both use shapes.small, so the 1 dp outline follows the same rounded
            // corners. The TextField sets its indicator colours equal to the background, which
            // leaves this border as the only visible outline.
            Row(modifier = Modifier.clip(MaterialTheme.shapes.small).border(1.dp, AppColors.outline, MaterialTheme.shapes.small),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

                var modTextFieldValue  = Modifier.fillMaxWidth(1f)


                // The change callback is remembered per uiIntent, so recompositions reuse one
                // ForwardingCallback and only a new uiIntent creates another. The shown text
                // always comes from viewState.phoneNumber, so typed input appears only once the
                // state holder writes it back.
                TextField(viewState.phoneNumber, remember(uiIntent) { ForwardingCallback(7, uiIntent) }, modTextFieldValue,
                    placeholder = { Text(text = "") },
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = AppColors.background,
                        unfocusedContainerColor = AppColors.background,
                        focusedIndicatorColor = AppColors.background,
                        unfocusedIndicatorColor = AppColors.background
                    ))
            }
        }

        // The button is aligned to the bottom of the padded Box. Its enabled and loading flags
        // come straight from viewState, and its click object is remembered per uiIntent in the
        // same way as the field callback.
        ShopComponents.PrimaryButton(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(1f).height(52.dp),
            text = stringResource(R.string.cart_phone_placeholder),
            textStyle = AppTypography.label.copy(color = Color.White, fontSize = 16.sp, lineHeight = 20.sp),
            enabled = viewState.isButtonEnabled,
            loading = viewState.isLoading,
            onClick = remember(uiIntent) { ForwardingAction(11, uiIntent) })
    }
}

/**
 * Builds a NavHostController for context and registers the graph, composable and dialog navigators
 * a Compose nav graph needs. Nothing is remembered, so each call returns a new controller, and a
 * graph must be set on it before it can navigate.
 */
fun createImageLoader(context: Context): NavHostController {
    val navController = NavHostController(context)

    // Register the graph, composable and dialog navigators
    navController.navigatorProvider.apply {
        // The graph navigator receives the provider itself (this inside apply), so it can look up
        // the other navigators registered on the same provider.
        addNavigator(ComposeNavGraphNavigator(this))
        addNavigator(ComposeNavigator())
        addNavigator(DialogNavigator())
    }

    return navController
}

// Copies the array with name1 and name2 inserted at index n
fun insertTwo(n: Int, name1: Any?, name2: Any?, array: Array<Any?>): Array<Any?> {
    // The result is two slots longer than the input, and the input array is left unchanged. n must
    // lie in 0..array.size, or copyInto throws IndexOutOfBoundsException. For example, n = 1 on
    // [a, b, c] gives [a, name1, name2, b, c], and n = 3 appends both names at the end.
    val nw = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(nw, endIndex = n)
    // The tail from index n moves right by two, which leaves slots n and n + 1 free for the names
    // written next.
    array.copyInto(nw, n + 2, n, array.size)
    nw[n] = name1
    nw[n + 1] = name2
    return nw
}

// Copies the array without the two entries at index n
fun removeTwo(n: Int, array: Array<Any?>): Array<Any?> {
    // Needs size ≥ 2, or arrayOfNulls throws NegativeArraySizeException, and n + 2 ≤ size. For
    // example, n = 1 on [a, b, c, d] keeps a and then copies d to index 1, giving [a, d]. The
    // input array is left unchanged.
    val nw = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(nw, endIndex = n)
    // The tail starting at n + 2 is copied back to position n, which closes the gap left by the
    // two dropped entries.
    array.copyInto(nw, n, n + 2, array.size)
    return nw
}

// Copies the array without the entry at index n
fun removeOne(n: Int, array: Array<Any?>): Array<Any?> {
    // For example, n = 0 on [a, b, c] gives [b, c]. An empty input fails at arrayOfNulls(-1) with
    // NegativeArraySizeException, and n must be below size, or the second copyInto throws.
    val nw = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(nw, endIndex = n)
    array.copyInto(nw, n, n + 1, array.size)
    return nw
}

/**
 * Parses the animated-vector resource heart_animated_fill_svg by hand. It reads the root's
 * drawable attribute, turns each target child into a VectorTarget holding its name and loaded
 * animator, then loads the referenced vector as an ImageVector and returns both in a
 * BadgeVectorHolder. remember is keyed on that constant resource id, so the parse runs once for as
 * long as the caller stays in composition.
 */
@Composable
fun loadAnimatedVector(): BadgeVectorHolder {
    val context = LocalContext.current
    val resources = context.resources
    val theme = context.theme
    return remember(R.drawable.heart_animated_fill_svg) {
        val parser = resources.getXml(R.drawable.heart_animated_fill_svg)
        // seekToStartTag positions the parser on the root start tag. asAttributeSet reads from the
        // live parser, so attrs always reports the attributes of the tag the parser currently sits
        // on. That is why this one attrs object serves the root here and each target tag later.
        AnimatedVectorXml.seekToStartTag(parser)
        val attrs = Xml.asAttributeSet(parser)
        val avdStyleable = AnimatedVectorXml.animatedVectorStyleable
        // Going through the theme lets attributes resolve theme references. The plain resources
        // lookup is used only when context.theme is null. The finally block below recycles this
        // TypedArray even when loading throws.
        val avdStyledAttributes = theme?.obtainStyledAttributes(attrs, avdStyleable, 0, 0)
            ?: resources.obtainAttributes(attrs, avdStyleable)
        val animatedVector: BadgeVectorHolder
        try {
            // Index 0 of the root styleable holds the vector drawable's resource id; it is 0 when
            // the attribute is absent.
            val drawable = avdStyledAttributes.getResourceId(0, 0)
            val targetList = ArrayList<VectorTarget>()
            // Steps past the root start tag so the loop starts at the root's first child event.
            parser.next()
            // Collect every <target> until the closing animated-vector tag
            while (true) {
                if (AnimatedVectorXml.isAtEnd(parser) ||
                    (parser.eventType == XmlPullParser.END_TAG && parser.name == "animated-vector")
                ) {
                    break
                }
                // A target is recognised by its tag name alone, at any depth. Every other tag and
                // every text event is simply passed over by the parser.next() at the end of each
                // pass.
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "target") {
                    val targetStyleable = AnimatedVectorXml.targetStyleable
                    // Each target gets its own TypedArray, recycled in the finally block right
                    // after use and before the target is added to the list.
                    val targetAttrs = theme?.obtainStyledAttributes(attrs, targetStyleable, 0, 0)
                        ?: resources.obtainAttributes(attrs, targetStyleable)
                    val target: VectorTarget
                    try {
                        val name = targetAttrs.getString(0) ?: ""
                        // Index 1 holds the animation resource id, which AnimatorLoader loads with
                        // the same resources and theme. Index 0 above is the target name; a
                        // missing name is replaced rather than passed as null.
                        val id = targetAttrs.getResourceId(1, 0)
                        val animator = AnimatorLoader.load(resources, id, theme)
                        target = VectorTarget(name, animator)
                    } finally {
                        targetAttrs.recycle()
                    }
                    targetList.add(target)
                }
                // Advances to the next event at the end of each pass. The end checks at the top
                // run before any tag test, so the closing animated-vector tag stops the loop
                // instead of being examined as content.
                parser.next()
            }
            val value = TypedValue()
            // getValue resolves the drawable id, following references, only to read
            // changingConfigurations. That value is then handed to the vector loader together with
            // a new parser for the vector's own XML.
            resources.getValue(drawable, value, true)
            val avdParser = resources.getXml(drawable)
            // The vector parser must sit on its root start tag before loadVector reads from it.
            ShippingRowHelper.seekToStartTag(avdParser)
            val imageVector = VectorResourceLoader.loadVector(theme, resources, avdParser, value.changingConfigurations).imageVector
            animatedVector = BadgeVectorHolder(imageVector, targetList)
        } finally {
            // Recycles the root TypedArray on success and on failure alike. Any exception still
            // propagates out of remember and out of the composable.
            avdStyledAttributes.recycle()
        }
        animatedVector
    }
}

/**
 * Returns an l built around a j_2 instance. The j_2 instance and the returned future are linked to
 * each other first, and then a DispatchLambda built from the j_2 instance and this Deferred is
 * registered through invokeOnCompletion.
 */
fun Deferred<*>.toListenableFuture(): l {
    val completer = j_2()
    completer.c = n_2()
    val future = l(completer)
    completer.b = future
    completer.a = HashUtils::class.java
    // These links are set before registration because invokeOnCompletion runs the handler at once,
    // inside the call, when the Deferred has already completed. Setting them first means
    // everything the handler is given is already wired up even in that case.
    try {
        // Completes the future once the deferred finishes
        invokeOnCompletion(DispatchLambda(27, completer, this))
        // Field a receives this label string only after registration has returned without
        // throwing.
        completer.a = "Deferred.asListenableFuture"
    } catch (e: Exception) {
        // If registration throws, the exception is set through the returned future's d field
        // instead of escaping, so the caller still gets a future back rather than an exception.
        future.d.setException(e)
    }
    return future
}

/**
 * Returns the factor by which to multiply the source size. For example, a 200×100 source in a
 * 100×100 target gives widthScale 0.5 and heightScale 1.0. FILL picks 1.0, which keeps 200×100,
 * covers the target and overflows in width. FIT picks 0.5, which gives 100×50, fully inside the
 * target. A zero source side divides as double and gives Infinity, or NaN when the target side is
 * also zero, rather than throwing.
 */
fun computeScale(sourceWidth: Int, sourceHeight: Int, targetWidth: Int, targetHeight: Int, scaleType: ScaleType): Double {
    val widthScale = targetWidth.toDouble() / sourceWidth.toDouble()
    val heightScale = targetHeight.toDouble() / sourceHeight.toDouble()

    // This when has no else, so FILL and FIT cover every ScaleType value, and any new value would
    // need its own branch here.
    return when (scaleType) {
        ScaleType.FILL -> maxOf(widthScale, heightScale)
        ScaleType.FIT -> minOf(widthScale, heightScale)
    }
}

/**
 * Abstract base that mixes in several callback interfaces. Its instance side only answers
 * neighbour lookups, every one built on the previousIndex and nextIndex that subclasses supply,
 * with -1 meaning no neighbour. The companion object carries the screen composables and helpers
 * and uses no instance state.
 */
abstract class CartScreens : AnimationCallbacks, ViewCallbacks, ComposeCallbacks, ViewCallback, DrawCallback, LifecycleHooks, BoundaryFinder {

    /**
     * The lifecycle hooks are empty here, so subclasses override only what they need.
     */
    override fun onResume() {}

    override fun onPause() {}

    // Returns the previous index only when one more step back is still possible, else -1.
    override fun findPreviousAfterPrevious(index: Int): Int {
        // Take previousIndex(i) = i - 1 for i > 0 and -1 at 0. Index 2 gives previous 1, and
        // previousIndex(1) = 0, so 1 is returned. Index 1 gives previous 0, but previousIndex(0) =
        // -1, so -1 is returned.
        val previous = previousIndex(index)
        if (previous == -1) {
            return -1
        }
        return if (previousIndex(previous) == -1) -1 else previous
    }

    // Returns the next index only when one more step forward is still possible, else -1.
    override fun findNextAfterNext(index: Int): Int {
        // Take five items, with nextIndex(i) = i + 1 below 4 and -1 at 4. Index 2 returns 3
        // because nextIndex(3) = 4. Index 3 returns -1 because nextIndex(4) = -1.
        val next = nextIndex(index)
        if (next == -1) {
            return -1
        }
        return if (nextIndex(next) == -1) -1 else next
    }

    /**
     * Plain pass-through, so the -1 convention of nextIndex reaches callers unchanged, as it does
     * for findPreviousItem below.
     */
    override fun findNextItem(index: Int): Int {
        return nextIndex(index)
    }

    override fun findPreviousItem(index: Int): Int {
        return previousIndex(index)
    }

    /**
     * Implementations return the neighbour's index, or exactly -1 when there is none. The find
     * methods above test for -1 specifically, not for any negative value.
     */
    abstract fun previousIndex(index: Int): Int

    abstract fun nextIndex(index: Int): Int

    companion object {
        @JvmStatic
        fun encodeUrl(url: String): String {
            // URLEncoder applies form encoding, so a space becomes "+" and "/" becomes "%2F"; "a
            // b/c" encodes to "a+b%2Fc".
            return URLEncoder.encode(url, "utf-8")
        }

        @JvmStatic
        fun decodeUrl(url: String): String {
            return try {
                // URLDecoder turns "+" back into a space, so decodeUrl(encodeUrl(s)) returns s. A
                // lone "%" or an invalid escape such as "%zz" makes decode throw
                // IllegalArgumentException.
                URLDecoder.decode(url, StandardCharsets.UTF_8.name())
            } catch (iae: IllegalArgumentException) {
                // Malformed input is returned unchanged
                url
            }
        }

        /**
         * These three reflection handles stay null until loadBuilderReflection has filled them.
         */
        @JvmField
        var builderConstructor: Constructor<*>? = null

        @JvmField
        var setRotationDegreesMethod: Method? = null

        @JvmField
        var buildMethod: Method? = null

        /**
         * Reloads all three handles whenever any one is null; once all are set, later calls do
         * nothing. Class.forName throws ClassNotFoundException when the media3 effect Builder is
         * not on the classpath. getConstructor and getMethod throw NoSuchMethodException when a
         * member is missing. After such a failure, the handles assigned before it stay set and the
         * next call tries again.
         */
        @JvmStatic
        fun loadBuilderReflection() {
            if (
                builderConstructor == null ||
                setRotationDegreesMethod == null ||
                buildMethod == null
            ) {
                val clazz: Class<*> =
                    Class.forName(
                        "androidx.media3.effect.ScaleAndRotateTransformation\$Builder",
                    )
                builderConstructor = clazz.getConstructor()
                // setRotationDegrees is looked up with the primitive float parameter type; the
                // boxed Float class would not match that method signature.
                setRotationDegreesMethod =
                    clazz.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
                buildMethod = clazz.getMethod("build")
            }
        }

        @JvmStatic
        fun isEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        /**
         * For example, value 224 (binary 11100000) with offset 5 gives 224 shr 5 = 7, and 7 and 31
         * = 7. Value 1023 with offset 0 keeps only the low five bits, which gives 31. shr is
         * arithmetic, so ones shift in for negative values, but the mask still limits the result
         * to 0..31. The JVM uses only the low five bits of offset, so offset 32 behaves like 0.
         */
        @JvmStatic
        fun extractBits(value: Int, offset: Int): Int {
            // Extract bits by shifting right and applying mask
            return (value shr offset) and 0x1F // 5 bits mask
        }

        /**
         * Returns a NavigationController kept across recompositions and saved state. The items are
         * the remember inputs, so a different set or order of items creates a new controller. The
         * ScreenSpec passed as saver decides how the controller is stored and restored, and key =
         * null lets rememberSaveable derive its key from the call's position in composition.
         */
        @JvmStatic
        @Composable
        fun rememberMediaState(items: Array<ShowCheckoutSheet>): NavigationController {
            val ctx = LocalContext.current
            return rememberSaveable(
                *items,
                saver = ScreenSpec(13, CitySelectedEvent, SplashRouter(ctx, 0)),
                key = null,
            ) {
                // Runs only when no controller is remembered or restored for the current items.
                NavigationController(
                    context = ctx,
                )
            }.apply {
                // Registers every given item with the remembered controller
                for (item in items) {
                    // This loop sits inside apply, so it runs on every composition of
                    // rememberMediaState, not only when the controller is created. provider.add
                    // therefore receives the same items again on each recomposition.
                    provider.add(item)
                }
            }
        }

        /**
         * For example, modeName(2) returns "Async" and modeName(7) returns "Invalid(value=7)".
         * Negative values also fall through to the else branch.
         */
        @JvmStatic
        fun modeName(mode: Int): String =
            when {
                isEqual(mode, 0) -> "Blocking"
                isEqual(mode, 1) -> "Optional"
                isEqual(mode, 2) -> "Async"
                else -> "Invalid(value=$mode)"
            }

        /**
         * Full-screen black column that applies innerPadding and scrolls twelve fixed cards, each
         * filled by a composable from ContentScreenCards, followed by a 16 dp spacer.
         */
        @JvmStatic
        @Composable
        fun ContentScreen(innerPadding: PaddingValues) {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(Colors.ColorBlack, RectangleShape)
                        .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
            ) {
                // weight(1f) gives this column the height left in its parent, and it comes before
                // verticalScroll, so the scroll container gets a bounded viewport rather than
                // unbounded height. Each card takes 46 dp plus 16 dp of bottom padding, and
                // spacedBy adds 4 dp between items, so a new card starts every 66 dp.
                Column(
                    modifier =
                        Modifier
                            .padding(vertical = 16.dp)
                            .fillMaxWidth()
                            .background(Colors.ColorBlack, RectangleShape)
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Padding comes first in this chain, so it sits outside the card, and clip
                    // then bounds the brush background to the medium shape. All twelve cards below
                    // use this same modifier chain and colours and differ only in their content.
                    Card(
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .height(46.dp)
                                .fillMaxWidth()
                                .background(CardStyles.brush()),
                        colors = CardDefaults.cardColors(containerColor = Colors.ColorCard),
                        content = ContentScreenCards.firstCard,
                    )
                    Card(
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .height(46.dp)
                                .fillMaxWidth()
                                .background(CardStyles.brush()),
                        colors = CardDefaults.cardColors(containerColor = Colors.ColorCard),
                        content = ContentScreenCards.secondCard,
                    )
                    Card(
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .height(46.dp)
                                .fillMaxWidth()
                                .background(CardStyles.brush()),
                        colors = CardDefaults.cardColors(containerColor = Colors.ColorCard),
                        content = ContentScreenCards.thirdCard,
                    )
                    Card(
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .height(46.dp)
                                .fillMaxWidth()
                                .background(CardStyles.brush()),
                        colors = CardDefaults.cardColors(containerColor = Colors.ColorCard),
                        content = ContentScreenCards.fourthCard,
                    )
                    Card(
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .height(46.dp)
                                .fillMaxWidth()
                                .background(CardStyles.brush()),
                        colors = CardDefaults.cardColors(containerColor = Colors.ColorCard),
                        content = ContentScreenCards.fifthCard,
                    )
                    Card(
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .height(46.dp)
                                .fillMaxWidth()
                                .background(CardStyles.brush()),
                        colors = CardDefaults.cardColors(containerColor = Colors.ColorCard),
                        content = ContentScreenCards.sixthCard,
                    )
                    Card(
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .height(46.dp)
                                .fillMaxWidth()
                                .background(CardStyles.brush()),
                        colors = CardDefaults.cardColors(containerColor = Colors.ColorCard),
                        content = ContentScreenCards.seventhCard,
                    )
                    Card(
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .height(46.dp)
                                .fillMaxWidth()
                                .background(CardStyles.brush()),
                        colors = CardDefaults.cardColors(containerColor = Colors.ColorCard),
                        content = ContentScreenCards.eighthCard,
                    )
                    Card(
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .height(46.dp)
                                .fillMaxWidth()
                                .background(CardStyles.brush()),
                        colors = CardDefaults.cardColors(containerColor = Colors.ColorCard),
                        content = ContentScreenCards.ninthCard,
                    )
                    Card(
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .height(46.dp)
                                .fillMaxWidth()
                                .background(CardStyles.brush()),
                        colors = CardDefaults.cardColors(containerColor = Colors.ColorCard),
                        content = ContentScreenCards.tenthCard,
                    )
                    Card(
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .height(46.dp)
                                .fillMaxWidth()
                                .background(CardStyles.brush()),
                        colors = CardDefaults.cardColors(containerColor = Colors.ColorCard),
                        content = ContentScreenCards.eleventhCard,
                    )
                    Card(
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                                .clip(MaterialTheme.shapes.medium)
                                .height(46.dp)
                                .fillMaxWidth()
                                .background(CardStyles.brush()),
                        colors = CardDefaults.cardColors(containerColor = Colors.ColorCard),
                        content = ContentScreenCards.twelfthCard,
                    )
                    // The final spacer adds 16 dp after the last card's own 16 dp of bottom
                    // padding and the 4 dp item spacing.
                    Spacer(
                        modifier =
                            Modifier
                                .height(16.dp)
                                .fillMaxWidth(),
                    )
                }
            }
        }

        /**
         * Animated progress bar with a phase badge above it and four tier markers below it. A
         * target fraction, set once by an effect, drives animateFloatAsState. The animated value
         * fills the bar and also chooses whether qarPointsSection, showPriceTag or showPopUpIcon
         * is shown, each receiving that value and the tier. The caller's modifier is applied only
         * to the track.
         */
        @JvmStatic
        @Composable
        fun showTierBar(
            modifier: Modifier = Modifier,
            fillColor: Color = ProgressFillColor,
            trackColor: Color = ProgressTrackColor,
            tier: Int = 0,
            style: Shape = RoundedCornerShape(16),
            progress: Double? = null
        ) {
            // Target for the bar fill. It starts at 0 so the first frame shows an empty bar. The
            // effect below sets it to progress, or 1 when progress is null, and animateFloatAsState
            // then eases toward that value over 1500 ms.
            val animatedProgress = remember { mutableFloatStateOf(0f) }

            // Unified animation: 0.0 to 1.0 represents the full transaction lifecycle
            val transactionProgress = animateFloatAsState(
                targetValue = animatedProgress.floatValue,
                animationSpec = tween(1500, easing = FastOutSlowInEasing),
                label = "",
            )

            // The effect is keyed on Unit, so the target is set only on first composition and a
            // later progress argument does not retarget it. For example, progress 0.5 fills from 0
            // to 0.5, passing the QAR phase and then the price tag without ever reaching the
            // pop-up. A null progress ends at 1, on the pop-up.
            LaunchedEffect(Unit) {
                animatedProgress.floatValue = progress?.toFloat() ?: 1f
            }

            Column(
                modifier = Modifier.padding(top = 21.dp),
            ) {
                // animateTo without an animationSpec uses the default spring. The phase content
                // therefore grows from zero scale to full size on its own timing, separate from
                // the 1500 ms fill. This Animatable is remembered outside the when, so switching
                // phases does not restart the scale-in.
                val successAlpha = remember { Animatable(0f) }
                LaunchedEffect(Unit) {
                    successAlpha.animateTo(
                        targetValue = 1f,
                    )
                }

                // The phase content scales in from zero
                val phaseModifier = Modifier.graphicsLayer(
                    scaleX = successAlpha.value,
                    scaleY = successAlpha.value,
                )

                // Phase 1 (below 0.2): Deduct QAR Points
                // Phase 2 (0.2 to 0.8): Show actual price tier
                // Phase 3 (above 0.8): Show success
                when {
                    // The branches read the animated transactionProgress, so the phases follow
                    // the 1500 ms fill: the QAR section, the price tag between 0.2 and 0.8
                    // inclusive, then the pop-up.
                    transactionProgress.value < 0.2 ->
                        qarPointsSection(phaseModifier, transactionProgress.value, "QAR $tier")
                    // For example, at value 0.9 with tier 142000, showPopUpIcon gets size 0.9, and
                    // its leading spacer takes 0.9 / 1.425 ≈ 0.63 of the width.
                    transactionProgress.value > 0.8 ->
                        showPopUpIcon(phaseModifier, transactionProgress.value, tier)
                    else ->
                        showPriceTag(phaseModifier, transactionProgress.value, tier)
                }

                Box(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The track is 10 dp high and takes the caller's modifier before its own clip
                    // and background. The inner fill's width fraction follows the animated value,
                    // so at 0.5 half the track is coloured. Both boxes clip with style, so the
                    // ends of the fill are shaped like the track.
                    Box(
                        modifier = modifier.clip(style).background(color = trackColor)
                            .height(10.dp),
                    ) {
                        Box(
                            modifier = Modifier.clip(style).background(color = fillColor)
                                .fillMaxHeight().fillMaxWidth(fraction = transactionProgress.value),
                        )
                    }

                    // Tier markers laid over the bar
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(
                            top = 12.dp
                        ),
                    ) {
                        // The four markers share the row by the weights 0.4, 1, 0.85 and 1, which
                        // total 3.25. That gives widths of about 0.4 / 3.25 ≈ 12%, 1 / 3.25 ≈ 31%,
                        // 0.85 / 3.25 ≈ 26% and 31% of the row.
                        for (index in 0 until 4) {
                            // Each when below maps index 0..3 to that marker's label resource,
                            // colour, amount text and weight. The four mappings must stay in the
                            // same order.
                            val tierLabel = when (index) {
                                0 -> stringResource(2131952200)
                                1 -> stringResource(2131952330)
                                2 -> stringResource(2131952124)
                                3 -> stringResource(2131952737)
                                else -> ""
                            }
                            val labelColor = when (index) {
                                0 -> Color(0xFF224290)
                                1 -> Color(0xFF861FC5)
                                2 -> Color(0xFFB01FBA)
                                3 -> Color(0xFFC51F54)
                                else -> Color.Transparent
                            }
                            val recordValue = when (index) {
                                0 -> "0 QAR"
                                1 -> "10,000 QAR"
                                2 -> "50,000 QAR"
                                3 -> "150,000 QAR"
                                else -> ""
                            }
                            val weight = when (index) {
                                0 -> 0.4f
                                2 -> 0.85f
                                else -> 1f
                            }

                            Box(
                                modifier = Modifier.fillMaxWidth().weight(weight),
                            ) {
                                // Index 0 aligns to the start, indices 1 and 2 to the centre, and
                                // index 3 to the end, so the first and last markers sit at the
                                // edges of the row.
                                val hr = if (1 <= index && index < 3) Alignment.CenterHorizontally
                                else if (index == 3) Alignment.End
                                else Alignment.Start

                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalAlignment = hr,
                                ) {
                                    // Only the first dot uses Color.Transparent. The rest share one colour
                                    // whatever the tier.
                                    Box(
                                        modifier = Modifier.size(10.dp).clip(CircleShape)
                                            .background(color = if (index == 0) Color.Transparent else Color(0xFFDAB9C5)),
                                    )

                                    Text(
                                        text = tierLabel,
                                        modifier = Modifier.padding(top = 8.dp),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = TextStyle(
                                            color = labelColor,
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight(600),
                                            fontFamily = AppFontFamily,
                                        ),
                                    )

                                    // The amount line uses one fixed colour for every marker,
                                    // unlike the label above it, which takes labelColor.
                                    Text(
                                        text = recordValue,
                                        modifier = Modifier.padding(top = 8.dp),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = TextStyle(
                                            color = Color(0xFF224290),
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight(600),
                                            fontFamily = AppFontFamily,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Bottom-sheet body containing a close icon, a title and a message, a divider, a 400 dp
         * list of productList rows, and a bar of two buttons laid over the bottom of that list.
         * Every action is handed to a callback, and the composable keeps no state of its own.
         */
        @Composable
        fun RemoveItemsBottomSheet(
            productList: List<CartProduct>,
            saveForLater: (List<CartProduct>, Boolean) -> Unit,
            onRemoveItems: (List<CartProduct>) -> Unit,
            confirmMethod: () -> Unit,
            closeBottomSheet: () -> Unit,
            isSavedForLater: Boolean
        ) {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // clickable comes after both paddings, so only the icon's own area, not its
                // padding, reacts to a tap and calls closeBottomSheet.
                Icon(
                    painter = painterResource(id = 2131231129),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp)
                        .clickable { closeBottomSheet() }
                )

                Text(
                    text = stringResource(id = 2131952455),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.heading.copy(
                        color = AppColors.Primary,
                        fontSize = 24.sp
                    )
                )

                Text(
                    text = stringResource(id = 2131952762),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    style = AppTypography.body.copy(
                        color = AppColors.TextSecondary,
                        fontSize = 14.sp,
                        lineHeight = 18.sp
                    )
                )

                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    thickness = DividerDefaults.Thickness,
                    color = AppColors.Divider
                )

                Box(modifier = Modifier.fillMaxWidth()) {
                    // The list has a fixed height of 400 dp whatever the number of products. Rows
                    // are composed lazily, one RemoveItemRow per product.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(400.dp)
                            .padding(horizontal = 16.dp),
                        contentPadding = PaddingValues(vertical = 8.dp)
                    ) {
                        items(productList) { product -> RemoveItemRow(product = product) }
                    }

                    // Action buttons pinned over the bottom of the list
                    Row(
                        modifier = Modifier
                            .shadow(elevation = 16.dp)
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                            .align(Alignment.BottomCenter),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This button depends on isSavedForLater. When it is true, the label uses
                        // the first resource and the whole productList goes to onRemoveItems. When
                        // it is false, the label uses the second resource and
                        // saveForLater(productList, true) is called. Either way the action covers
                        // every listed product at once.
                        AppOutlinedButton(
                            modifier = Modifier
                                .weight(1f)
                                .height(52.dp),
                            backgroundColor = Color.White,
                            borderColor = AppColors.Primary,
                            contentColor = AppColors.Primary,
                            text = stringResource(id = if (isSavedForLater) 2131952622 else 2131952649),
                            textStyle = AppTypography.button.copy(
                                color = AppColors.Primary,
                                fontSize = 14.sp,
                                lineHeight = 18.sp
                            ),
                            shape = MaterialTheme.shapes.small,
                            onClick = {
                                if (isSavedForLater) onRemoveItems(productList) else saveForLater(productList, true)
                            },
                            contentPadding = PaddingValues(0.dp)
                        )

                        // enabled is fixed to true, and a tap only calls confirmMethod, which
                        // receives no products.
                        AppButton(
                            modifier = Modifier
                                .weight(1f)
                                .height(52.dp),
                            text = stringResource(id = 2131952497),
                            backgroundColor = MaterialTheme.colorScheme.secondary,
                            disabledBackgroundColor = AppColors.Divider,
                            borderColor = AppColors.Primary,
                            textStyle = AppTypography.button.copy(
                                color = AppColors.White,
                                fontSize = 14.sp,
                                lineHeight = 18.sp
                            ),
                            enabled = true,
                            onClick = { confirmMethod() }
                        )
                    }
                }
            }
        }

        /**
         * Renders one row per notification item, each with a title, a subtext and a toggle, and
         * lays a translucent loading cover over them while viewState.isLoading. The rows sit in a
         * plain Column with no scrolling or lazy loading, so every item is composed and laid out
         * at once.
         */
        @Composable
        fun CartContent(
            innerPadding: PaddingValues,
            viewState: NotificationSettingsState,
            uiIntent: (NotificationItem) -> Unit
        ) {
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .background(AppColors.White)
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // A null title or subText falls back to empty text instead of failing.
                    for (item in viewState.items) {
                        Row(
                            modifier = Modifier
                                .padding(top = 24.dp, bottom = 16.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {

                            Column(
                                modifier = Modifier.wrapContentWidth(),
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Text(
                                    text = item.title ?: "",
                                    modifier = Modifier.wrapContentWidth(),
                                    style = AppTypography.title.copy(
                                        color = AppColors.TextPrimary,
                                        fontSize = 16.sp,
                                        lineHeight = 20.sp
                                    )
                                )

                                Text(
                                    text = item.subText ?: "",
                                    modifier = Modifier.wrapContentWidth(),
                                    style = AppTypography.body.copy(
                                        color = AppColors.TextSecondary,
                                        fontSize = 14.sp,
                                        lineHeight = 18.sp
                                    )
                                )
                            }

                            // The first argument calls uiIntent with this row's own item, and the
                            // toggle's state is taken from item.isChecked.
                            ToggleWithContent(
                                { uiIntent(item) },
                                null,
                                item.isChecked
                            )

                        }
                    }
                }

                // The overlay is the Box's last child, so it is drawn over the rows, and alpha 0.6
                // lets them show through.
                if (viewState.isLoading)
                    LoadingOverlay(
                        modifier = Modifier
                            .padding()
                            .alpha(0.6f)
                            .background(MaterialTheme.colorScheme.background)
                            .fillMaxSize()
                    )

            }
        }

        @JvmField
        var sharedInstance: SharedInstance? = null

        @JvmField
        var cachedConstructor: Constructor<*>? = null

        // Screen-level composables: the rating form with its submit bar pinned to the bottom,
        // and a section title followed by a divider.

        @Composable
        fun renderScreen(
            modifier: Modifier = Modifier,
            viewState: OrderDetailUiState,
            uiIntent: (OrderDetailIntent) -> Unit
        ) {
            // buttonEnabled is read once and both logged and used for the submit button, which
            // additionally needs isLoading to be false.
            val buttonEnabled = viewState.buttonEnabled
            LoggerHolder.logger.d("buttonenable $buttonEnabled")
            // The Box stacks the scrolling form and the submit Row. The Row is aligned to the
            // bottom and drawn last, so it sits over the lower edge of the form.
            Box(modifier = modifier) {
                Column(
                    modifier = Modifier
                        .background(AppColors.background)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    Row(
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // The close icon sends OrderDetailIntent.Close, and only the icon's own
                        // area reacts to a tap.
                        Icon(
                            painter = painterResource(2131231129),
                            contentDescription = null,
                            modifier = Modifier.clickable { uiIntent(OrderDetailIntent.Close) }
                        )
                    }
                    Text(
                        text = stringResource(2131952212),
                        modifier = Modifier.padding(bottom = 20.dp),
                        style = AppTypography.heading.copy(color = AppColors.textPrimary, fontSize = 24.sp)
                    )
                    Text(
                        text = stringResource(2131952595),
                        modifier = Modifier.padding(bottom = 20.dp),
                        style = AppTypography.body.copy(color = AppColors.textPrimary, fontSize = 16.sp)
                    )
                    Row(
                        modifier = Modifier
                            .padding(bottom = 20.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row {
                            // Five stars with indices 0..4. Tapping the star at index i sends
                            // SelectRating(i), so the first star sends 0, not 1. starTint receives
                            // viewState.rating and the index to colour each star. size(44 dp)
                            // comes before clickable and padding(end = 8 dp), so the whole 44 dp
                            // square is tappable while the icon draws in the 36 dp left after the
                            // end padding.
                            for (index in 0 until 5) {
                                // This logs once per star on every recomposition.
                                LoggerHolder.logger.d("index $index")
                                Icon(
                                    painter = painterResource(2131231417),
                                    contentDescription = null,
                                    tint = starTint(viewState.rating, index),
                                    modifier = Modifier
                                        .size(44.dp)
                                        .clickable { uiIntent(OrderDetailIntent.SelectRating(index)) }
                                        .padding(end = 8.dp)
                                )
                            }
                        }
                        // SpaceBetween pushes the reviewText from state to the far right of the
                        // star row.
                        Text(
                            text = viewState.reviewText,
                            style = AppTypography.body.copy(color = AppColors.textPrimary, fontSize = 16.sp)
                        )
                    }
                    Text(
                        text = stringResource(2131952740),
                        modifier = Modifier.padding(bottom = 20.dp),
                        style = AppTypography.body.copy(color = AppColors.textPrimary, fontSize = 16.sp)
                    )
                    // Its onValueChange wraps each new value in CommentChanged for uiIntent. The
                    // label and the placeholder use the same string resource.
                    e(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        value = viewState.comment,
                        onValueChange = { uiIntent(OrderDetailIntent.CommentChanged(it)) },
                        label = stringResource(2131952770),
                        placeholder = stringResource(2131952770),
                        errorText = "",
                        borderColor = AppColors.border,
                        minLines = 1,
                        imeAction = 6,
                        maxLines = 5,
                        showBorder = true
                    )
                    Row(
                        modifier = Modifier
                            .padding(bottom = 68.dp)
                            .clip(MaterialTheme.shapes.small)
                            .border(1.dp, AppColors.border, MaterialTheme.shapes.small)
                    ) {
                        // The feedback field is fixed at 104 dp high. Edits become FeedbackChanged
                        // intents, and the shown text comes from viewState.feedback. Its indicator
                        // colours match the container, so the Row's border is the only outline.
                        TextField(
                            value = viewState.feedback,
                            onValueChange = { uiIntent(OrderDetailIntent.FeedbackChanged(it)) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(104.dp),
                            placeholder = FeedbackPlaceholder,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = AppColors.background,
                                unfocusedContainerColor = AppColors.background,
                                focusedIndicatorColor = AppColors.background,
                                unfocusedIndicatorColor = AppColors.background
                            )
                        )
                    }
                    // The error text appears only when errorMessage is non-empty.
                    if (viewState.errorMessage.isNotEmpty()) {
                        Text(
                            text = viewState.errorMessage,
                            modifier = Modifier.padding(top = 8.dp),
                            color = Color.Red,
                            fontSize = 12.sp
                        )
                    }
                }

                // Submit bar pinned to the bottom of the screen
                Row(
                    modifier = Modifier
                        .shadow(16.dp)
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The click object is built from uiIntent and this composition's viewState on
                    // every recomposition, so it always holds the latest state.
                    PrimaryButton(
                        modifier = Modifier
                            .height(48.dp)
                            .fillMaxWidth(),
                        text = stringResource(2131952725),
                        containerColor = MaterialTheme.colorScheme.primary,
                        enabled = buttonEnabled && !viewState.isLoading,
                        isLoading = viewState.isLoading,
                        onClick = OrderDetailSubmitLambda(uiIntent, viewState)
                    )
                }
            }
        }

        /**
         * Shows the title text above a 1 dp divider, 8 dp apart, and applies the caller's modifier
         * to the Column.
         */
        @Composable
        fun renderTitleBar(
            title: String,
            modifier: Modifier = Modifier
        ) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = title,
                    style = AppTypography.body.copy(
                        color = AppColors.textPrimary,
                        fontSize = 16.sp,
                        lineHeight = 20.sp
                    )
                )
                HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
            }
        }

        // ---------- PRODUCT CONTENT ----------
        @Composable
        fun ProductContent(
            viewState: CartUiState,
            uiIntent: (AddressUiEvent) -> Unit,
            chooseBottomSheetType: () -> Unit,
            changeWarranty: () -> Unit,
            navigateToHome: () -> Unit,
            changeDeliveryMethod: () -> Unit
        ) {
            val context = LocalContext.current
            val toggleState = remember { mutableStateOf(false) }
            // context, screenWidth (in dp) and hapticFeedback are read once here and handed to
            // cartItems for all rows.
            val screenWidth = LocalConfiguration.current.screenWidthDp
            val hapticFeedback = LocalHapticFeedback.current

            // Branches on the LoadStatus held in viewState.isGuest. Loading carries a payload
            // whose message is shown, Idle shows placeholder rows, and Error shows the cart list
            // with its checkout bar. Any other status renders nothing.
            when (val state = viewState.isGuest) {
                is LoadStatus.Loading -> {
                    // items?.size == 0 is true only for a non-null empty list. A null list
                    // compares null with 0, which is false, so it goes to FulfillmentTypes.Root
                    // like a non-empty list.
                    if (viewState.items?.size == 0) {
                        UiHelpers.CenteredBox(
                            modifier = Modifier
                                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                                .fillMaxSize()
                                .padding(16.dp),
                            text = state.payload.message,
                            onClick = { navigateToHome() },
                        )
                    } else {
                        // Both Loading layouts use the same surface background and padding, and
                        // the action in either one calls navigateToHome.
                        FulfillmentTypes.Root(
                            modifier = Modifier
                                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                                .fillMaxSize()
                                .padding(16.dp),
                            homeString = state.payload.message,
                            onDeliveryTypeClick = { navigateToHome() },
                            viewState = viewState,
                            uiIntent = uiIntent,
                        )
                    }
                }

                LoadStatus.Idle -> {
                    // Placeholder rows fill the screen in this state.
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        loadingPlaceholders()
                    }
                }

                LoadStatus.Error -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Bottom,
                    ) {
                        // weight(1f) gives the list all the height the bottom bar does not take,
                        // so the bar stays at the bottom and the list scrolls above it.
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                        ) {
                            // cartItems receives the callbacks and platform values together;
                            // ProductContent itself handles no per-item events.
                            cartItems(
                                viewState,
                                uiIntent,
                                changeWarranty,
                                chooseBottomSheetType,
                                context,
                                screenWidth,
                                hapticFeedback,
                            )
                        }
                        Column(
                            modifier = Modifier
                                .shadow(16.dp)
                                .fillMaxWidth()
                                .background(Color.White, RectangleShape),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // hasDeliveryOptions is nullable, and a null counts as false here. The
                            // options appear only when it is true and hideDeliveryOptions is
                            // false.
                            if (viewState.hasDeliveryOptions == true && !viewState.hideDeliveryOptions) {
                                Text(
                                    text = stringResource(2131952670),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 16.dp),
                                    color = Color.DarkGray,
                                    style = AppTextStyles.title.copy(
                                        color = AppColors.textPrimary,
                                        fontSize = 16.sp,
                                        lineHeight = 20.sp,
                                    ),
                                )
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 4.dp),
                                    horizontalArrangement = Arrangement.spacedBy(32.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // One option is shown for each DeliveryMethod entry, in
                                    // declaration order.
                                    for (method in DeliveryMethod.entries) {
                                        DeliveryMethodOption(
                                            method,
                                            onClick = {
                                                if (viewState.selectedDeliveryMethod != method) {
                                                    // Tapping the method that is already selected does
                                                    // nothing. Otherwise the selection intent is sent
                                                    // first, and changeDeliveryMethod runs after it.
                                                    uiIntent(AddressUiEvent.SelectDeliveryMethod(method))
                                                    changeDeliveryMethod()
                                                }
                                            },
                                            selectedMethod = viewState.selectedDeliveryMethod,
                                        )
                                    }
                                }
                            }
                            // The summary Column and the checkout button each take weight(1f), so
                            // they split this Row into equal halves.
                            Row(
                                modifier = Modifier
                                    .shadow(16.dp)
                                    .fillMaxWidth()
                                    .background(Color.White, RectangleShape)
                                    .padding(horizontal = 16.dp, vertical = 12.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Column(
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .weight(1f, fill = true)
                                        .fillMaxWidth(),
                                    verticalArrangement = Arrangement.spacedBy(4.dp),
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    // A missing summary shows a total of 0.0 and a count of 0.
                                    // itemsCount is converted with toInt before it is formatted
                                    // into the string resource.
                                    val summary = viewState.cartSummary
                                    Text(
                                        text = formatPrice(context, summary?.totalPrice ?: 0.0),
                                        modifier = Modifier.wrapContentHeight(),
                                        maxLines = 1,
                                        style = AppTextStyles.title.copy(
                                            color = AppColors.textPrimary,
                                            fontSize = 14.sp,
                                        ),
                                    )
                                    Text(
                                        text = stringResource(2131952779, summary?.itemsCount?.toInt() ?: 0),
                                        modifier = Modifier.wrapContentHeight(),
                                        maxLines = 1,
                                        style = AppTextStyles.caption.copy(
                                            color = AppColors.textSecondary,
                                            fontSize = 12.sp,
                                        ),
                                    )
                                }
                                // While checkout is loading the button shrinks its padding and disables itself
                                PrimaryButton(
                                    modifier = Modifier
                                        .weight(1f, fill = true)
                                        .height(48.dp)
                                        .wrapContentSize(),
                                    horizontalPadding = if (viewState.isCheckoutLoading) 0.dp else 24.dp,
                                    verticalPadding = if (viewState.isCheckoutLoading) 8.dp else 12.dp,
                                    text = stringResource(2131951803),
                                    containerColor = MaterialTheme.colorScheme.primary,
                                    borderColor = MaterialTheme.colorScheme.primary,
                                    textStyle = AppTextStyles.title.copy(
                                        color = AppColors.onButton,
                                        fontSize = 16.sp,
                                        lineHeight = 20.sp,
                                    ),
                                    enabled = !viewState.isCheckoutLoading,
                                    isLoading = viewState.isCheckoutLoading,
                                    shape = MaterialTheme.shapes.small,
                                    onClick = { uiIntent(AddressUiEvent.Checkout) },
                                )
                            }
                        }
                    }
                }

                else -> {
                }
            }
        }

        /**
         * Badge with a "QAR " prefix and an amount, shifted right by a fixed offset chosen from
         * the tier range and sized by elevation. The amount shown is copied from tier once, after
         * first composition.
         */
        @Composable
        fun PriceTierBadge(
            modifier: Modifier = Modifier,
            elevation: Float = 0f,
            tier: Int,
        ) {
            // displayedAmount starts at 0, and the Unit-keyed effect copies tier into it once, so
            // the first frame shows 0. A later tier value does not update the amount, although the
            // offset and font size below follow it.
            val displayedAmount = remember { mutableIntStateOf(0) }
            LaunchedEffect(Unit) {
                displayedAmount.intValue = tier
            }
            // The offset in dp depends on the tier range: 45000 gives 20, 60000 gives 30, 80000
            // gives 47, 100000 gives 79 and 120000 gives 75. Tiers below 40999 or above 130000 get
            // 0, so the offset does not rise steadily with the tier.
            val downPayment: Float = when (tier) {
                in 40999..50000 -> {
                    20f
                }
                in 50001..70000 -> {
                    30f
                }
                in 70001..90000 -> {
                    47f
                }
                in 90001..110000 -> {
                    79f
                }
                in 110001..130000 -> {
                    75f
                }
                else -> {
                    0f
                }
            }
            // fillMaxWidth takes 2 × elevation, so elevation 0.4 gives 0.8 of the available width.
            // The offset is applied after sizing, so it moves where the badge is drawn without
            // changing the space it takes in layout.
            Box(
                modifier = modifier
                    .height(38.dp)
                    .fillMaxWidth(2 * elevation)
                    .offset(x = downPayment.dp, y = 0.dp),
                contentAlignment = Alignment.Center,
            ) {

                Image(
                    painter = painterResource(id = 2131231430),
                    contentDescription = "pop_up",
                    contentScale = ContentScale.Crop,
                )
                Row(modifier = Modifier) {
                    // As in showPopUpIcon, the prefix is 13 sp from tier 100000 up and 14 sp below
                    // that, here judged from tier rather than from the amount being shown.
                    Text(
                        text = "QAR ",
                        color = Color(0xFFC51F54),
                        fontSize = (if (tier > 99999) 13 else 14).sp,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    android.support.v4.media.session.b_2.f(displayedAmount.intValue, Modifier, 13)
                }
            }

        }
    }
}
