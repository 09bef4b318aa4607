package com.bea.wli.management.configfile;

import java.io.Serializable;
import java.util.HashMap;

/**
 *
 * Abstraction for the JMS message body for managed configuration files.
 *
 */
public abstract class Payload implements Serializable {

  // STATIC VARIABLES

  /**
   * For file status request/response.
   */
  public static final int FILE_STAT = 1;

  /**
   * For file content update request/response
   */
  public static final int UPDATE_FILE = 2;

  /**
   * For testing purpose only.
   */
  public static final int TEST_COMMAND = 100;

  // INSTANCE VARIABLES

  private int type;
  private long requestId;

  // CONSTRUCTORS

  protected Payload(int type, long requestId) {
    // type is one of FILE_STAT, UPDATE_FILE or TEST_COMMAND, passed by each concrete subclass; it
    // is not checked here. requestId pairs a response with its request.
    this.type = type;
    this.requestId = requestId;
  }

  // INSTANCE METHODS

  public int getType() { return this.type; }

  public long getRequestId() { return this.requestId; }

  // NESTED CLASSES

  public static abstract class Request extends Payload {
    protected Request(int type, long requestId) { super(type, requestId); }
  }

  public static abstract class Response extends Payload {
    protected Response(int type, long requestId) { super(type, requestId); }
  }

  // NESTED CLASSES FOR REQUEST/RESPONSE PAIRS

  /**
   * Compare file status (checksum value) between local file and the file in the admin.
   */
  public static class FileStat {

    /**
     * A <code>FILE_STAT</code> type <code>Payload.Request</code> listing the
     * files and checksums known to the current server.
     */
    public static class Request extends Payload.Request {

      /**
       * fileNames[i] goes with checksums[i]. The constructor rejects arrays of unequal length, so
       * toString can index both with the same i.
       */
      private String[] fileNames;
      private long[] checksums;
      private boolean isComprehensive;

      /**
       * @param fileNames
       *          a list of file names.
       * @param checksums
       *          checksum value of the file contents.
       * @param isCompre
       *          true if the list of files is comprehensive.
       */
      public Request(long msgId, String[] fileNames, long[] checksums,
          boolean isCompre) {
        super(FILE_STAT, msgId);
        // A null array throws NullPointerException here. Both arrays are stored as given, so later
        // changes by the caller show through the getters.
        if (fileNames.length != checksums.length) {
          throw new IllegalArgumentException("array sizes do not match: "
              + fileNames.length + "," + checksums.length);
        }
        this.fileNames = fileNames;
        this.checksums = checksums;
        this.isComprehensive = isCompre;
      }

      public String[] getFileNames() {
        return this.fileNames;
      }

      public long[] getChecksums() {
        return this.checksums;
      }

      public boolean isComprehensive() {
        return this.isComprehensive;
      }
      
      public String toString() {
        StringBuffer buf = new StringBuffer("fstat req id:"+getRequestId()+" comprh:"+isComprehensive);
        for (int i=0; i<fileNames.length; ++i) {
          buf.append(" "+fileNames[i]+":"+checksums[i]);
        }
        return buf.toString();
      }

    }

    /**
     * An <code>Payload.Response</code> instance returned by admin servers in response
     * to a <code>Payload.Request</code> request instance.
     */
    public static class Response extends Payload.Response {

      /**
       * Only this payload class fixes its serialVersionUID. Changing it stops servers with the old
       * value from deserializing this response.
       */
      static final long serialVersionUID = 2068445303117700931L;

      // key: a file name.
      // value:
      //   filename is non-existent => null
      //   filename exists but no changes => Long of the checksum
      //   filename exists and there have been changes => byte[] of the content
      //   exception occured while inspecting the file => Throwable object
      private HashMap m = new HashMap();

      private boolean isComprehensive;
      private String[] filesToBeDeleted;

      /**
       * @param requestId
       */
      public Response(long requestId, boolean isCompre) {
        super(FILE_STAT, requestId);
        this.isComprehensive = isCompre;
      }

      public boolean isComprehensive() {
        return this.isComprehensive;
      }

      public String[] getFileNames() {
        // Key order follows the HashMap and is unspecified. Files recorded as non-existent are
        // listed too, because their null value still keeps the key.
        return (String[]) m.keySet().toArray(new String[0]);
      }

      public void setFileDoesNotExist(String fileName) {
        m.put(fileName, null);
      }

      public void setFileUnchanged(String fileName, long checksum) {
        m.put(fileName, new Long(checksum));
      }
      
      public void setFileContents(String fileName, byte[] contents) {
        m.put(fileName, contents);
      }

      public void setFileError(String fileName, Throwable cause) {
        m.put(fileName, cause);
      }

      // CALLER NEEDS TO CALL ONLY AFTER ASCERTAINING THAT 'fileName' IS CORRECT
      public boolean fileErrorOccured(String fileName) {
        return (m.containsKey(fileName)
            && m.get(fileName) instanceof Throwable);
      }

      // CALLER NEEDS TO CALL ONLY AFTER ASCERTAINING THAT 'fileName' IS CORRECT
      // AND THAT AN ERROR HAS OCCURED
      public Throwable fileError(String fileName) {
        // Returns null for an unknown name. Throws ClassCastException if the entry holds a
        // checksum or contents instead of a Throwable.
        return (Throwable) m.get(fileName);
      }

      // CALLER NEEDS TO CALL ONLY AFTER ASCERTAINING THAT 'fileName' IS CORRECT
      public boolean fileExists(String fileName) {
        // An error entry is non-null, so it counts as existing. Callers must test fileErrorOccured
        // before fileContentsChanged, as toString does.
        return (m.containsKey(fileName)
            && m.get(fileName) != null);
      }

      // CALLER NEEDS TO CALL ONLY AFTER ASCERTAINING THAT 'fileName' IS CORRECT
      // AND THAT FILE EXISTS
      public boolean fileContentsChanged(String fileName) {
        // False for null, Long and Throwable entries, so only a stored byte[] reports a change.
        return (m.get(fileName) instanceof byte[]);
      }
      
      
      public byte[] getFileContents(String fileName) {
        // Throws ClassCastException when the entry is a Long or Throwable. Returns null for
        // missing or non-existent files.
        return (byte[]) m.get(fileName);
      }

      public String[] getFilesToBeDeleted() {
        return this.filesToBeDeleted;
      }

      public void setFilesToBeDeleted(String[] files) {
        this.filesToBeDeleted = files;
      }

      public String toString() {
        StringBuffer buf = new StringBuffer("fstat rsp id:"+getRequestId());
        String[] files = getFileNames();
        for (int i=0; i<files.length; ++i) {
          String file = files[i];
          buf.append(" "+file+":");
          // The order of these checks matters: non-existent, then error, then changed contents,
          // with the remaining Long case shown as "same".
          if (!fileExists(file)) {
            buf.append("notexists");
          } else if (fileErrorOccured(file)) {
            buf.append("err-"+fileError(file).getClass().getName());
          } else if (fileContentsChanged(file)) {
            buf.append(""+ getFileContents(file).length + "-bytes");
          } else {
            buf.append("same");
          }
        }
        return buf.toString();
      }

    }
  }

  /**
   * Update file content. The request is sent to the admin server.
   */
  public static class UpdateFile {

    public static class Request extends Payload.Request {

      private String fileName;
      private byte[] contents;

      /**
       * @param msgId
       * @param fileName
       * @param contents
       */
      public Request(long msgId, String fileName, byte[] contents) {
        super(UPDATE_FILE, msgId);
        this.fileName = fileName;
        this.contents = contents;
      }

      public String getFileName() { return this.fileName; }

      public byte[] getContents() { return this.contents; }

      public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("update req id:"+getRequestId()+" "+fileName+":");
        // contents may be null and is printed as "null" instead of a size.
        if (contents == null) buf.append("null");
        else buf.append(contents.length + "-bytes");
        return buf.toString();
      }

    }

    public static class Response extends Payload.Response {

      private String fileName;
      private boolean success;
      private Throwable cause;

      public Response(long requestId, String fileName, boolean success, Throwable cause) {
        super(UPDATE_FILE, requestId);
        this.fileName = fileName;
        this.success = success;
        this.cause = cause;
      }

      public String getFileName() { return this.fileName; }

      public boolean isSuccess() { return this.success; }

      public Throwable getCause() { return this.cause; }

      public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("update res id:"+getRequestId()+" "+fileName)
           .append(success ? " success " : " failed ");
        if (cause != null) buf.append("err:"+cause.getClass().getName());
        return buf.toString();
      }

    }

  }

  /**
   *
   * For testing purpose only.
   *
   */
  public static class TestCommand {

    public static class AdminSpamRequest extends Payload.Request {
      /**
       * Carries nothing beyond type and id.
       */
      public AdminSpamRequest(long requestId) { super(TEST_COMMAND, requestId); }
    }

    public static class CreateFileOnAdminRequest extends Payload.Request {
      public String fileName;
      public byte[] contents;
      public CreateFileOnAdminRequest(long requestId, String fileName, byte[] contents) {
        super(TEST_COMMAND, requestId);
        this.fileName = fileName;
        this.contents = contents;
      }
      public String toString() {
        StringBuffer buf = new StringBuffer("testcreate req id:");
        buf.append(""+ getRequestId() +" "+fileName+":");
        if (contents == null) buf.append("null");
        else buf.append(""+ contents.length + "-bytes");
        return buf.toString();
      }
    }

    public static class ReadFileOnAdminRequest extends Payload.Request {
      public String fileName;
      public ReadFileOnAdminRequest(long msgId, String fileName) {
        super(TEST_COMMAND, msgId);
        this.fileName = fileName;
      }
      public String toString() {
        return "testread req id:"+ getRequestId() +" "+fileName;
      }
    }

    public static class UpdateFileOnAdminRequest extends Payload.Request {
      public String fileName;
      public byte[] contents;
      public boolean artificiallyFail;
      public UpdateFileOnAdminRequest(long msgId, String fileName, byte[] contents,
          boolean forceFailure) {
        super(TEST_COMMAND, msgId);
        this.fileName = fileName;
        this.contents = contents;
        this.artificiallyFail = forceFailure;
      }
      public String toString() {
        StringBuffer buf = new StringBuffer("testupdate req id:"+ getRequestId());
        buf.append(" "+fileName+ contents.length +"-bytes")
                .append(" artificialFail:"+artificiallyFail);
        return buf.toString();
      }
    }

    public static class Response extends Payload.Response {

      public boolean success;
      /**
       * toString summarizes result only when it is a byte[], as its length.
       */
      public Object result;
      public Throwable exception;
      public String message;

      public Response(long requestId, boolean success, Object result,
          String message, Throwable exception) {
        super(TEST_COMMAND, requestId);
        this.success = success;
        this.result = result;
        this.message = message;
        this.exception = exception;
      }

      public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("test res id:"+ getRequestId())
           .append(success ? " success" : " failed");
        if (result instanceof byte[])
          buf.append("c ontent:"+ ((byte[]) result).length +"-bytes");
        if (exception != null) buf.append(" err:"+ exception.getClass().getName());
        if (message != null)
          buf.append(" msg:" + (message.length()<30 ? message : message.substring(0, 30)));
        return buf.toString();
      }
      
    }

  }

}
