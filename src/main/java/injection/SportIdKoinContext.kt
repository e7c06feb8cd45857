package injection

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.koinApplication

/**
 * The SportID layer's own Koin, apart from any global one; started once at app start.
 */
object SportIdKoinContext {
    /**
     * Calling koin() before start() throws UninitializedPropertyAccessException. A second start()
     * replaces the first application.
     */
    private lateinit var koinApplication: KoinApplication

    fun start(vararg modules: Module) {
        koinApplication = koinApplication { modules(*modules) }
    }

    fun koin(): Koin = koinApplication.koin
}
