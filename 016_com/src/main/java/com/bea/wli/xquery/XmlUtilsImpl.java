/*
 * Checks an XmlObject against an XML schema by running an XQuery validation query over the
 * object's token stream, returning true when the validated stream can be read to its end. validate
 * opens the object's tokens and reads up to the root begin-element to learn the root namespace.
 * When no system id is passed, it also scans the root's attributes for xsi:schemaLocation or
 * xsi:noNamespaceSchemaLocation. Every token read this way is stored in a list, and XUIterator
 * replays that list before the rest of the original iterator, so the validator still sees the
 * whole document.
 */
package com.bea.wli.xquery;

import com.bea.wli.variables.XMLInternal;
import com.bea.xbean.store.XqrlTokenIterator;
import org.apache.xmlbeans.XmlObject;
import com.bea.xml.XmlUtils;
import com.bea.xml.XmlUtilsException;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.iterators.GenericIterator;
import com.bea.xquery.tokens.BeginAttributeToken;
import com.bea.xquery.tokens.BeginElementToken;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.tokens.TokenFactory;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.Connection;
import com.bea.xquery.xdbc.Context;
import com.bea.xquery.xdbc.DriverManager;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xml.sax.EntityResolver;

public final class XmlUtilsImpl extends XmlUtils
{
    public boolean validate(XmlObject obj, String systemId,
        EntityResolver resolver)
        throws XmlUtilsException
    {
        // Only obj and resolver are required; a null systemId means the schema location is read
        // from the document itself.
        if (obj == null ||resolver == null)
        {
            throw new NullPointerException();
        }
        TokenSource iter = null;
        try
        {
            // XMLInternal objects supply their own token iterator; any other object is wrapped
            // through XqrlTokenIterator with a fresh Context, and any failure here becomes
            // IO_ERROR.
            if (obj instanceof XMLInternal)
            {
                iter = ((XMLInternal)obj).getTokenIterator();
            }
            else 
            {
                Context ctx = new Context();
                iter = (TokenSource)XqrlTokenIterator.getIterator(obj, ctx);
            }
        }
        catch(Exception e)
        {
            throw new XmlUtilsException(XmlUtilsException.IO_ERROR, e);
        }
        ArrayList list = null;
        try
        {
            // This list records every token consumed before validation, so XUIterator can hand
            // them back to the validator in order.
            list = new ArrayList();
            iter.open();
        }
        catch(XQueryException e)
        {
            throw new XmlUtilsException(XmlUtilsException.XML_ERROR, e);
        }
        QNameToken qname = null;
        try
        {
            Token t = iter.next();
            // Tokens before the first begin-element are kept in the list too; if the stream ends
            // with no element, qname stays null and the check below raises XML_ERROR.
            while (t != null)
            {
                list.add(t);
                // begin element
                if (t.getKind() == 1)
                {
                    qname = ((BeginElementToken)t).getQName();
                    break;
                }
                t = iter.next();
            }
        }
        catch(XQueryException e)
        {
            throw new XmlUtilsException(XmlUtilsException.XML_ERROR, e);
        }
        if (qname == null)
        {
            throw new XmlUtilsException(XmlUtilsException.XML_ERROR);
        }
        // A root with no URI gives null here, and the scan below treats null and an empty
        // namespace alike.
        String ns = qname.hasURI() ? qname.getURI().getValue() : null;
        
        // read the schema location if necessary
        if (systemId == null)
        {
            try
            {
                // Reading resumes right after the root begin-element; each token is added to the
                // list before its kind is tested, so nothing read here is lost from the replay.
                Token t = iter.next();
                while (t != null)
                {
                    // kludge, the schema location is specified as an
                    // attribute, we assume that the list of attributes 
                    // follows the begin element token which should be the
                    // first token in the list
                    list.add(t);
                    // Tokens of this kind are stepped over but stay in the list.
                    if (t.getKind() == 8)
                    {
                        t = iter.next();
                    }
                    else if (t.getKind() == 2)
                    {
                        // readAttribute consumes the value tokens and the end-attribute token,
                        // adding them all to the list.
                        Attribute attr = readAttribute(t, iter, list);
                        // A root with no namespace only honours noNamespaceSchemaLocation;
                        // otherwise only a schemaLocation whose namespace matches the root's
                        // counts, e.g. ns "urn:a" with value "urn:a a.xsd" gives "a.xsd".
                        if (ns == null || ns.length() == 0)
                        {
                            if (attr.isNNSL())
                            {
                                systemId = attr.getNNSLSysID();
                                // The scan stops at the first usable attribute; attributes after
                                // it are not read here and reach the validator straight from the
                                // underlying iterator.
                                break;
                            }
                        }
                        else
                        {
                            if (attr.isSL())
                            {
                                systemId = attr.getSLSysId(ns);
                                break;
                            }
                        }
                        t = iter.next();
                    }
                    else 
                    {
                        // not an attribute or text, nothing
                        // else to do
                        break;
                    }
                }
            }
            catch(XQueryException e)
            {
                throw new XmlUtilsException(
                    XmlUtilsException.XML_ERROR, e);
            }
            // MISSING_SYSTEM_ID means neither attribute was found, or its value gave no usable location.
            if (systemId == null)
            {
                throw new XmlUtilsException(XmlUtilsException.MISSING_SYSTEM_ID);
            }
        }

        // getValidationQuery receives an empty map it may fill; when it adds entries,
        // getValidationPrologue(uris) is placed before the query text.
        HashMap uris = new HashMap();
        String query =
            XQueryXmlValidator.getValidationQuery(ns, systemId, uris);
        if (uris.size() > 0)
        {
            StringBuffer buf = new StringBuffer(query);
            query = XQueryXmlValidator.getValidationPrologue(uris) + buf;
        }
        
        Connection conn = null;
        try
        {
            conn = DriverManager.getConnection();
        }
        catch(XQueryException e)
        {
            throw new XmlUtilsException(XmlUtilsException.INTERNAL_ERROR, e);
        }
        
        // The caller's resolver is set on the connection before the query runs.
        conn.setEntityResolver(resolver);
        // From here the validator reads the buffered tokens first, then whatever is left in the
        // original iterator.
        iter = (TokenSource)new XUIterator(list, iter);
        try
        {
            XQueryType returntype = XQueryType.ANYELEMENT;
            iter =
              (TokenSource)XQueryXmlValidator.validate(
                conn, query, returntype, iter);
        }
        catch(Exception e)
        {
            throw new XmlUtilsException(XmlUtilsException.INTERNAL_ERROR, e);
        }
        
        try
        {
            // Reading every result token is what drives validation; the tokens themselves are
            // thrown away, and an XQueryException while opening or reading yields false after its
            // stack trace is printed.
            iter.open();
            Token t = iter.next();
            while  (t != null)
            {
                t = iter.next();
            }
            iter.close();
        }
        catch(XQueryException e)
        {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    
    /**
     * Builds the attribute's value by joining the strings of the simple tokens that follow the
     * begin-attribute token, e.g. "a" then "b" gives "ab". It stops at the end-attribute token and
     * throws XML_ERROR on any other kind; if the stream ends first, the value read so far is used.
     */
    private Attribute readAttribute(Token begin, TokenSource iter, List list)
        throws XQueryException, XmlUtilsException
    {
        // read the value
        StringBuffer value = new StringBuffer();
        Token t = iter.next();
        while(t != null)
        {
            list.add(t);
            if (Token.Kind.isSimple(t))
            {
                value.append(t.toString());
                t = iter.next();
            }
            // end attribute
            else if (t.getKind() == 5)
            {
                break;
            }
            else
            {
                throw new XmlUtilsException(XmlUtilsException.XML_ERROR);
            }
        }

        QNameToken attrName = ((BeginAttributeToken)begin).getQName();
        return new Attribute(attrName, value.toString());
    }
    
    private static final String XSI_NS =
        "http://www.w3.org/2001/XMLSchema-instance";
    private static final String XSI_SL = "schemaLocation";
    private static final String XSI_NNSL = "noNamespaceSchemaLocation";
    private static final QNameToken XSI_SL_QNAME;
    private static final QNameToken XSI_NNSL_QNAME;
    /**
     * If creating either QName fails, both constants are left null.
     */
    static
    {
        QNameToken slQName = null;
        QNameToken nnslQName = null;
        try
        {
            slQName = TokenFactory.createQName(XSI_NS, XSI_SL);
            nnslQName = TokenFactory.createQName(XSI_NS, XSI_NNSL);
        }
        catch (Exception e)
        {
            nnslQName = null;
            slQName = null;
        }
        XSI_SL_QNAME = slQName;
        XSI_NNSL_QNAME = nnslQName;
    }

    
    /**
     * Pairs an attribute's QName with its joined string value, so it can be matched against the
     * xsi location attributes.
     */
    private static class Attribute
    {

        QNameToken _qname;
        String     _value;

        Attribute(QNameToken qname, String value)
        {
            _qname = qname;
            _value = value;
        }

        boolean isNNSL()
        {
            return XSI_NNSL_QNAME.equals(_qname);
        }

        boolean isSL()
        {
            return XSI_SL_QNAME.equals(_qname);
        }

        String getNNSLSysID()
        {
            // An empty value is turned into null, so validate ends with MISSING_SYSTEM_ID.
            return _value.length() == 0 ? null : _value;
        }

        String getSLSysId(String ns)
        {
            // The value must hold exactly one namespace and location pair: "urn:a  a.xsd" splits
            // into two parts, but "urn:a a.xsd urn:b b.xsd" gives four and returns null.
            String result[] = _value.trim().split("\\s+");
            if (result.length == 2 & ns.equals(result[0]))
            {
                return result[1];
            }
            return null;
        }
    }

    /**
     * Token source that first returns the buffered tokens in order and then delegates to the
     * wrapped iterator.
     */
    private static class XUIterator extends GenericIterator
    {
        private List _tokens;
        private TokenSource _iterator;
        private int _pos;

        public XUIterator(List tokens, TokenSource tokenIter)
        {
            super(new Context());
            _tokens = tokens;
            _iterator = tokenIter;
        }
        
        public void open() throws XQueryException
        {
            super.open();
            _iterator.open();
            // Opening resets the replay to the start of the buffered list.
            _pos = 0;
        }
        
        public void close() throws XQueryException
        {
            super.close();
            _iterator.close();
            // Closing empties the list validate passed in, since the wrapper keeps that same list.
            _tokens.clear();
            _pos = 0;
        }

        public Token fetchNext() throws XQueryException
        {
            // _pos only advances over buffered tokens; once they are used up, every call goes to
            // the wrapped iterator.
            return _pos < _tokens.size() ? 
                ((Token)_tokens.get(_pos++)) : _iterator.next();
        }
    }
}
