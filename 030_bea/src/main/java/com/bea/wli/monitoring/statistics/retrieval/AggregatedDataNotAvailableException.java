package com.bea.wli.monitoring.statistics.retrieval;

/**
 * This exception is thrown when a statistics query (or generation of a
 * snapshot) requires a computation over a time interval for which an adequate
 * number of samples have not been gathered.
 */
public class AggregatedDataNotAvailableException extends Exception
{
  /**
   * Changing this value stops previously serialized instances from deserializing.
   */
  public static final long serialVersionUID = 1L;
  
  /**
   * Has no message and no cause; getMessage returns null.
   */
  public AggregatedDataNotAvailableException()
  {
  }
  
  public AggregatedDataNotAvailableException(String msg)
  {
    super(msg);
  }
  
  public AggregatedDataNotAvailableException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
  
  public AggregatedDataNotAvailableException(Throwable cause)
  {
    super(cause);
  }
}
