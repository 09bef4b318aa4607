/*
 * Extends the log4j Logger so that messages can be given either as literal text or as keys into a
 * ResourceBundle; formatMessage resolves the keys and fills in MessageFormat arguments. Instances
 * are created through the static c_categoryFactory, so asking for the same name returns the same
 * LogCategory. Most logging overloads first compare their level against the chained priority
 * inherited from ancestor loggers, then hand the text to the log4j base methods or to forcedLog.
 * The class also acts as its own INestedDiagnosticContext by forwarding to log4j's per-thread NDC
 * stack, and it renders logger configuration as text for diagnostics.
 */
package com.bea.logging;

import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Stack;

import org.apache.log4j.Appender;
import org.apache.log4j.Hierarchy;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.NDC;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.Priority;
import org.apache.log4j.WriterAppender;
import org.apache.log4j.spi.LoggerFactory;
import org.apache.log4j.spi.LoggerRepository;
import org.apache.log4j.spi.LoggingEvent;

public class LogCategory extends Logger implements ILogger,
      INestedDiagnosticContext
{
  /**
   * Passing the shared factory makes log4j build a LogCategory, not a plain Logger, the first time
   * a name is requested; later calls with that name return the logger already registered.
   */
  static public Logger getLogger(String name)
  {
    return Logger.getLogger(name, c_categoryFactory);
  }

  public LogCategory(String strContext)
  {
    super(strContext);
  }

  /**
   * Looks up the logger named by the context string, so a LogContext of "com.bea.a" yields logger
   * "com.bea.a". A non-null bundle replaces any earlier one on that instance, since the same name
   * always yields the same logger.
   */
  static public LogCategory getLogger(
                Hierarchy                  hierarchy,
                LogContext                 context,
                ResourceBundle             bundle
                )
  {
    LogCategory ac
            = (LogCategory)(LogCategory.getLogger(context.toString(),
                                                  c_categoryFactory));

    // Falls back to an unnamed instance so this method does not return null.
    if(ac == null)
    {
      ac = new LogCategory("");
    }

    if(bundle != null)
    {
      ac.setResourceBundle(bundle);
    }

    return ac;
  }

  /**
   * Each call attaches one more appender, and a null writer is ignored. The layout prints the
   * level padded to five characters, the date, the last four dotted parts of the logger name, the
   * thread's NDC text and the message.
   */
  public void addRuntimeDestination(PrintWriter writer)
  {
    if(writer == null) return;

    PatternLayout defaultLayout
                    = new PatternLayout("%-5p %d{DATE} %c{4} %x - %m%n");

    Appender customAppender = new WriterAppender(defaultLayout, writer);
    // The writer's toString becomes the appender name, which getLoggerInfo shows in the appender
    // list.
    customAppender.setName(writer.toString());
    addAppender(customAppender);
  }

  public PrintWriter getLogWriter()
  {
    // Created on the first call and then reused, so every caller shares one LogPrintWriter bound
    // to this logger.
    if(m_logPrintWriter == null)
    {
      m_logPrintWriter = new LogPrintWriter(this);
    }

    return m_logPrintWriter;
  }

  /**
   * Converts the numeric level through LogPriority.intToLevel and rewraps it as a LogPriority
   * carrying that level's name and syslog value.
   */
  public void setPriority(int intPriority)
  {
    Level p = LogPriority.intToLevel(intPriority);

    LogPriority ap = new LogPriority(intPriority,
                                     p.toString(),
                                     p.getSyslogEquivalent());

    this.setPriority(ap);
  }

  /**
   * Follows the same path as setPriority(String): the name stored in the new LogPriority is the
   * caller's string as given, while the numeric and syslog values come from the parsed Priority.
   */
  public void setLevel(String strPriority)
  {
    Priority p =  LogPriority.strToPriority(strPriority);

    LogPriority ap = new LogPriority(p.toInt(),
                                     strPriority,
                                     p.getSyslogEquivalent());

    this.setPriority(ap);
  }

  public void setPriority(String strPriority)
  {
    Priority p =  LogPriority.strToPriority(strPriority);

    LogPriority ap = new LogPriority(p.toInt(),
                                     strPriority,
                                     p.getSyslogEquivalent());

    this.setPriority(ap);
  }

  public void setPriority(LogPriority priority)
  {
    // Every setPriority overload, and setLevel(String), ends here and hands the LogPriority to
    // log4j's setLevel.
    this.setLevel(priority);
  }

  /**
   * Does a plain bundle lookup with no formatting and no warning, returning null when there is no
   * bundle, the key is null or the bundle lacks the key.
   */
  public String getProperty(String strKey)
  {
    String value = null;
    ResourceBundle bundle = this.getResourceBundle();
    if(bundle != null && strKey != null)
    {
      try
      {
        value = bundle.getString(strKey);
      }
      catch(MissingResourceException exc)
      {
        // no-op: return a null value if there is no resource for the key
      }
    }

    return value;
  }

  public String getI18NMessage(String strKey)
  {
    return this.formatMessage(strKey, null, true);
  }

  public String getI18NMessage(String strKey, Object[] aInfo)
  {
    return this.formatMessage(strKey, aInfo, true);
  }

  public String getI18NMessage(String strKey, Object obj)
  {
    return this.formatMessage(strKey, new Object[] { obj }, true);
  }

  /**
   * Treats strTemplateKey as a bundle key whose value is a MessageFormat pattern: a value "Loaded
   * {0} items" with aObj {5} gives "Loaded 5 items". With no bundle or no such key, the key text
   * itself is returned, and a null key gives an empty string.
   */
  protected String formatMessage(String  strTemplateKey,
                                 Object[] aObj,
                                 boolean  warnIfMissing)
  {
    String strMessage = strTemplateKey;

    ResourceBundle bundle = this.getResourceBundle();
    if(bundle != null && strTemplateKey != null)
    {
      try
      {
        String strTemplate = bundle.getString(strTemplateKey);
        MessageFormat formatter = new java.text.MessageFormat(strTemplate);

        strMessage = formatter.format(aObj);
      }
      catch(java.util.MissingResourceException exc)
      {
        // A missing key is reported at WARN through warn(Throwable), and the unformatted key then
        // falls through as the message.
        if(warnIfMissing) this.warn(exc);
      }
    }

    return (strMessage != null ? strMessage : "");
  }

  /**
   * The single-argument overloads of audit, error, warn and info treat their argument as a bundle
   * key; the forms with a boolean take ready text and skip the lookup.
   */
  public void audit(String strKey)
  {
    String message = this.formatMessage(strKey, null, true);

    // getChainedPriority is the effective level, taken from the nearest ancestor that has one; the
    // message is logged only when AUDIT is at or above it.
    if(LogPriority.AUDIT.isGreaterOrEqual(this.getChainedPriority()))
    {
      this.audit(message, true);
    }
  }

  public void audit(String message, boolean literal)
  {
    if(LogPriority.AUDIT.isGreaterOrEqual(this.getChainedPriority()))
    {
      // Logger has no audit method, so the custom AUDIT level goes through forcedLog; FQCN lets
      // log4j skip this class when it finds the calling location.
      this.forcedLog(FQCN, LogPriority.AUDIT, message, null);
    }
  }

  public void audit(String strKey, Object[] aInfo)
  {
    this.audit(this.formatMessage(strKey, aInfo, true), true);
  }

  public void audit(String strKey, Object obj)
  {
    this.audit(strKey, new Object[]{obj});
  }

  public void audit(Throwable t)
  {
    String message = t.getMessage();
    // Builds the event by hand with AUDIT level, the throwable's message and the throwable itself,
    // and sends it straight to the appenders.
    LoggingEvent event = new LoggingEvent(FQCN, this, LogPriority.AUDIT, message, t);
    callAppenders(event);
  }

  public void error(String strKey)
  {
    String message = this.formatMessage(strKey, null, true);

    if(LogPriority.ERROR.isGreaterOrEqual(this.getChainedPriority()))
    {
      this.error(message, true);
    }
  }

  public void error(String message, boolean literal)
  {
    if(LogPriority.ERROR.isGreaterOrEqual(this.getChainedPriority()))
    {
      super.error(message);
    }
  }

  public void error(String strKey, Object[] aInfo)
  {
    if(LogPriority.ERROR.isGreaterOrEqual(this.getChainedPriority()))
    {
      error(this.formatMessage(strKey, aInfo, true), true);
    }
  }

  public void error(String strKey, Object obj)
  {
    this.error(strKey, new Object[]{obj});
  }

  public void error(Throwable t)
  {
    if(LogPriority.ERROR.isGreaterOrEqual(this.getChainedPriority()))
    {
      // Passing the throwable along with its message lets the appenders print its stack trace.
      super.error(t.getMessage(), t);
    }
  }

  public void warn(String strKey)
  {
    String message = this.formatMessage(strKey, null, true);

    if(LogPriority.WARN.isGreaterOrEqual(this.getChainedPriority()))
    {
      this.warn(message, true);
    }
  }

  public void warn(String message, boolean literal)
  {
    if(LogPriority.WARN.isGreaterOrEqual(this.getChainedPriority()))
    {
      super.warn(message);
    }
  }

  public void warn(String strKey, Object[] aInfo)
  {
    if(LogPriority.WARN.isGreaterOrEqual(this.getChainedPriority()))
    {
      warn(this.formatMessage(strKey, aInfo, true), true);
    }
  }

  public void warn(String strKey, Object obj)
  {
    if(LogPriority.WARN.isGreaterOrEqual(this.getChainedPriority()))
    {
      this.warn(strKey, new Object[]{obj});
    }
  }

  public void warn(Throwable t)
  {
    if(LogPriority.WARN.isGreaterOrEqual(this.getChainedPriority()))
    {
      super.warn(t.getMessage(), t);
    }
  }

  public void info(String strKey)
  {
    String message = this.formatMessage(strKey, null, true);

    if(LogPriority.INFO.isGreaterOrEqual(this.getChainedPriority()))
    {
      this.info(message, true);
    }
  }

  public void info(String message, boolean literal)
  {
    if(LogPriority.INFO.isGreaterOrEqual(this.getChainedPriority()))
    {
      super.info(message);
    }
  }

  public void info(String strKey, Object[] aInfo)
  {
    if(LogPriority.INFO.isGreaterOrEqual(this.getChainedPriority()))
    {
      this.info(this.formatMessage(strKey, aInfo, true), true);
    }
  }

  public void info(String strKey, Object obj)
  {
    if(LogPriority.INFO.isGreaterOrEqual(this.getChainedPriority()))
    {
      this.info(strKey, new Object[]{obj});
    }
  }

  public void debug(String strMessage)
  {
    if(LogPriority.DEBUG.isGreaterOrEqual(this.getChainedPriority()))
    {
      super.debug(strMessage);
    }
  }

  /**
   * Returns this logger itself, because the NDC methods below forward to log4j's static NDC.
   */
  public INestedDiagnosticContext getNDCInterface()
  {
    return this;
  }

  // NDC interface methods
  public void clearNDC()
  {
    // log4j keeps a separate NDC stack for each thread, so these calls change the calling thread's
    // context whichever LogCategory they go through.
    NDC.clear();
  }

  public Stack cloneNDCStack()
  {
    return NDC.cloneStack();
  }

  public String getNDC()
  {
    return NDC.get();
  }

  public int getNDCDepth()
  {
    return NDC.getDepth();
  }

  public void inheritNDC(Stack stack)
  {
    NDC.inherit(stack);
  }

  public void popNDC()
  {
    NDC.pop();
  }

  public void pushNDC(String message)
  {
    NDC.push(message);
  }

  public void removeNDC()
  {
    NDC.remove();
  }

  public void setNDCMaxDepth(int depth)
  {
    NDC.setMaxDepth(depth);
  }

  /**
   * Used through c_categoryFactory so that loggers log4j creates by name are LogCategory
   * instances.
   */
  public static class LogCategoryFactory implements LoggerFactory
  {
    LogCategoryFactory() { }
    public org.apache.log4j.Logger makeNewLoggerInstance(String strName)
    {
      return new LogCategory(strName);
    }
  }

  /**
   * Appends the parent logger's name to the getLoggerInfo summary; if building the text throws,
   * the stack trace goes to standard error and Object's default string is returned.
   */
  public String toString()
  {
    try
    {
      StringBuffer sb = new StringBuffer(getLoggerInfo(this));
      sb.append("\nPARENT: ").append(parent.getName());
      return sb.toString();
    }
    catch(Exception exc)
    {
      exc.printStackTrace();
      return super.toString();
    }
  }

  /**
   * Builds one line such as: com.bea.logging.LogCategory: name='a.b', chained priority='INFO',
   * priority='null', hierarchy='...', appenders [NONE]. A null priority or hierarchy prints as
   * null, and every appender entry, the last included, is followed by ", ".
   */
  protected String getLoggerInfo(Logger l)
  {
    if(l == null) return "";

    StringBuffer sb = new StringBuffer(200);
    sb.append(l.getClass().getName())
      .append(": name='")
      .append(l.getName())
      .append("', chained priority='");
    Priority p = l.getChainedPriority();
    if(p != null)
    {
      sb.append(p.toString())
        .append("'");
    }
    else
    {
      sb.append("null'");
    }

    sb.append(", priority='");
    p = l.getPriority();
    if(p != null)
    {
      sb.append(p.toString())
        .append("'");
    }
    else
    {
      sb.append("null'");
    }

    sb.append(", hierarchy='");
    LoggerRepository hierarchy = l.getHierarchy();
    if(hierarchy != null)
    {
      sb.append(hierarchy.toString())
        .append("'");
    }
    else
    {
      sb.append("null'");
    }

    Enumeration e;
    sb.append(", appenders [");
    e = l.getAllAppenders();
    if(e != null && e.hasMoreElements())
    {
      for(; e.hasMoreElements(); )
      {
        Appender ap = (Appender)e.nextElement();
        if(ap != null)
        {
          sb.append(ap.getName())
            .append("=(")
            .append(ap.toString())
            .append(")");
        }

        sb.append(", ");
      }
      sb.append("]");
    }
    else
    {
      sb.append("NONE]");
    }

    return sb.toString();
  }

  public static void dumpCategories()
  {
    // Prints each logger currently known to log4j, one per line, to standard output; LogCategory
    // entries use the toString above.
    for(Enumeration c = Logger.getCurrentCategories();
        c.hasMoreElements();)
    {
      System.out.println(c.nextElement().toString());
    }

    return;
  }


  /**
   * Caches the class object. Because it is declared before FQCN, it is still null when FQCN's
   * initializer runs, so loadClass is called then.
   */
  static Class logCategoryClass;
  /**
   * Fully qualified name of this class, given to forcedLog and LoggingEvent to mark where logging
   * calls enter the logger.
   */
  private static final String FQCN =
    (logCategoryClass == null ?
           (logCategoryClass = loadClass("com.bea.logging.LogCategory"))
           : logCategoryClass).getName();

  private LogPrintWriter m_logPrintWriter = null;
  /**
   * Shared factory used by both getLogger methods.
   */
  public static LogCategoryFactory c_categoryFactory
                                     = new LogCategoryFactory();

  /**
   * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError, so this can be called from
   * a static field initializer.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
