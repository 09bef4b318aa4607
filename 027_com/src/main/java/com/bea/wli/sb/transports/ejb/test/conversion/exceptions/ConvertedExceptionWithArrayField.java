/*
 * Checked exception holding a String array copied from a list, plus a trailing "endOfList" entry.
 */
package com.bea.wli.sb.transports.ejb.test.conversion.exceptions;

import java.util.Iterator;
import java.util.List;

public class ConvertedExceptionWithArrayField extends Exception {
    public String listArray[];

    public ConvertedExceptionWithArrayField(List list) {
        // One extra slot holds the end marker, e.g. [joe, harry] gives {joe, harry, endOfList};
        // non-String elements fail the cast.
        listArray = new String[list.size() + 1];
        int idx = 0;

        Iterator i = list.iterator();

        while (i.hasNext()) {
            String s = (String) i.next();
            listArray[idx++] = s;
        }

        listArray[idx] = "endOfList";
    }

    public String[] getListArray() { return listArray; }
}
