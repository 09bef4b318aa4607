// Stand-in for the application server's time service weblogic.time.common.TimeServicesDef: makes
// scheduled triggers.
package weblogic.time.common;

public interface TimeServicesDef {
    ScheduledTriggerDef getScheduledTrigger(Schedulable sched, Triggerable trig) throws TimeTriggerException;
}
