package search

import app.navigation2.SearchEvent

/** The search screen's intents without a payload. */
object BackClicked : SearchEvent()
object DismissPopup : SearchEvent()
object ProductSuggestionLoader : SearchEvent()
