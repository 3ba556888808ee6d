package com.WellaVik.mVaccine.b2b2c.util;

import java.util.List;

/**
 * Told of the banner images downloaded for a banner id.
 */
public interface BannerImageCallback {
    void onSetBannerImage(String bannerId, List bitmaps);
}
