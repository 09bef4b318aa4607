package com.bea.b2b.protocol.messaging;

import com.bea.b2b.protocol.Protocol;
import com.bea.b2b.server.ServerRuntime;
import com.bea.b2b.transport.Transport;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A transportable representation of a message which contains a content
 * type and a stream which can be used to read the content.
 */
public class MessageEnvelope implements Serializable
{
  /**
   * Changing this value makes envelopes serialized earlier fail to deserialize with
   * InvalidClassException.
   */
  static final long serialVersionUID = 1513035569880831998L;
  
  /**
   * Reference to the Server Logger.
   */
  static LogOutputStream log = SystemLog.log.getOutputStream("MessageEnvelope");

  private String              contentType;
  private int                 length;
  /**
   * The transient fields buf, inputStream, replyBuf and runtime are not serialized and come back
   * null after deserialization. restore() re-fetches only runtime; the buffers and stream must be
   * set again.
   */
  private transient byte[]    buf;
  /**
   * Keys are always stored lowercased by setTransportHeader, so header lookups ignore case.
   */
  private Hashtable		      transportHeaders = new Hashtable();
  private boolean             secureTransport;
  private String              sender;
  private String              recipient;
  private String              destinationURL;
  private Protocol            protocol;
  private Message             message;
  private int                 statusCode;
  private transient InputStream inputStream;
  private transient byte[]    replyBuf;
  private boolean             mutualAuth;
  private boolean             contract;
  private long                arrivalTime;
  private long		 transportTimeout; 
  private boolean             contProcessing;
  private transient ServerRuntime runtime;
  private MessageEnvelope     ack;
  private boolean             delivered = false;
  
  /**
   * The name of the transport header that marks a message as a BEA
   * service message.
   */
  public final static String serviceMsgHeader = "X-BEA_SERVICE_MSG";

  /**
   * Create a new un-initialized message.
   */
  public MessageEnvelope(Protocol proto)
  {
    protocol = proto;
    // The runtime is transient, so restore() fetches it again after deserialization.
    runtime = ServerRuntime.getRuntime();
  }

  /**
   * Create a new un-initialized message which contains the supplied content
   * type.
   */
  public MessageEnvelope(Protocol proto, String type)
  {
    this(proto);
    contentType = type;
  }

  /**
   * Create a new messageEnvelope given a previous MessageEnvelope.
   */
  public MessageEnvelope(MessageEnvelope msg)
  {
    // Only the protocol and content type are copied. Headers, buffers, message, sender and flags
    // start empty in the new envelope.
    this(msg.protocol, msg.contentType);
  }
  
  /**
   * Write the message envelope to a stream.
   */
  public int write(OutputStream out)
    throws java.io.IOException, MessagingException
  {
    if (Debug.debug) 
    	Debug.debug(10, "MessageEnvelope.write: hashcode = "+hashCode()+" length = "+buf.length);
    // Writes the whole output buffer and returns its size. The length field is not consulted.
    ByteArrayOutputStream baos = new ByteArrayOutputStream(buf.length);
    baos.write(buf, 0, buf.length);
    baos.writeTo(out);
    baos.close();
    return buf.length;
  }

  /** 
   * Reads a message from a stream of bytes using the emitted content
   * type and content length.
   */
  public void read(InputStream in, String type, int len)
    throws IOException, MessagingException
  {
    // Reads at most len bytes in chunks of up to 4096. For len=10000 the reads ask for 4096, 4096
    // and then 1808 bytes. If len is zero or negative, nothing is read and the content is empty.
    int off = 0;
    int bytesread = 0;
    if (Debug.debug) Debug.debug(10, "MessageEnvelope.read : content type = "+type+ " content length = "+len);
    contentType = type;
    length = len;
    ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
    // This local buffer shadows the field buf, so the output buffer is left untouched.
    byte[] buf = new byte[4096];
    int rlen = (len-off > buf.length) ? buf.length : len-off;
    // End of stream stops the loop early. The content may then be shorter than len, while length
    // still records len.
    while (rlen > 0 && (bytesread = in.read(buf, 0, rlen)) != -1)
    {
      baos.write(buf, 0, bytesread);
      off += bytesread;
      rlen = (len-off > buf.length) ? buf.length : len-off;
      if (Debug.debug) Debug.debug(15, "reading rlen="+rlen+" off="+off+" bytesread="+bytesread);
    }
    // The content is held in memory so it can be re-read from the start.
    inputStream=new ByteArrayInputStream(baos.toByteArray());
    if( inputStream.markSupported() ) {
      // ByteArrayInputStream ignores the read limit. This marks position 0, which getInputStream()
      // and inputDump() reset to.
      inputStream.mark(0);
    }
  }

  /**
   * Get the content type for this message. 
   */
  public String getContentType()
  {
    return contentType;
  }

  /**
   * Set the content type for this message. This will typically be something
   * like "text/xml".
   */
  public void setContentType(String type)
  {
    contentType = type;
  }

  /**
   * Get the length of the content payload.
   */
  public int getContentLength()
  {
    return length;
  }

  /**
   * Set the length of the content payload.
   */
  public void setContentLength(int l)
  {
    length = l;
  }

  /**
   * Get the status code.
   */
  public int getStatusCode()
  {
    return statusCode;
  }

  /**
   * Set the status code.
   */
  public void setStatusCode(int s)
  {
    statusCode = s;
  }
  
  /**
  * Gets the transport agent.
  */
  public Transport getTransport()
  {
    return protocol.getTransport();
  }

  /**
   * Get the InputStream associated with the message. This is the content.
   */
  public InputStream getInputStream()
  {
    if ( inputStream != null ) {
      // reset the input stream.  The program cannot assume that it is at the
      // start of the stream, and
      // we don't provide a way to know how how much to skip
      try {
        // If the reset fails, the exception is ignored and the stream is returned at its current
        // position.
        inputStream.reset();
      }
      catch (IOException ioe) { ; }
    }
    return inputStream;
  }

  /**
   * Close the InputStream associated with the message.
   */
  public void closeStream() {
    try {
      if (inputStream != null) {
        if (Debug.debug) Debug.debug(10, "MessageEnvelope: closing stream "+inputStream.hashCode());
        inputStream.close();
      }
      else {
        if (Debug.debug) Debug.debug(10, "MessageEnvelope: stream is null!!!");
      }
    }
    catch (IOException ioe) { ; } // already closed
  }
  
  /**
   * Returns the output buffer, or null if none was set.
   */
  public byte[] getOutputBuffer()
  {
    return buf;
  }

  /**
   * Set the output buffer.
   */
  public void setOutputBuffer(byte[] buf)
  {
    if (Debug.debug) Debug.debug(10, "MessageEnvelope.setOutputBuffer buffer size="+buf.length);
    this.buf = buf;
  }

  /**
   * Gets the reply buffer
   */
  public byte[] getReplyOutputBuffer()
  {
    return replyBuf;
  }

  /**
   * Sets the reply buffer
   */
  public void setReplyOutputBuffer(byte[] buf)
  {
    if (Debug.debug) Debug.debug(10, "MessageEnvelope.setReplyOutputBuffer");
    replyBuf = buf;
    if (replyBuf != null)
      if (Debug.debug) Debug.debug(10, "MessageEnvelope.setReplyOutputBuffer buffer size="+replyBuf.length);
  }

  /**
   * Write the reply message envelope to a stream.
   */
  public int writeReply(OutputStream out) throws java.io.IOException, MessagingException
  { 
    // A null or empty reply buffer writes nothing and returns 0.
    int length = (replyBuf != null) ? replyBuf.length : 0;
    if (Debug.debug)
    {
      Debug.debug(10, "MessageEnvelope.writeReply: hashcode = "+hashCode());
      Debug.debug(10, "MessageEnvelope.writeReply: length = "+length);
    }
    if (length > 0)
    {
      ByteArrayOutputStream baos = new ByteArrayOutputStream(length);
      baos.write(replyBuf, 0, length);
      baos.writeTo(out);
      baos.close();
    }
    return length;
  }
  
  /**
   * Tells the Protocol to restore any objects that could not be
   * de-serialized as well as the associated Message and ack envelope.
   */
  public void restore()
  {
    if (Debug.debug)
    {
      Debug.debug(17, "MessageEnvelope:restore() this="+this);
    }
    // The runtime is fetched again because the field is transient. The protocol restores its own
    // state before the message is restored.
    runtime = ServerRuntime.getRuntime();
    protocol.restore();
    if (message != null)
    {
      if (Debug.debug)
      {
    	  String frm = message.getFromPartyId();
    	  String to = message.getToPartyId();
          Debug.debug(17, "MessageEnvelope.restore(): fromPartyId="+frm+" toPartyId="+to);
      }
      String msgId = message.getMessageId();
      if (Debug.debug)
      { 
    	  Debug.debug(17, "MessageEnvelope:restore() msgId="+msgId);
      }
      // The back-reference to this envelope is in place before message.restore() runs.
      message.setMessageEnvelope(this);
      message.restore();
    }
    if (ack != null) 
    {
      if (Debug.debug)
      { 
    	  Debug.debug(17, "MessageEnvelope:restore() restoring ack envelope for this="+this);
      }
      // The ack envelope is restored the same way, including its own message and ack.
      ack.restore();
    }
  }
  /**
   * Associates the envelope with the Message. 
   */
  public void setMessage(Message msg) {
    // Setting the same message again does nothing. Once a message is set, any different one throws
    // SecurityException.
    if (message == msg)
      return;
    if (message == null) {
      message = msg;
      message.setMessageEnvelope(this);
    } else {
      throw new SecurityException("Message cannot be changed");
    }
  }

  /**
   * Gets the message associated with this envelope. 
   */
  public Message getMessage() {
    return message;
  }

  /**
   * Get the Protocol associated with this envelope. 
   */
  public Protocol getProtocol()
  {
    return protocol;
  }
  
  /**
   * Get the name of the Protocol associated with this envelope. 
   */
  public String getProtocolName()
  {
    return protocol.getProtocolName();
  }

  /**
   * Get the version of the Protocol associated with this envelope. 
   */
  public String getProtocolVersion()
  {
    return protocol.getVersion();
  }

    /**
   * Get the name and version of the Protocol associated with this envelope. 
   */
  public String getProtocolNameVersion()
  {
    return getProtocolName()+":"+getProtocolVersion();
  }

  public MessageEnvelope getMessageAck() {
    return ack;
  }

  public void setMessageAck(MessageEnvelope ack) {
    // The ack is marked as a service message before it is stored.
    ack.setTransportHeader(serviceMsgHeader, "true");
    this.ack = ack;
  }

  /**
   * Gets the URL to which the message is sent.
   */
  public String getDestinationURL()
  {
    return destinationURL;
  }
  
  /**
   * Set the destination URL for this message.
   */
  public void setDestinationURL(String url)
  {
    destinationURL = url;
  }
  
  /**
   * Gets the message sender.
   */
  public String getSender()
  {
    return sender;
  }
  
  /**
   * Sets the sender. Once set, it cannot be changed to a different value.
   */
  public void setSender(String sender)
  {
    // The first non-null sender sticks. Repeating the same value is allowed, and a different value
    // throws SecurityException. Passing null while no sender is set leaves it unset.
    if (Debug.debug) Debug.debug(99,"proposed sender <"+sender+"> current sender <"+this.sender+">");
    if (this.sender == null)
      this.sender = sender;
    else if (!this.sender.equals(sender)) 
      throw new SecurityException("Trading Partner cannot be changed");
  }

  /**
   * Returns the encoding for the message as specified by the "encoding"
   * transport header. Returns null if not present.
   */

  public String getEncoding() {
    return getTransportHeader("encoding");
  }

  /**
   * Sets the encoding for the message.
   */
  public void setEncoding(String encoding) {
    // A null encoding is ignored, and any existing "encoding" header is kept.
    if (encoding != null)
      setTransportHeader("encoding",encoding);
  }

  /**
   * Returns true if the message request is transported over a secure transport.
   */
  public boolean isSecure()
  {
    return secureTransport;
  }

  /**
   * Set when the request is received or directed to a secure communication 
   * transport.
   */
  public void isSecure(boolean secureTransport)
  {
    this.secureTransport = secureTransport;
  }
  
  /**
   * Set when both server and client perform authentication.
   */
  public void setMutualAuthentication(boolean matn)
  {
    mutualAuth = matn;
  }
  
  /**
   * Returns true if both server and client performed authentication.
   */
  public boolean hasMutualAuthentication()
  {
    // Mutual authentication is reported only over a secure transport. The flag is ignored
    // otherwise.
    if (secureTransport) return mutualAuth;
    else return false;
  }
  
  /**
   * Returns true if the client authenticated the server through server
   * authentication.
   */
  public boolean hasServerAuthentication()
  {
    // Any secure transport without mutual authentication counts as server authentication.
    if (secureTransport && !hasMutualAuthentication()) return true;
    else return false;
  }
 
  /**
   * Sets the Trading Partner recipient of the message.
   */
  public void setRecipient(String recipient)
  {
    if (Debug.debug) Debug.debug(99, "setRecipient <" + recipient+">");
    this.recipient = recipient;
  }
  
  /**
   * Gets the Trading Partner recipient of the message.
   */
  public String getRecipient()
  {
    return recipient;
  }

  /**
   * Indicates if the server should complete processing of the request.
   */
  public boolean continueProcessing()
  {
    return contProcessing;
  }

  /**
   * Sets a flag indicating if the server should complete processing of the
   * request.
   */
  public void continueProcessing(boolean contProc)
  {
    contProcessing = contProc;
  }
  
  /**
   * Gets the contract-completed flag.
   */
  public boolean contractCompleted()
  {
    return contract;
  }
  
  /**
   * Sets the contract-completed flag.
   */
  public void contractCompleted(boolean cc)
  {
    contract = cc;
  }
  
  /**
   * Sets the arrival time of the message.
   */
  public void setArrivalTime(long arrival)
  {
    arrivalTime = arrival;
  }
  
  /**
   * Gets the arrival time of the message.
   */
  public long getArrivalTime()
  {
    return arrivalTime;
  }
  
  /**
   * Returns true if the message has been delivered.
   */
  public boolean isDelivered() {
    return delivered;
  }

  /**
   * Sets the delivered flag.
   */
  public void setDelivered(boolean d) {
    this.delivered = d;
  }

  /**
	 * Gets the Transport Timeout i.e. The amount of time that the transport
	 * should wait for the successful delivery the message 
	 */
  public long getTransportTimeout()
  {
	return this.transportTimeout;
  }
  
  /**
	 * Sets the Transport Timeout i.e. The amount of time that the transport
 	 * should wait for the successful delivery the message
	 * @param timeOut the transport timeout
 	 */
 	
  public void setTransportTimeout(long timeOut)
  {
	 this.transportTimeout = timeOut;
  }
  
  /**
   * Sets the transport header
   */
  public void setTransportHeader(String key, String value) {
   // The key is lowercased before storing. A null value makes Hashtable throw
   // NullPointerException.
   transportHeaders.put(key.toLowerCase(), value);
   if (Debug.debug) Debug.debug(10,"MessageEnvelope.setTransportHeader(): "+key+"="+value);
  }
  
  /**
   * Sets transport headers as key/value pairs
   */
  public void setTransportHeaders(Hashtable ht) {
  // Each entry goes through setTransportHeader, so keys are lowercased. A non-String key or value
  // throws ClassCastException.
  Enumeration e = ht.keys();
  while(e.hasMoreElements()) {
    String key = (String)e.nextElement();
    String value = (String)ht.get(key);
    setTransportHeader(key, value);
    }
  }
  
  /**
   * Sets the BEA transport headers appropriately.  Specifically, checks for
   * message at envelope and sets the BEA_SERVICE_MSG header to true if the
   * message is not a business message.
   */
  public void setBEAHeaders() {
   
    Message msg = getMessage();
    if (msg != null) {
      boolean isBusiness = msg.isBusinessMessage();
      if (!isBusiness) {
        // The header is only ever added here, never removed. An envelope already marked stays
        // marked even when it carries a business message.
        setTransportHeader(serviceMsgHeader, "true");
      }
    }
  }
  
  
  /**
   * Gets the transport header
   */
  public String getTransportHeader(String key) {
    // The key is lowercased to match the stored form, so "Encoding" and "encoding" find the same
    // entry.
    return (String)transportHeaders.get(key.toLowerCase());
  }

  /**
   * Get the transport headers
   */
  public Hashtable getTransportHeaders() {
    // This returns a shallow clone, so changes to it do not reach this envelope's headers.
    return (Hashtable)transportHeaders.clone();
  }

  /**
   * Get the transport header keys
   */
  public String[] getTransportHeaderKeys() {
   // The array is sized from the table. Key order follows Hashtable enumeration and is
   // unspecified.
   String[] keys = new String[transportHeaders.size()];
   int index = 0;
   Enumeration e = transportHeaders.keys();
   while(e.hasMoreElements()) {
     String key = (String)e.nextElement();
     keys[index++] = key;
   }
   return keys;
  }

  public ServerRuntime getRuntime() {
  return runtime;
  }

  public void setRuntime(ServerRuntime rt) {
  runtime = rt;
  }

  /**
   * @return <code>String</code> the file name where the input stream has been 
   * dumped.  Returns null if unsuccessful.
   */
  public String inputDump(String prefix, String dir) {
    FileOutputStream fos = null;
    boolean dirCreated = false;

    // getInputStream() rewinds to the mark, so the dump covers the content from its start.
    InputStream is = getInputStream();

    if (is == null)
      return null;

    try {
      File f = new File(dir);
      // The directory is resolved to its canonical form and created if missing. If creation fails,
      // the method returns null.
      f = f.getCanonicalFile();
      if (!f.exists()) {
        dirCreated = f.mkdirs();
        if (!dirCreated) 
          return null;
      }
      // Creates a uniquely named file in dir with a ".tmp" suffix. A prefix shorter than three
      // characters throws IllegalArgumentException, which is not caught here.
      File fTemp = File.createTempFile(prefix, null, f);
      fos = new FileOutputStream(fTemp);

      // transport headers
      String[] keys = getTransportHeaderKeys();
      StringBuffer transportHeader = new StringBuffer();
      if (getContentType()!=null) 
        transportHeader.append("Content-Type: "+getContentType()+" \n\r");
      if (keys != null) {
        for(int i=0; i<keys.length; i++)
          transportHeader.append(keys[i]). append(": ").append(getTransportHeader(keys[i])).append(" \n\r\n");
      }
      String header = transportHeader.toString();
      fos.write(header.getBytes(), 0, header.length());

      // The body is copied up to the recorded content length, using the same chunking as read().
      int len = getContentLength();

      byte[] buf = new byte[4096];
      int off = 0;
      int bytesread = 0;
      int rlen = (len - off > buf.length) ? buf.length : len - off;
      while (rlen > 0 && (bytesread = is.read(buf, 0, rlen)) != -1) {
        fos.write(buf, 0, bytesread);
        off += bytesread;
        rlen = (len - off > buf.length) ? buf.length : len - off;
        if (Debug.debug)
          Debug.debug(15,
            "reading rlen=" + rlen + " off=" + off + " bytesread="
            + bytesread);
      }
      fos.flush();

      // Returns the file's URI string, not a plain path.
      return fTemp.toURI().toString();
    } catch (SecurityException se) {
      if (Debug.debug) {
        Debug.debug(10, "MessageEnvelope.inputDump(): failed to create directory '" +
          dir + "'. " + se.toString());
        se.printStackTrace();
      }
      return null;
    } catch (IOException e) {
      return null;
    }
    finally {
      try { 
        if (fos != null) { 
          fos.close(); 
        }
        // Rewinds the stream to its mark so later readers see the content from the start. A stream
        // without mark support is closed instead.
        if (is != null) {
          if (is.markSupported()) {
            is.reset();
          }
          else {
            is.close();
          }
        }
      } catch (IOException e) {  }
    }
  }
  
  /**
   * @return <code>String</code> the file name where the output buffer has been 
   * dumped.  Returns null if unsuccessful.
   */
  public String outputDump(String prefix, String dir) {
    // With no output buffer, the method returns null without touching the disk.
    byte[] buf = getOutputBuffer();

    if (buf != null) {
      FileOutputStream fos = null;
      boolean dirCreated = false;
      try {
        File f = new File(dir);
        f = f.getCanonicalFile();
        if (!f.exists()) {
          dirCreated = f.mkdirs();
          if (!dirCreated) return null;
        }
        File fTemp = File.createTempFile(prefix, null, f);
        fos = new FileOutputStream(fTemp);
        
        // transport headers
        String[] keys = getTransportHeaderKeys();
        StringBuffer transportHeader = new StringBuffer();
        // Header entries here are separated by single spaces, not line breaks as in inputDump().
        if (getContentType()!=null) 
          transportHeader.append("Content-Type: "+getContentType()+" ");
        if (keys != null) {
          for(int i=0; i<keys.length; i++)
            transportHeader.append(keys[i]). append(": ").append(getTransportHeader(keys[i])).append(" ");
        }
        String header = transportHeader.toString();
        fos.write(header.getBytes(), 0, header.length());
  
        int off = 0;
        // Writes in chunks of up to 4096 bytes. A 10000-byte buffer is written as 4096, 4096 and
        // 1808.
        while (off < buf.length) {
          if ((buf.length - off) < 4096) {
            fos.write(buf, off, buf.length - off);
            off = buf.length;
          } else {
            fos.write(buf, off, 4096);
            off += 4096;
          }
        }
  
        return fTemp.toURI().toString();
      } catch (SecurityException se) {
        if (Debug.debug) {
          Debug.debug(10, "MessageEnvelope.outputDump(): failed to create directory '" + 
            dir + "'. " + se.toString());
          se.printStackTrace();
        }
        return null;
      } catch (IOException e) {
        return null;
      }
      finally {
        try { if (fos != null) fos.close(); } catch (IOException e) {}
      }
    }
    return null;
  }
}
