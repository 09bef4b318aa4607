/*
 * Declares a runtime MBean for paging task queries: one call opens a TaskInfoCursor for a selector
 * and page size, and each of the others takes a cursor and returns it moved or refreshed.
 */
package com.bea.wli.management.runtime;

import com.bea.wli.worklist.api.TaskInfoCursor;
import com.bea.wli.worklist.api.TaskSelector;

import javax.management.MBeanException;

import weblogic.management.runtime.RuntimeMBean;

public interface WorklistScrollableResultMBean extends RuntimeMBean {
    TaskInfoCursor getTaskInfoCursor(TaskSelector selector, int pageSize) throws MBeanException;

    TaskInfoCursor moveCursorForward(TaskInfoCursor cursor) throws MBeanException;

    TaskInfoCursor moveCursorBackward(TaskInfoCursor cursor) throws MBeanException;

    TaskInfoCursor refreshCursor(TaskInfoCursor cursor) throws MBeanException;
}
