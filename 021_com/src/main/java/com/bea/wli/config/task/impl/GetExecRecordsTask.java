/*
 * Fetches execution records either by an explicit list of task ids or by a query over date range,
 * task types, users, statuses and affected refs. Each constructor sets up one mode: the id
 * constructor sets taskIds and leaves the filters null, while the query constructor leaves taskIds
 * null. _execute picks the mode by checking taskIds. The static helpers build the task and run
 * doExecute with false. They pass NotFoundException and runtime exceptions through and wrap other
 * checked exceptions. Both modes return new ExecRecord objects built from the stored ones, not the
 * stored instances themselves.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.SimpleType;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.task.ExecRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class GetExecRecordsTask extends SessionedTask<List<ExecRecord>>
{
  /**
   * Non-null only in id mode; it is copied into a new list, so later changes to the caller's list
   * do not affect the task.
   */
  private final List<String> taskIds;
  /**
   * In query mode a null start becomes 0 and a null end becomes Long.MAX_VALUE, forming a
   * half-open range [start, end) in milliseconds; id mode sets both to -1 and never reads them.
   */
  private final long startDate;
  private final long endDate;
  /**
   * In query mode, a null set in this field or the ones below means no filtering on that
   * criterion.
   */
  private final Set<TaskDescription.Type> taskTypes;
  private final Set<String> userNames;
  private final Set<ExecRecord.Status> statusSet;
  private final Set<Ref> refsAffected;

  public GetExecRecordsTask(List<String> taskIds)
  {
    super(true, "Get Execution Records");
    assertNotNull("task Ids", taskIds);
    assertNotNullElement("task Ids", taskIds);
    this.taskIds = new ArrayList<String>(taskIds);
    this.startDate = -1;
    this.endDate = -1;
    this.taskTypes = null;
    this.userNames = null;
    this.statusSet = null;
    this.refsAffected = null;
  }

  public GetExecRecordsTask(Date startDate, Date endDate,
    Set<TaskDescription.Type> taskTypes,
    Set<String> userNames,
    Set<ExecRecord.Status> statusSet,
    Set<Ref> refsAffected)
  {
    super(true, "Get Execution Records");
    this.taskIds = null;
    this.startDate = startDate == null ? 0 : startDate.getTime();
    this.endDate = endDate == null ? Long.MAX_VALUE : endDate.getTime();
    this.taskTypes = taskTypes;
    this.userNames = userNames;
    this.statusSet = statusSet;
    this.refsAffected = refsAffected;
  }

  public static List<ExecRecord> getExecRecords(ConfigService cs, String session,
    List<String> taskIds)
    throws NotFoundException
  {
    try
    {
      return new GetExecRecordsTask(taskIds)
        .doExecute(cs, session, false);
    }
    catch (NotFoundException e)
    {
      throw e;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static ExecRecord getExecRecord(ConfigService cs, String session,
    String taskId)
    throws NotFoundException
  {
    // Wraps the single id in a one-element list and returns the only result.
    return getExecRecords(cs, session, Collections.singletonList(taskId)).get(0);
  }

  public static Collection<ExecRecord> getExecRecords(ConfigService cs, String session,
    Date startDate, Date endDate,
    Set<TaskDescription.Type> taskTypes,
    Set<String> userNames,
    Set<ExecRecord.Status> statusSet,
    Set<Ref> refsAffected)
  {
    try
    {
      return new GetExecRecordsTask(startDate, endDate,
        taskTypes, userNames, statusSet, refsAffected)
        .doExecute(cs, session, false);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  protected List<ExecRecord> _execute()
    throws Exception
  {
    if (taskIds != null)
    {
      return getByTaskIds();
    }
    else
    {
      return getByQuery();
    }
  }

  private List<ExecRecord> getByTaskIds()
    throws NotFoundException
  {
    List<ExecRecord> results = new ArrayList<ExecRecord>();

    for (String id : taskIds)
    {
      // Each id is looked up directly in the history store, so results keep the order of the given
      // ids.
      ExecRecord rec =
        (ExecRecord) getConfigContext().getExecHistory().getValue(id);
      results.add(new ExecRecord(rec));
    }
    return results;
  }

  private List<ExecRecord> getByQuery()
    throws NotFoundException
  {
    List<ExecRecord> results = new ArrayList<ExecRecord>();
    SimpleType execHistory = getConfigContext().getExecHistory();

    for (String instanceId : execHistory.getInstanceIds())
    {
      // Date, user and status come from the summary metadata, so records excluded by them are
      // skipped before their full value is loaded.
      Metadata md = execHistory.getMetadata(instanceId);
      long date =
        (Long) (md.getSummary().getAttribute("date"));
      String user =
        (String) (md.getSummary().getAttribute("user"));
      // Enum.valueOf throws IllegalArgumentException if the stored status string names no
      // constant.
      ExecRecord.Status status =
        Enum.valueOf(ExecRecord.Status.class,
          (String) (md.getSummary().getAttribute("status")));

      // The end is exclusive: with startDate 1000 and endDate 2000, a record dated 1000 is kept
      // but one dated 2000 is skipped.
      if (!(date >= startDate && date < endDate) ||
        userNames != null && !userNames.contains(user) ||
        statusSet != null && !statusSet.contains(status))
      {
        continue;
      }

      ExecRecord rec =
        (ExecRecord) execHistory.getValue(instanceId);

      if (taskTypes != null)
      {
        // When a task-type filter is given, records without a description are dropped.
        if (rec.getDescription() == null ||
          !taskTypes.contains(rec.getDescription().getType()))
        {
          continue;
        }
      }

      if (refsAffected != null)
      {
        boolean found = false;

        // A record matches if any of its diffs names a wanted ref as either its original or its
        // current ref, so a renamed resource matches under both names.
        for (DiffEntry diff : rec.getDiffs())
        {
          if (refsAffected.contains(diff.getOriginalRef()))
          {
            found = true;
            break;
          }
          else if (refsAffected.contains(diff.getRef()))
          {
            found = true;
            break;
          }
        }

        if (!found)
        {
          continue;
        }
      }

      results.add(new ExecRecord(rec));
    }

    return results;
  }
}
