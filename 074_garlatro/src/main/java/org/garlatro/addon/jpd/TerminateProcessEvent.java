/*
 * Terminates, through the process runtime MBean, the instance that the given StartProcessEvent
 * started.
 */
package org.garlatro.addon.jpd;

import org.garlatro.ActionEvent;
import org.garlatro.addon.jpd.util.MBeanAccessor;

/**
 * Terminates the process instance that a start event started.
 */
public class TerminateProcessEvent extends ActionEvent {

    private final StartProcessEvent startProcessEvent;

    public TerminateProcessEvent(StartProcessEvent startProcessEvent) {
        this.startProcessEvent = startProcessEvent;
    }

    public void performAction() {
        try {
            // Reads the service URI and instance id from the start event only when it runs, so
            // this event can be created before that process is started.
            MBeanAccessor.getInstance().getProcessRuntimeMBean().terminate(startProcessEvent.getServiceUri(),
                startProcessEvent.getInstanceID(null));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
