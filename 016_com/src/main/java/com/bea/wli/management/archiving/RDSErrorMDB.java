/*
 * Message bean whose onMessage passes each message to the inherited two-argument onMessage with
 * the flag set to true.
 */
package com.bea.wli.management.archiving;

import javax.jms.Message;

public class RDSErrorMDB extends ReportingDataStreamWriter
{
   public RDSErrorMDB()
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
