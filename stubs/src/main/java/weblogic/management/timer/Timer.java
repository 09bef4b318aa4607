// Stand-in for the application server's management timer service: the JMX timer (timer
// notifications sent to its listeners at given dates and periods), which the JDK serves.
package weblogic.management.timer;

public class Timer extends javax.management.timer.Timer {
}
