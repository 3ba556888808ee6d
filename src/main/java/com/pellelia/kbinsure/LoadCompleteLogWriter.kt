/*
 * Writes one log entry when a WebView page finishes loading. It computes the seconds elapsed since
 * the shared LogStream.startTime and formats them. It then combines that time with a timestamp and
 * the current URL, and saves the text through generateFile. The file name wraps a current-date
 * string in decoded text. LogStream.startTime is both read and reset here, so each entry measures
 * time since startTime was last set.
 */
package com.pellelia.kbinsure

import android.content.Context
import android.os.Environment
import java.util.Locale
import unnamed.ApiCallDispatcher
import unnamed.CertificateNameUtils
import unnamed.LogStream
import unnamed.StringDecoder
import unnamed.generateFile

class LoadCompleteLogWriter(private val page: KBWebViewMainPage) {
    fun write() {
        //로그 추가 - S
        val url = page.binding.wvMain.url
        // Nothing is written while the WebView has no URL, and startTime is then left untouched.
        if(url != null) {
            StringDecoder.decode(350294358, 1578803441, byteArrayOf(18), 797536237, false).toInt()
            //로딩 완료 시 경과 시간을 로그 파일에 기록
            val currentDate = CertificateNameUtils.getCurrentDate(
                StringDecoder.decodeLong(706345977, 293271860, 1954910274, byteArrayOf(), 1415059415, false))
            val fileName = StringBuilder()
                .append(StringDecoder.decodeLong(-253748490, byteArrayOf(), -1330967757, -1259404751, -20378041, false))
                .append(currentDate)
                .append(StringDecoder.decodeLong(-262126050, -255955072, -682867646, 1196898759, byteArrayOf(), false))
                .toString()
            val urlLine = StringBuilder()
                .append(StringDecoder.decodeShort(-1198973962, -678585941, byteArrayOf(), false))
                .append(url)
                .append(' ')
                .toString()

            // Milliseconds are converted to fractional seconds, e.g. 4500 ms gives 4.5f.
            val endTime = (ApiCallDispatcher.dispatch(null, ApiCallDispatcher.TIME_MILLIS, arrayOf<Any?>()) as Long - LogStream.startTime) / 1000.0f
            var timeStr: String
            // Loads longer than 60 seconds get fixed decoded text instead of a number.
            if(endTime > 60) {
                timeStr = StringDecoder.decodeLong(-1599970096, 81273531, byteArrayOf(), 349283672, 1683096487, false)
            } else {
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale
                // is.
                timeStr = String.format(Locale.ENGLISH,
                    StringDecoder.decodeShort(-1179562222, byteArrayOf(), 1247710922, false), endTime)
            }

            // This must follow the endTime calculation, or the elapsed time would be measured from
            // the reset and come out near zero.
            LogStream.startTime = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.TIME_MILLIS, arrayOf<Any?>()) as Long
            val logText = StringBuilder()
                .append('[')
                .append(CertificateNameUtils.getCurrentDate(
                    StringDecoder.decodeLong(1489577874, -1034749581, byteArrayOf(), -22461290, 1938600729, false)))
                .append(StringDecoder.decodeLong(byteArrayOf(), -516829931, 1514802831, -1110409007, 1257245449, false))
                .append(timeStr)
                .append(StringDecoder.decodeShort(byteArrayOf(), 258517433, -86972570, false))
                .append(urlLine)
                .append(StringDecoder.decodeLong(-601167681, -1096756812, byteArrayOf(), 1492122218, -235170157, false))
                .toString()
            // This throws ClassCastException unless the page object is also a Context.
            val context = page as Context
            // getExternalFilesDir returns null when shared storage is unavailable, so the log
            // falls back to internal storage.
            val downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
            context.generateFile(downloadDir, fileName = fileName, content = logText)
            //로그 추가 - E
        }
    }
}
