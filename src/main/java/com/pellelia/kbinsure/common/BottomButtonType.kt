package com.pellelia.kbinsure.common

/** The button a bottom-sheet confirm dialog was closed with. */
enum class BottomButtonType {
    YES,
    NO
}
