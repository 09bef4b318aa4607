/*
 * Sample runtime bean implementing SampleRuntimeMBean over RuntimeMBeanDelegate, named by its
 * constructor argument. Foo is held in memory and starts null. getList returns a new two-element
 * list on each call. doBar always returns 1, whatever its argument.
 */
package com.bea.wli.management.sample;

import com.bea.wli.management.runtime.SampleRuntimeMBean;

import java.util.ArrayList;
import java.util.List;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

public class SampleRuntimeMBeanImpl extends RuntimeMBeanDelegate implements SampleRuntimeMBean {

    private String _foo;

    public SampleRuntimeMBeanImpl(String name)
            throws ManagementException {
        super(name);
    }
    public String getFoo() {
        return _foo;
    }
    public void setFoo(String f) {
        _foo = f;
    }

    public List getList() {
        List l = new ArrayList();
        l.add("first");
        l.add("second");
        return l;
    }

    public int doBar(String b) {
        return 1;
    }
}
