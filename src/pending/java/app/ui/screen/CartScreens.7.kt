package app.ui.screen

import A.E_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hooks.ComposeCallbacks
import motion.AnimationCallbacks
import theme.AppFontFamily
import theme.ProgressFillColor
import theme.ProgressTrackColor
import x0.x_2

abstract class CartScreens : AnimationCallbacks, ComposeCallbacks {

    companion object {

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
            // effect below sets it to 1, and animateFloatAsState then eases toward 1 over 1500 ms.
            val animatedProgress = remember { mutableFloatStateOf(0f) }

            // Unified animation: 0.0 to 1.0 represents the full transaction lifecycle
            val transactionProgress = animateFloatAsState(
                targetValue = animatedProgress.floatValue,
                animationSpec = tween(1500, easing = E_2.a),
                label = "",
            )

            // Keyed on Unit, so this runs once each time the bar enters composition. A new tier on
            // recomposition does not restart the fill.
            LaunchedEffect(Unit) {
                animatedProgress.floatValue = 1f
            }

            Column(
                modifier = Modifier.padding(top = 21.dp),
            ) {
                // Scale for the phase content. It animates 0 to 1 with Animatable's default spec,
                // on its own timing and separate from the 1500 ms bar tween.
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
                    // The branches read the target value, not transactionProgress. They therefore
                    // see 0 on the first composition (the QAR section) and 1 once the effect has
                    // run (the pop-up icon). The price tag shows only for a target between 0.2 and
                    // 0.8 inclusive.
                    animatedProgress.floatValue < 0.2 ->
                        qarPointsSection(phaseModifier, animatedProgress.floatValue, "QAR $tier")
                    animatedProgress.floatValue > 0.8 ->
                        showPopUpIcon(phaseModifier, animatedProgress.floatValue, tier)
                    else ->
                        showPriceTag(phaseModifier, animatedProgress.floatValue, tier)
                }

                Box(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The caller's modifier applies only to the track, so it sets the bar's width.
                    // The fill inside is clipped to the same shape.
                    Box(
                        modifier = modifier.clip(style).background(color = trackColor)
                            .height(10.dp),
                    ) {
                        // The fill width follows the animated value. At 0.5 it covers half of the
                        // track.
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
                        // There are always four markers, so the else branches in the lookups below
                        // are never reached.
                        for (index in 0 until 4) {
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
                                else -> x_2.h
                            }
                            val recordValue = when (index) {
                                0 -> "0 QAR"
                                1 -> "10,000 QAR"
                                2 -> "50,000 QAR"
                                3 -> "150,000 QAR"
                                else -> ""
                            }
                            // The weights are 0.4, 1, 0.85 and 1, summing to 3.25. That gives the
                            // columns about 12%, 31%, 26% and 31% of the row width.
                            val weight = when (index) {
                                0 -> 0.4f
                                2 -> 0.85f
                                else -> 1f
                            }

                            Box(
                                modifier = Modifier.fillMaxWidth().weight(weight),
                            ) {
                                // The first marker aligns to the start and the last to the end, so
                                // the outer labels sit flush with the bar's edges. The middle two
                                // are centred in their columns.
                                val hr = if (1 <= index && index < 3) Alignment.CenterHorizontally
                                else if (index == 3) Alignment.End
                                else Alignment.Start

                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalAlignment = hr,
                                ) {
                                    // Only the first dot uses x_2.h. The rest share one colour
                                    // whatever the tier.
                                    Box(
                                        modifier = Modifier.size(10.dp).clip(CircleShape)
                                            .background(color = if (index == 0) x_2.h else Color(0xFFDAB9C5)),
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
    }
}
