// Stand-in for the application server's time service interface weblogic.time.common.Schedulable:
// says when a scheduled trigger fires next.
package weblogic.time.common;

public interface Schedulable {
    /** The time (milliseconds) of the next firing after currentTime; 0 for none. */
    long schedule(long currentTime);
}
