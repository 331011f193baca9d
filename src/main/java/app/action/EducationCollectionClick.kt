/*
 * Opens a detail screen for the education option that the signed-in account has selected. It finds
 * the account's gathered-info entry by its field key, takes the name of the item whose id matches
 * the selection, and passes that name with a fixed title as extras.
 */
package app.action

import androidx.appcompat.widget.AppCompatTextView
import android.content.Intent
import app.navigation.UserSession
import com.obvario.nnzwyh.activity.PersonalInfoCollectionDetailActivity
import com.obvario.nnzwyh.activity.PersonalInfoCollectionListActivity
import androidx.core.os.bundleOf

class EducationCollectionClick(private val activity: PersonalInfoCollectionListActivity) :
    (AppCompatTextView) -> Unit {

    override fun invoke(v: AppCompatTextView) {
        val model = UserSession.account?.gatherInfoList?.firstOrNull {
            it.field == "education_id"
        }
        // The value stays null when there is no account, no education entry or no item matching
        // the selected id. In that case the detail screen receives null content.
        val value = model?.items?.firstOrNull { model.selectedId == it.id }?.name

        val bundle = bundleOf(
            "EXTRA_TITLE" to "「学历」收集情况",
            "EXTRA_CONTENT" to value
        )
        val intent = Intent(activity, PersonalInfoCollectionDetailActivity::class.java).putExtras(bundle)
        activity.startActivity(intent)
    }
}
