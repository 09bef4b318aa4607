/*
 * Holds one named string parameter for the B2B configuration layer, with a local name and value
 * that can be edited and later pushed to an optional datastore parameter. Setters reject null and
 * mark the object modified. update() copies the local pair into the delegate only when something
 * changed, and toXML() renders the pair as one indented element with the value escaped. The
 * delegate comes from the datastore constructor or from setDelegateObject; without one, edits stay
 * local.
 */
package com.bea.wli.management.configuration.internal;

import com.bea.eci.logging.Debug;
import com.bea.wli.management.configuration.B2BConfigurationException;
import com.bea.wli.tpm.management.configuration.internal.Helper;

import javax.management.InvalidAttributeValueException;

public class ParameterImpl extends B2BBaseImpl implements Parameter {

    String name;
    String value;

    /**
     * Set by either setter and cleared by a completed update(); it starts false, so a freshly
     * built object is not written back.
     */
    boolean isModified;
    com.bea.b2b.datastore.Parameter repParam;

    public ParameterImpl() throws B2BConfigurationException {
        super();
    }

    /**
     * Leaves repParam null, so update() on this object reaches nothing outside it unless a
     * delegate is set first.
     */
    public ParameterImpl(String n, String v) throws B2BConfigurationException {
        this();
        name = n;
        value = v;
        print();
    }

    private void print() {
        if (Debug.debug) {
            Debug.debug(20, "ParameterImpl.print() name = " + name + " value = " + value);
        }

    }

    /**
     * @param param
     * @throws B2BConfigurationException
     */
    public ParameterImpl(com.bea.b2b.datastore.Parameter param) throws B2BConfigurationException {
        this();
        // Copies name and value from the datastore parameter and keeps that parameter as the
        // delegate that update() writes to.
        this.name = param.getName();
        this.value = param.getValue();
        repParam = param;
        print();
    }

    /**
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * @param string
     */
    public void setName(String string) throws InvalidAttributeValueException {
        if (string == null)
            throw new InvalidAttributeValueException("name can not be null");
        name = string;
        isModified = true;
    }

    /**
     * @return String
     */
    public String getValue() {
        return value;
    }

    /**
     * @param string
     */
    public void setValue(String string) throws B2BConfigurationException {
        if (string == null)
            throw new B2BConfigurationException("value can not be null");
        value = string;
        isModified = true;
    }

    /**
     * Nothing is written when unmodified. The value is set before the name, then the delegate
     * persists itself. Any failure is wrapped in B2BConfigurationException and isModified stays
     * true, so a later call retries. With no delegate the flag is still cleared.
     */
    public void update() throws B2BConfigurationException {
        try {
            if (isModified) {
                if (repParam != null) {
                    repParam.setValue(value);
                    repParam.setName(name);
                    repParam.update();
                }
                isModified = false;
            }
        } catch (Exception e) {
            final B2BConfigurationException e1 = new B2BConfigurationException(e);
            throw e1;
        }
    }

    public String toXML() throws B2BConfigurationException {
        if (Debug.debug) {
            Debug.debug(20, "ParameterImpl.toXML()");
        }
        String xml = toXmlElement();
        if (Debug.debug) {
            Debug.debug(20, "ParameterImpl.toXML()");
        }
        return xml;
    }

    public String toXmlElement() throws B2BConfigurationException {
        String xml = B2BConstants.INDENT2 + B2BConstants.ELEMENT_START_TAG + B2BConstants.PARAMETER;

        xml += Helper.attrToXml(" ", B2BConstants.NAME, getName());

        // drop the trailing line break so the element can be closed on the same line
        xml = xml.substring(0, xml.length() - B2BConstants.LINE_BREAK_LEN);

        xml += B2BConstants.ELEMENT_CLOSE;

        // The value is escaped as element text, while the name goes through Helper.attrToXml as an
        // attribute.
        xml += escapeText(getValue());

        xml += B2BConstants.ELEMENT_END_TAG + B2BConstants.PARAMETER + B2BConstants.ELEMENT_CLOSE
                + B2BConstants.LINE_BREAK;
        return xml;
    }

    /**
     * Replaces &, < and > with entity references and copies every other character, so a<b&c
     * becomes a&lt;b&amp;c. A null input is returned as null.
     */
    private static String escapeText(String s) {
        if (s == null)
            return s;
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '&')
                sb.append("&amp;");
            else if (c == '<')
                sb.append("&lt;");
            else if (c == '>')
                sb.append("&gt;");
            else
                sb.append(c);
        }
        return sb.toString();
    }

    public Object clone(String newName) throws B2BConfigurationException {
        return null;
    }

    public void delete() throws B2BConfigurationException {
        name = null;
        value = null;
    }

    public void setDelegateObject(Object delegate) {
        if (delegate != null) {
            // A delegate that is not a com.bea.b2b.datastore.Parameter fails here with
            // ClassCastException; null detaches the delegate so update() stops writing out.
            repParam = (com.bea.b2b.datastore.Parameter) delegate;
        } else
            repParam = null;

    }

    public Object getDelegateObject() throws B2BConfigurationException {
        return repParam;
    }

}
