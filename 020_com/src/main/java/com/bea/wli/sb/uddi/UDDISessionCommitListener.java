/*
 * Listens to configuration sessions and, after each successful activation, asks the auto-publish
 * scheduler to queue a publish task. It does not inspect the diffs, so every successful activation
 * schedules work whatever changed. Failed activations and all other session events do nothing.
 */
package com.bea.wli.sb.uddi;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.spi.SessionListener;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class UDDISessionCommitListener implements SessionListener {
    private final AutoPublishWorkScheduler autoPublishWorkScheduler;

    public UDDISessionCommitListener(AutoPublishWorkScheduler autoPublishWorkScheduler) {
        this.autoPublishWorkScheduler = autoPublishWorkScheduler;
    }

    @Override
    public void beforeSessionActivate(String session, List<ChangeDescriptor> descs,
            Map<Object, Object> scratchPadForSessionActivate) throws Exception {
    }

    @Override
    public void afterSessionActivate(String session, boolean success, Collection<DiffEntry> diffs,
            Map<Object, Object> scratchPadForSessionActivate) {

        // A failed activation left the configuration as it was, so there is nothing new to
        // publish.
        if (!success) return;

        autoPublishWorkScheduler.scheduleAutoPublishTask();
    }

    @Override
    public void beforeSessionCreate(String session, Map<Object,Object> scratchPadForSessionCreate) {
    }

    @Override
    public void afterSessionCreate(String session, boolean success, Map<Object,Object> scratchPadForSessionCreate) {
    }

    @Override
    public void beforeSessionDiscard(String session, Collection<DiffEntry> diffs,
            Map<Object,Object> scratchPadForSessionDiscard) {
    }

    @Override
    public void afterSessionDiscard(String session, Map<Object, Object> scratchPadForSessionDiscard) {
    }

    @Override
    public void beforeSessionInstantiate(String session, Map<Object,Object> scratchPadForSessionInstantiate) {
    }

    @Override
    public void afterSessionInstantiate(String session, boolean success, Map<Object,Object> scratchPadForSessionInstantiate) {        
    }
}
