package com.bea.logging;

import java.io.Serializable;
import java.util.Locale;

/**
 * LogContext provides a namespace for code that wishes to independently
 * manage its own logging details.  Also, designed for thread safety.
 */
public class LogContext implements Cloneable, Serializable
{
  /**
   * After construction, both fields are non-null. equals, hashCode and clone rely on that.
   */
  private String m_strContext = "";
  private Locale m_locale = null;     // The locale used to
                                      // resolve the context

  /**
   * Returns the context one level up (everything before the last '.'),
   * or null if this context has no parent.
   */
  public LogContext getParent()
  {
    LogContext parent = null;
    // For example, "a.b.c" has parent "a.b", while "a" and "" have no parent. The locale is
    // carried over to the parent.
    int iLastDot = m_strContext.lastIndexOf('.');
    if(iLastDot != -1)
    {
      String strParentContext = m_strContext.substring(0, iLastDot);
      parent = new LogContext(strParentContext, m_locale);
    }

    return parent;
  }

  /**
   * Construct a default LogContext, using the default Locale.
   */
  public LogContext()
  {
    // The default locale is read when the object is constructed, not when it is used.
    this("");
  }

  /**
   * Construct a LogContext, using a defined String context IN
   * THE DEFAULT LOCALE.  If the context string needs to be
   * localized, then use (String, Locale) constructor instead
   * of this one!
   */
  public LogContext(String strContext)
  {
    this(strContext, Locale.getDefault());
  }

  /**
   * Construct a LogContext with a specific String context and Locale.
   */
  public LogContext(String strContext, Locale locale)
  {
    super();

    // Null is rejected so the non-null field rule holds.
    if(strContext == null)
    {
      throw new IllegalArgumentException("context cannot be null!");
    }
    if(locale == null)
    {
      throw new IllegalArgumentException("locale cannot be null; use JVM's default if needed!");
    }
    m_strContext = strContext;
    m_locale = locale;
  }

  /**
   * Packages up the get-concatenate-set logic for modifying and re-assigning an existing String
   * context.
   * @see    join(String, String)
   * @param  strAppend: the String to be appended to any existing context
   */
  public synchronized void appendContext(String strAppend)
  {
    // Synchronized because it is the only method that changes the context after construction.
    m_strContext = join(m_strContext, strAppend);
  }

  /**
   * Fast (no side-effects) way to build a child context for this context
   * and maintain the locale as well.
   * @param strSubContext the context "node" to be joined to this context
   */
  public LogContext subContext(String strSubContext)
  {
    // Leaves this instance unchanged and returns a new context with the same locale.
    String strNewContext = join(m_strContext, strSubContext);
    return new LogContext(strNewContext, m_locale);
  }

  /**
   * Returns the String representation of the internal context.
   */
  public final String toString()
  {
    return m_strContext;
  }

  /**
   * Returns the internal Locale.
   */
  public final Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Implementation of standard java.lang.Object.clone().
   */
  public Object clone() throws CloneNotSupportedException
  {
    LogContext newLC = (LogContext)super.clone();
    // The context String is immutable and shared. Only the locale gets a separate copy.
    newLC.m_locale = (Locale)m_locale.clone();

    return newLC;
  }

  /**
   * Implementation of standard java.lang.Object.equals().
   */
  public boolean equals(Object obj)
  {
    boolean bIsEqual = false;

    // instanceof is already false for null. Two contexts are equal only when both the text and the
    // locale match.
    if(obj != null && obj instanceof LogContext)
    {
      if(obj == this)
      {
        bIsEqual = true;
      }
      else
      {
        LogContext lc = (LogContext)obj;
        if(m_strContext.equals(lc.m_strContext))
        {
          bIsEqual = m_locale.equals(lc.m_locale);
        }
      }
    }

    return bIsEqual;
  }

  /**
   * Implementation of standard java.lang.Object.hashCode().
   */
  public int hashCode()
  {
    // Built from the same two fields as equals, so equal contexts hash alike. For en_US and
    // "com.bea", this hashes "en_UScom.bea".
    StringBuffer sb = new StringBuffer(m_locale.toString());
    if(m_strContext.length() > 0)
    {
      sb.append(m_strContext);
    }

    return sb.toString().hashCode();
  }

  public void dumpLogContext()
  {
    System.out.println("LogContext Name: " + toString());
    System.out.println("LogContext Locale: " + getLocale());
  }

  /**
   * Joins two context "nodes" with delimiter to form a new, fully qualified context.
   * <br/>
   * Example: join("com.bea.a", "x") ==> "com.bea.a.x"
   */
  public static String join(String strBase, String strNew)
  {
    StringBuffer sb = new StringBuffer(strBase);
    // An empty base adds no leading dot, so join("", "x") gives "x". An empty strNew still adds
    // the dot, so join("a", "") gives "a.".
    if(sb.length() > 0)
    {
      sb.append('.');
    }

    sb.append(strNew);

    return sb.toString();
  }
}
