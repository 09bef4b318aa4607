/*
 * Deletes execution-history records whose exec time lies in a chosen window, along with any undo
 * info stored under the same id, and returns how many were removed. The static
 * purgeExecHistoryTask entry replaces a missing or future end time with now, then runs the task
 * through SessionedTask.doExecute in a system transaction, which calls _execute. _execute walks
 * every record in the exec history, skips in-progress ones, and treats records of earlier purges
 * separately, deleting them only when deletePurgeRecords is set. If any ordinary record was
 * removed, it adds a new record for the current transaction so the purge itself shows up in the
 * history.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.SimpleType;
import com.bea.wli.config.task.ExecRecord;
import com.bea.wli.config.transaction.TransactionManager;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A task that removes execution history and undo information for a specified time interval.
 */
public class PurgeExecHistoryTask extends SessionedTask<Integer> {
    private final Date startTime;
    private final Date endTime;
    private final boolean deletePurgeRecords;

    public PurgeExecHistoryTask(Date startTime, Date endTime, boolean deletePurgeRecords) {
        // The first flag forces a system transaction and the second makes it writable; the
        // description stores the sanitized end time, so it is built before the null and future
        // checks below run.
        super(true, false, new TaskDescription(TaskDescription.Type.PURGE_EXEC_HISTORY,
            new Date[] {startTime, sanitizeEndTime(endTime)}));
        assertNotNull("end time", endTime);
        // A direct constructor call with a future end time fails here, but the static entry never
        // reaches this, because it has already clamped the end time to now.
        if (endTime.getTime() > System.currentTimeMillis()) {
            throw new IllegalArgumentException("EndTime is greater than the current time");
        }
        // A start time of exactly epoch zero is treated like null, meaning no lower bound.
        this.startTime = (startTime == null || startTime.getTime() != 0) ? startTime : null;
        this.endTime = endTime;
        this.deletePurgeRecords = deletePurgeRecords;
    }

    public static int purgeExecHistoryTask(ConfigService configService, String txName,
        Date startTime, Date endTime, boolean deletePurgeRecords) throws Exception {
        endTime = sanitizeEndTime(endTime);
        return new PurgeExecHistoryTask(startTime, endTime, deletePurgeRecords).
            doExecute(configService, txName, true, false);
    }

    // a missing or future end time is replaced by the current time
    private static Date sanitizeEndTime(Date endTime) {
        return endTime == null || endTime.getTime() > System.currentTimeMillis() ? new Date(System.currentTimeMillis()) : endTime;
    }

    protected Integer _execute() throws Exception {
        int deleted = 0;
        int pteDeleted = 0;
        SimpleType execHistory = getConfigContext().getExecHistory();
        List<String> eids = execHistory.getInstanceIds();
        SimpleType undoInfo = getConfigContext().getUndoInfo();
        for (String eid : eids) {
            ExecRecord rec = (ExecRecord)execHistory.getValue(eid);
            Date d = rec.getExecTime();
            // The start bound is inclusive: a record stamped exactly at startTime is not before it
            // and so is kept in the candidate set.
            if (rec.getStatus() == ExecRecord.Status.InProgress ||
                (startTime != null && d.before(startTime))) {
                continue;
            }
            // The end bound is exclusive, so the purge window is [startTime, endTime).
            if (d.before(endTime)) {
                TaskDescription td = rec.getDescription();
                // Records of earlier purges are kept unless deletePurgeRecords is set, and they
                // are counted apart in pteDeleted so they do not trigger a new purge record below.
                if (td != null && TaskDescription.Type.PURGE_EXEC_HISTORY ==
                    td.getType()) {
                    if (deletePurgeRecords) {
                        String id = rec.getId();
                        execHistory.delete(id);
                        if (undoInfo.exists(id)) {
                            undoInfo.delete(id);
                        }
                        pteDeleted++;
                    }
                
                } else {
                    String id = rec.getId();
                    execHistory.delete(id);
                    if (undoInfo.exists(id)) {
                        undoInfo.delete(id);
                    }
                    deleted++;
                }
            }
        }
        // Removing only old purge records adds no new record; for example, deleting 3 ordinary and
        // 2 purge records logs one new record and returns 5.
        if (deleted > 0) {
            // record this purge in the exec history
            final ExecRecord rec = new ExecRecord(TransactionManager.getTransaction());
            rec.setDoInformation(Collections.emptyList(), Collections.emptyMap(),
                true, null, false);
            execHistory.create(rec.getId(), rec);
        }

        return deleted + pteDeleted;
    }
}
