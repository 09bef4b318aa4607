/*
 * Wraps one XMLBeans schema element, global or local, as an IXSDElement. The constructor builds
 * the element's type up front, as SimpleType or ComplexType depending on the schema content type,
 * and then registers the element in the shared context under its qualified Java type name unless
 * that type is built in. Global elements take their source file, Java name and occurrence limits
 * from the global declaration itself, while local ones defer to their type and declaring
 * component. path() walks up through the declaring ComplexType, and validate() parses an instance
 * with the element's own type system and turns the collected errors into diagnostics.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDDiagnostic;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.core.xsd.Path;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaLocalElement;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.eclipse.core.resources.IFile;

class Element extends BaseSchemaObject implements IXSDElement, IElementFinder {

	// either SchemaLocalElement or SchemaGlobalElement
    private SchemaLocalElement element;

    /**
     * Set once by the constructor and never null afterwards; getJavaTypeName and findChildElement
     * rely on it.
     */
    private IXSDType type;
    
    // parent component of this element (complexType or element); the element itself for a global element without one.
    private IXSDComponent declaringComponent;
    

    public Element(IXmlBeansTypeSystemContext context, SchemaGlobalElement element) {
    	// global element is not declared inside any complexType
        this(context, element, null, new HashMap());
    }
    
	public Element(IXmlBeansTypeSystemContext context, SchemaLocalElement element, IXSDComponent component, Map q2tMap) {
		super(context);
		this.element = element;
		// A given component wins; otherwise a global element points to itself and a local element
		// gets null, which makes getSourceFile and parentPath return null.
		this.declaringComponent = component==null ? (element instanceof SchemaGlobalElement? this : null) : component;
		// Content type NOT_COMPLEX_TYPE means a simple type. Every other content type goes through
		// ComplexType, which takes this element as parent and shares q2tMap.
		if (getSchemaType().getContentType() == SchemaType.NOT_COMPLEX_TYPE) {
			type = new SimpleType(context, getSchemaType(), IXSDType.XML_ELEMENT);
		}
		else {
			type = new ComplexType(context, getSchemaType(), this, IXSDType.XML_ELEMENT, q2tMap);
		}
		// Must run after type is assigned, because getType() and, for local elements,
		// getJavaTypeName read that field.
		if(!getType().isBuiltinType()) {
			getContext().putTypeNameMapping(getJavaTypeName(true), this);
		}
	}

	public IXSDType getType() {
		return type;
	}
	
	public IFile getSourceFile() {
		if (isGlobal())
		{
			SchemaGlobalElement element = (SchemaGlobalElement) this.element;
			return getContext().fileFromSourceName(element.getSourceName());
		}
		// Local elements have no source name of their own, so the file comes from the declaring
		// component.
		if (declaringComponent!=null) return declaringComponent.getSourceFile();
		return null;
	}

    public String getDefaultValue() {
        return element.getDefaultText();
    }

    public boolean isFixed() {
        return element.isFixed();
    }

    public boolean isAbstract() {
        // only global elements can be abstract
        return element.isAbstract();
    }
    
    public String getName() {
        return element.getName().getLocalPart();
    }

    public String getJavaTypeName(boolean qualified) {
    	// A global element maps to its document type, looked up by QName in the element's own type
    	// system, rather than to the type of its content.
    	if (isGlobal()) {
            SchemaType type = 
               ((SchemaGlobalElement)this.element).getTypeSystem().findDocumentType(getQName());
            return getContext().getJavaTypeName(type, qualified);
    	}
    	else
    	{
    		return type.getJavaTypeName(qualified);
    	}
    }

    public String getUnrestrictedJavaTypeName() {
    	if (isGlobal()) {
    		// Global elements have no separate unrestricted form, so the qualified document type
    		// name is reused.
    		return getJavaTypeName(true);
    	}
        return type.getUnrestrictedJavaTypeName();
    }

    public boolean isGlobal() {
        return element instanceof SchemaGlobalElement;
    }
 
    public QName getQName() {
    	return element.getName();
    }

    public String getNamespace() {
    	return element.getName().getNamespaceURI();
    }

    public BigInteger getMinOccurs() {
    	// TODO: for global element, minOccurs should always be 1?
    	BigInteger min = element.getMinOccurs();
    	// A missing minOccurs is treated as 1, the schema default.
    	return min==null? BigInteger.ONE : min;
    }

    public BigInteger getMaxOccurs() {
    	// global element always has 1 maxOccurs
    	if (isGlobal()) return BigInteger.ONE;
    	BigInteger max = element.getMaxOccurs();
    	// A null maxOccurs is reported as -1, the same unbounded marker ElementArrayWrapper uses.
    	return max==null? BigInteger.valueOf(-1) : max;
    }

    public IXSDElement findChildElement(QName name) {
    	// Only types that implement IElementFinder can resolve children; any other type yields
    	// null.
    	if (type instanceof IElementFinder)
    		return ((IElementFinder)type).findChildElement(name);
    	return null;
    }

    public String generateInstance() {
        return GenerateInstanceUtil.generateElementInstance(this);
    }
    
    public boolean validate(String instance, Collection diagnostics) {
        try {
        	XmlOptions options = new XmlOptions();
        	options.setLoadLineNumbers();
        	// The list exists only when the caller passed a collection; it then serves as error
        	// listener, so parse and validation errors land in the same place.
        	List list = diagnostics==null ? null : new ArrayList();
        	if (list!=null) options.setErrorListener(list);
        	XmlObject x = getSchemaType().getTypeSystem().parse(instance, null, options);
        	boolean validate = x.validate(options);
            if (list!=null) {
            	// Each XmlError is captured by an anonymous diagnostic; its line number is
            	// available because setLoadLineNumbers was set.
            	for (Iterator i=list.iterator(); i.hasNext(); ) {
            		final XmlError error = (XmlError)i.next();
            		diagnostics.add(new IXSDDiagnostic() {

						public int getLineNumber() {
							return error.getLine();
						}

						public String getMessage() {
							return error.getMessage();
						}

						public String toString() {
							return "(diagnostic line="+error.getLine()+"; message="+error.getMessage()+")";
						}
            			
            		});
            	}
            }
            return validate;
        } catch (XmlException e) {
            // When parsing throws, the copy loop never runs, so the caller's collection stays
            // unfilled.
            return false;
        }
    }
    
    public boolean isPlainJavaType() {
    	return false;
    }
    
    public boolean isMFLType()
    {
    	// isPlainJavaType is always false here, so the result depends on the element being global
    	// and its type system's flavor being "mfl".
    	if (!this.isPlainJavaType() && this.isGlobal()) {
    		return "mfl".equals(getTypeSystem().getFlavor());
    	}
    	return false;
    }
    
	
    private SchemaType getSchemaType() {
    	return element.getType();
    }

	public Path path() {
		return new Path(getQName(), parentPath(), Path.Type.element);
	}

	private Path parentPath() {
		if ((declaringComponent!=null) && (declaringComponent != this)) {
			// The declaring component must be a ComplexType here; a global element is excluded
			// because its component is itself.
			return ((ComplexType)declaringComponent).path();	
		}
		return null;
	}
	
    
}
