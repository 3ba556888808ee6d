/*
 * Runs as a suspend block on a coroutine scope to prepare a file upload for the page. It first
 * writes the form number and the interface callback into the page model's LiveData, then decides
 * whether the needed permissions are held. Above API level M it checks each required runtime
 * permission with checkSelfPermission, collects the ungranted ones and treats the upload as
 * permitted only if that list is empty. When permitted it calls startUpload directly. Otherwise it
 * starts a permission request whose reply goes to a PermissionRequestHandler on the main looper.
 */
package com.pellelia.kbinsure

import android.os.Build
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope

import unnamed.StringDecoder
import unnamed.ApiDispatcher2
import unnamed.LibraryCallDispatcher
import unnamed.PermissionRequester

class AppFileUploadCoroutine(
    private val page: KBWebViewMainPage,
    private val formNoValue: String,
    private val interfaceCallbackValue: String,
    private val handler: KBWebViewMainPage.FileUploadHandler
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set values to LiveData in viewModel
        // Sizes and slots of the argument arrays come from decoded values
        val formNo: MutableLiveData<String> = page.model.formNo
        val formNoArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(-246407236, byteArrayOf(), -567406706, 1027618294, -1303082798, false)) > 0) 1 else 0)
        formNoArgs[if (Integer.parseInt(StringDecoder.decodeText(1179921485, -872995284, byteArrayOf(), -1525243003, false)) > 1) 1 else 0] = formNoValue
        // SET_VALUE is dispatched with the LiveData as receiver, which writes formNoValue into
        // page.model.formNo; interfaceCallback is set the same way below.
        LibraryCallDispatcher.dispatch(formNo, LibraryCallDispatcher.SET_VALUE, formNoArgs)
        val interfaceCallback: MutableLiveData<String> = page.model.interfaceCallback
        val interfaceCallbackArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(-246407236, byteArrayOf(), -567406706, 1027618294, -1303082798, false)) > 0) 1 else 0)
        interfaceCallbackArgs[if (Integer.parseInt(StringDecoder.decodeText(1179921485, -872995284, byteArrayOf(), -1525243003, false)) > 1) 1 else 0] = interfaceCallbackValue
        LibraryCallDispatcher.dispatch(interfaceCallback, LibraryCallDispatcher.SET_VALUE, interfaceCallbackArgs)

        // This is the outcome for API level M and below, where no runtime check is made; it comes
        // from comparing a parsed decoded integer with zero.
        var isPermitted = Integer.parseInt(StringDecoder.decodeValue(-246407236, byteArrayOf(), -567406706, 1027618294, -1303082798, false)) > 0
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // permissionCount is 2 or 3 depending on the decoded comparison, while slots 1 and 2
            // are written below regardless, so these writes need an array of three entries.
            val permissionCount = if (Integer.parseInt(StringDecoder.decodeString(-2722498, -1012629133, byteArrayOf(106), false)) > 2) 3 else 2
            val requiredPermissions = arrayOfNulls<String>(permissionCount) as Array<String>
            requiredPermissions[if (Integer.parseInt(StringDecoder.decodeText(1179921485, -872995284, byteArrayOf(), -1525243003, false)) > 1) 1 else 0] =
                StringDecoder.decodeText(byteArrayOf(), 362842624, 355542045, -1571889523, false)
            requiredPermissions[1] = StringDecoder.decodeText(1541010923, 171893983, byteArrayOf(), 1095654796, false)
            requiredPermissions[2] = StringDecoder.decodeValue(-1891253567, 768064309, -1196031798, byteArrayOf(), 538993269, false)

            // Collect the permissions that are not granted yet
            val deniedPermissions = ArrayList<String>()
            for (index in 0 until permissionCount) {
                val permission = requiredPermissions[index]
                // Zero is PackageManager.PERMISSION_GRANTED, so any other result counts as not
                // granted and the permission is added to deniedPermissions; the Boolean returned
                // by LIST_ADD is cast but not used.
                if (page.checkSelfPermission(permission) != 0) {
                    LibraryCallDispatcher.dispatch(deniedPermissions, LibraryCallDispatcher.LIST_ADD, arrayOf<Any?>(permission)) as Boolean
                }
            }

            // This replaces the default and is true only when no checked permission was denied;
            // for example, two of three granted leaves one entry in the list and gives false.
            isPermitted = ApiDispatcher2.dispatch(deniedPermissions, ApiDispatcher2.IS_EMPTY, arrayOf<Any?>()) as Boolean
        }

        if (isPermitted) {
            // 권한이 부여된 경우
            handler.startUpload(interfaceCallbackValue, formNoValue)
        } else {
            // 권한 요청 로직
            val looper = LibraryCallDispatcher.dispatch(null, LibraryCallDispatcher.GET_MAIN_LOOPER, arrayOf<Any?>()) as Looper
            // The handler is bound to the main looper obtained through GET_MAIN_LOOPER, so the
            // reply is handled on the main thread; it carries the same callback and form number so
            // it can start the upload itself.
            PermissionRequester(page, PermissionRequestHandler(handler, interfaceCallbackValue, formNoValue, page, looper)).checkPermissionBillingdoc()
        }
    }
}
