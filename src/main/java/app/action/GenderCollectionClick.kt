/*
 * Opens the detail screen with the gender title and, as content, the name of the item whose id
 * equals selectedId in the account's "sex" gather entry.
 */
package app.action

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import app.navigation.UserSession
import com.obvario.nnzwyh.activity.PersonalInfoCollectionDetailActivity
import com.obvario.nnzwyh.activity.PersonalInfoCollectionListActivity

class GenderCollectionClick(private val activity: PersonalInfoCollectionListActivity) : (AppCompatTextView) -> Unit {
  override fun invoke(view: AppCompatTextView) {
    val genderInfo = UserSession.account?.gatherInfoList?.firstOrNull { it.field == "sex" }
    // A missing account, entry or matching item leaves genderName null, and the detail screen then
    // gets null content.
    val genderName = genderInfo?.items?.firstOrNull { it.id == genderInfo.selectedId }?.name
    activity.startActivity(
      Intent(activity, PersonalInfoCollectionDetailActivity::class.java).putExtras(
        bundleOf("EXTRA_TITLE" to "「性别」收集情况", "EXTRA_CONTENT" to genderName)
      )
    )
  }
}
