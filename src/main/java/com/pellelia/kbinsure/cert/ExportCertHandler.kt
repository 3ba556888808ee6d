/*
 * An Android Handler subclass that adds no behavior.
 */
package com.pellelia.kbinsure.cert

import android.os.Handler

/**
 * The no-argument Handler() constructor uses the creating thread's Looper, which must exist.
 */
class ExportCertHandler():Handler(){
}
