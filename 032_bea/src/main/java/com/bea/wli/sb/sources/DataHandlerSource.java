/*
 * Adapts an activation DataHandler to the Source interface, passing the content type, the input
 * stream and writing straight through to the handler. A null handler gives a null content type and
 * stream, and writeTo then writes nothing.
 */
package com.bea.wli.sb.sources;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataHandler;

/**
 * A DataHandler-based Source implementation.
 */
public class DataHandlerSource implements Source
{
   private final DataHandler _handler;

   public DataHandlerSource(DataHandler handler)
   {
      _handler = handler;
   }

   public DataHandler getDataHandler()
   {
      return _handler;
   }

   public String getContentType()
   {
      return _handler == null ? null : _handler.getContentType();
   }

   public InputStream getInputStream(TransformOptions options)
      throws IOException, TransformException
   {
      return _handler == null ? null : _handler.getInputStream();
   }

   public void writeTo(OutputStream out, TransformOptions options)
      throws IOException, TransformException
   {
      // A null output stream is skipped instead of raising an error.
      if (out != null && _handler != null)
      {
         _handler.writeTo(out);
      }
   }
}
