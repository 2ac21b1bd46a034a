/*
 * Builds, for one of several modes, the content of a top app bar as a function of a composer and
 * its changed bits. Each mode first checks whether it may skip. It then wraps onPrimaryClick,
 * content and onSecondaryClick in remembered zero-argument actions and passes them, with a text
 * and an icon, to TopAppBarWithHelp. The modes differ in string resource, wrapper class, group
 * keys and the integer each wrapper receives. Mode 2 also opens a layout node around the bar and
 * closes it afterwards, and any mode other than 0 to 3 takes the last branch.
 */
package app.widgets

import actions.ActionLambda
import callbacks.CallbackLambda
import com.dralavel.com.R
import components.TopAppBarWithHelp
import e0.Applier
import e0.Composer
import e0.ComposerImpl
import e0.n_2
import handlers.HandlerLambda
import kotlin.jvm.internal.Lambda

/**
 * content is never drawn here: every mode hands it to HandlerLambda and passes that wrapper to
 * TopAppBarWithHelp between the two click actions.
 */
class ButtonRowContent(
    val onPrimaryClick: Function0<Unit>,
    val content: Function2<Composer, Int, Unit>,
    val onSecondaryClick: Function0<Unit>,
    val mode: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Modes 3 and the else branch share the click500 string and ActionLambda wrappers and
        // differ only in group keys and wrapper integers.
        when (mode) {
            0 -> {
                // The whole body is skipped, keeping the previous output, only when the masked
                // changed bits equal 2 and the composer reports it is skipping. Any other bit
                // pattern, or a composer that is not skipping, forces a full run.
                if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val text = com.bumptech.glide.e_2.I(composer, R.string.bluetooth)
                    val composerImpl = composer as ComposerImpl
                    // Each wrapper is remembered and rebuilt only when the wrapped function changes
                    composerImpl.startReplaceableGroup(66745528)
                    // changed() compares onPrimaryClick with the value recorded in the previous
                    // composition, so passing a new lambda instance produces a new wrapper.
                    val primaryChanged = composerImpl.changed(onPrimaryClick)
                    var primaryAction = composerImpl.rememberedValue()
                    val empty = n_2.a
                    // A new wrapper is built when the callback changed or the slot still holds the
                    // empty marker. Otherwise the stored wrapper is reused, so TopAppBarWithHelp
                    // keeps receiving the same instance across recompositions.
                    if (primaryChanged || primaryAction === empty) {
                        primaryAction = CallbackLambda(onPrimaryClick, 12)
                        composerImpl.updateRememberedValue(primaryAction)
                    }
                    val onPrimary = primaryAction as Function0<Unit>
                    // Each startReplaceableGroup is closed by end(false) before the next one
                    // opens. This keeps the three remembered slots in separate groups, and an
                    // unmatched start would leave the group stack unbalanced.
                    composerImpl.end(false)
                    composerImpl.startReplaceableGroup(66747822)
                    val contentChanged = composerImpl.changed(content)
                    var contentAction = composerImpl.rememberedValue()
                    if (contentChanged || contentAction === empty) {
                        contentAction = HandlerLambda(content, 3)
                        composerImpl.updateRememberedValue(contentAction)
                    }
                    val onContent = contentAction as Function0<Unit>
                    composerImpl.end(false)
                    val icon = com.bumptech.glide.c_2.y(R.drawable.spark, composerImpl, 0)
                    composerImpl.startReplaceableGroup(66752220)
                    val secondaryChanged = composerImpl.changed(onSecondaryClick)
                    var secondaryAction = composerImpl.rememberedValue()
                    if (secondaryChanged || secondaryAction === empty) {
                        secondaryAction = CallbackLambda(onSecondaryClick, 13)
                        composerImpl.updateRememberedValue(secondaryAction)
                    }
                    val onSecondary = secondaryAction as Function0<Unit>
                    composerImpl.end(false)
                    // Every mode passes the same trailing 4096 and 0, and the composer is the
                    // object whose groups were just closed.
                    TopAppBarWithHelp(text, onPrimary, onContent, icon, onSecondary, composerImpl, 4096, 0)
                }
            }
            // Same steps as mode 0, but with the bluetooth500 string and wrapper integers 17, 4
            // and 18.
            1 -> {
                if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val text = com.bumptech.glide.e_2.I(composer, R.string.bluetooth500)
                    val composerImpl = composer as ComposerImpl
                    // The group keys differ from those of every other branch, so switching mode at
                    // the same call site does not match another mode's remembered wrappers.
                    composerImpl.startReplaceableGroup(-1569066786)
                    val primaryChanged = composerImpl.changed(onPrimaryClick)
                    var primaryAction = composerImpl.rememberedValue()
                    val empty = n_2.a
                    if (primaryChanged || primaryAction === empty) {
                        primaryAction = CallbackLambda(onPrimaryClick, 17)
                        composerImpl.updateRememberedValue(primaryAction)
                    }
                    val onPrimary = primaryAction as Function0<Unit>
                    composerImpl.end(false)
                    composerImpl.startReplaceableGroup(-1569064492)
                    val contentChanged = composerImpl.changed(content)
                    var contentAction = composerImpl.rememberedValue()
                    if (contentChanged || contentAction === empty) {
                        contentAction = HandlerLambda(content, 4)
                        composerImpl.updateRememberedValue(contentAction)
                    }
                    val onContent = contentAction as Function0<Unit>
                    composerImpl.end(false)
                    val icon = com.bumptech.glide.c_2.y(R.drawable.spark, composerImpl, 0)
                    composerImpl.startReplaceableGroup(-1569060094)
                    val secondaryChanged = composerImpl.changed(onSecondaryClick)
                    var secondaryAction = composerImpl.rememberedValue()
                    if (secondaryChanged || secondaryAction === empty) {
                        secondaryAction = CallbackLambda(onSecondaryClick, 18)
                        composerImpl.updateRememberedValue(secondaryAction)
                    }
                    val onSecondary = secondaryAction as Function0<Unit>
                    composerImpl.end(false)
                    TopAppBarWithHelp(text, onPrimary, onContent, icon, onSecondary, composerImpl, 4096, 0)
                }
            }
            // Unlike the other modes, this one emits a layout node and draws the bar inside it.
            // The node is opened here and must be closed by end(true) only after the bar.
            2 -> {
                if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Column layout node emitted inline
                    val modifier = q0.m.a
                    val measurePolicy = J.y_2.a(J.m.c, q0.b_2.m, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.n()
                    val materializedModifier = q0.a_2.c(composer, modifier)
                    val factory = P0.k_2.b
                    if (composerImpl.applier !is Applier<*>) {
                        e0.e_2.y()
                    }
                    composerImpl.startReusableNode()
                    // On first insertion a new node is created from factory. On later compositions
                    // the existing node is reused and only the values set below are applied to it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    e0.e_2.I(composer, measurePolicy, P0.k_2.g)
                    e0.e_2.I(composer, localMap, P0.k_2.f)
                    val setKeyHash = P0.k_2.j
                    // W3.a_2.v runs only while inserting or when the remembered value differs from
                    // keyHash. For example, a recomposition that sees the same keyHash skips the
                    // call.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        W3.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    e0.e_2.I(composer, materializedModifier, P0.k_2.d)
                    val text = com.bumptech.glide.e_2.I(composer, R.string.qrCode)
                    composerImpl.startReplaceableGroup(-368130757)
                    val primaryChanged = composerImpl.changed(onPrimaryClick)
                    var primaryAction = composerImpl.rememberedValue()
                    val empty = n_2.a
                    if (primaryChanged || primaryAction === empty) {
                        primaryAction = CallbackLambda(onPrimaryClick, 25)
                        composerImpl.updateRememberedValue(primaryAction)
                    }
                    val onPrimary = primaryAction as Function0<Unit>
                    composerImpl.end(false)
                    composerImpl.startReplaceableGroup(-368128044)
                    val contentChanged = composerImpl.changed(content)
                    var contentAction = composerImpl.rememberedValue()
                    if (contentChanged || contentAction === empty) {
                        contentAction = HandlerLambda(content, 5)
                        composerImpl.updateRememberedValue(contentAction)
                    }
                    val onContent = contentAction as Function0<Unit>
                    composerImpl.end(false)
                    // composer and composerImpl here are the same object, so passing either one
                    // reaches the same composer.
                    val icon = com.bumptech.glide.c_2.y(R.drawable.spark, composer, 0)
                    composerImpl.startReplaceableGroup(-368122049)
                    val secondaryChanged = composerImpl.changed(onSecondaryClick)
                    var secondaryAction = composerImpl.rememberedValue()
                    if (secondaryChanged || secondaryAction === empty) {
                        secondaryAction = CallbackLambda(onSecondaryClick, 26)
                        composerImpl.updateRememberedValue(secondaryAction)
                    }
                    val onSecondary = secondaryAction as Function0<Unit>
                    composerImpl.end(false)
                    TopAppBarWithHelp(text, onPrimary, onContent, icon, onSecondary, composer, 4096, 0)
                    // end(true) closes the node opened by startReusableNode, and because it comes
                    // after TopAppBarWithHelp, the bar is composed inside that node.
                    composerImpl.end(true)
                }
            }
            // Uses click500 and ActionLambda for both click wrappers instead of CallbackLambda;
            // the content wrapper is still a HandlerLambda.
            3 -> {
                if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val text = com.bumptech.glide.e_2.I(composer, R.string.click500)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(1205414168)
                    val primaryChanged = composerImpl.changed(onPrimaryClick)
                    var primaryAction = composerImpl.rememberedValue()
                    val empty = n_2.a
                    if (primaryChanged || primaryAction === empty) {
                        primaryAction = ActionLambda(onPrimaryClick, 16)
                        composerImpl.updateRememberedValue(primaryAction)
                    }
                    val onPrimary = primaryAction as Function0<Unit>
                    composerImpl.end(false)
                    composerImpl.startReplaceableGroup(1205416461)
                    val contentChanged = composerImpl.changed(content)
                    var contentAction = composerImpl.rememberedValue()
                    if (contentChanged || contentAction === empty) {
                        contentAction = HandlerLambda(content, 6)
                        composerImpl.updateRememberedValue(contentAction)
                    }
                    val onContent = contentAction as Function0<Unit>
                    composerImpl.end(false)
                    val icon = com.bumptech.glide.c_2.y(R.drawable.spark, composerImpl, 0)
                    composerImpl.startReplaceableGroup(1205420828)
                    val secondaryChanged = composerImpl.changed(onSecondaryClick)
                    var secondaryAction = composerImpl.rememberedValue()
                    if (secondaryChanged || secondaryAction === empty) {
                        secondaryAction = ActionLambda(onSecondaryClick, 17)
                        composerImpl.updateRememberedValue(secondaryAction)
                    }
                    val onSecondary = secondaryAction as Function0<Unit>
                    composerImpl.end(false)
                    TopAppBarWithHelp(text, onPrimary, onContent, icon, onSecondary, composerImpl, 4096, 0)
                }
            }
            else -> {
                // Reached for mode 4 and above and for any negative mode. It renders like mode 3
                // apart from group keys and wrapper integers 23, 7 and 24.
                if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val text = com.bumptech.glide.e_2.I(composer, R.string.click500)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-2129173484)
                    val primaryChanged = composerImpl.changed(onPrimaryClick)
                    var primaryAction = composerImpl.rememberedValue()
                    val empty = n_2.a
                    if (primaryChanged || primaryAction === empty) {
                        primaryAction = ActionLambda(onPrimaryClick, 23)
                        composerImpl.updateRememberedValue(primaryAction)
                    }
                    val onPrimary = primaryAction as Function0<Unit>
                    composerImpl.end(false)
                    composerImpl.startReplaceableGroup(-2129171191)
                    val contentChanged = composerImpl.changed(content)
                    var contentAction = composerImpl.rememberedValue()
                    if (contentChanged || contentAction === empty) {
                        contentAction = HandlerLambda(content, 7)
                        composerImpl.updateRememberedValue(contentAction)
                    }
                    val onContent = contentAction as Function0<Unit>
                    composerImpl.end(false)
                    val icon = com.bumptech.glide.c_2.y(R.drawable.spark, composerImpl, 0)
                    composerImpl.startReplaceableGroup(-2129166824)
                    val secondaryChanged = composerImpl.changed(onSecondaryClick)
                    var secondaryAction = composerImpl.rememberedValue()
                    if (secondaryChanged || secondaryAction === empty) {
                        // The remembered wrapper keeps referring to the onSecondaryClick captured
                        // when it was built, and it is replaced only when changed() reports a
                        // different callback.
                        secondaryAction = ActionLambda(onSecondaryClick, 24)
                        composerImpl.updateRememberedValue(secondaryAction)
                    }
                    val onSecondary = secondaryAction as Function0<Unit>
                    composerImpl.end(false)
                    TopAppBarWithHelp(text, onPrimary, onContent, icon, onSecondary, composerImpl, 4096, 0)
                }
            }
        }

    }
}
