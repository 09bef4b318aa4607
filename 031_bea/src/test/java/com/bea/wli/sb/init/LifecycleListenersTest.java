/*
 * Loads every ALSBLifecycleListener registered for ServiceLoader through FrameworkStarter's class
 * loader, instantiating each during iteration. It fails on a repeated name and requires one named
 * "Resource SDK".
 */
package com.bea.wli.sb.init;

import static org.junit.Assert.assertTrue;

import com.bea.wli.sb.ALSBLifecycleListener;

import java.util.HashSet;
import java.util.ServiceLoader;
import java.util.Set;

import org.junit.Test;

/** The lifecycle listeners FrameworkStarter runs: each one named is built and can be made. */
public class LifecycleListenersTest {
  @Test
  public void everyNamedListenerLoads() {
    Set<String> names = new HashSet<String>();
    for (ALSBLifecycleListener listener : ServiceLoader.load(ALSBLifecycleListener.class, FrameworkStarter.class.getClassLoader())) {
      // Set.add returns false for a name already seen, which trips the assertion.
      assertTrue("two listeners named " + listener.getName(), names.add(listener.getName()));
    }
    assertTrue(names.contains("Resource SDK"));
  }
}
