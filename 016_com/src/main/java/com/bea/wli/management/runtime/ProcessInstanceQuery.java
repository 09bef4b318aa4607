/*
 * Holds the filter criteria for selecting process instances. A query is either a single instance
 * id, or a mix of service URI, status set, start-time, status-change-time and elapsed ranges,
 * label, SLA flags and count. reset() puts every criterion at its unbounded value: 0 minimums,
 * Long.MAX_VALUE maximums, Integer.MAX_VALUE count, and null strings and status. Every status
 * assignment goes through processTheStatus, so the array is either null or free of duplicates and
 * sorted by intValue. This lets equals compare status sets in any input order. The object is the
 * argument to getProcessInstances and getCount in ProcessRuntimeMBean.
 */
package com.bea.wli.management.runtime;

import com.bea.wli.bpm.runtime.ProcessStatus;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;

public class ProcessInstanceQuery implements Serializable {
  // members
  private String instanceId;
  private String serviceURI;
  /**
   * Null means no status filter; otherwise it has no duplicates and is in ascending intValue
   * order, as kept by processTheStatus.
   */
  private ProcessStatus[] status;
  /**
   * Bounds in milliseconds; the reset defaults of 0 and Long.MAX_VALUE are read as unbounded, and
   * toString leaves them out.
   */
  private long startTimeMin;
  private long startTimeMax;
  private long statusChangeTimeMin;
  private long statusChangeTimeMax;
  /**
   * Elapsed-time bounds, with the same 0 and Long.MAX_VALUE unbounded defaults as the time ranges.
   */
  private long elapsedMin;
  private long elapsedMax;
  private String label;
  private boolean aboveSLA;
  private boolean aboveSLAWarning;
  /**
   * Defaults to Integer.MAX_VALUE, which toString treats as not set.
   */
  private int count;

  public ProcessInstanceQuery() {
    reset();
  }

  public ProcessInstanceQuery(String instanceId) {
    reset();
    this.instanceId = instanceId;
  }

  /**
   * Does not call reset, so every criterion comes from the arguments; instanceId is forced to
   * null, so this never builds a single-instance query.
   */
  public ProcessInstanceQuery(String serviceURI, ProcessStatus[] status, long startTimeMin, long startTimeMax,
                              long statusChangeTimeMin, long statusChangeTimeMax, long elapsedMin, long elapsedMax,
                              String label, boolean aboveSLA, boolean aboveSLAWarning, int count) {
    this.instanceId = null;
    this.serviceURI = serviceURI;
    this.startTimeMin = startTimeMin;
    this.startTimeMax = startTimeMax;
    this.statusChangeTimeMin = statusChangeTimeMin;
    this.statusChangeTimeMax = statusChangeTimeMax;
    this.elapsedMin = elapsedMin;
    this.elapsedMax = elapsedMax;
    this.label = label;
    this.aboveSLA = aboveSLA;
    this.aboveSLAWarning = aboveSLAWarning;
    this.count = count;
    // Assigned last and normalised at once, so an input whose intValues are 3, 1, 3 is stored as
    // 1, 3.
    this.status = status; 
    processTheStatus();
  }

  public ProcessInstanceQuery(String serviceURI, ProcessStatus status) {
    reset();
    this.serviceURI = serviceURI;
    // A null status means no status filter; a non-null one is wrapped in a one-element array
    // before normalising.
    this.status = status == null ? null : new ProcessStatus[] { status };
    processTheStatus();
  }

  private void reset() {
    this.instanceId = null;
    this.serviceURI = null;
    this.status = null;
    this.startTimeMin = 0;
    this.startTimeMax = Long.MAX_VALUE;
    this.statusChangeTimeMin = 0;
    this.statusChangeTimeMax = Long.MAX_VALUE;
    this.elapsedMin = 0;
    this.elapsedMax = Long.MAX_VALUE;
    this.label = null;
    this.aboveSLA = false;
    this.aboveSLAWarning = false;
    this.count = Integer.MAX_VALUE;
  }

  /**
   * Rewrites the status field in place: null or empty becomes null. Anything else loses its
   * duplicates through a HashSet, which depends on ProcessStatus equals and hashCode, and is then
   * sorted ascending by intValue.
   */
  private void processTheStatus() {
    if (status == null || status.length == 0) {
      status = null; // weed out empty arrays
      return;
    }
    // Remove duplicates using a set
    HashSet set = new HashSet(Arrays.asList(status));
    // toArray returns a new array, so the caller's array is not kept once it is non-empty.
    status = (ProcessStatus[]) set.toArray(new ProcessStatus[set.size()]);

    // Sort
    Comparator c = new Comparator() {
      public int compare(Object o1, Object o2) {
        ProcessStatus p1 = (ProcessStatus) o1;
        ProcessStatus p2 = (ProcessStatus) o2;
        return p1.intValue() - p2.intValue();
      }
    };
    // HashSet order is unspecified, so this sort is what gives a fixed order for Arrays.equals in
    // equals.
    Arrays.sort(status, c);
  }

  /**
   * True only while an instance id is set.
   */
  public boolean isSingleInstanceQuery() {
    return instanceId != null;
  }

  public String getInstanceId() {
    return instanceId;
  }

  public void setInstanceId(String instanceId) {
    // A non-null id first clears every other criterion, so the query selects by id alone. Passing
    // null clears only the id and leaves the other filters unchanged.
    if (instanceId != null)
      reset();
    this.instanceId = instanceId;
  }

  public String getServiceURI() {
    return serviceURI;
  }

  public void setServiceURI(String serviceURI) {
    this.serviceURI = serviceURI;
  }

  public ProcessStatus[] getStatus() {
    return status;
  }

  /**
   * Null or an empty array removes the status filter.
   */
  public void setStatus(ProcessStatus[] status) {
    this.status = status;
    this.processTheStatus();
  }

  public void setStatus(ProcessStatus status) {
    this.status = status == null ? null : new ProcessStatus[] { status };
    this.processTheStatus();
  }

  public long getStartTimeMin() {
    return startTimeMin;
  }

  public void setStartTimeMin(long startTimeMin) {
    this.startTimeMin = startTimeMin;
  }

  public long getStartTimeMax() {
    return startTimeMax;
  }

  public void setStartTimeMax(long startTimeMax) {
    this.startTimeMax = startTimeMax;
  }

  public long getStatusChangeTimeMin() {
    return statusChangeTimeMin;
  }

  public void setStatusChangeTimeMin(long statusChangeTimeMin) {
    this.statusChangeTimeMin = statusChangeTimeMin;
  }

  public long getStatusChangeTimeMax() {
    return statusChangeTimeMax;
  }

  public void setStatusChangeTimeMax(long statusChangeTimeMax) {
    this.statusChangeTimeMax = statusChangeTimeMax;
  }

  public long getElapsedMin() {
    return elapsedMin;
  }

  public void setElapsedMin(long elapsedMin) {
    this.elapsedMin = elapsedMin;
  }

  public long getElapsedMax() {
    return elapsedMax;
  }

  public void setElapsedMax(long elapsedMax) {
    this.elapsedMax = elapsedMax;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public boolean isAboveSLA() {
    return aboveSLA;
  }

  public void setAboveSLA(boolean aboveSLA) {
    this.aboveSLA = aboveSLA;
  }

  public boolean isAboveSLAWarning() {
    return aboveSLAWarning;
  }

  public void setAboveSLAWarning(boolean aboveSLAWarning) {
    this.aboveSLAWarning = aboveSLAWarning;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }


  /**
   * Compares every criterion. Status uses the order-sensitive Arrays.equals, which works because
   * processTheStatus has sorted both arrays.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProcessInstanceQuery)) return false;

    final ProcessInstanceQuery processInstanceQuery = (ProcessInstanceQuery) o;

    if (aboveSLA != processInstanceQuery.aboveSLA) return false;
    if (aboveSLAWarning != processInstanceQuery.aboveSLAWarning) return false;
    if (statusChangeTimeMax != processInstanceQuery.statusChangeTimeMax) return false;
    if (statusChangeTimeMin != processInstanceQuery.statusChangeTimeMin) return false;
    if (count != processInstanceQuery.count) return false;
    if (elapsedMax != processInstanceQuery.elapsedMax) return false;
    if (elapsedMin != processInstanceQuery.elapsedMin) return false;
    if (startTimeMax != processInstanceQuery.startTimeMax) return false;
    if (startTimeMin != processInstanceQuery.startTimeMin) return false;
    if (instanceId != null ? !instanceId.equals(processInstanceQuery.instanceId) : processInstanceQuery.instanceId != null)
      return false;
    if (label != null ? !label.equals(processInstanceQuery.label) : processInstanceQuery.label != null) return false;
    if (serviceURI != null ? !serviceURI.equals(processInstanceQuery.serviceURI) : processInstanceQuery.serviceURI != null)
      return false;
    if (!Arrays.equals(status, processInstanceQuery.status)) return false;

    return true;
  }

  /**
   * Combines fields with multiplier 29, folding each long by XOR of its high and low 32 bits.
   * Status is not mixed in; every field used here is also compared in equals, so equal queries
   * still hash equally.
   */
  public int hashCode() {
    int result;
    result = (instanceId != null ? instanceId.hashCode() : 0);
    result = 29 * result + (serviceURI != null ? serviceURI.hashCode() : 0);
    result = 29 * result + (int) (startTimeMin ^ (startTimeMin >>> 32));
    result = 29 * result + (int) (startTimeMax ^ (startTimeMax >>> 32));
    result = 29 * result + (int) (statusChangeTimeMin ^ (statusChangeTimeMin >>> 32));
    result = 29 * result + (int) (statusChangeTimeMax ^ (statusChangeTimeMax >>> 32));
    result = 29 * result + (int) (elapsedMin ^ (elapsedMin >>> 32));
    result = 29 * result + (int) (elapsedMax ^ (elapsedMax >>> 32));
    result = 29 * result + (label != null ? label.hashCode() : 0);
    result = 29 * result + (aboveSLA ? 1 : 0);
    result = 29 * result + (aboveSLAWarning ? 1 : 0);
    result = 29 * result + count;
    return result;
  }

  /**
   * Emits only criteria that differ from the reset defaults, each as a bracketed name=value
   * followed by a space. Times print as Date, elapsed values as raw numbers, and statuses are
   * joined by " or ". A default query yields an empty string.
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    if (instanceId != null)
      buf.append("[instanceId=" + instanceId + "] ");
    if (serviceURI != null)
      buf.append("[serviceURI=" + serviceURI + "] ");
    if (this.status != null && this.status.length != 0) {
      buf.append("[status=");
      for (int i = 0; i < status.length; ++i) {
        if (i > 0)
          buf.append(" or ");
        buf.append(status[i].toString());
      }
      buf.append("] ");
    }
    // Only positive minimums are printed, so 0 and negative values are left out.
    if (startTimeMin > 0)
      buf.append("[startTimeMin=" + new Date(startTimeMin) + "] ");
    if (startTimeMax < Long.MAX_VALUE)
      buf.append("[startTimeMax=" + new Date(startTimeMax) + "] ");
    if (statusChangeTimeMin > 0)
      buf.append("[statusChangeTimeMin=" + new Date(statusChangeTimeMin) + "] ");
    if (statusChangeTimeMax < Long.MAX_VALUE)
      buf.append("[statusChangeTimeMax=" + new Date(statusChangeTimeMax) + "] ");
    if (elapsedMin > 0)
      buf.append("[elapsedMin=" + elapsedMin + "] ");
    if (elapsedMax < Long.MAX_VALUE)
      buf.append("[elapsedMax=" + elapsedMax + "] ");
    if (label != null)
      buf.append("[label=" + label + "] ");
    if (aboveSLA)
      buf.append("[aboveSLA] ");
    if (aboveSLAWarning)
      buf.append("[aboveSLAWarning] ");
    if (count < Integer.MAX_VALUE)
      buf.append("[count=" + count + "] ");
    return buf.toString();
  }
}
