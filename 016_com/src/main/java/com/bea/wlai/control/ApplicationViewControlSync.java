/*
 * Declares a control that only begins, commits and rolls back a local transaction; it builds on
 * XMLControl, and each operation may throw Exception.
 */
package com.bea.wlai.control;

import com.bea.control.XMLControl;

public interface ApplicationViewControlSync extends XMLControl {

    /**
     * @common:operation
     */
    public void beginLocalTransaction()
            throws Exception;

    /**
     * @common:operation
     */
    public void commitLocalTransaction()
            throws Exception;

    /**
     * @common:operation
     */
    public void rollbackLocalTransaction()
            throws Exception;
}
