// Stand-in for the application server's weblogic.time.common.TimeTriggerException: a trigger
// could not be scheduled or cancelled.
package weblogic.time.common;

public class TimeTriggerException extends Exception {
    public TimeTriggerException(String msg) {
        super(msg);
    }
}
