package app.data.repository

import injection.SportIdKoinContext
import org.koin.core.Koin

/** The account screens' Koin container (started by the application). */
object KoinProvider {
    /**
     * Each call asks SportIdKoinContext again; this object keeps no Koin reference.
     */
    fun get(): Koin = SportIdKoinContext.koin()
}
