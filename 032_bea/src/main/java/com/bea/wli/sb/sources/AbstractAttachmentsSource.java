/*
 * Serializes the parts returned by getParts as a MIME multipart body, either as a composed
 * InputStream or by writing straight to an OutputStream. Subclasses supply the parts and decide
 * how each part is streamed or written. Both paths put the separator "\r\n--boundary\r\n" between
 * parts but drop its leading CRLF before the first part. The boundary comes from the MIME_Boundary
 * transform option and defaults to the literal "MIME_Boundary".
 */
package com.bea.wli.sb.sources;

import com.bea.wli.sb.context.ComposableInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.NoSuchElementException;

import weblogic.utils.io.UnsyncByteArrayInputStream;

public abstract class AbstractAttachmentsSource<T> implements Source
{
   protected static final byte[] CRLF = new byte[] {(byte)'\r',(byte)'\n'};

   public InputStream getInputStream(TransformOptions options)
      throws IOException,
             TransformException
   {
      Iterator<T> iter = getParts();
      if (iter.hasNext()) {
         final byte[] separatorBytes = buildSeparator(options);
         ComposableInputStream compositeStream = new ComposableInputStream();
         // Offset 2 skips the leading CRLF. For example, with boundary "b" the separator bytes
         // "\r\n--b\r\n" become "--b\r\n" in front of the first part.
         compositeStream.addStream(new UnsyncByteArrayInputStream(separatorBytes,2,separatorBytes.length-2));
         compositeStream.addStream(getPartInputStream(iter.next(),options));
         while (iter.hasNext()) {
            compositeStream.addStream(new UnsyncByteArrayInputStream(separatorBytes));
            compositeStream.addStream(getPartInputStream(iter.next(),options));
         }
         return compositeStream;
      } else {
         // With no parts the result is null, not an empty stream; writeTo writes nothing in the
         // same case.
         return null;
      }
   }

   public void writeTo(OutputStream out,
                       TransformOptions options)
      throws IOException,
             TransformException
   {
      Iterator<T> iter = getParts();
      if (iter.hasNext()) {
         final byte[] separatorBytes = buildSeparator(options);
         out.write(separatorBytes,2,separatorBytes.length-2); // opening separator
         writePart(out,iter.next(),options);
         while (iter.hasNext()) {
            out.write(separatorBytes);
            writePart(out,iter.next(),options);
         }
      }
   }

   public abstract Iterator<T> getParts();

   protected abstract InputStream getPartInputStream(T part,
                                                     TransformOptions options)
      throws TransformException,
             IOException;

   protected abstract void writePart(OutputStream out,T part,TransformOptions options)
      throws TransformException,
             IOException;

   protected void writeHeader(OutputStream out,
                              String header,
                              String headerValue)
      throws IOException
   {
      out.write(header.getBytes("us-ascii"));//NOI18N
      out.write(": ".getBytes("us-ascii")); //NOI18N
      // The header name and ": " are written as US-ASCII, but the value bytes use the platform
      // default charset.
      out.write(headerValue.getBytes());
      out.write(CRLF);
   }

   private byte[] buildSeparator(TransformOptions options)
      throws IOException
   {
      String mimeBoundary = (String)TransformOptions.safeGet(options,"MIME_Boundary");
      if (mimeBoundary == null) {
         mimeBoundary = "MIME_Boundary";
      }
      String sep = "\r\n" + "--"+mimeBoundary + "\r\n";//NOI18N
      return sep.getBytes("us-ascii");
   }

   /**
    * Iterator with no elements, for sources that have no parts; next and remove both throw
    * NoSuchElementException.
    */
   protected static class EmptyIterator<T> implements Iterator<T> {

      public boolean hasNext() {
         return false;
      }

      public T next() {
         throw new NoSuchElementException();
      }

      public void remove() {
         throw new NoSuchElementException();
      }
   }

}
