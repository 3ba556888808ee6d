// Stand-in for android-shake-detector's ShakeOptions (safety.com.br.android_shake_detector),
// which Maven Central does not serve: the settings of a shake detection.
package safety.com.br.android_shake_detector.core;

public class ShakeOptions {
    boolean background;
    int interval = 1000;
    int shakeCount = 1;
    float sensibility = 1.2f;

    /** Keep detecting while the app is in the background. */
    public ShakeOptions background(boolean background) {
        this.background = background;
        return this;
    }

    /** Time (ms) within which the shakes must follow each other. */
    public ShakeOptions interval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Shakes needed to report one shake gesture. */
    public ShakeOptions shakeCount(int shakeCount) {
        this.shakeCount = shakeCount;
        return this;
    }

    /** Acceleration, in g, that counts as a shake. */
    public ShakeOptions sensibility(float sensibility) {
        this.sensibility = sensibility;
        return this;
    }
}
