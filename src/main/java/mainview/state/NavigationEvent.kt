package mainview.state

/** Events that lead to another screen (a url to resolve, a notification to open). */
abstract class NavigationEvent : MainEvent()
