package nu.veldezo.event_core.feature.email_validation

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the e-mail validation screen; no screen in the app reads a member of it yet.
 */
@HiltViewModel
class EmailValidationViewModel @Inject constructor() : BaseViewModel()
