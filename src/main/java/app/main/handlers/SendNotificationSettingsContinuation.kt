package app.main.handlers

import nu.veldezo.event_core.feature.main.MainViewModel

class SendNotificationSettingsContinuation(private val viewModel: MainViewModel) {
    /**
     * Sends the notification settings with no choice given, which leaves them as they are.
     */
    suspend fun invokeSuspend() = viewModel.sendNotificationSettings(null, null)
}
