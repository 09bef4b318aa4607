/*
 * Parses a multipart/form-data request body into a map with two stores: plain fields go into the
 * QueryMap base as String[] values, and file parts go into a separate map as byte[].
 * parseMultipart takes the boundary from the content-type header and checks the leading boundary
 * line. For each part, it reads the header lines with readHeaderLine and streams the body through
 * PartInputStream, which stops at the next boundary line. Repeated field names accumulate through
 * put, while a repeated file field keeps only its last bytes.
 */
package com.bea.wli.servlet;

import com.bea.wlw.runtime.core.dispatcher.QueryMap;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletInputStream;

/**
 * This class handles multipart requests for arbitrary data streams. All segments
 * with no content-disposition filename value are converted to strings via the
 * given encoding (UTF-8 if none is given).
 */
public class MultipartQueryMap extends QueryMap {
	static final long serialVersionUID = 1L;
private HashMap _byteArrayMap;

  public MultipartQueryMap()
  {
    super();
    this._byteArrayMap = new HashMap();
  }

  
  /**
   * Returns true if this map contains a mapping for the specified key.
   * This method was modified to first check the existence of a key in the
   * QueryMap base class that maps String[] values to String keys, and if not
   * found check this map, which maps byte[] values to String keys.
   * @param  key  Key whose presence in this map is to be tested
   * @return <code>true</code> if this map contains a mapping for the specified
   *        key, and <code>false</code> otherwise.
   * @see    java.util.HashMap
   */
  public boolean containsKey( Object key )
  {
    if ( ! super.containsKey( key ) )
    {
      return _byteArrayMap.containsKey( key );
    }
    else
    {
      return true;
    }
  }

  
  /**
   * Associates the specified value with the specified key in this map.
   * If value is a byte[], the key-value pair is put in this map, which maps
   * byte[] values to String keys, replacing any old value. Otherwise value
   * is a String or String[] and is appended to the values already stored
   * for key in the QueryMap base class store.
   * @param    key  the key of the data item
   * @param    value  the data item value
   * @return the previous value associated with key, or null if there was no mapping for key.
   * @see    java.util.HashMap
   */
  public Object put( Object key, Object value )
  {
    // For example, put("a","x") twice leaves ["x","x"] in the base map, while two byte[] puts keep
    // only the second. Any value other than byte[], String or String[] fails a cast with
    // ClassCastException.
    if ( value instanceof byte[] )
    {
      return _byteArrayMap.put( key, value );
    }
    else
    {
      ArrayList currlist = new ArrayList();
      String[] current = (String[])super.get( key );
      if ( current != null )
      {
        for (int i=0; i< current.length; i++)
        {
          currlist.add( current[i] );
        }
      }        

      if ( value instanceof String )
      {
        currlist.add( value );
      }
      else
      {
        String[] vals = (String[])value;
        for (int i=0; i< vals.length; i++)
        {
          currlist.add( vals[i] );
        }
      }
      return super.put( key, currlist.toArray( new String[0] ) );
    }
  }

  /**
   * Get the key stored key-value pair, whether the value is byte[] or String value.
   *
   * @param    name  the key of the data item
   * @return the stored value associated with key, or null if there was no mapping for key.
   */
  public Object getValue( String name )
  {
    // A key present in both stores resolves to the string value.
    if ( super.containsKey( name ) )
    {
      return get( name );
    }
    else
    {
      return _byteArrayMap.get( name );
    }
  }

  /**
   * Parse a multipart form data stream.
   *
   * @param contentTypeString The content type header holding the boundary.
   * @param in The ServletInputStream from which to read the data.
   * @param encoding The encoding to use when reading strings from the
   *                 stream; may be <code>null</code> to use UTF-8.
   */
  static MultipartQueryMap parseMultipart(String contentTypeString, ServletInputStream in, String encoding)
    throws IOException
  {
    MultipartQueryMap queryMap = new MultipartQueryMap();

    if (encoding == null)
      encoding = "UTF-8";

    String boundary = getBoundary(contentTypeString);
    if (boundary == null)
    {
      throw new IOException("Separation boundary was not specified");
    }

    String line = readHeaderLine(in, encoding);
    if ((line == null) || (!line.startsWith(boundary)))
    {
      throw new IOException("Corrupt form data: no leading boundary");
    }

    for (;;)
    {
      // PartInputStream consumes each part's boundary line, including the final "--XyZ--". This
      // read therefore returns either the next part's Content-Disposition line or, after the last
      // part, end of stream or a blank line, either of which ends the loop.
      line = readHeaderLine(in, encoding);
      if ((line == null) || (line.length () == 0))
      {
        // no more parts
        break;
      }

      String[] dispLineInfo = parseDispositionLine(line);
      String name = dispLineInfo[0];
      String filename = dispLineInfo[1];
      boolean filePart = false;
      if (filename != null)
      {
        filePart = true;
        // The line after a file part's disposition line is taken to be its Content-Type and is
        // discarded; the line after that must be the blank line that ends the headers.
        line = readHeaderLine(in, encoding);

        line = readHeaderLine(in, encoding);
        if (line == null || line.length() > 0)
        {
          throw new IOException("Malformed line after content type and encoding: " + line);
        }
      }
      else
      {
        // A plain field may carry no header besides Content-Disposition; any other header line
        // here throws.
        line = readHeaderLine(in, encoding);
        if (line == null || line.length() > 0)
        {
          throw new IOException("Malformed line after content type and encoding: " + line);
        }
      }

      ByteArrayOutputStream bout = new ByteArrayOutputStream(8*1024);
      PartInputStream pis = new PartInputStream(in, boundary);
      byte[] buf = new byte[1024];
      int read = 0;
      while ((read = pis.read( buf )) != -1)
      {
          bout.write(buf, 0, read);
      }
      pis.close();
      bout.close();
      if (filePart)
      {
        // If an input file field is blank the
        // resulting byte array has empty data.
        if (bout.size() > 0)
        {
          queryMap.put(name, bout.toByteArray());
        }
      } 
      else
      {
        // The value is wrapped in a one-element array so that put appends it to earlier values for
        // the same name.
        queryMap.put(name, new String [] {new String(bout.toByteArray(), encoding)} );
      }
    } // end for ( ;; )

    return queryMap;
  }
  
  private static String getBoundary(String contentTypeString) {
        // Takes everything after the last "boundary=" up to the end of the header and prefixes
        // "--"; for example, "multipart/form-data; boundary=XyZ" gives "--XyZ".
        int index = contentTypeString.lastIndexOf( "boundary=" );
        if ( index == -1 )
          return null;
        String boundary = contentTypeString.substring( index+9 );
        boundary = "--" + boundary;
        return boundary;
  }
  
  private static String [] parseDispositionLine(String line) throws IOException {
    // Example: 'Content-Disposition: form-data; name="f"; filename="a.txt"' splits into three
    // fields and yields {"f", "a.txt"}. Only the first field is lowercased, so the attributes must
    // already be written as lowercase "name" then "filename". A line with no ';' has no fields[1]
    // and throws ArrayIndexOutOfBoundsException.
    String [] fields = line.split(";\\s*");
    String contentdisp = fields[0].toLowerCase();
    int start = contentdisp.indexOf("content-disposition: ");
    if (start== -1) {
      throw new IOException("Content disposition corrupt: " + contentdisp);
    }
    String disposition =
        contentdisp.substring(start + "content-disposition: ".length());
    if (!disposition.equals("form-data")) {
        throw new IOException("Invalid content disposition: " + disposition);
    }
    String nameattr = fields[1];
    String [] nameval = nameattr.split("\\s*=\\s*");
    if (nameval == null || nameval.length != 2 ||
      !"name".equals(nameval[0]) ||
      !nameval[1].startsWith("\"") ||
      !nameval[1].endsWith("\"")) {
        
        throw new IOException("Content disposition corrupt: " + contentdisp);
    }
    String name = nameval[1].replaceAll("\\\"", "");
    String filename = null;
    
    // The filename is read only when there are exactly three fields; with more attributes, the
    // part is treated as a plain field.
    if (fields.length == 3) {
      // there is a filename attr
      String filenameattr = fields[2];
      String [] filenameval = filenameattr.split("\\s*=\\s*");
      if (filenameval == null || filenameval.length != 2 ||
        !"filename".equals(filenameval[0]) ||
        !filenameval[1].startsWith("\"") ||
        !filenameval[1].endsWith("\"")) {
          
          throw new IOException("Content disposition corrupt: " + contentdisp);
      }
      filename = filenameval[1].replaceAll("\\\"", "");
    }
    
    return new String [] {name, filename};
  }
  
  private static String readHeaderLine(ServletInputStream in, String encoding) throws IOException
  {
    StringBuffer sbuf = new StringBuffer();
    byte[] buf = new byte[4*1024];
    int result;

    do
    {
      // readLine stops after a newline or when the buffer fills, so a line longer than 4096 bytes
      // arrives in several full chunks, which are joined here.
      result = in.readLine(buf, 0, buf.length);
      if (result != -1)
        sbuf.append(new String(buf, 0, result, encoding));
    }
    while (result == buf.length);  // loop only if the buffer was filled

    // A blank line "\r\n" has length 2 and becomes "" below, which callers treat as the end of the
    // headers; only a read that returns nothing gives null.
    if (sbuf.length() == 0)
      return null;  // nothing read, must be at the end of stream

    sbuf.setLength(sbuf.length()-2);  // cut off the trailing \r\n

    return sbuf.toString();
  }

  
  /**
   * A class that allows to do not abuse the in-memory input buffers
   * during the multipart form parsing. 
   */
  private static class PartInputStream extends FilterInputStream {
  private String boundary;
  /**
   * Bytes from 0 to count hold lines of the current part, and pos is the next byte to hand out.
   * The last two valid bytes are the CRLF of the latest line and are always withheld, because the
   * CRLF before a boundary belongs to the delimiter. For example, lines "hello\r\n", "world\r\n"
   * and "--XyZ\r\n" leave count at 14, and readers get only the 12 bytes "hello\r\nworld".
   */
  private byte[] buf = new byte[8192];
  private int count;
  private int pos;
  private boolean eof;

  PartInputStream(ServletInputStream in,
          String boundary) throws IOException {
    super(in);
    this.boundary = boundary;
  }

  private void fill() throws IOException {
    if (eof)
      return;

    // The withheld CRLF moves to the front of the buffer; once another data line follows it, it is
    // known to be part data and becomes readable.
    if (count > 0)
    {
      if ( (count - pos) != 2)  // only the trailing \r\n may be left
      {
        throw new IllegalStateException("fill() detected illegal buffer state");
      }

      System.arraycopy(buf, pos, buf, 0, count-pos);
      count = count - pos;  // discard the bytes before the final ending
      pos = 0;  // reset the position counter
    }

    int read = 0;
    // Another line is read only while more than boundary.length()+2 bytes are free, so each line
    // read has room for a whole boundary and its CRLF.
    while (count < buf.length - boundary.length() - 2) {
      read = ((ServletInputStream) in).readLine(buf, count, buf.length - count);
      if (read == -1)
        throw new IOException("unexpected end of part");

      if (read >= boundary.length()) {
        eof = true;
        for (int i = 0; i < boundary.length(); i++) {
          if (boundary.charAt(i) != buf[count+i]) {
            // Not a match, so may be more data, move up the buffer.
            eof = false;
            break;
          }
        }

        if (eof)
        {
          // Do NOT update 'count' here, so the boundary line
          // is not returned as part data.
          return;
        }
      }

      count = count + read;
    }
  }

  public int read() throws IOException {
    // Two or fewer bytes left means only the withheld CRLF remains, so more lines are fetched
    // first.
    if ( (count - pos) <= 2 ) {
      fill();
      if ( (count - pos) <= 2 )
        return -1;  // nothing to read, remaining bytes were the final boundary
    }

    return buf[pos++] & 0xff;
  }

  public int read(byte[] b, int off, int len) throws IOException {
    if (len == 0)
      return 0;

    // This local count shadows the buffer's count field, which is reached here as this.count.
    int count = 0;

    int avail = (this.count - pos - 2);  // don't read the final EOR (\r\n)
    if (avail <= 0) {
      fill();
      avail = (this.count - pos - 2);  // don't read the final EOR (\r\n)
      if (avail <= 0)
        return -1;
    }

    int copy = Math.min(len, avail);
    System.arraycopy(buf, pos, b, off, copy);
    pos += copy;
    count += copy;

    // Refills until len bytes are copied or the part ends; -1 is returned only when nothing could
    // be copied at the first step.
    for (;;) {
      if (count == len)
        return count;

      fill();
      avail = (this.count - pos - 2);  // don't read the final EOR (\r\n)
      if (avail <= 0)
        return count;

      copy = Math.min(len - count, avail);
      System.arraycopy(buf, pos, b, off+count, copy);
      pos += copy;
      count += copy;
    }
  }

  public int available() throws IOException {
    return count - pos - 2 + in.available();  // don't count the final EOR
  }

    
    /**
     * Drains the rest of the part so the servlet stream sits just past its boundary line.
     * super.close() is not called, so the underlying stream stays open for the next part.
     */
    public void close() throws IOException {
    if (!eof) {
        while (read(buf, 0, buf.length) != -1)
        ;
    }
    }
  }
}
