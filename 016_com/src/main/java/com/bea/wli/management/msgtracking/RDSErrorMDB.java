package com.bea.wli.management.msgtracking;

import javax.jms.Message;

/**
 * MDB for error messages. Message is given to the
 * super class "ReportingDataStreamWriter" to be handled.
 */
public class RDSErrorMDB extends ReportingDataStreamWriter
{

  /**
   * onMessage passes the message to the super class
   * "ReportingDataStreamWriter"; any exception is ignored.
   *
   * @param msg the received error message
   */
  public void onMessage(Message msg) 
  {
    // Every Exception from onErrorMessage is caught and dropped here, so none escapes onMessage.
    try
    {
      onErrorMessage(msg);
    }
    catch (Exception e)
    {
    }
  }

}
