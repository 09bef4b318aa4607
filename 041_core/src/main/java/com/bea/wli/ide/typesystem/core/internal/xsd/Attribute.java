/*
 * Wraps an XMLBeans local or global attribute declaration as an IXSDAttribute. It pairs the
 * declaration with a SimpleType built from the attribute's schema type and with the complex type
 * that lists it. Global attributes, meaning SchemaGlobalAttribute instances, get their source file
 * and Java type name through the XMLBeans type system and the context. Local ones defer to the
 * declaring component and the wrapped SimpleType. generateInstance renders one name="value" pair
 * for sample XML.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDAttribute;
import com.bea.wli.ide.typesystem.core.xsd.IXSDAttributeContainer;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSimpleType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;

import java.util.Random;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaGlobalAttribute;
import org.apache.xmlbeans.SchemaLocalAttribute;
import org.apache.xmlbeans.SchemaType;
import org.eclipse.core.resources.IFile;

/**
 * 		Access to attribute and its type
 */
class Attribute extends BaseSchemaObject implements IXSDAttribute {    
    private SchemaLocalAttribute attribute;
    private IXSDSimpleType type;
    private IXSDAttributeContainer container;
    private IXSDComponent declaringComponent;
    
    public Attribute(IXmlBeansTypeSystemContext tsProvider, SchemaLocalAttribute localAttrib,
            IXSDComponent parentComponent, IXSDAttributeContainer parentContainer)
    {
        super(tsProvider);
        attribute = localAttrib;
        container = parentContainer;
        // The simple type is built once here with origin XML_ELEMENT and is reused for local Java
        // type names and for generated values.
        type = new SimpleType(tsProvider, localAttrib.getType(), IXSDType.XML_ELEMENT);
        declaringComponent = parentComponent;
    }

    public IXSDType getType() {
        return type;
    }
    
    public IFile getSourceFile() {
        if (isGlobal()) {
            SchemaGlobalAttribute gAttr = (SchemaGlobalAttribute)attribute;
            return getContext().fileFromSourceName(gAttr.getSourceName());
        } else if (declaringComponent != null) {
            return declaringComponent.getSourceFile();
        } else {
            return null;
        }        
    }

    public String getDefaultValue() {
        return attribute.getDefaultText();
    }

    public boolean isFixed() {
        return attribute.isFixed();
    }

    public int getUse() {
        switch (attribute.getUse()) {
            case SchemaLocalAttribute.OPTIONAL:
                return IXSDAttribute.OPTIONAL;
            case SchemaLocalAttribute.REQUIRED:
                return IXSDAttribute.REQUIRED;
        }
        // Any other use value trips this assertion when assertions are enabled, and yields -1
        // otherwise.
        assert false;
        return -1;
    }

    public IXSDAttributeContainer getDirectContainer() {
        return container;
    }

    public String getName() {
        return attribute.getName().getLocalPart();
    }

    public String getJavaTypeName(boolean qualified) {
		if (isGlobal()) {
		    // The type is looked up by the attribute's own QName in the global attribute's
		    // XMLBeans type system, not taken from the wrapped SimpleType.
		    SchemaType type = ((SchemaGlobalAttribute)attribute).getTypeSystem().findAttributeType(getQName());
		    return getContext().getJavaTypeName(type, qualified);
		} else {
		    return type.getJavaTypeName(qualified);
		}
    }

    public String getUnrestrictedJavaTypeName() {
		if (isGlobal()) {
		    return getJavaTypeName(true);
		} else {
		    return type.getUnrestrictedJavaTypeName();
		}
    }

    public boolean isGlobal() {
        return attribute instanceof SchemaGlobalAttribute;
    }

    public QName getQName() {
        return attribute.getName();
    }

    public String getNamespace() {
        return attribute.getName().getNamespaceURI();
    }

    public String generateInstance() {
        return generateInstance(new Random());
    }

    public boolean isPlainJavaType() {
        return false;
    }

	/**
	 * Builds name="value" from the attribute name and a chosen value. A non-empty default wins, so
	 * attribute id with default 7 gives id="7". An empty or absent default falls back to content
	 * that the simple type generates from the name and the caller's Random.
	 */
	String generateInstance(Random rand) {
	    StringBuffer out = new StringBuffer();
	    out.append(getName()).append("=\"");
		if (getDefaultValue() != null && getDefaultValue().length() > 0)
		{
		    out.append(getDefaultValue());
		}
		else
		{
		    out.append(type.generateSimpleContent(getName(), rand));
		}
		out.append("\"");
		
		return out.toString();
	}

	public boolean isMFLType() {
		return false;
	}
}
