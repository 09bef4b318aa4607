/*
 * An exception type extending B2BException that carries an optional message and passes it straight
 * to the superclass.
 */
package com.bea.b2b.protocol.rosettanet.rnif2x;

import com.bea.b2b.B2BException;

public class SyncNotSupportedException extends B2BException
{
   public SyncNotSupportedException(String msg)
   {
      super(msg);
   }

   public SyncNotSupportedException()
   {
      super();
   }
}
