package sportid

import app.data.repository.SportIdRepository
import converter.ResponseConverterFactory
import network.BaseUrls
import nu.veldezo.sportid.image.ImageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The SportID API and repository (and the picture screens' view model); Moshi, AppConfig and UserDao come from the app's module.
 * The client has no authenticator: a 401 from login or from the refresh itself must not start a
 * refresh. A new module per start, since a Koin module keeps its single instances.
 */
fun sportIdNetworkModule() = module {
    single {
        // Retrofit asks converter factories in the order they were added, so
        // ResponseConverterFactory is tried before Moshi.
        Retrofit.Builder()
            .baseUrl(BaseUrls.sportIdApi())
            .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build())
            .addConverterFactory(ResponseConverterFactory(get()))
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .build()
            .create(SportIdApi::class.java)
    }
    // All three arguments are resolved from the graph at first use. This fails unless the module
    // that provides them is loaded too.
    single { SportIdRepository(get(), get(), get()) }
    viewModel { ImageViewModel(get()) }
}
