/* Stand-in for the JCA adapter framework (a framework that cannot be had): a plain stand-in that lets the transport code run. */
package oracle.tip.adapter.api.log;

/** The logger an adapter writes to. */
public interface LogManager {
    boolean canLog(int level);
    void log(int level, String message);
    void log(int level, Object obj);
    void log(int level, Throwable t);
    void logFatal(String message);
    void logFatal(String message, Throwable t);
    void logError(String message);
    void logError(String message, Throwable t);
    void logWarning(String message);
    void logWarning(String message, Throwable t);
    void logInfo(String message);
    void logInfo(String message, Throwable t);
    void logDebug(String message);
    void logDebug(String message, Throwable t);
    void onAlert(int alertCode, Object[] args);
    boolean isPlatform(int platform);
}
