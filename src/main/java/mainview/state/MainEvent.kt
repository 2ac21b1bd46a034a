package mainview.state

/** Events of the main shell; MainViewModel.handleEvent takes every one of them. */
abstract class MainEvent
