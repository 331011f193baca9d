package app.action

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import app.navigation.UserSession
import com.obvario.nnzwyh.activity.PersonalInfoCollectionDetailActivity
import com.obvario.nnzwyh.activity.PersonalInfoCollectionListActivity

class AgeRangeCollectionClick(private val activity: PersonalInfoCollectionListActivity): (AppCompatTextView) -> Unit {
  override fun invoke(view: AppCompatTextView) {
    // Finds the gather entry whose field is "age_range_id", then the item matching its selectedId.
    // If either is missing, EXTRA_CONTENT is null.
    val ageRangeInfo = UserSession.account?.gatherInfoList?.firstOrNull { it.field == "age_range_id" }
    val ageRangeName = ageRangeInfo?.items?.firstOrNull { it.id == ageRangeInfo.selectedId }?.name
    activity.startActivity(
      Intent(activity, PersonalInfoCollectionDetailActivity::class.java).putExtras(
        bundleOf("EXTRA_TITLE" to "「年龄」收集情况", "EXTRA_CONTENT" to ageRangeName)
      )
    )
  }
}
