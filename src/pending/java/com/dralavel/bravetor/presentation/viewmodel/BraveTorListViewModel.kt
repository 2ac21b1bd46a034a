package com.dralavel.bravetor.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.ui.feedback.BaseViewModel
import feature.devlist.BraveTorListUiState
import bravetor.viewmodel.BraveTorLoader
import app.holder.TaggedHolder
import kotlin.collections.emptyList
import status.ListStatus

class BraveTorListViewModel(
  savedStateHandle: SavedStateHandle,
  val holder: TaggedHolder?
) : BaseViewModel<BraveTorListUiState, Any, Any>(
  BraveTorListUiState(emptyList(), null, ListStatus.INITIAL, false)
){

  init {
    // Loading starts as soon as the view model is created; the loader gets no holder.
    launchOnDefault(BraveTorLoader(this, null))
  }
}
