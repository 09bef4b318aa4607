package com.bea.control;

import com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument;

import java.net.URI;

/**
 * <p>A control that is bound to a JPD.</p>
 */
public interface ProcessControl extends Control, ServiceProxy, Asynchronous {

  /**
   * Sets the conversation id used by this control.
   */
  void setConversationID(String conversationID);
  /**
   * Returns the conversation id this control uses, as set by setConversationID.
   */
  String getConversationID();

  /**
   * Sets the URI to use to invoke a <code>JPD</code>.
   *
   * @param uri  the URI to use for a <code>JPD</code>.
   * @throws ProcessControlException  if the target URI cannot be set.
   */
  void setTargetURI (URI uri) throws ProcessControlException;

  /**
   * <p>Gets the URI to use to invoke a <code>JPD</code>.</p>
   *
   * @return  the URI to use for a <code>JPD</code>.
   */
  URI getTargetURI ();

  /**
   * Sets the username to use to invoke a <code>JPD</code>.
   *
   * @param username  the username to use for a <code>JPD</code>.
   */
  void setUsername(String username);

  /**
   * Sets the password to use to invoke a <code>JPD</code>.
   *
   * @param password  the password to use for a <code>JPD</code>.
   */
  void setPassword(String password);

  /**
   * Returns the username to use to invoke a <code>JPD</code>.
   *
   * @return  the username to use for a <code>JPD</code>.
   */
  String getUsername();

  /** Resets to default behavior **/
  void reset();


  /**
   * <p>Configuration properties for this control.</p>
   * 
   * <p>Note: Getting the properties results in a new document being returned.</p>
   * 
   * @exception ProcessControlException Exception thrown if the properties
   * are invalid.
   */
  void setProperties(ProcessControlPropertiesDocument propsDoc)
    throws ProcessControlException;

  /**
   * @return process control properties
   */
  ProcessControlPropertiesDocument getProperties();

}
