package com.bea.wli.management.msgtracking;

import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import javax.jms.Message;

/**
 * MDB for error messages. Message is given to the
 * super class "ReportingDataStreamWriter" to be handled.
 */
public class RDSErrorMDB extends ReportingDataStreamWriter
{
  private static final Logger _log = new InternalLogger(RDSErrorMDB.class.getName());

  /**
   * onMessage passes the message to the super class
   * "ReportingDataStreamWriter"; any exception is logged and, like every
   * failing error message, the message is dropped.
   *
   * @param msg the received error message
   */
  public void onMessage(Message msg) 
  {
    // Every Exception from onErrorMessage is logged here, so none escapes onMessage.
    try
    {
      onErrorMessage(msg);
    }
    catch (Exception e)
    {
      _log.error("B2B MT error. Will drop message.", e);
    }
  }

}
