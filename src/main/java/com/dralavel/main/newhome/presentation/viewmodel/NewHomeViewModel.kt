package com.dralavel.main.newhome.presentation.viewmodel

import app.ui.feedback.BaseViewModel

/**
 * ViewModel for the new home screen.
 */
class NewHomeViewModel (initialState: Any): BaseViewModel<Any, Any, Any>(initialState)
