package app.main.handlers

import nu.veldezo.event_core.feature.main.MainViewModel

class SendNotificationSettingsContinuation(private val viewModel: MainViewModel) {
    var result: Any? = null
    var label = 0

    fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the top bit of label before passing this object back into sendNotificationSettings.
        this.label = this.label or Integer.MIN_VALUE
        return viewModel.sendNotificationSettings(null, null, this)
    }
}
