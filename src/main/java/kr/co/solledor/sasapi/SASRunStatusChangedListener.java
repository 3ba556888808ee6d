package kr.co.solledor.sasapi;

/**
 * Told of each step of a SASManager.run(index, json): the status code and its message.
 */
public interface SASRunStatusChangedListener {
    void onSASRunStatusChanged(int index, int status, String message);
}
