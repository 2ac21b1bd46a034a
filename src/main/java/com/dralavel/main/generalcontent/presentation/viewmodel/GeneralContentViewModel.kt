/*
 * Reads a content type and a title from the saved navigation arguments, puts a non-blank title
 * into the initial state, and, only when a repository is supplied, runs LoadContentAction once for
 * that type inside viewModelScope.
 */
package com.dralavel.main.generalcontent.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import app.bridge.ContentRepository
import contentstate.ContentUiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import status.LoadStatus
import app.generalcontent.actions.LoadContentAction

class GeneralContentViewModel(
    savedStateHandle: SavedStateHandle,
    val contentUseCase: ContentRepository?,
) : BaseViewModel<ContentUiState, String, String>(
    ContentUiState(true, "", null, false, LoadStatus.LOADING)
) {

    /**
     * A missing argument becomes an empty string, and LoadContentAction is still run with that
     * empty type.
     */
    val contentType: String = savedStateHandle.get<String>("arg_general_content_type") ?: ""
    val contentTitle: String = savedStateHandle.get<String>("arg_general_content_title") ?: ""

    init {
        // A blank or missing title leaves the initial state's title as it was.
        if (contentTitle?.isNotBlank() == true) {
            uiState.update {
                it.copy(
                    title = contentTitle
                )
            }
        }
        viewModelScope.launch {
            // With no repository nothing is collected, so loading stays true. Each emitted
            // result replaces the content and ends loading.
            if (contentUseCase != null) {
                LoadContentAction(this@GeneralContentViewModel, contentType)()
            }
        }
    }

}
