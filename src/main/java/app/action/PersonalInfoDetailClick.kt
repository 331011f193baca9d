package app.action

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import app.navigation.UserSession
import com.obvario.nnzwyh.activity.PersonalInfoCollectionDetailActivity
import com.obvario.nnzwyh.activity.PersonalInfoCollectionListActivity

/**
 * A type of 0 shows the avatar URL and 1 the nickname. Any other value shows the masked phone
 * number.
 */
class PersonalInfoDetailClick(private val activity: PersonalInfoCollectionListActivity, private val type: Int) : (AppCompatTextView) -> Unit {
  override fun invoke(view: AppCompatTextView) {
    when (type) {
      0 -> {
        activity.startActivity(
          Intent(activity, PersonalInfoCollectionDetailActivity::class.java).putExtras(
            bundleOf("EXTRA_TITLE" to "「头像」收集情况", "EXTRA_URL" to UserSession.account?.avatar)
          )
        )
      }
      1 -> {
        activity.startActivity(
          Intent(activity, PersonalInfoCollectionDetailActivity::class.java).putExtras(
            bundleOf("EXTRA_TITLE" to "「昵称」收集情况", "EXTRA_CONTENT" to UserSession.account?.nickname)
          )
        )
      }
      else -> {
        val phone = UserSession.account?.phone?.takeIf { it.length >= 7 }
        // keep the first three digits and the tail, hide the middle
        val head = phone?.subSequence(0, 3)
        // Characters 3 to 6 become four stars, so "12345678901" becomes "123****8901" and keeps
        // its length. A null phone, or one shorter than 7 characters, passes null content.
        val tail = phone?.subSequence(7, phone.length)
        val masked = if (phone != null) "$head****$tail" else null
        activity.startActivity(
          Intent(activity, PersonalInfoCollectionDetailActivity::class.java).putExtras(
            bundleOf("EXTRA_TITLE" to "「手机号」收集情况", "EXTRA_CONTENT" to masked)
          )
        )
      }
    }
  }
}
