package com.bea.b2b.protocol.messaging;

import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.store.DocumentReferencer;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wli.variables.ProcessVariable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Holds the metadata shared by all parts; subclasses supply the data, stream and read/write
 * methods.
 */
abstract public class MessagePartBase implements MessagePart {
	/**
	 * Fixed so serialized parts stay compatible while the field layout is unchanged.
	 */
	static final long serialVersionUID = 8812084020457553236L;

  static protected LogOutputStream log = 
    SystemLog.log.getOutputStream("Messaging");

  public static final String BINARY_CONTENT_TYPE = "application/binary";

  /**
   * A part is treated as binary until a content type is set.
   */
  private String contentType = BINARY_CONTENT_TYPE;
  private String contentId;
  private String encoding;
  private String description;
  /**
   * setHeader stores keys in lowercase; setHeaders installs a table as given, without lowercasing.
   */
  private Hashtable headers = new Hashtable();
  private ProcessVariable processVariable;
  private int size;

  public MessagePartBase() {
  }

  /**
   * Makes a copy of this part.  Note that this is a shallow copy---the
   * header table is cloned but the values are only copied by
   * reference.
   *
   * @param other the MessagePartBase to make a copy of.
   */
  public MessagePartBase(MessagePartBase other) {
    this.contentType = other.contentType;
    this.contentId = other.contentId;
    this.encoding = other.encoding;
    this.description = other.description;
    // The table is cloned, but its values are shared with the other part.
    this.headers = (Hashtable) other.headers.clone();
    this.processVariable = other.processVariable;
    this.size = other.size;
  }

  public MessagePartBase(ProcessVariable processVar) {
    processVariable = processVar;
  }

  /**
   * processPartHeaders calls overridable setters, so a subclass override runs before the
   * subclass's own fields are initialized.
   */
  public MessagePartBase(Part p) {
    processPartHeaders(p);
  }

  protected void processPartHeaders(Part p) {
    setContentType(p.getType());
    setContentId(p.getId());
    // Size is the byte length of the contents, which must not be null.
    size = p.getContents().length;
    // Installs the Part's own table, not a copy, and must come before the content-id entry is
    // added, or that entry would be replaced.
    setHeaders(p.getHeaders());
    if (getContentId() != null)
      setHeader("content-id", p.getId());
  }

  /**
   * Retrieve the MimeType of this data part.
   *
   * @return the type of this data part.
   */
  public String getContentType() {
    return contentType;
  }

 /**
   * Set the MimeType of this data part.
   *
   * @param t the MimeType of this data part.
   */
  public void setContentType(String t) {
    contentType = t;
  }

  /**
   * Retrieve the content id of this data part.
   *
   * @return the content id of this data part.
   */
  public String getContentId() {
    return contentId;
  }

 /**
   * Set the content id of this data part.
   *
   * @param id the content id of this data part.
   */
  public void setContentId(String id) {
    contentId = id;
  }

  /**
   * Retrieve this part's encoding.
   *
   * @return this part's encoding
   */
  public String getEncoding() {
    return encoding;
  }

  /**
   * Set this part's encoding.  For example, a part might be
   * BASE64-encoded.
   *
   * @param t the encoding of the data in this part.
   */
  public void setEncoding(String t) {
    encoding = t;
  }

  /**
   * Retrieve this part's description.
   *
   * @return this part's description
   */
  public String getDescription() {
    return description;
  }

  /**
   * Set this part's description.
   *
   * @param description the description of the data in this part.
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Add an entry to the headers of this handler.
   */
  public void setHeader(String key, String value) {
    // Lowercasing makes lookups case-insensitive. A null key, or a null value rejected by
    // Hashtable, throws NullPointerException.
    headers.put(key.toLowerCase(), value);
  }

  /**
   * Access a particular entry in the headers of this handler.
   */
  public String getHeader(String key) {
    return (String)headers.get(key.toLowerCase());
  }

  /**
   * Retrieve an array of the header keys from this handler.
   *
   * @return a string array containing the keys for this handler.
   */
  public String[] getHeaderKeys() {
    // Key order follows Hashtable enumeration and is unspecified. For an empty table, the result
    // is an empty array.
    String [] keys = new String[headers.size()];
    int idx = 0;
    Enumeration e = headers.keys();
    while (e.hasMoreElements()) {
      String key = (String)e.nextElement();
      keys[idx++] = key;
    }
    return keys;
  }

  /**
   * Retrieve a shallow copy of the headers from this handler.
   * @return  the headers of this handler.
   */
  public Hashtable getHeaders() {
    // Callers may change the returned table without affecting this part; the values are still
    // shared.
    return (Hashtable) headers.clone();
  }

  /**
   * Set the headers from this handler.
   *
   * @param h the headers to set
   */
  public void setHeaders(Hashtable h) {
    // Later changes to the caller's table show up in this part.
    headers = h;
  }

  /**
   * Get the size of this part.
   *
   * @return The size in bytes of the part.
   */
  public int getSize() {
    return size;
  }

  /**
   * Set the size of this part.
   *
   * @param s The size in bytes of the part.
   */
  public void setSize(int s) {
    size = s;
  }

  /**
   * Get the internal process variable which represents this part.
   *
   * @return The process variable holding the part data for this part.
   */
  public ProcessVariable getProcessVariable() {
    return processVariable;
  }

  /**
   * Set the internal process variable.
   *
   * @param processVar the internal process variable of the part data in this part.
   */
  public void setProcessVariable(ProcessVariable processVar) {
    processVariable = processVar;
  }


 /**
  *
  * Invokes the addReference on Business documents to which the MessagePart belongs
  *
  * @param docRef the reference object of the process which is using the BDoc
  * @exception the DocumentStoreException in case of a error in adding reference
  */
  
  public void addReference(DocumentReferencer docRef) throws DocumentStoreException {
    if (processVariable != null) {
      processVariable.getDocumentHandle().addReference(docRef);
    }
  }

 /**
  *
  * Invokes the removeReference on Business documents to which the MessagePart belongs
  *
  * @param docRef the reference object of the process which is using the BDoc
  * @exception the DocumentStoreException
  */
  public void removeReference(DocumentReferencer docRef) throws DocumentStoreException {
    if (processVariable != null) {
      processVariable.getDocumentHandle().removeReference(docRef);
    }
  }

     /**
     * Updates the Part metadata for the message part after the message part reader
     * reads the underlying data: sets the size if not yet set and copies the
     * given properties into headers that are not set yet.
     * @param part the Part object passed is the MIME Part reader object.
     * @param properties -the properties associated with the protocol data or any other properties for that matter
     */
    public void updateMessagePart(Part part, Properties properties) {
        // Zero counts as unset, so a part of real size 0 also takes part.getSize().
        if(getSize() == 0)  // If the size is not set.
          setSize(part.getSize());

        if(properties != null) {
            Enumeration enuProps = properties.propertyNames();
            while(enuProps.hasMoreElements()) {
                String key = (String) enuProps.nextElement();

                // Headers that are already set take priority over properties with the same key.
                if(getHeader(key) == null)  // Only if it is not set from the existing header properties
                  setHeader(key, properties.getProperty(key));
            }
        }
    }

  protected void writeFromStream(InputStream is, OutputStream os) throws IOException {
    // Copies in 4096-byte chunks until end of stream; neither stream is flushed or closed here.
    byte[] b = new byte[1024*4];
    int len = 0;

    while ((len = is.read(b, 0, b.length)) != -1)
      os.write(b, 0, len);
  }

}
