/*
 * Carries the outcome of an instance query: the matched instance ids, the query date and an isAll
 * flag. A null id array is replaced by an empty one, so getResultCard returns 0 instead of
 * failing.
 */
package com.bea.wli.management.runtime;

import java.io.Serializable;
import java.util.Date;

public class ProcessInstanceQueryResult implements Serializable {
  private String[] instanceIds;
  private Date queryDate;
  private boolean isAll;

  public ProcessInstanceQueryResult(String[] instanceIds, Date queryDate, boolean isAll) {
    this.instanceIds = instanceIds == null ? new String[0] : instanceIds;
    this.queryDate = queryDate;
    this.isAll = isAll;
  }

  public String[] getInstanceIds() {
    return instanceIds;
  }

  /**
   * An index outside 0 to getResultCard()-1 throws ArrayIndexOutOfBoundsException.
   */
  public String getInstanceId(int index) {
    return instanceIds[index];
  }

  public int getResultCard() {
    return instanceIds.length;
  }

  public Date getQueryDate() {
    return queryDate;
  }

  public boolean isAll() {
    return isAll;
  }
}
