/*
 * Splits an authentication code into three four-character groups and writes them into the
 * certificate import auth-number view. The groups follow a decoded leading text and are joined by
 * a decoded separator.
 */
package com.pellelia.kbinsure.cert

import unnamed.StringDecoder

/**
 * 인증번호 입력하기
 */
fun CommonCertificationImport.fillAuthCode(authCode: String) {
    val stringBuffer = StringBuffer(StringDecoder.decodeWithFourKeys(-1031919637, -1024005404, -850220283, -628105655, ByteArray(0), false))

    val start = if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(byteArrayOf(), 115236807, 847423280, 507084925, false)) > 1) 1 else 0
    val end = if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-136044383, -950470615, byteArrayOf(), 1113030798, -455120555, false)) <= 5) 4 else 5
    // authCode needs at least 12 characters or a substring call throws. Start and end each take
    // one of two fixed values, chosen by the decoded numbers above.
    var result = authCode.substring(start, end)
    stringBuffer.append(result)
    stringBuffer.append(StringDecoder.decodeWithTwoKeys(-1612640466, -789868511, byteArrayOf(), false))
    // The last two slices are fixed, so "123456789012" gives "5678" here and "9012" below, and
    // anything past index 12 is dropped.
    result = authCode.substring(4, 8)
    stringBuffer.append(result)
    stringBuffer.append(StringDecoder.decodeWithTwoKeys(-1612640466, -789868511, byteArrayOf(), false))
    result = authCode.substring(8, 12)
    stringBuffer.append(result)
    // The safe call means nothing is shown when the view is null.
    certImportAuthNumberView?.setText(stringBuffer)
}
