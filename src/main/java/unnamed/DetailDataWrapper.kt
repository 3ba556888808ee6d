package unnamed

import com.nortevia.xecure.util.XDetailData

/** A certificate of the certificate store as a row of the certificate list. */
class DetailDataWrapper(val source: XDetailData) : ListItem {
    val valueArray: Array<String>
        get() = source.valueArray

    fun getValue(index: Int): String? = source.getValue(index)
}
