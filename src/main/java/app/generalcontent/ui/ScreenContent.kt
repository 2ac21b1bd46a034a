/*
 * Maps an integer code to one confirmation dialog, so that a single pair of confirm and cancel
 * callbacks from the caller drives whichever dialog the code selects. ScreenContent branches on
 * the code. Codes 0 to 15 build their dialog inline, codes 16 to 25 pass the same two callbacks to
 * one private helper each, and any other value reaches the fallback branch. The variants differ
 * only in their title, whether they sit inside a Column, which optional arguments they pass and,
 * in one case, a leading icon. Every branch uses the same icon resource, and nothing is remembered
 * between calls, so the shown dialog changes as soon as a different code arrives on recomposition.
 */
package app.generalcontent.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dialog.ConfirmationDialog

/**
 * Handles code 16. Like the inline branches for codes 2 and 4, it leaves both onDismiss and
 * leadingIcon unset, so those parameters take whatever ConfirmationDialog supplies when they are
 * absent.
 */
@Composable
private fun renderConfirmRow(onConfirm: () -> Unit, onCancel: () -> Unit) {
    // Each callback is wrapped in a new lambda, so the caller's function is looked up and run only
    // when ConfirmationDialog invokes the wrapper.
    ConfirmationDialog(
        title = stringResource(2131952718),
        message = "",
        onConfirm = { onConfirm() },
        icon = painterResource(2131231158),
        onCancel = { onCancel() });
}

/**
 * Handles code 17. The Column holds only the dialog, and codes 19 and 20 use this same argument
 * set with a different title resource.
 */
@Composable
private fun renderLayoutRow(onConfirm: () -> Unit, onCancel: () -> Unit) {
    Column {
        ConfirmationDialog(
            title = stringResource(2131952426),
            message = "",
            leadingIcon = null,
            onDismiss = {},
            onConfirm = { onConfirm() },
            icon = painterResource(2131231158),
            onCancel = { onCancel() });
    }
}

/**
 * Handles code 18. This is the only variant in the file whose leadingIcon is a painter rather than
 * null or unset, and it loads a different resource from the shared icon.
 */
@Composable
private fun renderIconPair(onConfirm: () -> Unit, onCancel: () -> Unit) {
    // Dismissing this dialog does nothing, since it passes an empty onDismiss. Every other
    // named-argument ConfirmationDialog call either passes an empty onDismiss or leaves it unset.
    ConfirmationDialog(
        title = stringResource(2131951808),
        message = "",
        leadingIcon = painterResource(2131231129),
        icon = painterResource(2131231158),
        onDismiss = {},
        onConfirm = { onConfirm() },
        onCancel = { onCancel() });
}

/**
 * Handles code 19. It has the same shape as renderLayoutRow, so a change to one of these
 * Column-wrapped helpers usually belongs in the others too.
 */
@Composable
private fun renderLayoutRowAlt(onConfirm: () -> Unit, onCancel: () -> Unit) {
    Column {
        ConfirmationDialog(
            title = stringResource(2131952212),
            message = "",
            leadingIcon = null,
            onDismiss = {},
            onConfirm = { onConfirm() },
            icon = painterResource(2131231158),
            onCancel = { onCancel() });
    }
}

@Composable
private fun renderLayoutRowWide(onConfirm: () -> Unit, onCancel: () -> Unit) {
    Column {
        ConfirmationDialog(
            title = stringResource(2131952637),
            message = "",
            leadingIcon = null,
            onDismiss = {},
            onConfirm = { onConfirm() },
            icon = painterResource(2131231158),
            onCancel = { onCancel() });
    }
}

/**
 * Codes 21, 22, 24 and 25 render through helpers with the same structure: no Column, an empty
 * onDismiss and leadingIcon unset. Only the title resource differs, and the order of named
 * arguments has no effect.
 */
@Composable
private fun renderSimpleButton(onConfirm: () -> Unit, onCancel: () -> Unit) {
    ConfirmationDialog(
        title = stringResource(2131952460),
        message = "",
        onDismiss = {},
        onConfirm = { onConfirm() },
        icon = painterResource(2131231158),
        onCancel = { onCancel() });
}

@Composable
private fun renderIconButton(onConfirm: () -> Unit, onCancel: () -> Unit) {
    ConfirmationDialog(
        title = stringResource(2131952480),
        message = "",
        icon = painterResource(2131231158),
        onDismiss = {},
        onConfirm = { onConfirm() },
        onCancel = { onCancel() });
}

/**
 * Handles code 23. It passes leadingIcon = null explicitly, whereas the other helpers without a
 * Column, apart from renderIconPair, leave it unset.
 */
@Composable
private fun renderSwitchItem(onConfirm: () -> Unit, onCancel: () -> Unit) {
    ConfirmationDialog(
        title = stringResource(2131952634),
        message = "",
        leadingIcon = null,
        onDismiss = {},
        onConfirm = { onConfirm() },
        icon = painterResource(2131231158),
        onCancel = { onCancel() });
}

@Composable
private fun renderToggleItem(onConfirm: () -> Unit, onCancel: () -> Unit) {
    ConfirmationDialog(
        title = stringResource(2131952582),
        message = "",
        onDismiss = {},
        onConfirm = { onConfirm() },
        icon = painterResource(2131231158),
        onCancel = { onCancel() });
}

@Composable
private fun renderCheckItem(onConfirm: () -> Unit, onCancel: () -> Unit) {
    ConfirmationDialog(
        title = stringResource(2131952523),
        message = "",
        onDismiss = {},
        onConfirm = { onConfirm() },
        icon = painterResource(2131231158),
        onCancel = { onCancel() });
}

/**
 * Shows the confirmation dialog that belongs to the given code; some variants are wrapped in a [Column].
 */
@Composable
 fun ScreenContent(
    code: Int,
    onConfirm : () -> Unit,
    onCancel : () -> Unit
)=

when (code){
  // The code is matched by exact value with no ranges. A new variant needs its own branch, and any
  // unlisted value, such as 26 or -1, falls through to the else dialog.
  0 -> Column {
      ConfirmationDialog(
          title = stringResource(2131951870),
          message = "",
          onDismiss = {},
          onConfirm = { onConfirm() },
          icon = painterResource(2131231158),
          onCancel = { onCancel() });
  }
  // Code 1 is the only branch that does not call ConfirmationDialog. It calls a with positional
  // arguments and passes onConfirm as the same function object rather than a wrapping lambda,
  // while still wrapping onCancel. Because these arguments are positional, their order must match
  // a's parameter list exactly.
  1 -> com.bumptech.glide.a(
      stringResource(2131952577),
      onConfirm,
      null,
      null,
      0,
      true,
      painterResource(2131231158),
      { onCancel() })
  // Codes 2 and 4 omit onDismiss as well as leadingIcon, the same argument set that
  // renderConfirmRow uses.
  2 -> ConfirmationDialog(
      title = stringResource(2131951909),
      message = "",
      onConfirm = { onConfirm() },
      icon = painterResource(2131231158),
      onCancel = { onCancel() })
  3 -> ConfirmationDialog(
      title = stringResource(2131952684),
      message = "",
      onDismiss = {},
      onConfirm = { onConfirm() },
      icon = painterResource(2131231158),
      onCancel = { onCancel() })
  4 -> ConfirmationDialog(
      title = stringResource(2131951671),
      message = "",
      onConfirm = { onConfirm() },
      icon = painterResource(2131231158),
      onCancel = { onCancel() })
  5 -> Column {
      ConfirmationDialog(
          title = stringResource(2131951712),
          message = "",
          onDismiss = {},
          onConfirm = { onConfirm() },
          icon = painterResource(2131231158),
          onCancel = { onCancel() });
  }
  6 -> Column {
      ConfirmationDialog(
          title = stringResource(2131951944),
          message = "",
          onDismiss = {},
          onConfirm = { onConfirm() },
          icon = painterResource(2131231158),
          onCancel = { onCancel() });
  }
  // Codes 7 and 9 pass the same title resource and identical arguments, so either code shows the
  // same dialog.
  7 -> ConfirmationDialog(
      title = stringResource(2131952305),
      message = "",
      icon = painterResource(2131231158),
      onDismiss = {},
      onConfirm = { onConfirm() },
      onCancel = { onCancel() })
  8 -> ConfirmationDialog(
      title = stringResource(2131951794),
      message = "",
      onDismiss = {},
      onConfirm = { onConfirm() },
      icon = painterResource(2131231158),
      onCancel = { onCancel() })
  9 -> ConfirmationDialog(
      title = stringResource(2131952305),
      message = "",
      icon = painterResource(2131231158),
      onDismiss = {},
      onConfirm = { onConfirm() },
      onCancel = { onCancel() })
 10 -> ConfirmationDialog(
      title = stringResource(2131952227),
      message = "",
      onDismiss = {},
      onConfirm = { onConfirm() },
      icon = painterResource(2131231158),
      onCancel = { onCancel() })
 // Codes 11, 13 and 15 pass a literal empty title instead of a string resource, and their
 // arguments are otherwise identical to each other.
 11 -> Column {
      ConfirmationDialog(
          title = "",
          message = "",
          leadingIcon = null,
          onDismiss = {},
          onConfirm = { onConfirm() },
          icon = painterResource(2131231158),
          onCancel = { onCancel() });
  }
 // Code 12 is wrapped in a Column but, unlike codes 11, 13, 14 and 15, it leaves leadingIcon
 // unset.
 12 -> Column {
      ConfirmationDialog(
          title = stringResource(2131952494),
          message = "",
          icon = painterResource(2131231158),
          onDismiss = {},
          onConfirm = { onConfirm() },
          onCancel = { onCancel() });
  }
 13 -> Column {
      ConfirmationDialog(
          title = "",
          message = "",
          leadingIcon = null,
          onDismiss = {},
          onConfirm = { onConfirm() },
          icon = painterResource(2131231158),
          onCancel = { onCancel() });
  }
 14 -> Column {
      ConfirmationDialog(
          title = stringResource(2131952213),
          message = "",
          leadingIcon = null,
          onDismiss = {},
          onConfirm = { onConfirm() },
          icon = painterResource(2131231158),
          onCancel = { onCancel() });
  }
 15 -> Column {
      ConfirmationDialog(
          title = "",
          message = "",
          leadingIcon = null,
          onDismiss = {},
          onConfirm = { onConfirm() },
          icon = painterResource(2131231158),
          onCancel = { onCancel() });
  }
 // Codes 16 to 25 forward both callbacks unchanged. Each helper adds its own wrapping lambdas, so
 // behaviour matches the inline branches.
 16 -> renderConfirmRow(onConfirm,onCancel)
 17 -> renderLayoutRow(onConfirm,onCancel)
 18 -> renderIconPair(onConfirm,onCancel)
 19 -> renderLayoutRowAlt(onConfirm,onCancel)
 20 -> renderLayoutRowWide(onConfirm,onCancel)
 21 -> renderSimpleButton(onConfirm,onCancel)
 22 -> renderIconButton(onConfirm,onCancel)
 23 -> renderSwitchItem(onConfirm,onCancel)
 24 -> renderToggleItem(onConfirm,onCancel)
 25 -> renderCheckItem(onConfirm,onCancel)
 else -> Column {
      // Fallback for every code not listed above, for example 26 or -5. It wraps the dialog in a
      // Column, sets leadingIcon to null and uses a title resource that no other branch uses.
      ConfirmationDialog(
          title = stringResource(2131952822),
          message = "",
          leadingIcon = null,
          onDismiss = {},
          onConfirm = { onConfirm() },
          icon = painterResource(2131231158),
          onCancel = { onCancel() });
  }
}
