/*
 * Sends the device token together with the configured app name to the push-token endpoint, wrapped
 * in sportIdApiCall; nothing is stored locally.
 */
package repository

import app.config.ConfigBridge
import app.network.PushTokenApi
import nu.veldezo.event_core.data.model.PushToken
import resource.Resource
import sportid.sportIdApiCall

/**
 * Registers the device's push token for this app.
 */
class PushTokenRepository(
    private val pushTokenApi: PushTokenApi,
    private val configBridge: ConfigBridge,
) {
    suspend fun registerToken(token: String): Resource<PushToken> = sportIdApiCall {
        pushTokenApi.registerPushToken(mapOf("token" to token, "app" to configBridge.name))
    }
}
