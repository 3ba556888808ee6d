package kr.co.solledor.sasapi;

/**
 * Told when SASManager.run(index, json) has finished: errorCode 0 on success, with the run's output.
 */
public interface SASRunCompletedListener {
    void onSASRunCompleted(int index, int errorCode, String outString);
}
