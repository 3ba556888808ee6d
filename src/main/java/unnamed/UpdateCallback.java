/*
 * Update-flow listener where onUpdate, onComplete and onNeedInstall must be implemented; the rest
 * default to no-ops.
 */
package unnamed;

public interface UpdateCallback {
    default void onStarted() {}
    default void onScanComplete(String path) {}
    void onUpdate();
    void onComplete();
    default void onError(int code, String msg) {}
    void onNeedInstall();
}
