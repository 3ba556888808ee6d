// Stand-in for android-shake-detector's ShakeCallback (safety.com.br.android_shake_detector),
// which Maven Central does not serve: told when the device was shaken.
package safety.com.br.android_shake_detector.core;

public interface ShakeCallback {
    void onShake();
}
