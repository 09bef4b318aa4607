/*
 * Wraps a poll-info XML element whose one long child holds the polling interval in milliseconds,
 * stored through XMLBeans. Reads and writes lock the document-wide monitor and check that the
 * object is still attached. The plain accessors convert between long and the element's text, while
 * the x-variants expose the typed XmlLong node.
 */
package com.bea.wli.sb.transports.sftp.impl;

import com.bea.wli.sb.transports.sftp.FilePollInfo;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class FilePollInfoImpl extends XmlComplexContentImpl implements FilePollInfo {
    private static final long serialVersionUID = 1L;

    public FilePollInfoImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName INTERVALMILLISECONDS$0
        = new QName("http://www.bea.com/wli/sb/transports/sftp", "interval-milliseconds");

    public long getIntervalMilliseconds() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(INTERVALMILLISECONDS$0, 0);
            if (target == null) {
                // An absent element reads as 0L, so this getter alone cannot tell a missing
                // interval from an explicit 0; xgetIntervalMilliseconds returns null in the
                // missing case.
                return 0L;
            }
            return target.getLongValue();
        }
    }

    public XmlLong xgetIntervalMilliseconds() {
        synchronized (monitor()) {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong) get_store().find_element_user(INTERVALMILLISECONDS$0, 0);
            // Null when the interval element is absent.
            return (XmlLong) target;
        }
    }

    public void setIntervalMilliseconds(long intervalMilliseconds) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(INTERVALMILLISECONDS$0, 0);
            // The child is added on first use and reused afterwards, e.g. setting 5000 and then
            // 10000 leaves one element holding 10000.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(INTERVALMILLISECONDS$0);
            }
            target.setLongValue(intervalMilliseconds);
        }
    }

    public void xsetIntervalMilliseconds(XmlLong intervalMilliseconds) {
        synchronized (monitor()) {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong) get_store().find_element_user(INTERVALMILLISECONDS$0, 0);
            if (target == null) {
                target = (XmlLong) get_store().add_element_user(INTERVALMILLISECONDS$0);
            }
            target.set(intervalMilliseconds);
        }
    }
}
