/*
 * Declares a runtime MBean with a string property Foo, a list getter and an int-returning doBar
 * operation.
 */
package com.bea.wli.management.runtime;

import java.util.List;

import weblogic.management.runtime.RuntimeMBean;

public interface SampleRuntimeMBean extends RuntimeMBean {
    public String getFoo();
    public void setFoo(String s);
    public List getList();
    public int doBar(String parameter);
}
