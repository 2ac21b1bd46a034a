/*
 * Packs seven different composable calls into one two-argument restart lambda: each constructor
 * stores its arguments in the same shared fields and fixes `kind`, and invoke switches on `kind`
 * to cast those fields back and forward them, with the composer and recomputed changed flags, to
 * the matching composable. A field's meaning therefore depends on which constructor filled it, and
 * each constructor's assignments must stay in step with the casts in its branch, or invoke fails
 * with a ClassCastException. `defaults` is passed through as is by every branch.
 */
package app.ui.compose

import A.Transition
import C0.Painter
import H0.UiHelpers
import J.PaddingValues
import e0.ComposeRuntime
import e0.Composer
import e1.TextValue
import app.ui.shared.MessageDialogs
import app.common.ConfirmDialogs
import app.flow.Alignment
import app.flow.Modifier
import app.ui.util.SearchFields
import app.ui.components.RemoteImages
import v0.FocusState
import z.EnterTransition
import z.ExitTransition

class ComposableInvokeLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; 0 to 5 map to numbered branches and any other value, such as
     * the 6 set by the transition constructor, lands in the final else branch.
     */
    val kind: Int
    /**
     * subject, onAction, target, option, label, extra and content are untyped slots whose types
     * are restored only by the casts in the branch chosen by kind.
     */
    val subject: Any?
    val onAction: Function<*>
    val target: Any?
    val option: Any?
    val label: Any?
    val extra: Any?
    val content: Function<*>
    val changed: Int
    val defaults: Int

    constructor(
        transition: Transition,
        visible: Function1<*, *>,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        condition: Function2<*, *, *>,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int,
    ) {
        // Kind 6 matches no numbered branch, so these values reach the animation call in the else
        // branch: subject is the transition, onAction the visibility function and label the exit
        // transition.
        this.kind = 6
        this.subject = transition
        this.onAction = visible
        this.target = modifier
        this.option = enter
        this.label = exit
        this.extra = condition
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        model: Any?,
        modifier: Modifier,
        onState: Function1<*, *>,
        alignment: Alignment,
        description: String,
        transform: Function1<*, *>,
        content: Function4<*, *, *, *, *>,
        changed: Int,
        defaults: Int,
    ) {
        // For kind 5 subject is passed on uncast as the model, while content holds the
        // four-argument slot lambda.
        this.kind = 5
        this.subject = model
        this.target = modifier
        this.onAction = onState
        this.option = alignment
        this.label = description
        this.extra = transform
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        title: String,
        message: String,
        detail: Any?,
        onConfirm: Function0<*>,
        onDismiss: Function0<*>,
        painter: Painter,
        onClose: Function0<*>,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) {
        // The caller chooses the kind: 3 treats detail as a Painter for the message dialog, 4
        // treats it as a String for the confirm dialog; any other value routes these fields to a
        // branch whose casts do not fit them.
        this.kind = kind
        this.label = title
        this.target = message
        this.subject = detail
        this.content = onConfirm
        this.option = onDismiss
        this.extra = painter
        this.onAction = onClose
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        onPrimary: Function0<*>,
        onSecondary: Function0<*>,
        onTertiary: Function0<*>,
        onSelect: Function6<*, *, *, *, *, *, *>,
        onConfirm: Function0<*>,
        onDismiss: Function0<*>,
        onClose: Function0<*>,
        changed: Int,
        defaults: Int,
    ) {
        // Kind 2 stores onPrimary in content and onSecondary in target, so the forwarded call
        // receives the callbacks in their constructor order.
        this.kind = 2
        this.content = onPrimary
        this.target = onSecondary
        this.subject = onTertiary
        this.option = onSelect
        this.label = onConfirm
        this.extra = onDismiss
        this.onAction = onClose
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        modifier: Modifier,
        padding: PaddingValues,
        onPrimary: Function0<*>,
        onSecondary: Function0<*>,
        onSelect: Function1<*, *>,
        onBack: Function0<*>,
        onOpen: Function1<*, *>,
        changed: Int,
        defaults: Int,
    ) {
        // Kind 1 spreads the callbacks over content, option, onAction, label and extra so that
        // screenContent receives them as modifier, padding, onPrimary, onSecondary, onSelect,
        // onBack, onOpen.
        this.kind = 1
        this.target = modifier
        this.subject = padding
        this.content = onPrimary
        this.option = onSecondary
        this.onAction = onSelect
        this.label = onBack
        this.extra = onOpen
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        modifier: Modifier,
        text: TextValue,
        enabled: Boolean?,
        hint: String,
        focus: FocusState,
        onValueChange: Function1<*, *>,
        onSubmit: Function0<*>,
        changed: Int,
        defaults: Int,
    ) {
        // For kind 0 enabled may be null and is cast to Boolean? so that null passes through to
        // the search field.
        this.kind = 0
        this.target = modifier
        this.subject = text
        this.option = enabled
        this.label = hint
        this.extra = focus
        this.onAction = onValueChange
        this.content = onSubmit
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Sets the lowest bit of `changed` before updateChangedFlags, and the result is what each
        // branch receives as its changed argument.
        val flags = ComposeRuntime.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> SearchFields.searchField(
                target as Modifier,
                subject as TextValue,
                option as Boolean?,
                label as String,
                extra as FocusState,
                onAction as Function1<*, *>,
                content as Function0<*>,
                composer,
                flags,
                defaults,
            )
            1 -> UiHelpers.screenContent(
                target as Modifier,
                subject as PaddingValues,
                content as Function0<*>,
                option as Function0<*>,
                onAction as Function1<*, *>,
                label as Function0<*>,
                extra as Function1<*, *>,
                composer,
                flags,
                defaults,
            )
            2 -> com.bumptech.glide.d_2.H(
                content as Function0<*>,
                target as Function0<*>,
                subject as Function0<*>,
                option as Function6<*, *, *, *, *, *, *>,
                label as Function0<*>,
                extra as Function0<*>,
                onAction as Function0<*>,
                composer,
                flags,
                defaults,
            )
            3 -> MessageDialogs.messageDialog(
                label as String,
                target as String,
                subject as Painter,
                content as Function0<*>,
                option as Function0<*>,
                extra as Painter,
                onAction as Function0<*>,
                composer,
                flags,
                defaults,
            )
            4 -> ConfirmDialogs.confirmDialog(
                label as String,
                target as String,
                subject as String,
                content as Function0<*>,
                option as Function0<*>,
                extra as Painter,
                onAction as Function0<*>,
                composer,
                flags,
                defaults,
            )
            5 -> RemoteImages.remoteImage(
                subject,
                target as Modifier,
                onAction as Function1<*, *>,
                option as Alignment,
                label as String,
                extra as Function1<*, *>,
                content as Function4<*, *, *, *, *>,
                composer,
                flags,
                defaults,
            )
            else -> androidx.compose.animation.a_2.a(
                subject as Transition,
                onAction as Function1<*, *>,
                target as Modifier,
                option as EnterTransition,
                label as ExitTransition,
                extra as Function2<*, *, *>,
                content as Function3<*, *, *, *>,
                composer,
                flags,
                defaults,
            )
        }
        return Unit
    }
}
