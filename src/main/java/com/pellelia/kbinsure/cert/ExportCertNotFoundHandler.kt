/*
 * A handler with no message handling, used for the not-found alert.
 */
package com.pellelia.kbinsure.cert

import android.os.Handler

class ExportCertNotFoundHandler : Handler() {

}
