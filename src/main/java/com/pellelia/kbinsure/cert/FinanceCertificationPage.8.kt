package com.pellelia.kbinsure.cert

import android.text.TextUtils
import android.widget.Toast
import com.google.android.gms.common.util.Hex
import com.pellelia.kbinsure.AppCompatActivity
import com.pellelia.kbinsure.R
import java.nio.charset.Charset
import unnamed.AppUtils
import unnamed.KbInsureConfig
import unnamed.StringDecoder
import unnamed.WebChromeHandler
import unnamed.WebViewCallback

class FinanceCertificationPage : AppCompatActivity(), WebChromeHandler, WebViewCallback {

    /**
     * 전자서명 결과 처리
     */
    open inner class JsBridge {

        /**
         * 서명 성공
         * - 서명값을 HEX 문자열로 변환해 저장 후 결과 처리
         */
        private fun handleSignResult(signedData: String, plainData: String, activity: FinanceCertificationPage) {
            try {
                if (!TextUtils.isEmpty(signedData)) {
                    val msg = plainData.toByteArray(Charset.forName(StringDecoder.decodeWithFourKeys(1783692743, 16673934, -351619362, -762697063, byteArrayOf(), false)))
                    val msgEnc = Hex.bytesToStringUppercase(msg)
                    val signEnc = Hex.bytesToStringUppercase(AppUtils.getBase64decode(signedData))

                    val entry = activity.model.authValidEntry.value
                    entry?.signedMsg = signEnc
                    activity.setResultData()

                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            AppUtils.alertMessage(
                activity,
                activity.resources.getString(R.string.auth_fincert_login_btn_text),
                activity.resources.getString(R.string.auth_fincert_result_error),
                activity.resources.getString(R.string.btn_ok),
                OnSignResultHandler()
            )
        }

        /**
         * 서명 성공
         * - 서명값을 그대로 저장 후 결과 처리
         */
        private fun handleMyDataSignResult(signedData: String, activity: FinanceCertificationPage) {
            try {
                if (!TextUtils.isEmpty(signedData)) {
                    val entry = activity.model.authValidEntry.value
                    entry?.signedMsg = signedData
                    activity.setResultData()

                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            AppUtils.alertMessage(
                activity,
                activity.resources.getString(
                    if (StringDecoder.decodeWithThreeKeys(-1373442748, 428047558, 1353468486, byteArrayOf(), false).toInt() > 2131886244) R.string.auth_fincert_result_error else R.string.auth_fincert_login_btn_text,
                ),
                activity.resources.getString(R.string.auth_fincert_result_error),
                activity.resources.getString(R.string.btn_ok),
                OnMyDataSignHandler()
            )
        }

        /**
         * 서명 실패
         * - 특정 오류 메시지면 화면을 닫고, 아니면 오류 알림 표시
         */
        private fun handleSignError(errMsg: String, activity: FinanceCertificationPage) {
            if (!TextUtils.isEmpty(errMsg) && errMsg.contains(StringDecoder.decodeWithThreeKeys(612636321, 196958815, -662943316, byteArrayOf(), false))) {
                activity.finish()
                return
            }

            if (KbInsureConfig.isTestMode(activity)) {
                Toast.makeText(activity, StringDecoder.decodeWithFourKeys(-1560693872, -1481738088, byteArrayOf(), 1532799416, 1119613085, false) + errMsg, Toast.LENGTH_SHORT).show()
            }
            AppUtils.alertMessage(
                activity,
                StringDecoder.decodeWithFourKeys(byteArrayOf(), 1005655233, -785711848, -1431440786, 1936387848, false),
                errMsg,
                activity.resources.getString(R.string.btn_ok),
                OnErrorHandler()
            )
        }
    }
}
