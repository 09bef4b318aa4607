/*
 * Holds one message part as a byte array, along with case-insensitive headers, an id, a content
 * type and a growable buffer of raw MIME header bytes. Bodies are filled by writing into a
 * PartOutputStream, whose close() copies the written bytes into contents, and are read back
 * through a fresh PartInputStream over those same bytes. Both stream classes are inner classes, so
 * they read and write the enclosing Part's contents field directly. reuse() takes contents from
 * another Part's input stream, and writeTo/writeToFile dump the bytes as they are.
 */
package com.bea.b2b.protocol.messaging;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public class Part {
    private Hashtable headers = new Hashtable();
    private String id;
    private String type;
    protected byte[] contents;

    /**
     * Growable byte buffer; offset counts the valid bytes, and the bytes past offset are spare
     * space.
     */
    private byte[] mimeInfo = new byte[1024];
    private int offset=0;

    public Part() {}

    /**
     * The header table from the MessagePart is stored by reference, not copied, and its keys are
     * kept as given, without the lowercasing that setHeader applies.
     */
    public Part(MessagePart mp) {
        setType(mp.getContentType());
        setId(mp.getContentId());
        setHeaders(mp.getHeaders());
    }

    public int getSize() {
        if (contents != null) return contents.length;
        else return 0;
    }

    public final byte[] getMimeInfo() {
        // Returns a copy of only the offset filled bytes, so later appends do not change the
        // returned array.
        byte[] ret = new byte[offset];
        for(int i=0; i<offset; i++) ret[i] = mimeInfo[i];
        return ret;
    }
    public final void addMimeInfo(byte[] val,int n) {
        // Grows to at least double the size, or to the exact size needed if that is larger: with
        // length 1024, offset 1000 and n 100, the new length is max(2048, 1100) = 2048.
        if (offset + n > mimeInfo.length) {
            byte[] grown = new byte[Math.max(mimeInfo.length * 2, offset + n)];
            System.arraycopy(mimeInfo, 0, grown, 0, offset);
            mimeInfo = grown;
        }
        for(int i=0; i<n; i++) {
            mimeInfo[offset] = val[i];
            offset++;
        }
    }

    public final void setHeader(String key, String value) {
        headers.put(key.toLowerCase(), value);
    }

    public final String getHeader(String key) {
        return (String)headers.get(key.toLowerCase());
    }

    public Hashtable getHeaders(){
      return (Hashtable) headers.clone();
    }

    private void setHeaders(Hashtable h) {
      headers = h;
    }

    public final Enumeration headers() { return headers.keys(); }

    public final void setId(String t) { id = t; }
    public final String getId() { return id; }

    public final void setType(String t) { type = t; }
    public final String getType() { return type; }

    public final int getLength() { if (contents!=null) return contents.length; else return 0; }
    public final InputStream getInputStream() { return new PartInputStream(); }
    public final PartOutputStream getOutputStream() { return new PartOutputStream(); }

    /**
     * Only a PartInputStream is accepted, because its getContents() hands back the byte array of
     * the Part that created it; the array is then shared by reference, not copied.
     */
    public void reuse(InputStream is) throws MessagingException {
        if (!(is instanceof PartInputStream)) {
            String msg = Multipart.log.log(MessagingLogger.cannotReuseStreamNotPartInputStreamLoggable());
            throw new MessagingException(msg);
        }
        PartInputStream pis = (PartInputStream) is;
        contents = pis.getContents();
    }

    public byte[] getContents()
    {
        return this.contents;
    }

    public void setContents(byte[] buf)
    {
        this.contents = buf;
    }

    class PartInputStream extends ByteArrayInputStream {
        byte[] getContents() {
            return contents;
        }

        /**
         * The base stream is built over an empty array and then repointed at the enclosing part's
         * contents, so contents must already be set when the stream is created; each call starts
         * again at position 0.
         */
        PartInputStream() {
            super(new byte[0]);
            buf = contents;
            pos = 0;
            count = contents.length;
        }
    }

    public class PartOutputStream extends ByteArrayOutputStream {
        PartOutputStream() {
            super(4096);
        }

        public void close() throws IOException {
            super.close();
            // Only the first count bytes of the internal buffer were written, so exactly those are
            // copied into a new array that replaces contents.
            contents = new byte[count];
            System.arraycopy(buf, 0, contents, 0, count);
        }

        public void trim() {
            // Drops one trailing CRLF pair: with count 10 and bytes 8 and 9 equal to '\r' and
            // '\n', count becomes 8, and that is what close() will copy.
            if (count>=2 && buf[count-2]=='\r' && buf[count-1]=='\n') count -= 2;
        }
    }

    public void writeTo(OutputStream os) throws IOException {
        os.write(contents);
    }

    public void writeToFile()
    {
        FileOutputStream fos = null;
        try
        {
            // Creates a uniquely named temp file with the prefix PARTDUMP in the working
            // directory. I/O failures are only printed, never thrown to the caller.
            File fTemp = File.createTempFile("PARTDUMP",null,new File("."));
            fos = new FileOutputStream(fTemp);
            fos.write(contents);
        }
        catch (IOException e)
        {
           e.printStackTrace();
        }
        finally
        {
          try
          {
           if(fos != null)
             fos.close();
          }
          catch(IOException e)
          {
            e.printStackTrace();
          }
        }
    }
}
