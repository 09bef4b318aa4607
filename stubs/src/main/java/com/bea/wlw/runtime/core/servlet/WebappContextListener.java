// Stand-in for the maker's web-service runtime's WebappContextListener (com.bea.wlw.runtime.core.servlet.WebappContextListener):
// the servlet context listener of web-service applications; it hands the start and stop of each web
// application on to the listeners registered with it.
package com.bea.wlw.runtime.core.servlet;

import java.util.ArrayList;
import java.util.List;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class WebappContextListener implements ServletContextListener {

  private static final List LISTENERS = new ArrayList();

  public static void registerListener(ServletContextListener l) {
    synchronized (LISTENERS) {
      LISTENERS.add(l);
    }
  }

  private static ServletContextListener[] listeners() {
    synchronized (LISTENERS) {
      return (ServletContextListener[]) LISTENERS.toArray(new ServletContextListener[LISTENERS.size()]);
    }
  }

  public void contextInitialized(ServletContextEvent event) {
    ServletContextListener[] ls = listeners();
    for (int i = 0; i < ls.length; i++) {
      ls[i].contextInitialized(event);
    }
  }

  public void contextDestroyed(ServletContextEvent event) {
    ServletContextListener[] ls = listeners();
    for (int i = ls.length - 1; i >= 0; i--) {
      ls[i].contextDestroyed(event);
    }
  }
}
