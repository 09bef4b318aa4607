package com.bea.wli.bpm.proxy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * This class wraps the data required for proxy-style jpd "dispatch" call.
 */

public final class ProxyRequest implements Serializable
{
  static final long serialVersionUID = 1L;
  /**
   * Creates a <code>ProxyRequest</code> object from the specified data.
   * The data is usually encapsulated in the action to be performed against
   * a java process definition.
   *
   * @param uri			The resource path to a java process defintion file.
   * @param conversation_id	The conversation id to associate a request with an
   *				expecting object.  {@code null} implies new conversation.
   * @param method_name		The method name of the java process to invoke.
   * @param args			If the method signature has input parameter(s),
   *				user has to supply parameters inside an object array.
   * @throws IllegalArgumentException if the uri and/or method name is {@code null}.
   */
  public ProxyRequest(final String uri, final String conversation_id,
    final String method_name, Object[] args)
  {
    if (uri == null || method_name == null)
      throw new IllegalArgumentException();

    _uri = uri;
    _conversationID = conversation_id;
    _methodName = method_name;
    // _args is transient, so only _argBytes crosses serialization. On the receiving side _args is
    // null and getArgBytes holds the arguments.
    _args = args; // for client usage
  }

  public String getURI()
  {
    return _uri;
  }

  public String getConversationID()
  {
    return _conversationID;
  }

  public String getMethodName()
  {
    return _methodName;
  }

  public byte[] getArgBytes()
  {
    return _argBytes;
  }

  private String _uri;
  private String _conversationID;
  private String _methodName;
  private transient Object[] _args;
  private byte[] _argBytes;

  /**
   * The argument array is turned into bytes only on the first write. A request that already has
   * bytes, such as one received and sent on, reuses them.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    Object[] args = _args; // null on server side

    if (_argBytes == null && args != null)
    {
        // convert _args to _argBytes so the data can be serialized to the
	// server side.
        try
        {
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          ObjectOutputStream oos = new ObjectOutputStream(baos);
          oos.writeObject(args);
          // _argBytes must be set before defaultWriteObject so that the bytes are written with the
          // other fields.
          _argBytes = baos.toByteArray();
          oos.reset();
          oos.close();
        }
        catch(Exception e1)
        {
          IOException e = new IOException("Unable to write arguments");
          throw e;
        }
    }

    out.defaultWriteObject();
  }

}
