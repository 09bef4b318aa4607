// Stand-in for the application server's time service interface
// weblogic.time.common.ScheduledTriggerDef: a Schedulable/Triggerable pair registered with the
// time service, started by schedule() and stopped by cancel().
package weblogic.time.common;

public interface ScheduledTriggerDef {
    void schedule() throws TimeTriggerException;

    boolean cancel() throws TimeTriggerException;
}
