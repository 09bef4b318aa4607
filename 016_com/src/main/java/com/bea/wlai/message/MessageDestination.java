package com.bea.wlai.message;

import com.bea.wlai.i18n.AILogger;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.rmi.server.UID;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import javax.jms.Message;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.security.auth.Subject;

import weblogic.security.Security;

/**
 * An MessageDestination represents a base logical message destination.
 * It provides functionalities for sending messages.
 *
 * <p>
 * The default base MessageDestination does not provide a message
 * sending capability by itself.  A message sending capability is provided by
 * sub-classes of this MessageDestination.
 *
 * <p>
 * When a MessageDestination instance is created, JNDI environment
 * properties can be provided.  If properties are provided, JNDI context
 * is initialized when the MessageDestination instance is constructed.
 * Otherwise, the JNDI context is created lazily when it is first needed.
 * MessageDestination supports serialization.
 *
 * @see JMSTopicMessageDestination
 */
public class MessageDestination implements Serializable {
  /**
   * ID name for this destination, used for the
   * destination to be a unique entity.
   */
  private String m_strID;

  /**
   * Environment to use for JNDI context.  Used by
   * javax.naming.InitialContext(Hashtable env).  This can be null.
   */
  private Hashtable m_jndiEnv;

  /**
   * JNDI Context for lookup.  If m_jndiEnv is not null, t_context is
   * initialized during this MessageDestination construction to
   * validate JNDI environment properties during initialization.
   */
  private transient Context t_context;

  /**
   * Authorized user subject
   */
    private Subject m_authUser;
    /**
     * Null unless set by the package constructor; getJNDIContext then falls back to the current
     * subject.
     */
    public Subject getAuthorizedUser(){return m_authUser;}

  /**
   * Creates an ID without a qualifier.
   *
   * @return String a valid identifier (ID) for a MessageDestination.
   * @see #createID(String)
   */
  public static final String createID() {
    return createID(null);
  }

  /**
   * Creates an ID, given a qualifier string.  The qualifier is used as the
   * first part of the generated ID, with characters that are not valid in
   * an identifier replaced by '_'.  The local IP address and a unique
   * identifier are appended.
   *
   * @param strQualifier Qualifier string, can be null.
   * @return String a valid identifier (ID) for a MessageDestination.
   */
  public static final String createID(String strQualifier) {
    final StringBuffer sb = new StringBuffer(100);
    try {
      int i = 0; // character counter

      // (1) Qualifier is a prefix.
      if (strQualifier != null) {
	strQualifier = strQualifier.trim();
	final int iLength = strQualifier.length();
	if (iLength > 0) {
	  char ch;
	  for (i = 0; i < iLength; i++) {
	    ch = strQualifier.charAt(i);
	    if (i == 0) {
	      // The first character must be a valid identifier start, so a leading digit becomes '_'.
	      if (Character.isUnicodeIdentifierStart(ch)) {
		sb.append(ch);
	      }
	      else {
		sb.append('_');
	      }
	    } // end if
	    else {
	      if (Character.isUnicodeIdentifierPart(ch)) {
		sb.append(ch);
	      }
	      else {
		sb.append('_');
	      }
	    } // end else
	  } // end for
	} // end if
	else {
	  // A null or blank qualifier becomes a single '_', so the ID still starts with an identifier
	  // character.
	  sb.append('_');
	}
      } // end if
      else {
	sb.append('_');
      }

      // (2) Local IP address appended.
      final InetAddress local  = InetAddress.getLocalHost();
      final String      strIP  = local.getHostAddress();
      i = 0;
      final int iLength = strIP.length();
      for (i = 0; i < iLength; i++) {
	final char ch = strIP.charAt(i);
	if (Character.isUnicodeIdentifierPart(ch)) {
	  sb.append(ch);
	} // end if
	else {
	  sb.append('_');
	} // end else
      } // end for
      // (3) Unique identifier appended.
      final UID uid = new UID();
      final String strUID = uid.toString();
      i = 0;
      final int iUIDLength = strUID.length();
      for (i = 0; i < iUIDLength; i++) {
	final char ch = strUID.charAt(i);
	if (Character.isUnicodeIdentifierPart(ch)) {
	  sb.append(ch);
	} // end if
	else {
	  // Invalid UID characters become '0', unlike the '_' used in the earlier parts.
	  sb.append('0');
	} // else
      } // end for
    } // end try
    catch(final Exception exc) {
      throw new MessageDestinationException(
				AILogger.msg450839Loggable(exc)
				  .getMessageText(), exc);
    } // end catch
    return sb.toString();
  }

  /**
   * Creates a new MessageDestination instance with defaults.
   * Client sets required properties before opening a session
   * for sending messages.
   */
  public MessageDestination() {
    // Create a generated ID.
    m_strID       = createID();
    m_jndiEnv     = null;
  }

  /**
   * Creates a new MessageDestination instance with ID name given.
   * Client sets required properties before opening a session
   * for sending messages.
   *
   * @param strID ID name for this MessageDestination, can't be null.
   */
  public MessageDestination(final String strID) {
    if (strID == null) {
      throw new IllegalArgumentException(AILogger.msg450840Loggable().getMessageText());
    }
    m_strID       = strID;
    m_jndiEnv     = null;
  }

  /**
   * Creates a new MessageDestination instance with JNDI environment
   * properties.  Client sets required properties before opening a session
   * for sending messages.
   *
   * @param strID ID name for this MessageDestination.
   * @param jndiEnv Hashtable with environment properties for this connection.
   * If null, the environment properties must be set in "jndi.properties".
   */
  public MessageDestination(final String strID, final Hashtable jndiEnv) {
    // A null strID is rejected by this(strID). A non-null environment opens the JNDI context right
    // away, so bad properties fail at construction.
    this(strID);
    if (jndiEnv != null) {
      m_jndiEnv = jndiEnv;
      getJNDIContext();
    }
  }

  MessageDestination(final Subject authUser, final String strID, final Hashtable jndiEnv) {
    this(strID);
    // When set, this subject is used instead of the caller's current subject for the JNDI context.
    m_authUser = authUser;
    if (jndiEnv != null) {
      m_jndiEnv = jndiEnv;
      getJNDIContext();
    }
  }

  /**
   * Sends a message to an internal destination.
   * This base implementation always throws; extended
   * MessageDestination classes provide their actual implementation.
   *
   * @param msg message to be sent.
   * @param msgProps MessageDestination specific message properties.
   */
  public void sendMessage(final Message msg, final HashMap msgProps) {
    throw new MessageDestinationException(
				AILogger.msg450841Loggable().getMessageText());
  }

  /**
   * Sends a message to an internal destination without extra
   * message properties.
   *
   * @param msg message to be sent.
   */
  public void sendMessage(final Message msg) {
    // Null means no extra message properties.
    sendMessage(msg, null);
  }

  /**
   * Returns the ID string for this MessageDestination.
   *
   * @return String the ID for this MessageDestination.
   */
  public String getID() {
    return m_strID;
  }

  /**
   * Sets ID name for this MessageDestination.
   * The original ID for this MessageDestination is replaced with
   * strID parameter.
   *
   * @param strID new ID name for this MessageDestination, can't be null.
   * @throws IllegalArgumentException if strID is null.
   */
  synchronized public void setID(final String strID) {
    if (strID == null) {
      throw new IllegalArgumentException(AILogger.msg450842Loggable().getMessageText());
    }
    // The ID drives equals and hashCode, so changing it while the object is in a hash-based
    // collection breaks lookups.
    m_strID = strID;
  }

  /**
   * Sets JNDI Context environment for this MessageDestination.
   * An existing JNDI Context is closed, then a new JNDI Context
   * is constructed with the environment specified.  This is synchronized
   * to insulate concurrent access to JNDI Context.
   *
   * @param jndiEnv new JNDI environment, can't be null.
   * @throws IllegalArgumentException if the jndiEnv parameter is null.
   */
  synchronized public void setJNDIContextEnvironment(final Hashtable jndiEnv) {
    if (jndiEnv == null) {
      throw new IllegalArgumentException(AILogger.msg450843Loggable().getMessageText());
    }
    // Set new JNDI environment.
    m_jndiEnv = jndiEnv;
    // Close existing JNDI Context and open one with the new environment.
    closeJNDIContext();
    getJNDIContext();
  }

  /**
   * Closes MessageDestination services, including JMS
   * connection if applicable.
   */
  public void close() {
  }

  /**
   * Returns a InitialContext configured with the environment
   * given when the MessageDestination is constructed.
   * If the environment properties are null, the JNDI context must be
   * set to a provider via the "jndi.properties" resource.
   *
   * @return Context JNDI context previously opened.  If no context
   * has been opened, a context is opened and returned.
   */
  protected Context getJNDIContext() {
    if (t_context == null) {
      // The context is created as the stored subject when there is one, otherwise as the caller's
      // current subject.
      final Subject doAs = m_authUser != null? m_authUser : Security.getCurrentSubject();
      try {
        t_context = (Context)Security.runAs(doAs, new PrivilegedExceptionAction() {
          public Object run() throws Exception {
            InitialContext context = null;
            try {
              context = (m_jndiEnv != null) ? new InitialContext(m_jndiEnv) : new InitialContext();
              return context;
            }
            catch (final  NamingException ne) {
              final StringBuffer sbContext = new StringBuffer();
              if (m_jndiEnv != null) {
                sbContext.append(": ");
                for (final Iterator i = m_jndiEnv.keySet().iterator(); i.hasNext(); ) {
                  final Object obj = i.next();
                  // Keys that are not Strings are left out of the error text.
                  if (obj instanceof String) {
                    final String strKey = (String) obj;
                    // Do not display the Context.SECURITY_CREDENTIALS
                    if ("java.naming.security.credentials".equals(strKey) == false) {
                      sbContext.append(strKey).append('=').append(m_jndiEnv.get(strKey)).append(',');
                    } // end if
                  } // end if
                } // end for
              } // end if
              throw new MessageDestinationException(
                      AILogger.msg450844Loggable(String.valueOf(toString()),
                                                             String.valueOf(sbContext.toString()), ne).getMessageText(), ne);
            } // end catch
          }
        });
      } catch (Exception e) {
        // Only unchecked exceptions are rethrown; any other exception leaves t_context null and
        // null is returned.
        if (e instanceof  RuntimeException) {
          throw (RuntimeException)e;
        }
      }
    } // end if
    return t_context;
  }

  /**
   * Closes a InitialContext previously obtained from JNDI initial context factory.
   * The JNDI context is lazy loaded and created whenever needed.
   */
  protected void closeJNDIContext() {
    if (t_context != null) {
      try {
        t_context.close();
      }
      catch (final Exception exc) {
      }
      // The context is always cleared, even if close fails, so the next getJNDIContext creates a
      // new one.
      t_context = null;
    } // end if
  }

  /**
   * Returns a string containing a concise, human-readable description
   * of the message destination.
   *
   * @return String a string representation of the object.
   */
  public String toString() {
    final StringBuffer sb = new StringBuffer("MessageDestination (");
    sb.append(hashCode()).append(") ID=").append(m_strID);
    return sb.toString();
  }

  /**
   * Returns a hash code value for the object.
   * <br>
   * This method is supported for the benefit of hash tables
   * such as those provided by java.util.Hashtable.<p>
   *
   * @return an integer hash code for this MessageDestination.<br>
   */
  public int hashCode() {
    // The constructors and setID reject null, so m_strID is never null here.
    return m_strID.hashCode();
  }

  /**
   * Compares this MessageDestination to the specified object.
   * The result is true if and only if the argument is not
   * null and is a MessageDestination object that has the same
   * ID as this object.
   *
   * @param obj the object to compare with this MessageDestination.
   * @return boolean  true if the objects are the same; false otherwise.<br>
   */
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    if (obj instanceof MessageDestination == false) {
      return false;
    }
    final MessageDestination other = (MessageDestination)obj;
    // Equality depends only on the ID, so instances of different subclasses with the same ID are
    // equal.
    return m_strID.equals(other.m_strID);
  }

  /**
   * Compares using references/non-null expressions.
   *
   * @param obj1 First object to be used in comparison.
   * @param obj2 Second object to be used in comparison.
   * @return true if same; otherwise, false
   */
  protected final boolean compare(final Object obj1, final Object obj2) {
    if (obj1 != null) {
      return obj1.equals(obj2);
    }
    // Two nulls compare as equal; null and non-null do not.
    return (obj2 == null);
  }

  /**
   * Closes a InitialContext previously obtained from JNDI initial context
   * factory during serialization of this MessageDestination.
   *
   * @param out ObjectOutputStream to which the object is written.
   * @throws IOException if I/O errors occur while writing to the underlying stream.
   */
  private void writeObject(final ObjectOutputStream out) throws IOException {
    if (t_context != null) {
      try {
        t_context.close();
      }
      catch (final NamingException ne) {
      }
      t_context = null;
    } // end if
    // Close the session / messaging components.
    close();
    out.defaultWriteObject();
  }
}
