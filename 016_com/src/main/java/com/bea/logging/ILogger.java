/*
 * Declares a logging contract in which each level takes either literal text or a resource-bundle
 * key with arguments. It also covers adding output writers, changing the threshold, looking up
 * localized text and reaching a nested diagnostic context.
 */
package com.bea.logging;

import java.io.PrintWriter;
import java.util.ResourceBundle;

public interface ILogger
{
  public void audit(String message);
  /**
   * The boolean form carries ready text, while the single-string, Object[] and Object forms are
   * keys that LogCategory resolves through its bundle.
   */
  public void audit(String message, boolean literal);
  public void audit(String strKey, Object[] aInfo);
  public void audit(String strKey, Object obj);
  public void audit(Throwable t);
  public void error(String message);
  public void error(String message, boolean literal);
  public void error(String strKey, Object[] aInfo);
  public void error(String strKey, Object obj);
  public void error(Throwable t);
  public void warn(String message);
  public void warn(String message, boolean literal);
  public void warn(String strKey, Object[] aInfo);
  public void warn(String strKey, Object obj);
  public void warn(Throwable t);
  public boolean isInfoEnabled();
  public void info(String message);
  public void info(String message, boolean literal);
  public void info(String strKey, Object[] aInfo);
  public void info(String strKey, Object obj);
  public boolean isDebugEnabled();
  public void debug(String message);
  public void addRuntimeDestination(PrintWriter wcur);
  public PrintWriter getLogWriter();
  /**
   * The threshold can be set three ways: by level name, by LogPriority or by numeric level value.
   */
  public void setPriority(String strPriority);
  public void setPriority(LogPriority priority);
  public void setPriority(int intPriority);
  public void setLevel(String strPriority);
  public void setResourceBundle(ResourceBundle bundle);
  public String getProperty(String strKey);
  public String getI18NMessage(String strKey);
  public String getI18NMessage(String strKey, Object[] aInfo);
  public String getI18NMessage(String strKey, Object obj);
  public INestedDiagnosticContext getNDCInterface();
}
