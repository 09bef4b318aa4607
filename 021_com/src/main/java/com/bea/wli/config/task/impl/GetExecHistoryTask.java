/*
 * Returns up to a requested number of execution-history records, ordered by the "es" summary
 * attribute with larger values first. The static helper builds a task and runs it through
 * doExecute with false. It rethrows runtime exceptions unchanged and wraps checked ones in
 * RuntimeException. _execute loads the metadata of every history instance, sorts it with the
 * shared comparator, trims the list, and then fetches each record's value by the full name of the
 * metadata's ref.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.task.ExecRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GetExecHistoryTask extends SessionedTask<List<ExecRecord>>
{
  /**
   * Zero yields an empty list, and any negative value means no limit.
   */
  private final int lastN;

  public GetExecHistoryTask(int lastN)
  {
    super(true, "Get Execution History");
    this.lastN = lastN;
  }

  public static List<ExecRecord> getExecHistory(ConfigService cs, String session, int lastN)
  {
    try
    {
      return new GetExecHistoryTask(lastN)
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
    throws NotFoundException
  {
    int n = this.lastN;

    if (n == 0)
    {
      return new ArrayList<ExecRecord>();
    }

    if (n < 0)
    {
      // A negative count becomes Integer.MAX_VALUE so the size check below never trims; for
      // example, lastN = -1 with 7 instances returns all 7.
      n = Integer.MAX_VALUE;
    }

    Collection<String> instanceIds =
      getConfigContext().getExecHistory().getInstanceIds();
    List<Metadata> mds = new ArrayList<Metadata>(instanceIds.size());

    for (String instanceId : instanceIds)
    {
      mds.add(getConfigContext().getExecHistory().getMetadata(instanceId));
    }

    // Metadata is sorted before trimming, so only the first n entries after ordering have their
    // record values loaded.
    Collections.sort(mds, _execRecordDateComparator);

    if (mds.size() > n)
    {
      mds = mds.subList(0, n);
    }

    List<ExecRecord> result = new ArrayList<ExecRecord>();

    for (Metadata md : mds)
    {
      result.add((ExecRecord) (getConfigContext().getExecHistory().getValue(md.getRef().getFullName())));
    }

    return result;
  }

  /**
   * Places larger "es" strings first, because it compares m2's value against m1's rather than the
   * other way round.
   */
  public static final Comparator<Metadata> _execRecordDateComparator =
    new Comparator<Metadata>()
    {
      public int compare(Metadata m1, Metadata m2)
      {
        String es1 = (String) (m1.getSummary().getAttribute("es"));
        String es2 = (String) (m2.getSummary().getAttribute("es"));
        return es2.compareTo(es1);
      }
    };
}
