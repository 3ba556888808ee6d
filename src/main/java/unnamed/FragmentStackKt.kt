package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Fragment stack of an activity, as KBCommonFragment keeps it for its own activity.
 */
object FragmentStackKt {
    @JvmStatic
    fun replaceFragment(activity: FragmentActivity, viewResId: Int, frag: Fragment) {
        try {
            val tag = frag.javaClass.simpleName
            activity.supportFragmentManager.beginTransaction().apply {
                replace(viewResId, frag, tag)
                addToBackStack(tag)
            }.commitAllowingStateLoss()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
}
