/*
 * Tracks runtime counters for event generators in a static table keyed by generator name.
 * registerRuntimeMBean creates the runtime MBean and its state once per name, the increment
 * methods update a registered state, and the runtime MBean reads that state back through
 * getFileEventGenRuntimeState. unRegisterRuntimeMBean looks the MBean up in the local MBean home,
 * deletes it and drops the state.
 */
package com.bea.wli.management.mbconnector.file;

import com.bea.wli.management.runtime.FileEventGenRuntimeMBean;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.Hashtable;

import javax.management.MBeanException;
import javax.naming.InitialContext;

import weblogic.management.MBeanHome;

public class FileEventGenRuntimeManager
{
  /**
   * Maps a name to its FileEventGenRuntimeState; a name is present only after its MBean was built
   * without error.
   */
  private static Hashtable _runtimeStateEntries = new Hashtable();

  private static final Logger _log = new InternalLogger(FileEventGenRuntimeManager.class.getName());

  public static synchronized void registerRuntimeMBean(String name)
    throws MBeanException
  {
    // A name already in the table is skipped, so a second MBean is never built for it.
    if (_runtimeStateEntries.containsKey(name)) return;
    try
    {
      // The MBean is built before its state is stored; if construction throws, nothing is stored
      // and the error is wrapped in MBeanException.
      FileEventGenRuntimeMBeanImpl fmb = new FileEventGenRuntimeMBeanImpl(name);
      if (_log.isDebugEnabled()) {
        _log.debug("Registered:" + fmb.getObjectName().getNormalizedToStringName());
      }
      _runtimeStateEntries.put(name, new FileEventGenRuntimeState(name));
    } catch (Exception e) {
      throw new MBeanException(e);
    }
  }

  public static void unRegisterRuntimeMBean(String name)
    throws MBeanException
  {
    FileEventGenRuntimeMBean runtimeMBean = null;
    MBeanHome home = null;
    try {
      InitialContext ctx = new InitialContext();
      // The MBean is found in the local MBean home by name and the type "FileEventGenRuntime".
      home = (MBeanHome)ctx.lookup("weblogic.management.home.localhome");
      runtimeMBean = (FileEventGenRuntimeMBean)home.getRuntimeMBean(name, "FileEventGenRuntime");

      home.deleteMBean(runtimeMBean);
      // The state is dropped only after the delete succeeds; any failure leaves it in the table
      // and is wrapped in MBeanException.
      _runtimeStateEntries.remove(name);
    } catch (Exception e) {
      throw new MBeanException(e);
    }
  }

  public static synchronized FileEventGenRuntimeState getFileEventGenRuntimeState(String name) {
    return (FileEventGenRuntimeState)_runtimeStateEntries.get(name);
  }

  /**
   * An unregistered name throws. The state is changed in place, so the put afterwards stores the
   * same instance again.
   */
  public static synchronized void incrementFileCount(String name, int count)
    throws Exception
  {
    if (!_runtimeStateEntries.containsKey(name)) {
      throw new Exception("Event generator does not exist");
    }
    FileEventGenRuntimeState rState = (FileEventGenRuntimeState)_runtimeStateEntries.get(name);
    rState.incrementFileCount(count);
    _runtimeStateEntries.put(name, rState);
  }

  /**
   * Same rule as incrementFileCount, for the error counter.
   */
  public static synchronized void incrementErrorCount(String name, int count)
    throws Exception
  {
    if (!_runtimeStateEntries.containsKey(name)) {
      throw new Exception("Event generator does not exist");
    }
    FileEventGenRuntimeState rState = (FileEventGenRuntimeState)_runtimeStateEntries.get(name);
    rState.incrementErrorCount(count);
    _runtimeStateEntries.put(name, rState);
  }

  /**
   * Empty; main only calls this.
   */
  public static void test()
  {
  }

  public static void main(String[] args) {
    test();
  }
}
