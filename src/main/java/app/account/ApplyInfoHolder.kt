package app.account

import androidx.lifecycle.lifecycleScope
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.entity.AgreementResponse
import com.obvario.nnzwyh.entity.HomeDataResponse
import com.obvario.nnzwyh.entity.InitConfigResponse
import kotlinx.coroutines.launch

/**
 * What the server said about applying and the app's configuration, held in memory: the home page's
 * apply info, the init config, the agreements, the device's oaid.
 */
object ApplyInfoHolder {
    @JvmField
    var applyInfo: HomeDataResponse.ApplyInfo? = null

    @JvmField
    var partAffirm: HomeDataResponse.PartAffirm? = null

    @JvmField
    var applyStatus: Any? = null

    @JvmField
    var initConfig: InitConfigResponse.InitConfig? = null

    @JvmField
    var agreement: AgreementResponse? = null

    @JvmField
    var oaid: String = ""

    @JvmField
    var courseId: Int = 0

    /** Hands the agreements to [callback]: the ones already loaded, else asks the server (getAgreement). */
    @JvmStatic
    fun load(activity: BaseActivity<*>, callback: (Any?) -> Unit) {
        val loaded = agreement
        if (loaded != null) {
            callback(loaded)
        } else {
            activity.lifecycleScope.launch { LifecycleStateCollector(activity, this@ApplyInfoHolder, callback).invoke(this) }
        }
    }
}
