/*
 * Converts between Java values and XQuery token streams in both directions. bindVariable puts
 * inputs into a PreparedStatement: boxed scalars and strings go to typed setters chosen through
 * TYPE_MAP, and everything else becomes a TokenIterator through the getTokenIterator overloads,
 * which call each other depending on the kind of input. The getObjects and getObject methods read
 * results back: they open the iterator, pull one item at a time through getSingleObject, and close
 * the iterator. An XmlBeanOptimizedIterator skips all of this and hands back its XmlObject
 * directly.
 */
package com.bea.wli.common.xquery.iterators;

import com.bea.wli.common.xquery.messages.XQueryRuntimeLogLogger;
import com.bea.wli.sb.sources.PassThruSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TokenIteratorSource;
import com.bea.wli.sb.sources.XmlObjectSource;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.iterators.TokenSourceWrapperIterator;
import weblogic.xml.query.parsers.Parser;
import weblogic.xml.query.tokens.AtomicToken;
import weblogic.xml.query.tokens.BasicTokenFactory;
import weblogic.xml.query.tokens.TextToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.Context;
import weblogic.xml.query.xdbc.JavaMappingHelper;
import weblogic.xml.query.xdbc.PreparedStatement;
import weblogic.xml.query.xdbc.XQType;
import weblogic.xml.query.xdbc.iterators.ItemIterator;
import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;
import weblogic.xml.query.xmlbeans.apache.ApacheXmlBeansUtil;

public class XQueryVariableMapper {
    public static final int TYPE_BOOLEAN = 0;
    public static final int TYPE_BYTE = 1;
    public static final int TYPE_CHAR = 2;
    public static final int TYPE_DOUBLE = 3;
    public static final int TYPE_FLOAT = 4;
    public static final int TYPE_INT = 5;
    public static final int TYPE_LONG = 6;
    public static final int TYPE_SHORT = 7;
    public static final int TYPE_STRING = 8;
    /**
     * Keyed by exact runtime class, so only these nine boxed types match; bindVariable and
     * getTokenIterator both use it to decide whether a value is treated as a scalar.
     */
    private static Map<Class, Integer> TYPE_MAP = new HashMap<Class, Integer>();
    static {
        TYPE_MAP.put(Boolean.class, TYPE_BOOLEAN);
        TYPE_MAP.put(Byte.class, TYPE_BYTE);
        TYPE_MAP.put(Character.class, TYPE_CHAR);
        TYPE_MAP.put(Double.class, TYPE_DOUBLE);
        TYPE_MAP.put(Float.class, TYPE_FLOAT);
        TYPE_MAP.put(Integer.class, TYPE_INT);
        TYPE_MAP.put(Long.class, TYPE_LONG);
        TYPE_MAP.put(Short.class, TYPE_SHORT);
        TYPE_MAP.put(String.class, TYPE_STRING);
    }

    /**
     * Binds an object input to the XQuery
     *
     * @param name if this is null, the object is bound as the context node, otherwise as a variable value
     */
    public static void bindVariable(PreparedStatement ps, QName name, XQType xqType, Object obj) throws XQueryException, com.bea.wli.common.xquery.XQueryException {
        // A null name binds the value as the context node, and the value always goes through
        // getTokenIterator, so even a scalar becomes a token stream rather than a typed parameter.
        if (name == null) {
            TokenIterator ti = getTokenIterator(obj, xqType);
            ps.setCurrentNode(ti);
            return;
        }
        // if null, bind to an iterator
        if (obj == null) {
            // A null value is bound as an empty complex value; this branch also keeps the later
            // obj.getClass() call from being reached with null.
            TokenIterator ti = new NullIterator();
            ps.setComplex(name, ti);
        } else if (TYPE_MAP.containsKey(obj.getClass())) {
            switch (TYPE_MAP.get(obj.getClass())) {
                case TYPE_BOOLEAN:
                    ps.setBoolean(name, ((Boolean) obj).booleanValue());
                    break;
                case TYPE_BYTE:
                    // Byte and Short are widened to int and bound through setInteger.
                    ps.setInteger(name, ((Byte) obj).intValue());
                    break;
                case TYPE_CHAR:
                    // A Character is bound as a one-character string.
                    ps.setString(name, obj.toString());
                    break;
                case TYPE_DOUBLE:
                    ps.setDouble(name, ((Double) obj).doubleValue());
                    break;
                case TYPE_FLOAT:
                    ps.setFloat(name, ((Float) obj).floatValue());
                    break;
                case TYPE_INT:
                    // simple typed variables are bound as atomic values of the declared type
                    if (xqType != null && xqType.isSimple()) {
                        // For example, Integer 42 with a simple declared type is passed as the
                        // text "42" under that type's QName.
                        ps.setAtomic(name, xqType.qname(), obj.toString());
                    } else {
                        ps.setInteger(name, ((Integer) obj).intValue());
                    }
                    break;
                case TYPE_LONG:
                    // Long goes through setDecimal with an exact BigDecimal, so a value such as
                    // 5000000000 is kept whole instead of being squeezed into setInteger.
                    long l = ((Long) obj).longValue();
                    ps.setDecimal(name, new BigDecimal(l));
                    break;
                case TYPE_SHORT:
                    ps.setInteger(name, ((Short) obj).intValue());
                    break;
                case TYPE_STRING:
                    // simple typed variables are bound as atomic values of the declared type
                    if (xqType != null && xqType.isSimple()) {
                        ps.setAtomic(name, xqType.qname(), (String) obj);
                    } else {
                        ps.setString(name, (String) obj);
                    }
                    break;
                default:
                    break;
            }
        } else {
            // assume that it is a java based object and convert to XML
            TokenIterator ti = getTokenIterator(obj, xqType);
            ps.setComplex(name, ti);
        }
    }

    /**
     * The checks run in order (TokenSource, XmlObject, Source, scalar, array), so an object
     * matching several of them takes the first matching branch.
     */
    public static TokenIterator getTokenIterator(Object obj, XQType xqType) throws com.bea.wli.common.xquery.XQueryException {
        if (obj == null) {
            return new NullIterator();
        }
        if (obj instanceof TokenSource) {
            return getTokenIterator((TokenSource) obj);
        }
        if (obj instanceof XmlObject) {
            return getTokenIterator((XmlObject) obj);
        }
        if (obj instanceof Source) {
            return getTokenIterator((Source) obj);
        }
        if (TYPE_MAP.containsKey(obj.getClass())) {
            try {
                // Scalars are turned into tokens by JavaMappingHelper, and its XQueryException is
                // rewrapped in the common exception type.
                return getTokenIterator(JavaMappingHelper.toTokenSource(obj));
            } catch (XQueryException e) {
                throw new com.bea.wli.common.xquery.XQueryException(e);
            }
        }
        if (obj.getClass().isArray()) {
            Object[] objs = (Object[]) obj;

            // An empty array gives an empty iterator and a single element is unwrapped. With more
            // elements, each one is converted recursively with the same xqType, so nested arrays
            // work too, and the results are chained in order in an ArrayTokenIterator.
            if (objs.length == 0) {
                return new NullIterator();
            } else if (objs.length == 1) {
                return getTokenIterator(objs[0], xqType);
            } else {
                TokenSource[] tks = new TokenSource[objs.length];
                for (int i = 0; i < objs.length; i++) {
                    tks[i] = getTokenIterator(objs[i], xqType);
                }
                return new ArrayTokenIterator(tks);
            }
        }
        // Any other class is rejected with an error that names the class.
        throw new com.bea.wli.common.xquery.XQueryException(XQueryRuntimeLogLogger.notSupportedObjectClassLoggable(obj.getClass().getName()));
    }

    public static TokenIterator getTokenIterator(XmlObject xmlobj) throws com.bea.wli.common.xquery.XQueryException {
        if (xmlobj == null) {
            return new NullIterator();
        }
        try {
            XmlCursor cursor = xmlobj.newCursor();
            try {
                // When the bean is a document, the cursor moves to its first start element and the
                // iterator is built over that element's object, so the document wrapper is
                // dropped.
                if (cursor.isStartdoc()) {
                    while (cursor.hasNextToken() && !cursor.isStart() ) {
                        cursor.toNextToken();
                    }
                    // the document has no START token
                    if (!cursor.isStart()) {
                        // a simple value (an atomic result kept as XML) stands for its atomic value
                        if (xmlobj instanceof XmlAnySimpleType) {
                            // With no element at all, a simple-typed bean is converted from its
                            // string value, the same way a String scalar is.
                            return getTokenIterator(((XmlAnySimpleType) xmlobj).getStringValue(), null);
                        }
                        return new NullIterator();
                    }
                    xmlobj = cursor.getObject();
                }
            } finally {
                // Disposing in finally releases the cursor on every path, including the early
                // returns above.
                cursor.dispose();
            }
            // The wrapper keeps the XmlObject itself, so getObjects and getObject can return it
            // without walking its tokens.
            return new XmlBeanOptimizedIterator(xmlobj);
        } catch (XQueryException xqe) {
            throw new com.bea.wli.common.xquery.XQueryException(xqe.getMessage(), xqe);
        }
    }

    public static TokenIterator getTokenIterator(Reader reader) throws com.bea.wli.common.xquery.XQueryException {
        if (reader == null) {
            return new NullIterator();
        }
        try {
            // The text is parsed into tokens with BasicTokenFactory and wrapped in
            // DocumentFilterIterator; any parse or setup failure is rewrapped.
            return new DocumentFilterIterator(Parser.createParser(reader, BasicTokenFactory.INSTANCE));
        } catch (Exception e) {
            throw new com.bea.wli.common.xquery.XQueryException(e);
        }
    }

    public static TokenIterator getTokenIterator(Source src) throws com.bea.wli.common.xquery.XQueryException {
        if (src == null) {
            return new NullIterator();
        }
        try {
            // A PassThruSource is unwrapped only one level and only when the inner source holds
            // tokens or an XmlObject. Otherwise the outer source's own stream is read.
            if (src instanceof TokenIteratorSource) {
                return (((TokenIteratorSource)src).getTokenIterator());
            } else if (src instanceof XmlObjectSource) {
                return getTokenIterator(((XmlObjectSource)src).getXmlObject());
            } else if (src instanceof PassThruSource) {
                Source wrapped = ((PassThruSource) src).getSource();
                if (wrapped instanceof TokenIteratorSource || wrapped instanceof XmlObjectSource) {
                    return getTokenIterator(wrapped);
                }
            }
            // The stream is decoded with the platform default charset, and a null stream yields an
            // empty iterator.
            InputStream is = src.getInputStream(null);
            if (is != null) {
                return getTokenIterator(new InputStreamReader(is));
            } else {
                return new NullIterator();
            }
        } catch (Exception e) {
            throw new com.bea.wli.common.xquery.XQueryException(e);
        }
    }

    /**
     * Same dispatch as the one-argument version, but streams are decoded with the given charset. A
     * null source or charset falls back to that version, and an unknown charset name fails in the
     * InputStreamReader constructor and is rewrapped by the catch.
     */
    public static TokenIterator getTokenIterator(Source src, String charset) throws com.bea.wli.common.xquery.XQueryException {
        if (src == null || charset == null) {
            return getTokenIterator(src);
        }
        try {
            if (src instanceof TokenIteratorSource || src instanceof XmlObjectSource) {
                return getTokenIterator(src);
            } else if (src instanceof PassThruSource) {
                Source wrapped = ((PassThruSource) src).getSource();
                if (wrapped instanceof TokenIteratorSource || wrapped instanceof XmlObjectSource) {
                    return getTokenIterator(wrapped);
                }
            }
            InputStream is = src.getInputStream(null);
            if (is != null) {
                return getTokenIterator(new InputStreamReader(is, charset));
            } else {
                return new NullIterator();
            }
        } catch (Exception e) {
            throw new com.bea.wli.common.xquery.XQueryException(e);
        }
    }

    public static TokenIterator getTokenIterator(TokenSource source) {
        if (source == null) {
            // Unlike the other overloads, a null source gives null here, not an empty iterator.
            return null;
        }
        if (source instanceof TokenIterator) {
            return (TokenIterator) source;
        }
        // A source that is not already an iterator is wrapped with a fresh Context.
        return new TokenSourceWrapperIterator(new Context(), source);
    }

    /**
     * Returns an object or an array of objects from a token iterator
     */
    public static Object[] getObjects(TokenIterator tki) throws XQueryException, com.bea.wli.common.xquery.XQueryException {
        return getObjects(tki, false);
    }

    public static Object[] getObjects(TokenIterator tki, boolean attributesAsXml) throws XQueryException, com.bea.wli.common.xquery.XQueryException {
        // The optimized path returns the cached bean without opening the iterator. It only works
        // before any token has been consumed; otherwise getXmlObject throws IllegalStateException.
        if (tki instanceof XmlBeanOptimizedIterator) {
            XmlObject xml = ((XmlBeanOptimizedIterator)tki).getXmlObject();
            return new Object[] { xml };
        }

        tki.open();

        Object value = getSingleObject(tki, attributesAsXml);
        // An empty stream gives a zero-length array, not null.
        if (value == null) {
            tki.close();
            return new Object[0];
        }

        // see if more follow
        if (tki.peekNext() == null) {
            tki.close();
            return new Object[] { value };
        }

        List<Object> values = new ArrayList<Object>();

        // Reads until getSingleObject returns null at the end of the stream; for example, three
        // atomic tokens give an array of three strings.
        do {
            values.add(value);
            value = getSingleObject(tki, attributesAsXml);
        } while (value != null);

        tki.close();
        return values.toArray();
    }

    /**
     * Only the first item is read; the iterator is closed right after, so any further items are
     * dropped.
     */
    public static Object getObject(TokenIterator tki) throws XQueryException, com.bea.wli.common.xquery.XQueryException {

        if (tki instanceof XmlBeanOptimizedIterator) {
            return ((XmlBeanOptimizedIterator)tki).getXmlObject();
        }

        tki.open();
        Object singleObj = getSingleObject(tki, false);
        tki.close();
        return singleObj;
    }

    /**
     * Use the token iterator to return either a string or null back
     */
    public static String getStringObject(TokenIterator tki) throws XQueryException, com.bea.wli.common.xquery.XQueryException {
        Object obj = getObject(tki);
        // A null result passes through, and any first item that is not a String is an error.
        if (obj != null && !(obj instanceof java.lang.String))
            throw new com.bea.wli.common.xquery.XQueryException(XQueryRuntimeLogLogger.notSingleStringLoggable());
        return (String) obj;
    }

    /**
     * Use the token iterator to return either a xmlobject or null back
     */
    public static XmlObject getXmlObject(TokenIterator tki) throws XQueryException, com.bea.wli.common.xquery.XQueryException {
        Object obj = getObject(tki);
        if (obj != null && !(obj instanceof XmlObject))
            throw new com.bea.wli.common.xquery.XQueryException(XQueryRuntimeLogLogger.notSingleXMLLoggable());
        return (XmlObject) obj;
    }

    /**
     * Returns either a string representation of an atomic value or attribute,
     * or an XMLObject of the underlying complex type.
     */
    private static Object getSingleObject(TokenIterator tki, boolean attributesAsXml) throws XQueryException, com.bea.wli.common.xquery.XQueryException {
        // Peeking, not consuming, lets the helper that is chosen read the leading token itself.
        Token token = tki.peekNext();
        if (token == null) {
            return null;
        }

        short kind = token.getKind();
        // This branch consumes exactly one token.
        if (Token.Kind.isSimple(kind) || kind == 4100) {
            return getSimpleValue(tki.next());
        } else if (kind == 20481) {
            if (attributesAsXml) {
                return getXmlObjectValue(tki);
            } else {
                return getAttributeValue(tki);
            }
        } else if (kind == 20483
                || kind == 20482
                || kind == 4101) {
            return getXmlObjectValue(tki);
        } else {
            throw new com.bea.wli.common.xquery.XQueryException(XQueryRuntimeLogLogger.notSupportedTokenTypeLoggable(Token.Kind.toString(kind)));
        }
    }

    /**
     * Returns the underlying string representation of an atomic token
     */
    private static String getSimpleValue(Token token) {
        // A kind 4100 token is read as a TextToken and its atomic content is serialized; any other
        // kind is cast to AtomicToken directly.
        if (token.getKind() == 4100) {
            TextToken text = (TextToken) token;
            AtomicToken atk = text.getContent();
            return atk.serialize();
        }
        AtomicToken atk = (AtomicToken) token;
        return atk.serialize();
    }

    /**
     * Extracts a value associated with an attribute
     */
    private static String getAttributeValue(TokenIterator iterator) throws XQueryException, com.bea.wli.common.xquery.XQueryException {
        StringBuilder value = new StringBuilder();
        // Consumes the leading 20481 token, then appends each following token's serialized value
        // until a kind 8193 token, which is also consumed. For example, 20481, "a", "b", 8193
        // gives "ab".
        Token token = iterator.next();

        if (token != null && token.getKind() == 20481) {
            // extract the value of the attribute
            while ((token = iterator.next()) != null) {
                short kind = token.getKind();
                if (kind == 8193) {
                    break;
                }
                String str = getSimpleValue(token);
                value.append(str);
            }
            // A null token here means the stream ended before a kind 8193 token.
            if (token == null) {
                throw new com.bea.wli.common.xquery.XQueryException(XQueryRuntimeLogLogger.noEndAttributeLoggable());
            }
            return value.toString();
        } else {
            throw new com.bea.wli.common.xquery.XQueryException(XQueryRuntimeLogLogger.noBeginAttributeLoggable());
        }
    }

    /**
     * Converts a snippet of XML tokens into an XMLObject
     */
    private static XmlObject getXmlObjectValue(TokenIterator iter) throws com.bea.wli.common.xquery.XQueryException {
        try {
            // Items are converted from the iterator's current position, and only the first
            // resulting object is returned; an empty result gives a new empty XmlObject instead of
            // null.
            XmlObject[] xmlObjs = ApacheXmlBeansUtil.toApacheXmlObjects(new ItemIterator(iter));

            if (xmlObjs == null || xmlObjs.length == 0) {
                return XmlObject.Factory.newInstance();
            }

            return xmlObjs[0];
        } catch (Exception e) {
            throw new com.bea.wli.common.xquery.XQueryException(XQueryRuntimeLogLogger.errorParsingXMLLoggable(e.getMessage()), e);
        }
    }

}
