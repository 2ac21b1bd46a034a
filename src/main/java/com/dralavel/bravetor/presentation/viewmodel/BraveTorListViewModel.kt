package com.dralavel.bravetor.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.ui.feedback.BaseViewModel
import feature.devlist.BraveTorListUiState
import bravetor.viewmodel.BraveTorLoader
import bravetor.BraveTorListUseCase as TaggedHolder
import kotlin.collections.emptyList
import status.ListStatus

class BraveTorListViewModel(
  savedStateHandle: SavedStateHandle,
  val holder: TaggedHolder?
) : BaseViewModel<BraveTorListUiState, Any, Any>(
  BraveTorListUiState(emptyList(), null, ListStatus.INITIAL, false)
){

  init {
    // Loading starts as soon as the view model is created.
    launchOnDefault { with(BraveTorLoader(this@BraveTorListViewModel)) { invoke() } }
  }

  // The loader's names for the use case and the state.
  val getBraveTorListUseCase: TaggedHolder get() = holder!!
  val contentStateFlow get() = uiState
}
