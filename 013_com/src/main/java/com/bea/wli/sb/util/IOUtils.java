package com.bea.wli.sb.util;

import com.bea.wli.sb.util.unicode.UnicodeInputStream;
import com.bea.wli.sb.util.unicode.UnicodeReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStreamWriter;
import java.io.Reader;

/**
 * Static helpers for files, whole-stream reads, Java serialization and BOM-aware decoding of byte
 * arrays.
 */
public class IOUtils {
  /**
   * Creates directory dir.  Will create required parent directories as necessary.
   *
   * @throws java.io.IOException
   *   If any parent directory cannot be created by this method.
   *
   * @throws java.io.IOException
   *   If dir cannot be created by this method.
   *
   */
  public static void ensureDir(File dir)
  throws IOException
  {
    // The parents are created top-down by recursion before this directory, so mkdir() only has to
    // create the last path element.
    if (!dir.exists()) {
      // Ensure parent dirs
      File parent = dir.getParentFile();
      if (parent != null) {
        ensureDir(parent);
      }

      boolean created = dir.mkdir();
      if (!created) {
        throw new IOException("Could not create directory "+dir);
      }
    } else {
      // An existing plain file with this name is an error, not a success.
      if (!dir.isDirectory()) {
        throw new IOException("Directory '"+dir+"' could not be created because there is " +
          "already a file with that name");
      }
    }
  }

  /**
   * Removes a file or a directory (recursive) from the file system.
   * 
   * @param root
   *   a file or a directory
   * @param recursive
   *   true means that contents of a directory will be deleted as well. If
   *   false - directory has to be empty to be deleted.
   * 
   * @throws java.io.IOException
   *   If file or directory can't be deleted fully
   */
  public static void delete(File root, boolean recursive)
  throws IOException {
    // Nothing to delete
    if (!root.exists()) {
      // A missing root is not an error, so deleting twice is harmless.
      return;
    }

    // Delete contents of a directory
    if (root.isDirectory() && recursive) {
      // When not recursive, a non-empty directory is left as is, and its delete() below returns
      // false and raises IOException.
      File[] files = root.listFiles();
      // listFiles() returns null when the directory cannot be listed. The delete below then
      // reports the failure.
      if (files != null) {
        for (File file : files) {
          delete(file, recursive);
        }
      }
    }

    boolean success;

    // Runtime exceptions from delete() are rethrown as IOException with the original cause kept.
    try {
      // Delete the actual directory (or the file)
      success = root.delete();
    } catch (Exception e) {
      IOException io = new IOException(e.getMessage());
      io.initCause(e);
      throw io;
    }

    if (!success) {
      throw new IOException(
        "Delete failed. The File.delete() method returned false for file/dir '"+
        root+"'");
    }
  }

  /**
   *  Get a byte array from an InputStream.
   *
   *@param  input           Source of all of the bytes.
   *@param  closeAfterRead  Set to <true/> if you want the stream closed after reading.
   *@return                 See method name.
   *@exception  IOException
   */
  public static byte[] getBytes(InputStream input, boolean closeAfterRead)
  throws IOException {
    return getBytes(input, 1000, closeAfterRead);
  } 

  /**
   *  Get a byte array from an InputStream.
   *
   *@param  input           Source of all of the bytes.
   *@param  sizeHint        Initial buffer size; a negative value means 1000.
   *@param  closeAfterRead  Set to <true/> if you want the stream closed after reading.
   *@return                 See method name.
   *@exception  IOException
   */
  public static byte[] getBytes(InputStream input,
    int sizeHint, boolean closeAfterRead)
  throws IOException {
    byte[] data = null;
    int contentSize = 0;
    // A hint of 0 is kept. The buffer starts empty, the first read asks for 0 bytes, and the
    // one-byte probe then grows it to (int)(0*1.3)+2 = 2.
    if (sizeHint < 0) {
      sizeHint = 1000;
    } 

    try {
      // Read the bytes into the buffer from the InputStream until it is exhausted.
      data = new byte[sizeHint];
      contentSize = 0;
      do {
        int toread = (data.length - contentSize);

        int numread = input.read(data, contentSize, toread);
        if (numread == -1) {
          if (closeAfterRead)
            input.close();
          break;
        } else {
          contentSize += numread;
          // Probing one byte before growing avoids a larger copy when the stream ends exactly at
          // capacity. If it does not end, the buffer grows by about 30%, for example 1000 to 1302.
          if (contentSize == data.length) {
            // Full buffer. Read one more byte to see what's next.
            int nextbyte = input.read();
            if (nextbyte == -1) {
              if (closeAfterRead)
                input.close();
              break;
            } else {
              // Not done. Make bigger array copy, write byte.
              byte[] d = new byte[(int)(data.length * 1.3) + 2];
              System.arraycopy(data, 0, d, 0, contentSize);
              data = d;
              data[contentSize] = (byte)nextbyte;
              ++contentSize;
            } 
          } 
        } 
      } while (true);
    } finally {
      // The stream may already be closed above, so it can be closed twice. Close errors are
      // swallowed so that an earlier read exception is the one that propagates.
      try {
        if (closeAfterRead)
          input.close();
      } catch (Exception ex) {
      }
    } 

    // When the data fills the buffer exactly, that buffer is returned without a copy. Otherwise it
    // is trimmed to contentSize.
    if (contentSize == data.length) {
      return data;
    } else {
      byte[] d = new byte[contentSize];
      System.arraycopy(data, 0, d, 0, contentSize);
      return d;
    }
  } 

  /**
   *  Get a char array from a Reader.
   *
   *@param  input           The input.
   *@param  closeAfterRead  Set to <true/> if you want the reader closed after reading.
   *@return                 See method name.
   *@exception  IOException
   */
  public static char[] getChars(java.io.Reader input, boolean closeAfterRead)
  throws IOException {
    return getChars(input, 1000, closeAfterRead);
   } 

  /**
   *  Get a char array from a Reader.
   *
   *@param  input           The input.
   *@param  sizeHint        Initial buffer size; a negative value means 1000.
   *@param  closeAfterRead  Set to <true/> if you want the reader closed after reading.
   *@return                 See method name.
   *@exception  IOException
   */
  public static char[] getChars(Reader input, int sizeHint,
    boolean closeAfterRead)
  throws IOException {
    char[] data = null;
    int contentSize = 0;
    if (sizeHint < 0) {
      sizeHint = 1000;
    } 

    try {
      // Read the chars into the buffer from the Reader until it is exhausted.
      data = new char[sizeHint];
      contentSize = 0;
      // Same growth and probe logic as getBytes, applied to chars.
      do {
        int toread = (data.length - contentSize);

        int numread = input.read(data, contentSize, toread);

        if (numread == -1) {
          if (closeAfterRead)
            input.close();
          break;
        } 

        contentSize += numread;
        if (contentSize == data.length) {
          // Full buffer. Read in one more char to see what's next.
          int nextchar = input.read();
          if (nextchar == -1) {
            if (closeAfterRead)
              input.close();
            break;
          } else {
            // Not done. Need to make a bigger array and write this char.
            char[] d = new char[(int)(data.length * 1.3) + 2];
            System.arraycopy(data, 0, d, 0, contentSize);
            data = d;
            data[contentSize] = (char)nextchar;
            ++contentSize;
          } 
        } 
      } while (true);
    } finally {
      // Want to let any exception earlier flow through.
      try {
        if (closeAfterRead)
          input.close();
      } catch (Exception ex) {
      }
    } 

    if (contentSize == data.length) {
      return data;
    } else {
      char[] d = new char[contentSize];
      System.arraycopy(data, 0, d, 0, contentSize);
      return d;
    }
  } 

  /**
   * Writes an array of bytes to a temporary file.
   *
   * @param bytes         byte array
   * @param prefix        Create temp file with this prefix
   * @param suffix        Create temp file with this suffix
   * @param folder        Create temp file in directory specified by this abstract pathname
   * @param deleteOnExit Attempts to delete this file when the JVM terminates.
   */
  public static File storeToTempFile(byte[] bytes, String prefix, String suffix, File folder, boolean deleteOnExit) throws IOException {

    // Create a temp file.
    File file = File.createTempFile(prefix, suffix, folder);
    // Deletion at exit is registered before writing, so a failed write still leaves the file
    // marked.
    if (deleteOnExit) file.deleteOnExit();

    // overwrite must be true because createTempFile has already created the empty file.
    writeBytes (file, bytes, true);

    return file;
  }

  /**
   * Writes bytes into the file.
   *
   * @param file file to write to
   * @param bytes array of bytes to write
   * @param overwrite overwrite if already exists?
   */
  public static void writeBytes(File file, byte[] bytes, boolean overwrite) throws IOException {
    if (file == null) {
       throw new NullPointerException ("Null file argument");
    }
    if (bytes == null) {
      throw new NullPointerException ("Null bytes[] argument");
    }
    // With overwrite allowed, FileOutputStream truncates any existing content.
    if (! overwrite && file.exists()) {
      throw new IllegalArgumentException ("File " + file.getAbsolutePath() + " already exists and overwrite is not allowed");
    }
    FileOutputStream fos = new FileOutputStream (file);
    try {
      fos.write (bytes);
    } finally {
      fos.close();
    }
  }


  /**
   *  Construct an object from its serialized form.
   *
   *@param  bytes      the serialized object.
   *@return            See method name.
   *@exception  IOException
   *@exception  ClassNotFoundException
   */
  public static Object deserialize(byte[] bytes)
  throws IOException, ClassNotFoundException {
    ObjectInputStream ois = null;
    try {
      ByteArrayInputStream
      bais = new ByteArrayInputStream(bytes);
      ois = new ObjectInputStream(bais);
      return ois.readObject();
    } finally {
      if (ois != null)
        ois.close();
    } 
  } 
  
  /**
  *  Construct an object from its serialized form. Classes in the
  *  serialized representation are resolved through the given class loader.
  *
  *@param  bytes      the serialized object.
  *@param  cl         class loader used to resolve classes.
  *@return            See method name.
  *@exception  IOException
  *@exception  ClassNotFoundException
  */
  public static Object deserialize (byte[] bytes, final ClassLoader cl)
  throws IOException, ClassNotFoundException {
    ObjectInputStream ois = null;
    try {
      ByteArrayInputStream
      bais = new ByteArrayInputStream(bytes);
      ois = new ObjectInputStream(bais) {
        // Resolve classes through the supplied class loader.
        @Override
        protected Class<?> resolveClass (ObjectStreamClass desc)
        throws IOException, ClassNotFoundException {
          // initialize=false resolves the class without running its static initializer.
          return Class.forName(desc.getName(), false, cl);
        }
      };
      return ois.readObject();
    } finally {
      if (ois != null)
        ois.close();
    }
  }

  /**
   *  Serialize an object into a byte array.
   *
   *@param  object     the object to serialize.
   *@return            See method name.
   *@exception  IOException
   */
  public static byte[] serialize(Object object) throws IOException {
    ObjectOutputStream oos = null;
    try {
      ByteArrayOutputStream
      baos = new ByteArrayOutputStream();
      oos =
        new ObjectOutputStream(baos);
      oos.writeObject(object);
      return baos.toByteArray();
    } finally {
      if (oos != null)
        oos.close();
    } 
  } 

  /**
   *  Get xml markup text, stripping a Unicode BOM if present.
   *
   *@param  bytes  Byte array.
   *@return        See method name.
   *@exception  IOException
   */
  public static String xmlStripBOM(byte[] bytes)
  throws IOException {
    ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
    org.apache.xmlbeans.impl.common.SniffedXmlInputStream
      sniffer =  new org.apache.xmlbeans.impl.common.SniffedXmlInputStream(bais);
    String encoding =  sniffer.getXmlEncoding();

    // The sniffer consumed leading bytes. reset() rewinds to offset 0, the default mark of a
    // ByteArrayInputStream, so the reader decodes from the first byte using the sniffed encoding.
    bais.reset();
    UnicodeReader reader = new UnicodeReader(bais, encoding);
    char[] chars = getChars((java.io.Reader) reader, true);

    return new String(chars);
  } 

  /**
   *  Get xquery text, stripping a Unicode BOM if present.
   *
   *@param  bytes  Byte array.
   *@return        See method name.
   *@exception  IOException
   */
  public static String xqStripBOM(byte[] bytes)
  throws IOException {
    ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
    weblogic.xml.query.xdbc.util.SniffedXQueryInputStream
      sniffer =  new weblogic.xml.query.xdbc.util.SniffedXQueryInputStream(bais);
    String encoding =  sniffer.getEncoding();
    // Same rewind as in xmlStripBOM, using the encoding found by the XQuery sniffer.
    bais.reset();
    UnicodeReader reader = new UnicodeReader(bais, encoding);
    char[] chars = getChars((java.io.Reader) reader, true);

    return new String(chars);
  } 


  /**
   *  Get text file as a string, stripping a Unicode byte order mark if present.
   *
   *@param  bytes  Byte array.
   *@return        See method name.
   *@exception  IOException
   */
  public static String textStripBOM(byte[] bytes)
  throws IOException {
    ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // The platform default charset name, as reported by a writer over a throwaway stream, is
    // passed to UnicodeInputStream.
    String defEnc = new OutputStreamWriter (baos).getEncoding ();
    UnicodeInputStream uin = new UnicodeInputStream(bais, defEnc);
    String encoding =  uin.getEncoding();
    // Rewinds to offset 0 so the reader sees every byte again.
    bais.reset();
    UnicodeReader reader = new UnicodeReader(bais, encoding);
    char[] chars = getChars((java.io.Reader) reader, true);
    return new String(chars);
  } 
}
