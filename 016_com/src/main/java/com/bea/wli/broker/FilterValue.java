package com.bea.wli.broker;

import com.bea.data.RawData;
import com.bea.wli.core.i18n.CoreBrokerLogger;
import org.apache.xmlbeans.XmlObject;
import com.bea.xquery.tokens.BooleanToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.iterators.TokenIterator;
import com.bea.xquery.xdbc.util.Serializer;

import java.io.Serializable;
import java.io.StringWriter;

/**
 * FilterValue
 * <p>
 * Holds a filter value, as well as the original string-ified
 * version of that value, in order to appropriately handle
 * value comparisons for non-equijoined values (in particular,
 * XML values) when there may be no tokens available to do
 * such a comparison (e.g., when loading a subscription from
 * the repository).
 * </p>
 */
public class FilterValue implements Serializable
{
    static final long serialVersionUID = 1L;
    
    /**
     * Parses an object of type <code>FilterValue</code> from the argument.
     * A leading boolean token yields a <code>Boolean</code>; otherwise the
     * tokens are serialized to a <code>String</code>, which is parsed into an
     * <code>XmlObject</code> if it contains XML.
     *
     * @param iterator A non-null <code>TokenIterator</code> object from which the
     *           argument is extracted.
     * @return A new FilterValue, or <code>null</code> if the iterator is empty
     *           or the value is boolean false.
     *
     * @throws MessageBrokerException Iff an exception occurs parsing the argument using
     *             the logic detailed above.
     */
    public static FilterValue parse(TokenIterator iterator)
        throws MessageBrokerException
    {
        // The value stays null only if no branch assigns it; convert turns a null or Boolean.FALSE
        // value into a null result.
        Object val = null;
        try {
            ScrubbedTokenIterator iter = new ScrubbedTokenIterator(iterator);
            iter.open();
            Token first = iter.peekNext();
            // An empty token stream yields null, not a FilterValue.
            if (first == null) {
                iter.close();
                return null;
            }
            // kind 13 is a boolean token
            if (first.getKind() == 13) {
                BooleanToken bt = (BooleanToken) first;
                // A boolean false here makes convert return null, so a false filter never becomes
                // a value; true is wrapped as a Boolean.
                val = new Boolean(bt.getValue());
                iter.close();
            }
            else {
                StringWriter sw = new StringWriter();
                Serializer ser = new Serializer(sw);
                ser.process(iter);
                iter.close();
                val = sw.toString();
                // If the text does not parse as XML, the serialized string is kept as the value,
                // so a parse failure never fails the whole call.
                if (iter.containsXml()) {
                    try {
                        val = XmlObject.Factory.parse((String) val);
                    }
                    catch (Exception e) {
                        // keep the string value
                    }
                }
            }
        }
        catch (Exception e) {
            // close the iterator in case of error
            try {
                // Closes the caller's iterator rather than the wrapper, before the failure is
                // rethrown as a MessageBrokerException.
                iterator.close();
            }
            catch (Exception e2) {
                // ignore
            }
            // wrap and rethrow
            String msg = CoreBrokerLogger.getFilterValueParseError(e);
            throw new MessageBrokerException(msg, e);
        }
        return convert(val);
    }

    /**
     * Returns a new instance of <code>FilterValue</code>
     * iff the argument is a non-null, non-boolean-false
     * value.  The class of the argument is broadly unrestricted.
     *
     * @param val An arbitrary value
     * @return An instance of FilterValue wrapping the non-null,
     *            non-boolean-false argument, or <code>null</code> if
     *            the argument is either <code>null</code> or
     *            <code>Boolean.FALSE</code>.
     */
    public static FilterValue convert(Object val)
    {
        // An already wrapped value is returned unchanged, so calling convert twice gives the same
        // result.
        if (val instanceof FilterValue) {
            return (FilterValue) val;
        }
        if (val != null && !Boolean.FALSE.equals(val)) {
            return new FilterValue(val);
        }
        return null;
    }

    private Object _value = null;
    private String _stringifiedValue = null;
    private int _hashCode = 0;

    /**
     * Constructor inaccessible externally
     */
    protected FilterValue()
    {
        _value = null;
        _stringifiedValue = null;
        _hashCode = 0;
    }

    /**
     * Reached only through convert, so val is never null here. The string form and hash are fixed
     * once, at construction.
     */
    private FilterValue(Object val)
    {
        _value = val;
        if (val instanceof XmlObject) {
            // XML values are hashed by XmlCompareUtil rather than by their text, while RawData and
            // all other values hash their string form.
            _stringifiedValue = ((XmlObject) val).xmlText();
            _hashCode = XmlCompareUtil.getHashCode((XmlObject) val);
        }
        else if (val instanceof RawData) {
            // _stringifiedValue is used to make the equality comparison below,
            // so need it to contain the string value, not XML representation, of any RawData.
            _stringifiedValue = ((RawData) val).stringValue();
            _hashCode = _stringifiedValue.hashCode();
        }
        else {
            _stringifiedValue = val.toString();
            _hashCode = _stringifiedValue.hashCode();
        }
    }

    /**
     * Returns the value passed to the constructor.
     *
     * @return The value passed to the constructor.
     */
    public Object getValue()
    {
        return _value;
    }

    /**
     * Compares a <code>String</code> against the stringified
     * representation of the constructor argument.  First,
     * <code>String.equals()</code> comparison is attempted; if
     * that fails and the constructor argument was
     * <code>instanceof XmlObject</code>, then XML object comparison
     * is attempted.
     * <p>
     * @param stringifiedVal A non-null <code>String</code> represening the
     *            constructor argument <code>val</code>.
     * @return <code>boolean</code>
     *
     */
    public boolean matches(String stringifiedVal)
    {
        // An exact text match comes first. For an XML value, a failed match falls back to a
        // structural comparison with the parsed argument. An argument that is not well-formed XML
        // gives false.
        if (_stringifiedValue.equals(stringifiedVal)) {
            return true;
        }
        if (_value instanceof XmlObject) {
            try {
                XmlObject xmlVal = XmlObject.Factory.parse(stringifiedVal);
                XmlCompareUtil util = new XmlCompareUtil(1);
                return util.compareXmlObjects((XmlObject) _value, xmlVal);
            }
            catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FilterValue) {
            FilterValue val = (FilterValue) obj;
            // Two values are equal when either the objects are equal or their strings are. For
            // example, Integer 5 and String "5" are equal, and both hash as "5".hashCode().
            return (_value.equals(val._value) ||
                    _stringifiedValue.equals(val._stringifiedValue));
        }
        return false;
    }

    public int hashCode() {
        return _hashCode;
    }

    public String toString() {
        return _stringifiedValue;
    }
}
