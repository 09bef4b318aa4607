/*
 * Buffers written bytes in memory and, on close, writes the whole buffer into the wrapped
 * MQMessage.
 */
package com.bea.wli.sb.transports.mq;

import com.ibm.mq.MQMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class MQMessageOutputStream extends ByteArrayOutputStream {
   private MQMessage _message;
   private String _charset;
   private boolean _isTextMessage = false;

   public MQMessageOutputStream(MQMessage message) {
      this._message = message;
   }

   private IOException wrapperIOException(Exception e) {
      IOException ioe = new IOException(e.getMessage());
      ioe.initCause(e);
      return ioe;
   }

   public void close() throws IOException {
      if(this._message != null) {
         try {
            this._message.write(super.toByteArray());
         } catch (Exception e) {
            // An MQ write failure surfaces as an IOException with the original exception as cause.
            throw this.wrapperIOException(e);
         }

         // The message is cleared only after a successful write. A later close then does nothing,
         // while a failed write leaves it set, so close can be retried.
         this._message = null;
         super.close();
      }

   }
}
