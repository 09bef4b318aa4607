package com.bea.b2b.protocol.messaging;

import com.bea.wli.store.DocumentReferencer;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wli.variables.ProcessVariable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Properties;

/**
 * A <code>MessagePart</code> is an interface that represents a part
 * of a MessageContent.
 *
 * @see com.bea.b2b.protocol.messaging.XMLPart
 * @see com.bea.b2b.protocol.messaging.RawDataPart
 */
public interface MessagePart extends Serializable {

  /**
   * Retrieve the MimeType of this data part.
   *
   * @return the type of this data part.
   */
  public String getContentType();

  /**
   * Set the content id of this data part.
   *
   * @param id the content id of this data part.
   */
  public void setContentId(String id);

  /**
   * Retrieve the content id of this data part.
   *
   * @return the content id of this data part.
   */
  public String getContentId();

  /**
   * Set the MimeType of this data part.
   *
   * @param id the MimeType of this data part.
   */
  public void setContentType(String id);

  /**
   * Retrieve this part's encoding.
   *
   * @return this part's encoding
   */
  public String getEncoding();

  /**
   * Set this part's encoding.  For example, a part might be
   * BASE64-encoded.
   *
   * @param enc the encoding of the data in this part.
   */
  public void setEncoding(String enc);

  /**
   * Set this part's description.
   *
   * @param d the description of the data in this part.
   */
  public void setDescription(String d);

  /**
   * Retrieve this part's description.
   *
   * @return this part's description
   */
  public String getDescription();

  /**
   * Add an entry to the headers of this handler.
   */
  public void setHeader(String key, String value);

  /**
   * Access a particular entry in the headers of this handler.
   */
  public String getHeader(String key);

  /**
   * Retrieve an array of the header keys from this handler.
   *
   * @return a string array containing the keys for this handler.
   * empty array if no keys
   */
  public String[] getHeaderKeys();

  /**
   * Retrieve a shallow copy of the headers from this handler.
   * @return  the headers of this handler.
   */
  public Hashtable getHeaders();

  /**
   * Get the size of this part.
   *
   * @return The size in bytes of the part
   */
  public int getSize();

  /**
   * Set the size of this part.
   *
   * @param s The size in bytes of the part.
   */
  public void setSize(int s);

  /** 
   * Retrieve the data for this data part as a stream.
   */
  public InputStream getInputStream();

  /**
   * Serializes this part's data to the given stream.
   */
  public void writeTo(OutputStream os)
    throws IOException,
           MessagingException;

  /**
   * Fills this part from the given stream.
   */
  public void read(InputStream is)
    throws IOException,
           MessagingException;

  /**
   * Get the stream that is not read yet
   * @return The stream that is present with the MessagePart
   */  
   public InputStream getExisting();

 /**
  * 
  * Invokes the addReference on Business documents to which the MessagePart belongs
  * 
  * @param docRef the reference object of the process which is using the BDoc
  * @exception the DocumentStoreException in case of a error in adding reference  
  */
   
   public void addReference(DocumentReferencer docRef) throws DocumentStoreException;

 /**
  * 
  * Invokes the removeReference on Business documents to which the MessagePart belongs
  * 
  * @param docRef the reference object of the process which is using the BDoc
  * @exception the DocumentStoreException 
  */  
  public void removeReference(DocumentReferencer docRef) throws DocumentStoreException;
  
  
  /**
   * Obtain and update the message part if the part was updated by the message part reader.
   */
  public void updateMessagePart( Part part, Properties properties );

	/**
	 * In MessagePartBase, addReference and removeReference do nothing while this is null.
	 */
	public ProcessVariable getProcessVariable();
	public void setProcessVariable(ProcessVariable processVariable);

  /**
   * MessagePartBase lowercases header keys, so getHeader(CONTENT_ID) finds the "content-id" entry
   * it stores.
   */
  final static String CONTENT_ID = "Content-ID";

}
