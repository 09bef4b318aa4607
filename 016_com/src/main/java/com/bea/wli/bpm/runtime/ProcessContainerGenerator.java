/*
 * Supplies the class names and deployment-descriptor fragments used to generate the container EJB
 * for a process, with ProcessContainerBean as the bean superclass and ProcessContainerHome and
 * ProcessContainer as its remote interfaces. It also emits bean-cache settings that let processes
 * not always persisted keep their state in memory between transactions.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wlw.runtime.core.bean.codegen.BMPContainerGenerator;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;

/**
 * The Process container generator.
 */
public class ProcessContainerGenerator extends BMPContainerGenerator {
  public ProcessContainerGenerator () {
  }

  public String getImplementationSuperClassName() {
    return "com.bea.wli.bpm.runtime.ProcessContainerBean";
  }

  public String getRemoteHomeName() {
    return "com.bea.wli.bpm.runtime.ProcessContainerHome";
  }

  public String getRemoteInterfaceName() {
    return "com.bea.wli.bpm.runtime.ProcessContainer";
  }

  /**
   * Internal JPD dispatch methods are left out of the generated bean interface.
   */
  public boolean isBeanDispMethod(DispMethod dispMethod) {
    return !(dispMethod instanceof JpdInternalDispMethod);
  }

  public String extends_clause() {
    // Only the generated remote interface also extends ProcessContainer.
    if (_currentOutput == _remoteOutput) {
      StringBuffer sb = new StringBuffer(super.extends_clause());
      sb.append(",");
      sb.append(PROCESS_PROCESS_CLASS);
      return sb.toString();
    }
    return super.extends_clause();
  }

  /**
   * Each JNDI element is written only when its home is named; the local name is the JNDI name with
   * "Local" appended.
   */
  public String jndi_descriptor() {
    StringBuffer sb = new StringBuffer();
    if (getRemoteHomeName() != null) {
      sb.append("<jndi-name>");
      sb.append(_dispBean.getJNDIName());
      sb.append("</jndi-name>");
    }
    if (getLocalHomeName() != null) {
      sb.append("<local-jndi-name>");
      sb.append(_dispBean.getJNDIName()+"Local");
      sb.append("</local-jndi-name>");
    }

    return sb.toString();
  }

  public String bean_interface_elements() {
    StringBuffer sb = new StringBuffer();
    String name = getRemoteHomeName();
    if (name != null) {
      sb.append("<home>" + name + "</home>\n");
    }
    name = getRemoteInterfaceName();
    if (name != null) {
      sb.append("<remote>" + name + "</remote>\n");
    }
    name = getLocalHomeName();
    if (name != null) {
      sb.append("<local-home>" + name + "</local-home>\n");
    }
    name = getLocalInterfaceName();
    if (name != null) {
      sb.append("<local>" + name + "</local>\n");
    }
    return sb.toString();
  }

  /**
   * No setting is emitted when persistence is null or PERSIST_ALWAYS; otherwise the cache holds up
   * to 10000 beans.
   */
  public String max_beans_in_cache() {
    Object persistence = ((JpdDispFile)_dispBean.getDispResources().getDispFile()).getPersistent();
    if (persistence ==null || persistence==JpdDispFile.PERSIST_ALWAYS)
      return "";
    return "<max-beans-in-cache>10000</max-beans-in-cache>";
  }

  /**
   * Uses the same persistence test as max_beans_in_cache, so the two settings are always emitted
   * together.
   */
  public String cache_between_transactions() {
    Object persistence = ((JpdDispFile)_dispBean.getDispResources().getDispFile()).getPersistent();
    if (persistence ==null || persistence==JpdDispFile.PERSIST_ALWAYS)
      return "";
    return "<cache-between-transactions>true</cache-between-transactions>";
  }

  private static final String PROCESS_PROCESS_CLASS =
    ProcessContainer.class.getName();
}
