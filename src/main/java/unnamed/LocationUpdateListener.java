package unnamed;

import android.location.Location;

public interface LocationUpdateListener {
    /**
     * 위치 정보 업데이트 받음
     */
    void onUpdateLocation(Location location);

    /**
     * 단일 위치정보 업데이트 받음
     */
    boolean onOnceLocation();
}
