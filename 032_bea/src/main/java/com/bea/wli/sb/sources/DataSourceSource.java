/*
 * Adapts an activation DataSource to a reference-counted Source that reads through the
 * DataSource's input stream, and writeTo copies that stream into the output. Reference counting,
 * disposal and concurrent preparation are passed on only when the DataSource is a
 * ReusableDataSource. For every other type these calls do nothing.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.sb.util.ReusableDataSource;
import com.bea.wli.sb.util.ReusableDataSourceFile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * A DataSource-based Source implementation.
 */
public class DataSourceSource implements RefCountedSource
{
   private final DataSource _source;

   /**
    * A marker transform option to indicate that a ReusableDataSourceFile
    * should have its buffering disabled when its input stream is requested.
    */
   public static final String DO_NOT_BUFFER_TO_DISK = "DO_NOT_BUFFER_TO_DISK";


   public DataSourceSource(DataSource source)
   {
      _source = source;
   }

   public DataSource getDataSource()
   {
      return _source;
   }

   public String getContentType()
   {
      return _source == null ? null : _source.getContentType();
   }

   public InputStream getInputStream(TransformOptions options)
      throws IOException, TransformException
   {
      if (_source == null)
      {
         return null;
      }
      // Only the presence of the option matters; it turns off buffering on a
      // ReusableDataSourceFile before its stream is opened, and has no effect on other source
      // types.
      if (options != null && options.hasOption(DO_NOT_BUFFER_TO_DISK))
      {
         if (_source instanceof ReusableDataSourceFile)
         {
            ((ReusableDataSourceFile)_source).disableBuffering();
         }
      }
      return _source.getInputStream();
   }

   public void writeTo(OutputStream out, TransformOptions options)
      throws IOException, TransformException
   {
      if (out != null)
      {
         // Reading through getInputStream means the DO_NOT_BUFFER_TO_DISK option also applies when
         // writing.
         InputStream in = getInputStream(options);
         if (in != null)
         {
            try
            {
               byte[] buf = new byte[8192];
               for (int length = in.read(buf); length >= 0; length = in.read(buf))
               {
                  out.write(buf, 0, length);
               }
            }
            finally
            {
               // The input is closed even when the copy fails, and errors from close are ignored
               // so they cannot replace a copy failure.
               try {in.close();} catch (Exception ignore) {}
            }
         }
      }
   }

   /* (non-Javadoc)
    * @see com.bea.wli.sb.sources.RefCountedSource#addRef()
    */
   public void addRef()
   {
      if (_source instanceof ReusableDataSource)
      {
         ((ReusableDataSource)_source).addRef();
      }

   }

   /* (non-Javadoc)
    * @see com.bea.wli.sb.sources.RefCountedSource#dispose()
    */
   public void dispose() throws IOException
   {
      if (_source instanceof ReusableDataSource)
      {
         ((ReusableDataSource)_source).dispose();
      }
   }

   /* (non-Javadoc)
    * @see com.bea.wli.sb.sources.RefCountedSource#makeConcurrent()
    */
   public void makeConcurrent() throws IOException
   {
      // For a ReusableDataSource this calls fetchAll; other DataSource types are left unchanged.
      if (_source instanceof ReusableDataSource)
      {
         ((ReusableDataSource)_source).fetchAll();
      }
   }

}
