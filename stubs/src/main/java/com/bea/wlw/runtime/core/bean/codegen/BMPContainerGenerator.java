// Stand-in for the maker's web-service runtime's BMPContainerGenerator (com.bea.wlw.runtime.core.bean.codegen.BMPContainerGenerator):
// writes the EJB sources and descriptor parts of a component's persistent container bean; its template
// methods (extends_clause, jndi_descriptor, ...) give the text put in; subclasses change the names.
package com.bea.wlw.runtime.core.bean.codegen;

import com.bea.wlw.runtime.core.dispatcher.DispBean;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;

public class BMPContainerGenerator {

  /** The output being written now; compared with _remoteOutput while the remote interface is written. */
  protected Object _currentOutput;
  protected Object _remoteOutput = new Object();
  protected Object _homeOutput = new Object();
  protected DispBean _dispBean;

  public void setDispBean(DispBean b) { _dispBean = b; }

  public String getImplementationSuperClassName() { return "com.bea.wlw.runtime.core.bean.BMPContainerBean"; }

  public String getRemoteHomeName() { return null; }

  public String getRemoteInterfaceName() { return null; }

  public String getLocalHomeName() { return null; }

  public String getLocalInterfaceName() { return null; }

  public boolean isBeanDispMethod(DispMethod dispMethod) { return true; }

  /** The interfaces the output being written extends. */
  public String extends_clause() {
    return _currentOutput == _remoteOutput ? "javax.ejb.EJBObject" : "javax.ejb.EJBHome";
  }

  public String jndi_descriptor() {
    return "<jndi-name>" + _dispBean.getJNDIName() + "</jndi-name>";
  }

  public String bean_interface_elements() {
    return "";
  }

  public String max_beans_in_cache() { return ""; }

  public String cache_between_transactions() { return ""; }
}
