package extras

import android.app.Activity
import app.landing.IntentExtraProvider

/** The one lazy String extra of an activity's intent: "" when the extra is missing. */
fun Activity.lazyExtra(key: String): Lazy<String> = lazy { IntentExtraProvider(this, key, "", 1).invoke() as String }
