/*
 * An empty Handler subclass; messages get only the base Handler behavior.
 */
package com.pellelia.kbinsure.cert

import android.os.Handler

class OnSignMessageHandler : Handler() {
}
