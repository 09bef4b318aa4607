/*
 * Read and write view of one process instance at runtime. It covers status, pending activities,
 * variables, the initial message, start time, label and type metadata. ProcessContainerBean
 * answers its queries by delegating to the instance's ProcessMetaData inside a top-level thread
 * context. Variable and message access can fail with DocumentStoreException, since those values
 * are kept as documents.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wli.management.runtime.ProcessVariableValue;
import com.bea.wli.store.DocumentReferencer;
import com.bea.wli.store.DocumentStoreException;

import java.util.Map;

/**
 * The public interface for runtime process information.
 */
public interface ProcessMetaData {

  /**
   * These int constants take their values from the matching ProcessStatus entries, so callers
   * holding raw ints can compare against them.
   */
  public int STATUS_RUNNING=ProcessStatus.RUNNING.intValue();
  public int STATUS_ABORTED=ProcessStatus.ABORTED.intValue();
  public int STATUS_SUSPENDED=ProcessStatus.SUSPENDED.intValue();
  public int STATUS_COMPLETED=ProcessStatus.COMPLETED.intValue();
  public int STATUS_FROZEN=ProcessStatus.FROZEN.intValue();
  public int STATUS_TERMINATED=ProcessStatus.TERMINATED.intValue();
  public int STATUS_DEFUNCT =ProcessStatus.DEFUNCT.intValue();
  public int MAX_OBJECT_TRANSFER_SIZE = 1000000;
  public int MAX_SUMMARY_LENGTH = 256;

  public ProcessTypeMetaData getTypeMetaData();

  public int[] getPendingActivityIds();

  public String[] getPendingActivityMethods();


  public ProcessStatus getStatus();

  /**
   * Returns the Id that can be used by a client that wants to address this instance of an application.
   *
   * @return The instance Id.
   */
  public String getInstanceId();

  public Map getVariables(DocumentReferencer transferee) throws DocumentStoreException;

  public Map getVariableSummary() throws DocumentStoreException;

  public ProcessVariableValue getVariable(String variableName)throws NoSuchFieldException,DocumentStoreException;

  public void setVariable(String variableName, Object newValue) throws DocumentStoreException, NoSuchFieldException, IllegalArgumentException;

  public ProcessVariableValue getInitialMessage() throws DocumentStoreException;

  public long getStartTime();

  public String getProcessLabel();

}
