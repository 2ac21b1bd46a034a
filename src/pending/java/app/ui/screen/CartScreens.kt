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

@JvmField
var cachedVector: ImageVectorSource? = null

@JvmField
var cachedConstructor: Constructor<*>? = null

@JvmField
var cachedMethod: Method? = null

@JvmField
var cachedOtherMethod: Method? = null

@Composable
fun showPopUpIcon(
    modifier: Modifier = Modifier,
    size: Float, count: Int)
{
    // The number shown comes from countState, which starts at 0, not from count directly.
    val countState = remember{ mutableIntStateOf(0) }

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
        // The spacer width is size divided by the first matching divisor. For example, size 1f
        // with count 1000 gives 1/1.475 ≈ 0.678, and count 142000 gives 1/1.425 ≈ 0.702. The
        // 145001..149999 branch is checked first, so 1.38 applies only from 150000 up.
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
           Box(modifier = modifier,
               contentAlignment = Alignment.Center){
               Image(
                   painter = painterResource(R.drawable.easy_back_icon),
                   contentDescription = "pop_up",
                   contentScale = ContentScale.Crop,
               )

               Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                   // The label drops to 13sp once the count reaches six digits (above 99999).
                   Text(text = "QAR ", style = MaterialTheme.typography.headlineMedium, color = Color(0xFFC51F54), fontSize = if(count >99999) 13.sp else 14.sp)
                   android.support.v4.media.session.b_2.f(countState.intValue, Modifier, 13)
               }
           }
        }
    }
}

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

            Row(modifier = Modifier.clip(MaterialTheme.shapes.small).border(1.dp, AppColors.outline, MaterialTheme.shapes.small),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

                var modTextFieldValue  = Modifier.fillMaxWidth(1f)


                // Remembered per uiIntent, so the same callback instance survives recomposition.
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

        // Remembered per uiIntent for the same reason as the text field callback.
        ShopComponents.PrimaryButton(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(1f).height(52.dp),
            text = stringResource(R.string.cart_phone_placeholder),
            textStyle = AppTypography.label.copy(color = Color.White, fontSize = 16.sp, lineHeight = 20.sp),
            enabled = viewState.isButtonEnabled,
            loading = viewState.isLoading,
            onClick = remember(uiIntent) { ForwardingAction(11, uiIntent) })
    }
}

fun createImageLoader(context: Context): NavHostController {
    val navController = NavHostController(context)

    // Register the graph, composable and dialog navigators
    navController.navigatorProvider.apply {
        // The graph navigator receives the provider so it can reach the composable and dialog
        // navigators registered next.
        addNavigator(ComposeNavGraphNavigator(this))
        addNavigator(ComposeNavigator())
        addNavigator(DialogNavigator())
    }

    return navController
}

// Copies the array with name1 and name2 inserted at index n
fun insertTwo(n: Int, name1: Any?, name2: Any?, array: Array<Any?>): Array<Any?> {
    // Requires 0 <= n <= array.size, or copyInto throws. For example, [a, b, c] with n = 1 gives
    // [a, name1, name2, b, c].
    val nw = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(nw, endIndex = n)
    array.copyInto(nw, n + 2, n, array.size)
    nw[n] = name1
    nw[n + 1] = name2
    return nw
}

// Copies the array without the two entries at index n
fun removeTwo(n: Int, array: Array<Any?>): Array<Any?> {
    // Requires n + 2 <= array.size, or copyInto throws. For example, [a, b, c, d] with n = 1 gives
    // [a, d].
    val nw = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(nw, endIndex = n)
    array.copyInto(nw, n, n + 2, array.size)
    return nw
}

// Copies the array without the entry at index n
fun removeOne(n: Int, array: Array<Any?>): Array<Any?> {
    // Requires n < array.size, and an empty array fails on the negative size. For example, [a, b,
    // c] with n = 0 gives [b, c].
    val nw = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(nw, endIndex = n)
    array.copyInto(nw, n, n + 1, array.size)
    return nw
}

@Composable
fun loadAnimatedVector(): BadgeVectorHolder {
    val context = LocalContext.current
    val resources = context.resources
    val theme = context.theme
    // Keyed on a constant resource id, so the XML is parsed once and the result is reused on
    // recomposition.
    return remember(R.drawable.heart_animated_fill_svg) {
        val parser = resources.getXml(R.drawable.heart_animated_fill_svg)
        AnimatedVectorXml.seekToStartTag(parser)
        val attrs = Xml.asAttributeSet(parser)
        val avdStyleable = AnimatedVectorXml.animatedVectorStyleable
        // With no theme, attributes are read unthemed, so theme attribute references in the XML
        // are not resolved.
        val avdStyledAttributes = theme?.obtainStyledAttributes(attrs, avdStyleable, 0, 0)
            ?: resources.obtainAttributes(attrs, avdStyleable)
        val animatedVector: BadgeVectorHolder
        // try/finally recycles the TypedArray even when loading a target's animator throws.
        try {
            val drawable = avdStyledAttributes.getResourceId(0, 0)
            val targetList = ArrayList<VectorTarget>()
            // Step past the animated-vector start tag so the loop scans only its children.
            parser.next()
            // Collect every <target> until the closing animated-vector tag
            while (true) {
                // Stops at end of document as well, so a truncated file ends the scan instead of
                // looping forever.
                if (AnimatedVectorXml.isAtEnd(parser) ||
                    (parser.eventType == XmlPullParser.END_TAG && parser.name == "animated-vector")
                ) {
                    break
                }
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "target") {
                    val targetStyleable = AnimatedVectorXml.targetStyleable
                    val targetAttrs = theme?.obtainStyledAttributes(attrs, targetStyleable, 0, 0)
                        ?: resources.obtainAttributes(attrs, targetStyleable)
                    val target: VectorTarget
                    // The target's TypedArray is recycled before the target is added, including
                    // when AnimatorLoader.load throws.
                    try {
                        val name = targetAttrs.getString(0) ?: ""
                        val id = targetAttrs.getResourceId(1, 0)
                        val animator = AnimatorLoader.load(resources, id, theme)
                        target = VectorTarget(name, animator)
                    } finally {
                        targetAttrs.recycle()
                    }
                    targetList.add(target)
                }
                parser.next()
            }
            val value = TypedValue()
            // changingConfigurations is taken from the resolved value so the vector records which
            // configuration changes affect it.
            resources.getValue(drawable, value, true)
            val avdParser = resources.getXml(drawable)
            ShippingRowHelper.seekToStartTag(avdParser)
            val imageVector = VectorResourceLoader.loadVector(theme, resources, avdParser, value.changingConfigurations).imageVector
            animatedVector = BadgeVectorHolder(imageVector, targetList)
        } finally {
            avdStyledAttributes.recycle()
        }
        animatedVector
    }
}

/**
 * The completer is tied to the future before invokeOnCompletion registers the handler, because the
 * handler runs at once, on this thread, if the deferred has already finished.
 */
fun Deferred<*>.toListenableFuture(): l {
    val completer = j_2()
    completer.c = n_2()
    val future = l(completer)
    completer.b = future
    completer.a = HashUtils::class.java
    try {
        // Completes the future once the deferred finishes
        invokeOnCompletion(DispatchLambda(27, completer, this))
        completer.a = "Deferred.asListenableFuture"
    } catch (e: Exception) {
        // If registering the handler throws, the failure is delivered through the returned future
        // instead of reaching the caller.
        future.d.setException(e)
    }
    return future
}

/**
 * Fitting a 200x100 source into 100x100 gives widthScale 0.5 and heightScale 1.0. FILL returns 1.0
 * and covers the target, overflowing one side. FIT returns 0.5 and the whole source fits. A zero
 * source side gives Infinity, or NaN if the target side is also zero.
 */
fun computeScale(sourceWidth: Int, sourceHeight: Int, targetWidth: Int, targetHeight: Int, scaleType: ScaleType): Double {
    val widthScale = targetWidth.toDouble() / sourceWidth.toDouble()
    val heightScale = targetHeight.toDouble() / sourceHeight.toDouble()

    return when (scaleType) {
        ScaleType.FILL -> maxOf(widthScale, heightScale)
        ScaleType.FIT -> minOf(widthScale, heightScale)
    }
}
