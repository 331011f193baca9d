package app.net

import android.content.Context
import android.content.pm.PackageManager
import app.account.ServiceLocator
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend's ApiService. Its address is a setting: the system property "api.base.url" when a
 * run or a test sets one, else the manifest's meta-data "api_base_url".
 */
object ApiClient {
    private var built: Pair<String, ApiService>? = null

    private val baseUrl: String
        get() = System.getProperty("api.base.url") ?: ServiceLocator.get<Context>("application").let {
            it.packageManager.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA).metaData.getString("api_base_url")!!
        }

    @JvmStatic
    @Synchronized
    fun service(): ApiService {
        val url = baseUrl
        built?.let { if (it.first == url) return it.second }
        val client = OkHttpClient.Builder().addInterceptor(SignInterceptor()).build()
        val service = Retrofit.Builder().baseUrl(url).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        built = url to service
        return service
    }
}
