/*
 * Builds the change history of one resource from the execution-history entries kept in the
 * configuration context. getRecords orders every entry by its execution-sequence attribute, and
 * _execute picks one of three walks by history type. Each walk keeps the entries whose
 * affected-refs attribute contains the tracked ref, turns each into a ChangeRecord using the diff
 * from getDiffEntry, and stops at resultSize. The progressive and regressive walks also switch the
 * tracked ref when a diff shows a rename, following the resource forward or backward in time.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ChangeRecord;
import com.bea.wli.config.ChangeRecord.ChangeHistoryType;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.SimpleType;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.task.ExecRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A ConfigTask that gets the change history of a resource reference.
 */
public class GetChangeHistoryTask extends SessionedTask<List<ChangeRecord>> {
  /**
   * Must be a resource ref, as the constructor checks.
   */
  private final Ref ref;
  private final ChangeHistoryType historyType;
  /**
   * At least 1; each walk stops as soon as this many records are collected.
   */
  private final int resultSize;

  /**
   * Convenience method to encapsulate task creation and execution.
   *
   * @param svc The ConfigService used to execute the task.
   * @param session The session running the task.
   * @param ref The ref for which to retrieve the change history.
   * @param historyType Whether the history should be static, progressive or regressive.
   * @param maxResults The maximum number of history records to return.
   * @return The ChangeHistory records matching the supplies parameters.
   * @throws Exception If a failure occurs.
   */
  public static List<ChangeRecord> getChangeHistory(ConfigService svc,
                                                    final String session,
                                                    final Ref ref,
                                                    final ChangeHistoryType historyType,
                                                    final int maxResults)
    throws Exception
  {
    // Runs non-atomically, and any exception from the task propagates unchanged because this
    // method declares Exception.
    return new GetChangeHistoryTask(ref, historyType, maxResults).
              doExecute(svc, session, false);
  }

  /**
   * Gets the change history of the referenced resource.
   *
   * @param ref The ref to the resource for which to retrieve change history.
   * @param historyType The type of history to be fetched.
   * @param resultSize The maximum number of history records to be retrieved.
   * @throws NullPointerException If the <code>ref</code> is <code>null</code>.
   * @throws IllegalArgumentException If the <code>ref</code> is not a <em>RESOURCE_REF</em>.
   * @throws NullPointerException If the <code>historyType</code> is <code>null</code>.
   * @throws IllegalArgumentException If the <code>resultSize</code> is < 1.
   */
  public GetChangeHistoryTask(Ref ref, ChangeHistoryType historyType, int resultSize) {
    super(true, "Get Change History");
    assertNotNull("resource ref", ref);
    assertResource(ref);
    assertNotNull("history type", historyType);
    // Rejected because the walks stop on records.size() == resultSize, which a value below 1 would
    // never reach.
    if (resultSize < 1)
      throw new IllegalArgumentException("Illegal value for result size: " + resultSize);

    this.ref = ref;
    this.historyType = historyType;
    this.resultSize = resultSize;
  }

  protected List<ChangeRecord> _execute() throws Exception {
    // Any type other than Static or Progressive takes the regressive walk.
    if (historyType == ChangeHistoryType.Static) {
      return staticHistory(resultSize);
    } else if (historyType == ChangeHistoryType.Progressive) {
      return progressiveHistory(resultSize);
    } else {
      return regressiveHistory(resultSize);
    }
  }

  private List<ChangeRecord> staticHistory(int resultSize) throws Exception {
    // Entries come in descending order, so the first resultSize matches are the most recent
    // changes.
    final List<TaskSequence> mdRecords = getRecords(false);
    List<ChangeRecord> records = new ArrayList<>();
    final SimpleType execHistory = getConfigContext().getExecHistory();
    for (TaskSequence mdRecord : mdRecords) {
      final Metadata md =
        execHistory.getMetadata(mdRecord.getTaskId());
      @SuppressWarnings("unchecked")
      final Set<Ref> impacted = (Set<Ref>)
        md.getSummary().getAttribute("_nonindexable__refs_affected");
      // The full ExecRecord is loaded only for entries whose affected refs include the resource.
      if (impacted.contains(ref)) {
        final ExecRecord execRecord = (ExecRecord)
          execHistory.getValue(mdRecord.getTaskId());
        DiffEntry diffEntry = getDiffEntry(execRecord, ref);
        records.add(new ChangeRecord(execRecord.getId(),
                                     execRecord.getExecTime(),
                                     execRecord.getUser(),
                                     diffEntry));
        if (records.size() == resultSize) {
          break;
        }
      }
    }
    // Reversed so the result runs oldest to newest. Example: with resultSize 2 and matches at
    // sequences s1 < s2 < s3, the walk collects s3 then s2 and returns [s2, s3].
    Collections.reverse(records);

    return records;
  }

  private List<ChangeRecord> progressiveHistory(int resultSize) throws Exception {
    // Entries come in ascending order, so the walk starts at the oldest entry, and the list is
    // returned in that order without reversing.
    final List<TaskSequence> mdRecords = getRecords(true);
    List<ChangeRecord> records = new ArrayList<>();
    final SimpleType execHistory = getConfigContext().getExecHistory();
    Ref refToUse = ref;
    for (TaskSequence mdRecord : mdRecords) {
      final Metadata md =
        execHistory.getMetadata(mdRecord.getTaskId());
      @SuppressWarnings("unchecked")
      final Set<Ref> impacted = (Set<Ref>)
        md.getSummary().getAttribute("_nonindexable__refs_affected");
      if (impacted.contains(refToUse)) {
        final ExecRecord execRecord = (ExecRecord)
          execHistory.getValue(mdRecord.getTaskId());
        DiffEntry diffEntry = getDiffEntry(execRecord, refToUse);
        records.add(new ChangeRecord(execRecord.getId(),
                                     execRecord.getExecTime(),
                                     execRecord.getUser(),
                                     diffEntry));
        // If this change moved the tracked ref to a different ref, later entries are matched
        // against the new one. Example: while tracking X, a diff with original ref X and ref Y
        // makes later entries count only if they affect Y.
        if (refToUse.equals(diffEntry.getOriginalRef()) &&
            diffEntry.getRef() != null && !refToUse.equals(diffEntry.getRef()))
        {
          refToUse = diffEntry.getRef();
        }
        if (records.size() == resultSize) {
          break;
        }
      }
    }

    return records;
  }

  private List<ChangeRecord> regressiveHistory(int resultSize) throws Exception {
    // Descending like the static walk, but this walk follows the resource back through renames.
    final List<TaskSequence> mdRecords = getRecords(false);
    List<ChangeRecord> records = new ArrayList<>();
    final SimpleType execHistory = getConfigContext().getExecHistory();
    Ref refToUse = ref;
    for (TaskSequence mdRecord : mdRecords) {
      final Metadata md =
        execHistory.getMetadata(mdRecord.getTaskId());
      @SuppressWarnings("unchecked")
      final Set<Ref> impacted = (Set<Ref>)
        md.getSummary().getAttribute("_nonindexable__refs_affected");
      if (impacted.contains(refToUse)) {
        final ExecRecord execRecord = (ExecRecord)
          execHistory.getValue(mdRecord.getTaskId());
        DiffEntry diffEntry = getDiffEntry(execRecord, refToUse);
        records.add(new ChangeRecord(execRecord.getId(),
                                     execRecord.getExecTime(),
                                     execRecord.getUser(),
                                     diffEntry));
        // If this change produced the tracked ref from a different original ref, older entries are
        // matched against that original. Example: while tracking Y, a diff from X to Y switches
        // tracking to X.
        if (refToUse.equals(diffEntry.getRef()) &&
            diffEntry.getOriginalRef() != null && !refToUse.equals(diffEntry.getOriginalRef()))
        {
          refToUse = diffEntry.getOriginalRef();
        }
        if (records.size() == resultSize) {
          break;
        }
      }
    }
    // Reversed so the result runs oldest to newest, as in the static history.
    Collections.reverse(records);

    return records;
  }

  /**
   * Returns the first diff whose current or original ref equals the given ref, so a rename is
   * found from either side; an entry that lists the ref as affected but has no such diff raises
   * IllegalStateException.
   */
  private DiffEntry getDiffEntry(ExecRecord execRecord, Ref ref) {
    DiffEntry result = null;
    for (DiffEntry entry : execRecord.getDiffs()) {
      if (ref.equals(entry.getRef()) || ref.equals(entry.getOriginalRef())) {
        result = entry;
        break;
      }
    }

    if (result == null) {
      throw new IllegalStateException("Diff entry for resource '" + ref + "' was not found");
    }
    return result;
  }

  private List<TaskSequence> getRecords(final boolean ascending) throws Exception {
    final List<TaskSequence> result = new ArrayList<>();
    final SimpleType execHistory = getConfigContext().getExecHistory();
    // Every instance id in the execution history becomes one entry, tagged with the "es" attribute
    // from its metadata summary.
    for (String taskId : execHistory.getInstanceIds()) {
      final String execSequence =
        (String) execHistory.getMetadata(taskId).getSummary().getAttribute("es");
      result.add(new TaskSequence(taskId, execSequence));
    }

    // Sorted ascending by TaskSequence order, then reversed when descending order is requested.
    Collections.sort(result);
    if (!ascending) {
      Collections.reverse(result);
    }

    return result;
  }

  /**
   * Pairs a history task id with its execution-sequence string; compareTo orders entries by that
   * string alone, lexicographically.
   */
  private static final class TaskSequence implements Comparable<TaskSequence> {
    private final String taskId;
    private final String execSequence;

    private TaskSequence(String taskId, String execSequence) {
      this.taskId = taskId;
      this.execSequence = execSequence;
    }

    public String getTaskId() {
      return taskId;
    }

    public String getExecSequence() {
      return execSequence;
    }

    public int compareTo(TaskSequence o) {
      return execSequence.compareTo(o.execSequence);
    }
  }
}
