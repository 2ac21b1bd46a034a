package app.state

/**
 * The states the first commit's gift card page (app.common.ScreenView) tells apart, under the names it calls:
 * Loading carries the failure shown with a retry, AccountStatus.Empty is the spinner, Failed the page itself.
 */
sealed class LoadStatus {
    class Loading(val error: Throwable) : LoadStatus()

    object Failed : LoadStatus()
}

object AccountStatus {
    val Empty: LoadStatus = Spinner

    private object Spinner : LoadStatus()
}
