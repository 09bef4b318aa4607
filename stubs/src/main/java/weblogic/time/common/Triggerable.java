// Stand-in for the application server's time service interface weblogic.time.common.Triggerable:
// what runs when a scheduled trigger fires.
package weblogic.time.common;

public interface Triggerable {
    void trigger(Schedulable sched);
}
