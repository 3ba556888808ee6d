/*
 * Shows a fragment listing the certificates that match the search criteria held in
 * App.getCertData(), and lets the user pick, import or delete one. initView and reload ask the
 * cert manager for a certificate list string, parse it, and refill certificationList with a
 * DetailDataWrapper per XDetailData. The fragment is handed to CertificationListAdapter as its
 * ItemRenderer, so createItemView and drawItemView build and fill each row. A row click shows an
 * expiry alert, or sets the login type and passes the item to selectionListener. reload and
 * deleteCert work on state that initView sets up, so initView must run first.
 */
package com.pellelia.kbinsure.cert

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pellelia.kbinsure.App
import com.pellelia.kbinsure.KBCertificationPage
import com.pellelia.kbinsure.R
import com.pellelia.kbinsure.common.CommonRecyclerView
import com.pellelia.kbinsure.common.KBCommonFragment
import com.nortevia.xecure.crypto.CertMgr
import com.nortevia.xecure.util.XDetailData

import unnamed.ApiDispatcher
import unnamed.AppUtils
import unnamed.BackPressListener
import unnamed.CertificationListAdapter
import unnamed.ChildViewHolder
import unnamed.DetailDataWrapper
import unnamed.ExpiryDays
import unnamed.ItemRenderer
import unnamed.LibraryCallDispatcher
import unnamed.ListItem
import unnamed.PickerDialog
import unnamed.SelectionListener
import unnamed.StringDecoder
import unnamed.ViewUtils

class CommonCertificationList : KBCommonFragment(R.layout.view_kb_certification_list_fragment), ItemRenderer {

    /**
     * Compared with a decoded string in initView, and only a match makes the other-method button
     * visible, so it must be set before initView runs.
     */
    var authType: String? = null
    /**
     * Called with the tapped item only when that certificate passes the expiry check; if it is
     * null the tap only sets the login type.
     */
    var selectionListener: SelectionListener? = null
    /**
     * Backing list shared with the adapter through setItemList; initView and reload clear it
     * before refilling, so a query never leaves duplicate entries.
     */
    var certificationList: ArrayList<DetailDataWrapper> = ArrayList()
    /**
     * Assigned only in initView, and only while a context exists; calling reload before that
     * throws because the property is still uninitialised.
     */
    private lateinit var certificationListViewAdapter: CertificationListAdapter
    /**
     * Copied into titleView once during initView, so later changes are not shown until the view is
     * built again.
     */
    var title: String? = null
    var callbackUrl: String? = null

    /**
     * 액티비티에 fragment를 추가함.
     * @param fragment 신규 fragment
     */
    fun addFragment(fragment: KBCommonFragment) {
        // The call only goes through when the host is a KBCertificationPage; with any other host,
        // or none, the fragment is silently dropped.
        val activity = getAppCompatActivity()
        if (activity is KBCertificationPage) {
            activity.addFragment(fragment)
        }
    }

    /**
     * 액티비티에 fragment를 변경함.
     * @param fragment 신규 fragment
     */
    fun replaceFragment(fragment: KBCommonFragment) {
        // Same host check as addFragment: without a KBCertificationPage host nothing is replaced.
        val activity = getAppCompatActivity()
        if (activity is KBCertificationPage) {
            activity.replaceFragment(fragment)
        }
    }

    /**
     * Returns null when the fragment has no context, since inflating needs one. The layout is
     * picked by comparing a decoded number with a constant.
     */
    override fun createItemView(parent: ViewGroup?, viewType: Int): View? {
        context?.run {
            val layout = if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1479999226, -1360996506, false)) > 2131558766) {
                R.layout.view_kb_certification_item
            } else {
                R.layout.view_kb_certification_import_fragment
            }

            return ViewUtils.inflateView(this, layout, parent)
        }
        return null
    }

    /**
     * Fills one certificate row. Each text comes from a numbered detail value of the wrapped
     * source, and expiry decides the dimmed and selected look and what a click does.
     */
    override fun drawItemView(holder: ChildViewHolder, i: Int, viewType: Int, listItem: ListItem?) {

        // A null item, or one of another type, fails this cast and throws.
        val certificateDetailData = listItem as DetailDataWrapper

        // The raw certificate detail object; every row field below is read from it by index
        // through GET_DETAIL_VALUE.
        val source = certificateDetailData.source

        // Index 1 or 2, picked by comparing a decoded number with a constant; the value at that
        // index is passed to getPartNameFromCN.
        val partNameIndex =
            if (Integer.parseInt(StringDecoder.decrypt(330225170, -1756004702, -640976629, byteArrayOf(), false)) > 1) 2 else 1
        val partName = AppUtils.getPartNameFromCN(
            context, ApiDispatcher.dispatchApi(
                source,
                ApiDispatcher.GET_DETAIL_VALUE,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1519431, -1870299872, false)) > 0) 1 else 0).apply {
                    set(
                        if (Integer.parseInt(StringDecoder.decode(1463579525, 1305421595, byteArrayOf(), false)) > 1) 1 else 0,
                        partNameIndex
                    )
                }
            ) as String?
        )

        // Which of nameView or nation receives the holder name depends on a decoded comparison.
        val nationView =
            holder.find(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1856111207, 872420527, false)) <= 2131363399) R.id.nameView else R.id.nation) as TextView

        // Detail value 2 passes through CONVERT_STRING and then getNameFromCN, so the label shows
        // the extracted name and not the whole stored value.
        val subjectValue = ApiDispatcher.dispatchApi(
            source,
            ApiDispatcher.GET_DETAIL_VALUE,
            arrayOf<Any?>(2)
        ) as String?
        LibraryCallDispatcher.dispatch(
            nationView, LibraryCallDispatcher.SET_TEXT,
            arrayOf<Any?>(
                AppUtils.getNameFromCN(
                    ApiDispatcher.dispatchApi(
                        null,
                        ApiDispatcher.CONVERT_STRING,
                        arrayOf<Any?>(subjectValue)
                    ) as String?
                )
            )
        )

        // First row line shows detail value 3 as it stands.
        val certRowView1 = holder.find(R.id.cert_list_row_v1) as TextView

        LibraryCallDispatcher.dispatch(
            certRowView1, LibraryCallDispatcher.SET_TEXT,
            arrayOf<Any?>(
                ApiDispatcher.dispatchApi(
                    source,
                    ApiDispatcher.GET_DETAIL_VALUE,
                    arrayOf<Any?>(3)
                ) as String?
            )
        )

        // Second row line shows the part name worked out above.
        val nameView = holder.find(R.id.cert_list_row_v2) as TextView
        LibraryCallDispatcher.dispatch(
            nameView, LibraryCallDispatcher.SET_TEXT,
            arrayOf<Any?>(partName)
        )

        // Third row line shows detail value 4 as it stands.
        val certRowView3 = holder.find(R.id.cert_list_row_v3) as TextView
        LibraryCallDispatcher.dispatch(
            certRowView3, LibraryCallDispatcher.SET_TEXT,
            arrayOf<Any?>(
                ApiDispatcher.dispatchApi(
                    source,
                    ApiDispatcher.GET_DETAIL_VALUE,
                    arrayOf<Any?>(4)
                ) as String?
            )
        )

        // The expiry label needs a context to build its text; without one it is just hidden.
        val expireView = holder.find(R.id.expireView) as TextView
        val ctx = context
        if (ctx != null) {
            // Built from the same wrapper that getExpiredDays reads below, so the label and the
            // dimming come from one item.
            val expiredStr: String? = ExpiryDays.getExpiredDaysStr(certificateDetailData, ctx)
            // An empty string gives INVISIBLE, not GONE, so the label keeps its space and rows
            // stay the same height.
            val visibility = if (LibraryCallDispatcher.dispatch(
                    null,
                    LibraryCallDispatcher.IS_EMPTY,
                    arrayOf<Any?>(expiredStr)
                ) as Boolean
            ) View.INVISIBLE else View.VISIBLE
            LibraryCallDispatcher.dispatch(
                expireView, LibraryCallDispatcher.SET_TEXT_VIEW_VISIBILITY, arrayOf<Any?>(visibility)
            )
            LibraryCallDispatcher.dispatch(
                expireView, LibraryCallDispatcher.SET_TEXT, arrayOf<Any?>(expiredStr)
            )
        } else {
            // The stale text from an earlier bound item stays in the view, but hiding it keeps it
            // off screen.
            LibraryCallDispatcher.dispatch(
                expireView, LibraryCallDispatcher.SET_TEXT_VIEW_VISIBILITY, arrayOf<Any?>(View.INVISIBLE)
            )
        }

        // Zero or fewer days counts as expired. For example, 0 remaining days marks the label
        // selected and shows the dim cover, while 1 day leaves it unselected and the cover GONE.
        val remainDays = ExpiryDays.getExpiredDays(certificateDetailData)
        // 만료된 인증서는 선택 상태로 표시
        ApiDispatcher.dispatchApi(
            expireView,
            ApiDispatcher.SET_SELECTED,
            arrayOf<Any?>(remainDays <= 0)
        )

        // Cover drawn over expired rows; GONE, not INVISIBLE, so valid rows take no space for it.
        val dimView = holder.find<View>(R.id.dimCoverView)
        LibraryCallDispatcher.dispatch(
            dimView, LibraryCallDispatcher.SET_VISIBILITY,
            arrayOf<Any?>(if (remainDays <= 0) View.VISIBLE else View.GONE)
        )

        // The listener captures this row's wrapper, so a recycled holder gets a new listener each
        // time it is bound.
        LibraryCallDispatcher.dispatch(
            holder.itemView, LibraryCallDispatcher.SET_ON_CLICK_LISTENER,
            arrayOf<Any?>(View.OnClickListener { view ->
                val value = certificateDetailData.getValue(
                    if (Integer.parseInt(StringDecoder.decrypt(byteArrayOf(), 446178337, -505415089, -1409990160, false)) <= 5) 4 else 5
                )
                // The click rechecks expiry from a detail value through checkExpireCertFromDay,
                // separately from the remainDays used for the dimming.
                val expired =
                    AppUtils.checkExpireCertFromDay(value) //유효기간만료
                // An expired certificate only shows an alert and is never passed to the listener.
                if (expired) {  //만료된 인증서
                    // The host activity may be null if the fragment is detached; it is passed as
                    // it stands to alertMessage.
                    val acCertList = activity as Activity?
                    val titleId = if (Integer.parseInt(
                            StringDecoder.unmask(-2072216268, 1779467397, byteArrayOf(), 1440102341, 634255116, false)
                        ) > 2131886171
                    ) R.string.app_name else R.string.api_success_code_001
                    // Title text comes from app_name or api_success_code_001, chosen by a decoded
                    // comparison, followed by the expiry message and the OK label.
                    val msg1: String? =
                        LibraryCallDispatcher.dispatch(
                            resources,
                            LibraryCallDispatcher.GET_STRING,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1519431, -1870299872, false)) > 0) 1 else 0).apply {
                                set(
                                    if (Integer.parseInt(StringDecoder.decode(1463579525, 1305421595, byteArrayOf(), false)) > 1) 1 else 0,
                                    titleId
                                )
                            }
                        ) as String?
                    val msg2: String? =
                        LibraryCallDispatcher.dispatch(
                            resources,
                            LibraryCallDispatcher.GET_STRING,
                            arrayOf<Any?>(R.string.cert_expired_message)
                        ) as String?
                    val labelOk: String? =
                        LibraryCallDispatcher.dispatch(
                            resources,
                            LibraryCallDispatcher.GET_STRING,
                            arrayOf<Any?>(R.string.btn_ok)
                        ) as String?
                    AppUtils.alertMessage(
                        acCertList,
                        msg1,
                        msg2,
                        labelOk,
                        Handler(Handler.Callback { msg ->
                            Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1519431, -1870299872, false)) > 0
                        })
                    )
                } else {    //만료되지 않은 인증서
                    // The login type is set before onSelect, so the listener already sees it when
                    // it runs.
                    App.setLoginType(
                        StringDecoder.unmask(byteArrayOf(), 439457746, -1807510651, -1366642413, 1117038676, false)
                    )
                    // Safe call: with no listener the tap has no further effect.
                    selectionListener?.onSelect(certificateDetailData)
                }
            })
        )
    }

    /**
     * Wires the header buttons, runs the first certificate query, builds the list and its adapter,
     * and sets up the import and other-method buttons.
     */
    override fun initView(container: ViewGroup?, savedInstanceState: Bundle?) {
        // 시작은 뒤로 가기 버튼
        val certificationBackButton =
            find<View>(if (Integer.parseInt(StringDecoder.decrypt(-1175594108, 1743013812, byteArrayOf(), 383711556, false)) <= 2131362127) R.id.backButton else R.id.background_progress_bar)
        // Finishes the whole host activity rather than popping a fragment; when the fragment is
        // detached nothing happens.
        val backListener = View.OnClickListener {
            activity?.let { fragmentActivity ->
                LibraryCallDispatcher.dispatch(
                    fragmentActivity,
                    LibraryCallDispatcher.FINISH,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1463579525, 1305421595, byteArrayOf(), false)) > 1) 1 else 0)
                )
            }
        }
        LibraryCallDispatcher.dispatch(
            certificationBackButton,
            LibraryCallDispatcher.SET_ON_CLICK_LISTENER,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1519431, -1870299872, false)) > 0) 1 else 0).apply {
                set(
                    if (Integer.parseInt(StringDecoder.decode(1463579525, 1305421595, byteArrayOf(), false)) > 1) 1 else 0,
                    backListener
                )
            }
        )

        // Cert manager that answers the list query; reload and deleteCert obtain it the same way.
        val factory = ApiDispatcher.dispatchApi(
            null, ApiDispatcher.GET_CERT_MGR,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1463579525, 1305421595, byteArrayOf(), false)) > 1) 1 else 0)
        ) as CertMgr?

        //인증서 리스트 구하기
        val environment = App.getCertData().getaMediaId()
        // Each criterion goes into its own slot of a six-element argument array.
        val type = App.getCertData().getaCertType()
        val quality = App.getCertData().getaMediaType()
        val policy = App.getCertData().getaContentLevel()
        val filter = App.getCertData().getaSearchValue()
        val search = App.getCertData().getaSearchSerial()
        // The slot for each criterion is picked by a decoded comparison; the result is a single
        // string that PARSE_CERT_LIST turns into items.
        val certificates = ApiDispatcher.dispatchApi(
            factory, ApiDispatcher.GET_CERTIFICATE_LIST,
            arrayOfNulls<Any>(6).apply {
                set(
                    if (Integer.parseInt(StringDecoder.decode(1463579525, 1305421595, byteArrayOf(), false)) > 1) 1 else 0,
                    environment
                )
                set(
                    if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1519431, -1870299872, false)) > 0) 1 else 0,
                    type
                )
                set(
                    if (Integer.parseInt(StringDecoder.decrypt(330225170, -1756004702, -640976629, byteArrayOf(), false)) > 1) 2 else 1,
                    quality
                )
                set(
                    if (Integer.parseInt(
                            StringDecoder.unmask(
                                1708598487,
                                -524606389,
                                637038197,
                                1888455145,
                                byteArrayOf(),
                                false
                            )
                        ) > 4
                    ) 4 else 3, policy
                )
                set(
                    if (Integer.parseInt(StringDecoder.decrypt(byteArrayOf(), 446178337, -505415089, -1409990160, false)) > 5) 5 else 4,
                    filter
                )
                set(
                    if (Integer.parseInt(StringDecoder.decode(-1923275446, byteArrayOf(), 2109498298, false)) > 6) 6 else 5,
                    search
                )
            }
        ) as String?

        LibraryCallDispatcher.dispatch(
            certificationList, LibraryCallDispatcher.CLEAR, arrayOf<Any?>()
        )

        // Parsed from position 0 together with the media id; each parsed item is then read through
        // the iterator.
        val mediaId = App.getCertData().getaMediaId()
        val iterator = ApiDispatcher.dispatchApi(
            ApiDispatcher.dispatchApi(
                null, ApiDispatcher.PARSE_CERT_LIST,
                arrayOf<Any?>(certificates, 0, mediaId)
            ) as ArrayList<*>?,
            ApiDispatcher.ITERATOR, arrayOf<Any?>()
        ) as Iterator<*>?

        while (LibraryCallDispatcher.dispatch(
                iterator,
                LibraryCallDispatcher.HAS_NEXT,
                arrayOf<Any?>()
            ) as Boolean
        ) {
            // Every parsed element must be an XDetailData, or the cast throws and the list stays
            // partly filled.
            val item =
                LibraryCallDispatcher.dispatch(iterator, LibraryCallDispatcher.NEXT, arrayOf<Any?>()) as XDetailData
            // The add result is cast but not used, so every item is appended in parse order.
            LibraryCallDispatcher.dispatch(
                certificationList, LibraryCallDispatcher.ADD,
                arrayOf<Any?>(DetailDataWrapper(item))
            ) as Boolean
        }


        // Shows the title field as it stood when this ran.
        val certificationListTitleView = find(R.id.titleView) as TextView
        LibraryCallDispatcher.dispatch(
            certificationListTitleView, LibraryCallDispatcher.SET_TEXT,
            arrayOf<Any?>(title)
        )


        val recyclerView = find(R.id.certificationListView) as CommonRecyclerView

        // Vertical layout so the certificates stack as one column.
        val layoutManager = LinearLayoutManager(context)
        ApiDispatcher.dispatchApi(
            layoutManager,
            ApiDispatcher.SET_ORIENTATION,
            arrayOf<Any?>(RecyclerView.VERTICAL)
        )
        recyclerView.setLayoutManager(layoutManager)
        // Adds the spacing rules from ItemSpacingDecoration below.
        recyclerView.addItemDecoration(ItemSpacingDecoration())
        // Without a context no adapter is built, so the list stays empty and the adapter property
        // stays unset.
        context?.let {
            certificationListViewAdapter = CertificationListAdapter(
                it,
                this
            ).apply {
                // Empty view inflated without a parent, so it has no layout params until they are
                // set below.
                setEmptyView(
                    ViewUtils.inflateView(
                        it,
                        R.layout.view_cert_empty_view,
                        null
                    )
                )
            }

            // MATCH_PARENT in both directions lets the empty view fill the list area when no
            // certificate matches.
            val myView = certificationListViewAdapter.emptyView
            myView?.let { vv ->
                val lp = AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                ApiDispatcher.dispatchApi(
                    vv, ApiDispatcher.SET_LAYOUT_PARAMS, arrayOf<Any?>(lp)
                )
            }


            // The adapter is attached first and then given the shared list, so later changes to
            // certificationList show after a notify.
            recyclerView.setAdapter(certificationListViewAdapter)
            certificationListViewAdapter.setItemList(certificationList)
        }

        // Pushes the import screen on top of this one instead of replacing it.
        val certificationImportButton = find<View>(R.id.importCertificationButton)
        LibraryCallDispatcher.dispatch(
            certificationImportButton,
            LibraryCallDispatcher.SET_ON_CLICK_LISTENER,
            arrayOf<Any?>(View.OnClickListener { v ->
                val page = activity
                // Only a KBCertificationPage host can take the import fragment; otherwise the tap
                // does nothing.
                if (page is KBCertificationPage) {
                    val importCertification =
                        CommonCertificationImport().apply {
                            // Back on the import screen pops this fragment's back stack, returning
                            // to the list.
                            backPressStrategy = object : BackPressListener {
                                override fun onBackPressed() {
                                    this@CommonCertificationList.popBackFragmentStack()
                                }
                            }
                        }

                    page.addFragment(importCertification)
                }
            })
        )

        // Shown only for the authType checked below, and hidden with GONE otherwise.
        val otherCertificationButton = find<View>(R.id.otherCertificationMethod)

        val showOtherMethod = LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.STRING_EQUALS,
            arrayOf<Any?>(
                authType,
                StringDecoder.decrypt(byteArrayOf(), 2048462917, -1900210472, 1614280675, false),
                true
            )
        ) as Boolean

        LibraryCallDispatcher.dispatch(
            otherCertificationButton, LibraryCallDispatcher.SET_VISIBILITY,
            arrayOf<Any?>(if (showOtherMethod) View.VISIBLE else View.GONE)
        )

        // The listener is attached even while the button is GONE, so it works as soon as the
        // button is shown.
        LibraryCallDispatcher.dispatch(
            find(R.id.otherCertificationMethod),
            LibraryCallDispatcher.SET_ON_CLICK_LISTENER,
            arrayOf<Any?>(View.OnClickListener {
                // Throws if the fragment is detached when tapped.
                val context = requireContext()

                val pickerDialog = PickerDialog(context)
                pickerDialog.setOnDismissListener {
                    // Read after dismissal, when the picker holds its final choice.
                    val why = pickerDialog.selectedIndex
                    // Only an index above 0 returns a result; 0 or less closes the picker with
                    // nothing sent back.
                    if (why > 0) {
                        val intent = Intent()
                        // Extra key from a decoded string; the chosen index is stored under it.
                        val key = StringDecoder.decrypt(322505479, 1820876289, byteArrayOf(), -2086662374, false)
                        ApiDispatcher.dispatchApi(
                            intent,
                            ApiDispatcher.PUT_EXTRA,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decrypt(330225170, -1756004702, -640976629, byteArrayOf(), false)) > 3) 3 else 2).apply {
                                set(
                                    if (Integer.parseInt(StringDecoder.decode(1463579525, 1305421595, byteArrayOf(), false)) > 1) 1 else 0,
                                    key
                                )
                                set(
                                    if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1519431, -1870299872, false)) > 0) 1 else 0,
                                    why
                                )
                            }
                        )

                        // Throws if the fragment was detached while the picker was open.
                        val mContext = requireActivity()

                        // RESULT_OK and the intent are set before finish, so the caller receives
                        // the chosen index.
                        ApiDispatcher.dispatchApi(
                            mContext,
                            ApiDispatcher.SET_RESULT,
                            arrayOf<Any?>(Activity.RESULT_OK, intent)
                        )

                        LibraryCallDispatcher.dispatch(
                            mContext,
                            LibraryCallDispatcher.FINISH,
                            arrayOf<Any?>()
                        )
                    }
                }
                // Shown on every tap; the result is handled only in the dismiss listener.
                pickerDialog.show()
            })
        )
    }

    /**
     * Runs the certificate query again with the current getCertData values and tells the adapter
     * the data changed; needs initView to have built the adapter.
     */
    fun reload() {
        LibraryCallDispatcher.dispatch(
            certificationList,
            LibraryCallDispatcher.CLEAR,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1463579525, 1305421595, byteArrayOf(), false)) > 1) 1 else 0)
        )

        // Obtained again on each reload instead of being kept from initView.
        val factory = ApiDispatcher.dispatchApi(
            null, ApiDispatcher.GET_CERT_MGR,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1463579525, 1305421595, byteArrayOf(), false)) > 1) 1 else 0)
        ) as CertMgr?

        //인증서 리스트 구하기
        val environment = App.getCertData().getaMediaId()
        // Criteria are read again, so changes to getCertData since initView apply to this query.
        val type = App.getCertData().getaCertType()
        val quality = App.getCertData().getaMediaType()
        val policy = App.getCertData().getaContentLevel()
        val filter = App.getCertData().getaSearchValue()
        val search = App.getCertData().getaSearchSerial()
        val certificates =
            ApiDispatcher.dispatchApi(
                factory, ApiDispatcher.GET_CERTIFICATE_LIST, arrayOfNulls<Any>(6)
                    .apply {
                        set(
                            if (Integer.parseInt(StringDecoder.decode(1463579525, 1305421595, byteArrayOf(), false)) > 1) 1 else 0,
                            environment
                        )
                        set(
                            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1519431, -1870299872, false)) > 0) 1 else 0,
                            type
                        )
                        set(
                            if (Integer.parseInt(
                                    StringDecoder.decrypt(
                                        330225170,
                                        -1756004702,
                                        -640976629,
                                        byteArrayOf(),
                                        false
                                    )
                                ) > 3
                            ) 3 else 2,
                            quality
                        )
                        set(
                            if (Integer.parseInt(StringDecoder.unmask(1708598487, -524606389, 637038197, 1888455145, byteArrayOf(), false)) > 2) 3 else 2,
                            policy
                        )
                        set(
                            if (Integer.parseInt(StringDecoder.decrypt(byteArrayOf(), 446178337, -505415089, -1409990160, false)) > 5) 5 else 4,
                            filter
                        )
                        set(
                            if (Integer.parseInt(StringDecoder.decode(-1923275446, byteArrayOf(), 2109498298, false)) > 6) 6 else 5,
                            search
                        )
                    }
            ) as String?

        val startIndex =
            if (Integer.parseInt(StringDecoder.decode(1463579525, 1305421595, byteArrayOf(), false)) > 1) 1 else 0
        // Parsed with startIndex and the media id; the argument array size is picked by a decoded
        // comparison.
        val mediaId = App.getCertData().getaMediaId()
        val iterator = ApiDispatcher.dispatchApi(
            ApiDispatcher.dispatchApi(
                null, ApiDispatcher.PARSE_CERT_LIST,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.unmask(1708598487, -524606389, 637038197, 1888455145, byteArrayOf(), false)) > 4) 4 else 3
                ).apply {
                    set(0, certificates)
                    set(1, startIndex)
                    set(2, mediaId)
                }
            ) as ArrayList<*>?,
            ApiDispatcher.ITERATOR, arrayOf<Any?>()
        ) as Iterator<*>?

        while (LibraryCallDispatcher.dispatch(
                iterator,
                LibraryCallDispatcher.HAS_NEXT,
                arrayOf<Any?>()
            ) as Boolean
        ) {
            // Same conversion as in initView: each XDetailData is wrapped and appended.
            val item =
                LibraryCallDispatcher.dispatch(iterator, LibraryCallDispatcher.NEXT, arrayOf<Any?>()) as XDetailData
            LibraryCallDispatcher.dispatch(
                certificationList, LibraryCallDispatcher.ADD,
                arrayOf<Any?>(DetailDataWrapper(item))
            ) as Boolean
        }
        // A full-data notify redraws every row, because the whole list was cleared and rebuilt.
        certificationListViewAdapter.notifyDataSetChanged()
    }

    /**
     * Deletes one certificate and returns the Int result from the cert manager. The item stays in
     * certificationList until reload runs.
     */
    fun deleteCert(item: DetailDataWrapper): Int {
        // Both the file name and the media id used in the delete are read from this source.
        val source = item.source
        val fileNameIndex =
            if (Integer.parseInt(StringDecoder.decrypt(330225170, -1756004702, -640976629, byteArrayOf(), false)) > 3) 3 else 2
        // Detail value at index 2 or 3, picked by a decoded comparison, serves as the file name
        // for the delete.
        val fileName = ApiDispatcher.dispatchApi(
            source,
            ApiDispatcher.GET_DETAIL_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1519431, -1870299872, false)) > 0) 1 else 0).apply {
                set(
                    if (Integer.parseInt(StringDecoder.decode(1463579525, 1305421595, byteArrayOf(), false)) > 1) 1 else 0,
                    fileNameIndex
                )
            }
        ) as String?
        val factory = ApiDispatcher.dispatchApi(
            null, ApiDispatcher.GET_CERT_MGR,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1463579525, 1305421595, byteArrayOf(), false)) > 1) 1 else 0)
        ) as CertMgr?
        val mediaId = ApiDispatcher.dispatchApi(
            source,
            ApiDispatcher.GET_MEDIA_ID,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1463579525, 1305421595, byteArrayOf(), false)) > 1) 1 else 0)
        ) as Int
        // Second delete argument, 3 or 4, picked by a decoded comparison.
        val deleteOption = if (Integer.parseInt(
                StringDecoder.unmask(
                    1708598487,
                    -524606389,
                    637038197,
                    1888455145,
                    byteArrayOf(),
                    false
                )
            ) > 4
        ) 4 else 3

        // Arguments go in fixed order: media id, option, file name. A failing call is reported
        // only through the returned Int.
        return ApiDispatcher.dispatchApi(
            factory,
            ApiDispatcher.DELETE_CERTIFICATE,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.unmask(1708598487, -524606389, 637038197, 1888455145, byteArrayOf(), false)) > 4) 4 else 3
            ).apply {
                set(0, mediaId)
                set(1, deleteOption)
                set(2, fileName)
            }
        ) as Int
    }

    /**
     * RecyclerView 아이템 간의 상하 간격을 주고,
     * 마지막 아이템에서만 아래 간격을 추가로 주는 Decoration.
     */
    inner class ItemSpacingDecoration : RecyclerView.ItemDecoration() {  // 인증서 목록 item 사이의 간격을 만들어 주는 클래스
        /**
         * Works out each row's top and bottom margins from its adapter position. Example with
         * three items: position 0 gets 32dp top, positions 1 and 2 get 16dp, and position 2 also
         * gets 56dp bottom.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Starts from the default offsets, and both top and bottom are then overwritten.
            super.getItemOffsets(outRect, view, parent, state)

            // For a view no longer in the adapter this can be -1; the totalCount guard below keeps
            // that case from counting as the last row.
            val position: Int =
                ApiDispatcher.dispatchApi(parent, ApiDispatcher.GET_CHILD_ADAPTER_POSITION, arrayOf<Any?>(view)) as Int
            val totalCount: Int =
                ApiDispatcher.dispatchApi(state, ApiDispatcher.GET_ITEM_COUNT, arrayOf<Any?>()) as Int
            // The fragment context may be null during detach, in which case every margin falls
            // back to 0.
            val context = this@CommonCertificationList.context

            // Number lets the branch hold either a boxed Int 0 or a Float pixel value.
            val topOffset: Number =
                if (position == 0) {
                    if (context == null) LibraryCallDispatcher.dispatch(
                        null,
                        LibraryCallDispatcher.BOX_INT,
                        arrayOf<Any?>(0)
                    ) as Int else ApiDispatcher.dispatchApi(
                        null,
                        ApiDispatcher.BOX_FLOAT,
                        arrayOf<Any?>(ViewUtils.dpToPx(context, 32))
                    ) as Float
                } else if (context == null) {
                    // Without a context, middle rows also get a 0 top margin.
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(0)) as Int
                } else {
                    // Middle rows get 16dp, half the first row's top margin.
                    ApiDispatcher.dispatchApi(
                        null,
                        ApiDispatcher.BOX_FLOAT,
                        arrayOf<Any?>(ViewUtils.dpToPx(context, 16))
                    ) as Float
                }

            // With totalCount 0, position -1 would equal totalCount - 1, so the totalCount > 0
            // check is what stops a bottom margin in that case.
            val bottomOffset: Number =
                if (position == totalCount - 1 && totalCount > 0) {
                    // Context read again here; without one the last row gets no bottom margin.
                    val lastContext = this@CommonCertificationList.context
                    if (lastContext != null) {
                        ApiDispatcher.dispatchApi(
                            null,
                            ApiDispatcher.BOX_FLOAT,
                            arrayOf<Any?>(ViewUtils.dpToPx(lastContext, 56))
                        ) as Float
                    } else {
                        LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(0)) as Int
                    }
                } else {
                    // Every row except the last has no bottom margin, so the gap between rows
                    // comes from top margins alone.
                    LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.BOX_INT, arrayOf<Any?>(0)) as Int
                }

            // The Number is turned into an Int through INT_VALUE before it goes into the Rect.
            outRect.top = ApiDispatcher.dispatchApi(topOffset, ApiDispatcher.INT_VALUE, arrayOf<Any?>()) as Int      // itemView간의 top 여백.
            outRect.bottom = ApiDispatcher.dispatchApi(bottomOffset, ApiDispatcher.INT_VALUE, arrayOf<Any?>()) as Int   // 마지막 item 아래 추가 여백
        }

    }

}
