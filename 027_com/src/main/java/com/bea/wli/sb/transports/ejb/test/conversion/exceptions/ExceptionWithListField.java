/*
 * Checked exception whose list field is filled at construction with "joe" and "harry" and exposed
 * through getList.
 */
package com.bea.wli.sb.transports.ejb.test.conversion.exceptions;

import java.util.ArrayList;
import java.util.List;

public class ExceptionWithListField extends Exception {
    private List list = new ArrayList();

    public ExceptionWithListField() {
        list.add("joe");
        list.add("harry");
    }

    public List getList() { return list; }
}
