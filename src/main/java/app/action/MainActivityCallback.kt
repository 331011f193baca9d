/*
 * Holds two unrelated two-argument callbacks, chosen by caseId. Case 0 handles a bottom-tab
 * selection on MainActivity and returns true when the login screen was opened. Any other caseId
 * has the shape of a fold step over a CoroutineContext: it counts the elements that match the
 * target context and checks that a Job comes from the expected coroutine. The file-level
 * suppression lets the code refer to the library-internal ScopeCoroutine.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.action

import app.landing.ApplyNavigation
import app.navigation.UserSession
import app.util.FragmentNavigator
import com.obvario.nnzwyh.activity.MainActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ScopeCoroutine

class MainActivityCallback(
    @JvmField val caseId: Int,
    @JvmField val target: Any
) : Function2<Any?, Any?, Any?> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (caseId) {
            0 -> {
                val position = (first as Number).toInt()
                val currentTab = (second as Number).toInt()
                val activity = target as MainActivity
                // selectedTab is set before the login check, so it holds 2 even when the switch
                // waits for login.
                activity.selectedTab = position
                if (position == 2) {
                    val action = ApplyAction(activity, position, currentTab, 0)
                    val loggedIn = if (UserSession.token.length > 0) {
                        // For example, position 2 with current tab 0 runs ApplyAction case 0,
                        // which passes fragments 2 and 0 to showOnly, the same call the other tabs
                        // make directly.
                        action()
                        true
                    } else {
                        ApplyNavigation.openLogin(activity, false)
                        false
                    }
                    // true when the user is not logged in
                    !loggedIn
                } else {
                    FragmentNavigator.showOnly(activity.fragments.get(position), activity.fragments.get(currentTab))
                    false
                }
            }
            else -> {
                // first is the running count and second is one element of the emitting context. An
                // element identical to the target's element under the same key adds 1, and a
                // mismatch returns Int.MIN_VALUE.
                val count = (first as Number).toInt()
                val element = second as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as CoroutineContext).get(key)
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParent = element as Job?
                    // Walk up through scope coroutines until the collector's job is reached
                    while (emissionParent != null &&
                        emissionParent !== collectJob &&
                        emissionParent is ScopeCoroutine<*>
                    ) {
                        emissionParent = emissionParent.parent
                    }
                    // If the walk stops at a non-scope job other than the collector's, the
                    // emission came from another coroutine, so an exception is thrown.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // When the target has no Job, a walk that ends at null matches and the count
                    // stays unchanged.
                    if (collectJob != null) count + 1 else count
                } else {
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }
        }
    }
}
