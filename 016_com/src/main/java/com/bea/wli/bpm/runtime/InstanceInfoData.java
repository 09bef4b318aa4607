/*
 * Carries one process instance's tracking data: identity, URI, status, label, times, sequence id,
 * tracking level and SLA. Each constructor fills a different subset of fields and leaves the rest
 * at Java defaults, and two of them also set a marker flag (statusOnly or isSLAReconfigured) so a
 * reader can tell which kind of record it holds. toString renders every field, printing the times
 * as timestamps.
 */
package com.bea.wli.bpm.runtime;

import java.io.Serializable;
import java.sql.Timestamp;

public class InstanceInfoData
  implements Serializable
{
  static final long serialVersionUID = 1L  // Insure forward compatibility
  ;

  /**
   * Full record, and the only constructor that sets label and isNew; both marker flags stay false.
   */
  public InstanceInfoData(String instanceId,
                          String uri,
                          ProcessStatus status,
                          String label,
                          long startTime,
                          Long endTime,
                          int sequenceId,
                          boolean isNew,
                          int trackingLevel,
                          Long sla)
  {
    _instanceId = instanceId;
    _uri = uri;
    _status = status;
    _label = label;
    _startTime = startTime;
    _endTime = endTime;
    _sequenceId = sequenceId;
    _isNew = isNew;
    _trackingLevel = trackingLevel;
    _sla = sla;
  }

  /**
   * Status-only record: start time stays 0, end time, label and SLA stay null, and isStatusOnly
   * reports true.
   */
  public InstanceInfoData(String instanceId,
                          String uri,
                          ProcessStatus status,
                          int sequenceId,
                          int trackingLevel)
  {
    _instanceId = instanceId;
    _uri = uri;
    _status = status;
    _sequenceId = sequenceId;
    _trackingLevel = trackingLevel;
    _statusOnly = true;
  }

  /**
   * Sets URI, status, sequence id and end time only; instance id is null, tracking level 0 and
   * both marker flags false.
   */
  public InstanceInfoData(String uri,
                          ProcessStatus status,
                          int sequenceId,
                          Long endTime)
  {
    _uri = uri;
    _status = status;
    _sequenceId = sequenceId;
    _endTime = endTime;
  }

  /**
   * SLA-change record keyed by URI; isSLAReconfigured reports true and every other field keeps its
   * default.
   */
  public InstanceInfoData(String uri,
                          Long sla)
  {
    _uri = uri;
    _sla = sla;
    _isSLAReconfigured = true;
  }

  public int getSequenceId()
  {
    return _sequenceId;
  }

  public Long getEndTime()
  {
    return _endTime;
  }

  public void setEndTime(Long endTime)
  {
    _endTime = endTime;
  }

  public String getUri()
  {
    return _uri;
  }

  public void setUri(String uri)
  {
    _uri = uri;
  }

  public long getStartTime()
  {
    return _startTime;
  }

  public void setStartTime(long startTime)
  {
    _startTime = startTime;
  }

  public ProcessStatus getStatus()
  {
    return _status;
  }

  public void setStatus(ProcessStatus status)
  {
    _status = status;
  }

  public String getInstanceId()
  {
    return _instanceId;
  }

  public void setInstanceId(String instanceId)
  {
    _instanceId = instanceId;
  }

  public String getLabel()
  {
    return _label;
  }

  public void setLabel(String label)
  {
    _label = label;
  }

  public boolean isNew()
  {
    return _isNew;
  }

  public int getTrackingLevel()
  {
    return _trackingLevel;
  }

  public boolean isStatusOnly()
  {
    return _statusOnly;
  }

  public Long getSla()
  {
    return _sla;
  }

  public boolean isSLAReconfigured()
  {
    return _isSLAReconfigured;
  }

  public String toString()
  {
    // A null end time is treated as 0, so that it and an unset start time both print as "null"
    // rather than as a timestamp at the epoch.
    long tmpEndTime = _endTime == null ? 0l : _endTime;
    // For example a _startTime of 0 prints "_startTime=null", while any non-zero value is printed
    // through java.sql.Timestamp.toString.
    return new StringBuffer().append("InstanceInfoData[,_instanceId=").append(_instanceId).append(",_uri=").append(_uri).append(",_status=").append(_status).append(",_label=").append(_label).append(",_startTime=").append(_startTime == 0 ? "null" :  new java.sql.Timestamp(_startTime).toString()).append(",_endTime=").append(tmpEndTime == 0 ? "null" :  new java.sql.Timestamp(tmpEndTime).toString()).append(",_sequenceId=").append(_sequenceId).append(",_isNew=").append(_isNew).append(",_trackingLevel=").append(_trackingLevel).append(",_statusOnly=").append(_statusOnly).append(",_sla=").append(_sla).append(",_isSLAReconfigured=").append(_isSLAReconfigured).append("]").toString();
  }

  private String _instanceId;

  private String _uri;

  private ProcessStatus _status;

  private String _label;

  /**
   * Milliseconds value, where 0 is what the shorter constructors leave and what toString reads as
   * unset.
   */
  private long _startTime;

  private Long _endTime;

  private int _sequenceId;

  private boolean _isNew;

  private int _trackingLevel;

  private boolean _statusOnly;

  private Long _sla;

  private boolean _isSLAReconfigured;
}
