package app.ui.screen

import J.A_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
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
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

abstract class CartScreens : AnimationCallbacks, ViewCallbacks {
    companion object {
        @JvmStatic
        fun encodeUrl(url: String): String {
            // Form encoding in UTF-8, so a space becomes '+' and reserved characters become %XX;
            // "a b/c" gives "a+b%2Fc".
            return URLEncoder.encode(url, "utf-8")
        }

        @JvmStatic
        fun decodeUrl(url: String): String {
            return try {
                // Reverses encodeUrl: "a+b%2Fc" gives "a b/c". A '+' always decodes to a space, so
                // a literal plus must arrive as %2B.
                URLDecoder.decode(url, StandardCharsets.UTF_8.name())
            } catch (iae: IllegalArgumentException) {
                // Malformed input is returned unchanged
                url
            }
        }

        /**
         * The three reflective handles start as null and are filled only by loadBuilderReflection;
         * callers must run it before using any of them.
         */
        @JvmField
        var builderConstructor: Constructor<*>? = null

        @JvmField
        var setRotationDegreesMethod: Method? = null

        @JvmField
        var buildMethod: Method? = null

        @JvmStatic
        fun loadBuilderReflection() {
            // Looks up again whenever any handle is still null. A partly filled set, left when an
            // earlier lookup threw, gets retried instead of used.
            if (
                builderConstructor == null ||
                setRotationDegreesMethod == null ||
                buildMethod == null
            ) {
                // Throws ClassNotFoundException when the media3 effect library is not on the
                // classpath. The handles then keep their previous values.
                val clazz: Class<*> =
                    Class.forName(
                        "androidx.media3.effect.ScaleAndRotateTransformation\$Builder",
                    )
                builderConstructor = clazz.getConstructor()
                setRotationDegreesMethod =
                    clazz.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
                buildMethod = clazz.getMethod("build")
            }
        }

        @JvmStatic
        fun isEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        fun extractBits(value: Int, offset: Int): Int {
            // Extract bits by shifting right and applying mask
            return (value shr offset) and 0x1F // 5 bits mask
        }

        @JvmStatic
        @Composable
        fun rememberMediaState(items: Array<ShowCheckoutSheet>): NavigationController {
            val ctx = LocalContext.current
            // Every item is an input, so a change in any element discards the saved controller and
            // builds a new one. The ScreenSpec saver carries it across configuration changes.
            return rememberSaveable(
                *items,
                saver = ScreenSpec(13, CitySelectedEvent, SplashRouter(ctx, 0)),
                key = null,
            ) {
                NavigationController(
                    context = ctx,
                )
            }.apply {
                // Registers every given item with the remembered controller
                for (item in items) {
                    provider.add(item)
                }
            }
        }

        @JvmStatic
        fun modeName(mode: Int): String =
            when {
                // Only 0, 1 and 2 have names; any other value, such as -1, gives
                // "Invalid(value=-1)".
                isEqual(mode, 0) -> "Blocking"
                isEqual(mode, 1) -> "Optional"
                isEqual(mode, 2) -> "Async"
                else -> "Invalid(value=$mode)"
            }

        @JvmStatic
        @Composable
        fun ContentScreen(innerPadding: PaddingValues) {
            // The background comes before padding(innerPadding), so the black fill also covers the
            // inset area.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(Colors.ColorBlack, RectangleShape)
                        .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
            ) {
                // Each card slot takes 62dp (46dp height plus 16dp bottom padding), and spacedBy
                // adds 4dp between children. Twelve cards plus the spacer come to 12*62 + 12*4 +
                // 16 = 808dp. This sits inside the 16dp top and bottom padding and scrolls when it
                // is taller than the space available.
                Column(
                    modifier =
                        A_2.c(
                            Modifier
                                .padding(vertical = 16.dp)
                                .fillMaxWidth()
                                .background(Colors.ColorBlack, RectangleShape),
                        ).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // All twelve cards share this modifier chain and differ only in content.
                    // Padding comes before clip and height, so the 46dp height and the rounded
                    // clip apply to the area inside the padding. The brush background follows
                    // clip, so it is cut to the medium shape.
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
                    // Ends the list with 16dp of blank space below the last card's own bottom
                    // padding.
                    Spacer(
                        modifier =
                            Modifier
                                .height(16.dp)
                                .fillMaxWidth(),
                    )
                }
            }
        }
    }
}
