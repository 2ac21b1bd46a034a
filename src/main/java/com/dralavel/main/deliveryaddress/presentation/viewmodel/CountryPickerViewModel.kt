/*
 * Handles intents by turning each ItemClick into a NavigateToMapScreen request that carries the
 * clicked item. The cast throws for any other intent type.
 */
package com.dralavel.main.deliveryaddress.presentation.viewmodel

import app.ui.feedback.BaseViewModel
import app.countrypicker.ItemClick
import app.countrypicker.NavigateToMapScreen

class CountryPickerViewModel(
  initialState: Any?
) : BaseViewModel<Any?, Any, Any>(
  initialState
) {

  override fun handleIntent(intent: Any) {
    when (val clickIntent = intent as ItemClick) {
      is ItemClick -> {
        sendRequest(NavigateToMapScreen(clickIntent.item))
      }
    }
  }
}
