/*
 * Message bean that hands each message to its parent's two-argument onMessage with the flag true.
 */
package com.bea.wli.management.archiving;

import javax.jms.Message;

public class PurgeErrorMDB
  extends WLIArchiverSchedulerMDB
{
  public PurgeErrorMDB()
  {
  }

  public void ejbCreate()
  {
  }

  public void onMessage(Message msg)
  {
    onMessage(msg, true);
  }
}
