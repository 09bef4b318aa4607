package com.bea.wli.management.tracking;

import javax.jms.Message;

public class TrackingErrorMDB extends TrackingMDB
{

  public TrackingErrorMDB()
  {
    super();
  }

  public void onMessage(Message m)
  {
    try
    {
      // Any exception is dropped here, so none reaches the container.
      onErrorMessage(m);
    }
    catch(Exception e)
    {
      //Error in error handling - all bets off
    }
  }
}
