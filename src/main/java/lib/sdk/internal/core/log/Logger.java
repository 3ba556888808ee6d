package lib.sdk.internal.core.log;

/**
 * The name CommunicatorV2 logs through; the same logger as {@link AppLogger}.
 */
public class Logger extends AppLogger {
}
