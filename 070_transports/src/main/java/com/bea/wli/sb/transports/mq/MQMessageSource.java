/*
 * Exposes the body of an MQMessage, starting at a byte offset, as a Source. getInputStream reads
 * the bytes from that offset to the end of the message into a buffer. It re-encodes them when the
 * message has string format and the caller asks for a different character encoding. writeTo copies
 * that stream to an output stream. Each call rereads the message and replaces the stored buffer.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;
import com.ibm.mq.MQMessage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MQMessageSource implements Source {
   private final MQMessage _message;
   private final int _payloadOffset;
   private boolean _hasReadFully = false;
   private byte[] _readBytes = null;

   public MQMessageSource(MQMessage message) {
      this._message = message;
      this._payloadOffset = 0;
      if(MQTransportProvider.isDebugEnabled()) {
         try {
            // Any exception from reading the offset for the log is ignored, so debug logging
            // cannot make construction fail.
            MQTransportProvider.debug("MQMessageSource created, payloadOffset = " + this._payloadOffset + " offset= " + message.getDataOffset());
         } catch (Exception e) {
            ;
         }
      }

   }

   public MQMessageSource(MQMessage message, int payloadOffset) {
      this._message = message;
      this._payloadOffset = payloadOffset;
      if(MQTransportProvider.isDebugEnabled()) {
         try {
            MQTransportProvider.debug("MQMessageSource created, payloadOffset = " + this._payloadOffset + " offset= " + message.getDataOffset());
         } catch (Exception e) {
            ;
         }
      }

   }

   public MQMessage getMQMessage() {
      return this._message;
   }

   public InputStream getInputStream(TransformOptions options) throws IOException {
      // A source without a message yields no stream.
      if(this._message == null) {
         return null;
      } else {
         if(MQTransportProvider.isDebugEnabled()) {
            try {
               MQTransportProvider.debug("MQMessageSource inputStream, offset= " + this._message.getDataOffset() + " length=" + this._message.getMessageLength());
            } catch (Exception e) {
               ;
            }
         }

         // The buffer holds the bytes after the payload offset; a 120-byte message with offset 20
         // gives a 100-byte buffer.
         this._readBytes = new byte[this._message.getMessageLength() - this._payloadOffset];
         // Moving the message's read cursor to the payload offset makes readFully fill exactly the
         // remaining bytes.
         this._message.setDataOffset(this._payloadOffset);
         this._message.readFully(this._readBytes);
         // MQ format names are eight characters padded with blanks, so the string format must be
         // compared with its trailing spaces.
         if("MQSTR   ".equals(this._message.format)) {
            if(MQTransportProvider.isDebugEnabled()) {
               MQTransportProvider.debug("MQMS: String message");
            }

            // The numeric coded character set of the message is turned into a string and mapped to
            // a Java charset name.
            String charSet = MQTransportUtil.getCharSet(String.valueOf(this._message.characterSet));
            String transformEncoding = null;
            if(options != null) {
               transformEncoding = options.getCharacterEncoding();
            }

            // re-encode text payloads when the requested encoding differs from the message's
            if(transformEncoding != null && charSet != null && !charSet.equals(transformEncoding)) {
               // The bytes are decoded with the message charset, then re-encoded with the
               // requested encoding; a null charset skips this step.
               String stringPayload = new String(this._readBytes, 0, this._readBytes.length, charSet);
               if(MQTransportProvider.isDebugEnabled()) {
                  MQTransportProvider.debug("MQMS: Converted message");
               }

               this._readBytes = stringPayload.getBytes(transformEncoding);
            } else if(MQTransportProvider.isDebugEnabled()) {
               MQTransportProvider.debug("MQMS: String message: already in correct byte format, no conversion needed");
            }
         } else if(MQTransportProvider.isDebugEnabled()) {
            MQTransportProvider.debug("MQMS: Binary message");
         }

         // An empty payload returns null rather than an empty stream.
         if(this._readBytes != null && this._readBytes.length > 0) {
            ByteArrayInputStream in = new ByteArrayInputStream(this._readBytes);
            return in;
         } else {
            return null;
         }
      }
   }

   public void writeTo(OutputStream out, TransformOptions options) throws IOException {
      // A null output stream, or a source with no data, writes nothing.
      if(out != null) {
         InputStream in = this.getInputStream(options);
         if(in != null) {
            byte[] buf = new byte[8192];

            try {
               for(int length = in.read(buf); length >= 0; length = in.read(buf)) {
                  out.write(buf, 0, length);
               }
            } finally {
               try {
                  // The input is always closed after copying, and any failure to close is ignored.
                  in.close();
               } catch (IOException e) {
                  ;
               }

            }
         }
      }

   }
}
