package app.action

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import app.navigation.UserSession
import com.obvario.nnzwyh.activity.PersonalInfoCollectionDetailActivity
import com.obvario.nnzwyh.activity.PersonalInfoCollectionListActivity

class AgeRangeCollectionClick(private val activity: PersonalInfoCollectionListActivity): (AppCompatTextView) -> Unit {
  override fun invoke(view: AppCompatTextView) {
    // genderInfo and genderName here hold the "age_range_id" entry and its selected item name. If
    // either lookup finds nothing, EXTRA_CONTENT is null.
    val genderInfo = UserSession.account?.gatherInfoList?.firstOrNull { it.field == "age_range_id" }
    val genderName = genderInfo?.items?.firstOrNull { it.id == genderInfo.selectedId }?.name
    activity.startActivity(
      Intent(activity, PersonalInfoCollectionDetailActivity::class.java).putExtras(
        bundleOf("EXTRA_TITLE" to "「年龄」收集情况", "EXTRA_CONTENT" to genderName)
      )
    )
  }
}
