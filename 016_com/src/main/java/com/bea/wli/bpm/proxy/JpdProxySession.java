package com.bea.wli.bpm.proxy;

/**
 * The conversation side of a JPD proxy: every proxy made by JpdProxy.create also implements this
 * interface, so a client can read, set or drop the conversation its calls belong to.
 */
public interface JpdProxySession
{
  /** Makes the following calls part of the given conversation. */
  public void setConversationID(String conversationID);

  /** The conversation of the calls, or null before the first call. */
  public String getConversationID();

  /** Drops the conversation; the next call starts a new one. */
  public void reset();
}
