package com.telsarix.v3mobileplus.interfaces;

/** Told when a threat-app scan completes, with its result text. */
public interface V3MobilePlusThreatAppListener {
    void OnThreatAppScanCompleted(String result);
}
