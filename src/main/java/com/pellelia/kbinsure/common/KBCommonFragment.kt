/*
 * Base fragment that inflates the layout passed to its constructor, hands it to subclasses through
 * initView, and loads request fields from its arguments in onCreate. Its navigation helpers add,
 * replace and pop fragments on the host activity's support fragment manager. The single-argument
 * variants use the fragment's simple class name as both tag and back stack name, which is the name
 * that popBackFragmentStack(frm) later looks up.
 */
package com.pellelia.kbinsure.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pellelia.kbinsure.App
import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.login.CommonFragment
import java.io.Serializable
import unnamed.AuthRequestData
import unnamed.BackPressListener
import unnamed.StringDecoder

abstract class KBCommonFragment(var resourceId: Int) : Fragment(), Serializable {

    /**
     * Assigned in onCreateView just before initView, so find and anything else that reads it fail
     * if called earlier.
     */
    lateinit var fragmentView: View

    var action: String? = null
    var callBackUrl: String? = null
    var params: Array<String>? = null
    var reqSignData : AuthRequestData? = null

    /**
     * By default back handling finishes the host activity. The property is nullable so subclasses
     * can replace or clear it.
     */
    var backPressStrategy : BackPressListener? = object : BackPressListener {
        override fun onBackPressed() {
            requireActivity().finish()
        }
    }

    /**
     * Any exception is printed and swallowed. commitAllowingStateLoss lets the commit go through
     * even after the activity saved its state.
     */
    fun addFragmentStack(viewResId: Int, frm: Fragment) {
        try {
            val tag = frm.javaClass.simpleName
            getSupportFragmentManager()?.beginTransaction()?.apply {
                add(viewResId, frm, tag)
                addToBackStack(tag)
            }?.commitAllowingStateLoss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The parent string is used as both the tag and the back stack entry name.
     */
    fun addFragmentStack(viewResId: Int, frm: Fragment, parent: String?) {
        try {
            getSupportFragmentManager()?.beginTransaction()?.apply {
                add(viewResId, frm, parent)
                addToBackStack(parent)
            }?.commitAllowingStateLoss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    abstract fun initView(container: ViewGroup?, savedInstanceState: Bundle?)

    /**
     * The non-null assertion throws if the id is not in the inflated layout.
     */
    fun <V: View> find(id: Int): V = fragmentView.findViewById<V>(id)!!

    fun popBackFragmentStack (): Unit? = getSupportFragmentManager()?.popBackStack()

    fun  <F: CommonFragment> popBackFragmentStack(frm: F?): Unit? = frm?.let { popBackFragmentStack( it::class.java.simpleName ) }

    /**
     * POP_BACK_STACK_INCLUSIVE pops the named entry as well as every entry above it.
     */
    fun  popBackFragmentStack(frmName: String?): Unit? = getSupportFragmentManager()?.popBackStack( frmName, FragmentManager.POP_BACK_STACK_INCLUSIVE )

    fun replaceFragment(viewResId: Int, frag: Fragment) {
        try {
            val tag = frag.javaClass.simpleName
            getSupportFragmentManager()?.beginTransaction()?.apply {
                replace(viewResId, frag, tag)
                addToBackStack(tag)
            }?.commitAllowingStateLoss()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

    }

    fun replaceFragment(viewResId: Int, frag: Fragment, parent: String?) {
        try {
            getSupportFragmentManager()?.beginTransaction()?.apply {
                replace(viewResId, frag, parent)
                addToBackStack(parent)
            }?.commitAllowingStateLoss()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Returns null when the fragment is detached, so every helper using it does nothing through
     * its safe calls.
     */
    fun getSupportFragmentManager(): FragmentManager? {
        if (activity != null) {
            return requireActivity().supportFragmentManager
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, all request fields stay null.
        val bundle = this.arguments ?: return

        action = bundle.getString(StringDecoder.decodeString(byteArrayOf(), 2032872977, -721306175, false))
        callBackUrl = bundle.getString(StringDecoder.decodeText(-608028504, -426135044, byteArrayOf(), 373592904, false))
        params = bundle.getStringArray(StringDecoder.decodeString(844717704, -312652558, byteArrayOf(), false))

        // The value is kept only if it is an AuthRequestData. Any other type is ignored.
        bundle.getSerializable(StringDecoder.decodeText(-789038502, -387651442, byteArrayOf(), 402096824, false))?.let {
            if (it is AuthRequestData) {
                this.reqSignData = it
            }
        }

        // Copies the second element into the shared cert data. For example, ["a","b"] sets
        // bodyMesg to "b", while a one-element array leaves it unchanged.
        params?.let {
            if (it.size > 1) App.getCertData().bodyMesg = it[1]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the view itself.
        fragmentView = inflater.inflate(resourceId, container, false)
        initView(container, savedInstanceState)
        return fragmentView
    }

    fun showToast(message: String) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * This cast throws if the fragment is detached or its host is another type.
     */
    fun getAppCompatActivity(): AppCompatActivity = activity as AppCompatActivity

}
