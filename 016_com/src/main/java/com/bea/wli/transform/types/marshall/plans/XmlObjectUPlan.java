/*
 * Rebuilds an XmlObject of a given interface type from a token stream. loadForRuntime reloads the
 * saved class name, notes whether it is a subtype rather than plain XmlObject, and for document
 * types records the global element name and schema source. unmarshall first strips the field
 * wrapper when wrapped is true. For types XmlObjectVariableFactory supports it builds a proxy;
 * otherwise it adapts the tokens to an XML input stream and parses them with the document type
 * set. setXBean is paired with unset in a finally block, so the factory is reset after every
 * parse.
 */
package com.bea.wli.transform.types.marshall.plans;

import com.bea.transform.TransformException;
import com.bea.wli.transform.types.ITypeException;
import com.bea.wli.transform.types.Type;
import com.bea.wli.transform.types.marshall.ITypeMUPlanException;
import com.bea.wli.transform.types.marshall.ITypeMUPlanInputStream;
import com.bea.wli.transform.types.marshall.ITypeMUPlanOutputStream;
import com.bea.wli.transform.types.marshall.ITypeUnmarshallPlan;
import com.bea.wli.transform.types.marshall.iterators.ClassFieldTokenIterator;
import com.bea.wli.variables.XmlObjectVariableFactory;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.parsers.TokenIteratorAdaptor;
import com.bea.xquery.xdbc.iterators.RangeIterator;
import com.bea.xquery.xdbc.iterators.TokenIterator;

import java.io.IOException;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLName;
import weblogic.xml.stream.events.Name;

/**
 * Unmarshall plan for any interface type that extends 
 * org.apache.xmlbeans.XmlObject
 */
public class XmlObjectUPlan extends ITypeUnmarshallPlan
{
    /**
     * Constructs a XmlObject unmarshall plan
     * @param type The Type or interface extending org.apache.xmlbeans.XmlObject
     */
    public XmlObjectUPlan(Type type)
    {
        super();

        // The name is what saveCompiled writes; the class serves until loadForRuntime replaces
        // both from the stream.
        _type = type.getJavaName();
        _expectedType = type.getJavaType();
    }

    public XmlObjectUPlan()
    {
        super();
    }

    public boolean needsInversePlans()
    {
        return false;
    }

    public String getNamespace()
    {
        // Null until loadForRuntime finds a document type for the expected class.
        return _xname == null ? null : _xname.getNamespaceUri();
    }

    public String getSchemaSystemId()
    {
        return _systemId;
    }

    public void saveCompiled( ITypeMUPlanOutputStream pos )
            throws java.io.IOException,
                   ITypeException
    {
        pos.writeUTF(_type);
    }

    public void loadForRuntime( ITypeMUPlanInputStream pis )
            throws java.io.IOException,
                   ITypeException
    {
        _type = pis.readUTF();
        try {
            // Class-loading failure is reported as ITypeMUPlanException with LD_CLASS and the type
            // name.
            _expectedType = pis.getClassLoader().loadClass(_type); 
        } catch(ClassNotFoundException t) {
            throw new ITypeMUPlanException(ITypeMUPlanException.LD_CLASS, _type, t)  ;
        }

        // A simple name comparison against XmlObject's own class name, so only subinterfaces go on
        // to the schema lookup.
        _isTyped = !XmlObjectDefinitions.XML_OBJECT.equals(_type);

        if(_isTyped) {
            SchemaType stype = XmlBeans.typeForClass(_expectedType);

            // Only document types are looked up; for other typed classes _xname and _systemId stay
            // null.
            if(stype.isDocumentType()) {
                SchemaGlobalElement gelement = XmlObjectDefinitions.findGlobalElement(_expectedType);

                _xname = new Name(
                    gelement.getName().getNamespaceURI(),
                    gelement.getName().getLocalPart());
                _systemId = gelement.getSourceName();
            }
        }
    }

    public Object unmarshall(TokenIterator tokenIterator, boolean wrapped)
            throws TransformException,
            XQueryException
    {
        // Wrapped input carries an outer field element, which ClassFieldTokenIterator removes
        // before either path reads the tokens.
        if(wrapped) {
            // unwrap the main field class object
            tokenIterator = new ClassFieldTokenIterator(tokenIterator);
        }

        // The proxy path returns early, so the parsing and setXBean/unset steps below never run
        // for supported types; IOException and XmlException map to different TransformException
        // codes.
        if(XmlObjectVariableFactory.isTypeSupported(_expectedType)) {

            try {
                return XmlObjectVariableFactory.createProxy(tokenIterator, _noOpenClose, _expectedType);
            } catch(IOException ioe) {
                throw new TransformException(1, ioe);
            } catch(XmlException xe) {
                throw new TransformException(4, xe);
            }
        }

        XMLInputStream xstream = null;
        XmlObjectVariableFactory.setXBean();

        try {
            XmlOptions options = new XmlOptions();
            // The document type taken from the expected class tells the parser which schema type
            // to build.
            options = options.setDocumentType(
              XmlBeans.typeForClass(_expectedType));

            // pipe the tokens as an XML stream and parse the XmlObject from it
            if (_noOpenClose)
                tokenIterator = new RangeIterator(tokenIterator);
            // When _noOpenClose is set the iterator is first bounded by a RangeIterator, then
            // adapted so XmlObject.Factory can read it as an XML stream.
            xstream = TokenIteratorAdaptor.getXMLInputStream( tokenIterator );
            XmlObject xmlObj = XmlObject.Factory.parse(xstream, options);
            // The stream is closed only on successful parse; on failure the exception is wrapped
            // with code 1 for both I/O and XML errors.
            xstream.close();

            return xmlObj;
        } catch(java.io.IOException ioe) {
            throw new TransformException(1, ioe);
        } catch(XmlException xe) {
            throw new TransformException(1, xe);
        } finally {
            // Runs on success and on every failure, undoing the setXBean call made before the try.
            XmlObjectVariableFactory.unset();
        }
    }

    /** Fully qualified typename of object to instantiate */
    private String _type;
    /**
     * Loaded at runtime from _type and used for the support check, the schema type lookup and the
     * proxy.
     */
    private Class _expectedType;
    private boolean _isTyped;
    /**
     * Qualified name of the document element; stays null for plain XmlObject and non-document
     * types.
     */
    private XMLName _xname;
    private String _systemId;
}
