/*
 * Wraps an XMLBeans complex type. At construction it builds a tree of Particle objects for the
 * content model and an Attribute for each declared attribute, then registers global non-builtin
 * types under their Java type name in the context. Child lookup by QName goes through the content
 * model's findMatch, which lets BaseXSDTypeSystem walk paths through it as an IElementFinder.
 * Instance generation is delegated to GenerateInstanceUtil. path() yields a complexType Path for
 * global types, or the path of the declaring Element for anonymous ones.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDComplexType;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;
import com.bea.wli.ide.typesystem.core.xsd.Path;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaAttributeModel;
import org.apache.xmlbeans.SchemaLocalAttribute;
import org.apache.xmlbeans.SchemaParticle;
import org.apache.xmlbeans.SchemaType;

/**
 * 
 * 		Container of children elements and attributes
 */
class ComplexType extends BaseType implements IXSDComplexType, IElementFinder {    
    private Particle contentModel;
    private List attributes;
    private IXSDComponent declaringComponent;

    public ComplexType(IXmlBeansTypeSystemContext tsProvider, SchemaType xsdType, int origin) {
        // A fresh map starts each top-level build, so reuse of particles for recursion is limited
        // to one construction tree.
        this(tsProvider, xsdType, null, origin, new HashMap());
    }
    
    public ComplexType(IXmlBeansTypeSystemContext tsProvider,
            SchemaType xsdType, IXSDComponent parent, int origin, Map map) {
        super(tsProvider, xsdType, origin);
        attributes = new ArrayList();
        // With no parent, the type counts as its own declarer, which parentPath treats as having
        // no parent path.
        declaringComponent = parent == null ? this : parent;
        
        // handle recursive definitions
        if (xsdType.getContentModel() != null) {
            SchemaParticle particle = xsdType.getContentModel();
            // The map is passed down through the whole Particle build. When this particle is
            // already in it, the existing Particle is reused and flagged recursive instead of
            // building another copy.
            if (map.containsKey(particle)) {
                contentModel = (Particle)map.get(particle);
                contentModel.setRecursive(true);
            } else {
                contentModel = new Particle(tsProvider, xsdType.getContentModel(), this, this, map);
            }
        }
        
        SchemaAttributeModel attrModel = xsdType.getAttributeModel();
        if (attrModel != null) {
            SchemaLocalAttribute sourceAttrs[] = attrModel.getAttributes();
            for (int i = 0; i < sourceAttrs.length; i++) {
                // Attributes get the constructor's parent, not declaringComponent. So a type built
                // with no parent gives them no declarer, and its local attributes report a null
                // source file.
                attributes.add(new Attribute(tsProvider, sourceAttrs[i], parent, this));
            }
        }

        if (!isBuiltinType() && this.isGlobal()) {
            // Runs last, after the content model and attributes exist. Builtin types are skipped,
            // and anonymous types have no global name to register.
            getContext().putTypeNameMapping(getJavaTypeName(true), this);
        }
    }

    /* (non-Javadoc)
     * @see IXSDComplexType#isMixedContent()
     */
    public boolean isMixedContent() {
        return getSchemaType().getContentType() == SchemaType.MIXED_CONTENT;
    }

    /* (non-Javadoc)
     * @see IXSDComplexType#isSimpleContent()
     */
    public boolean isSimpleContent() {
        return getSchemaType().getContentType() == SchemaType.SIMPLE_CONTENT;
    }

    /* (non-Javadoc)
     * @see IXSDComplexType#isAbstract()
     */
    public boolean isAbstract() {
        return getSchemaType().isAbstract();
    }

    /* (non-Javadoc)
     * @see IXSDComplexType#isExtension()
     */
    public boolean isExtension() {
        return getSchemaType().getDerivationType() == SchemaType.DT_EXTENSION;
    }
    
    /* (non-Javadoc)
     * @see IXSDComplexType#getContentModel()
     */
    public IXSDParticle getContentModel() {
        return contentModel;
    }

    /* (non-Javadoc)
     * @see IXSDComplexType#getAttributes()
     */
    public List/* <IXSDAttribute> */ getAttributes() {
        return Collections.unmodifiableList(attributes);
    }

    /* (non-Javadoc)
     * @see IXSDComplexType#containsWildcardAttribute()
     */
    public boolean containsWildcardAttribute() {
        return getSchemaType().hasAttributeWildcards();
    }

    public IXSDElement findChildElement(QName childName) {
        if (contentModel != null) {
            return contentModel.findMatch(childName);
        } else {
            return null;
        }
    }

    public String generateInstance() {
        return GenerateInstanceUtil.generateComplexTypeInstance(this);
    }

    public String generateSimpleContent(String k, Random rand) {
        // Only mixed or simple content carries text; element-only and empty types give an empty
        // string.
        if (isMixedContent() || isSimpleContent()) {
            return GenerateInstanceUtil.generateSimpleContent(getSchemaType(),
                    (FacetInfo) getFacetInfo(), k, rand);
        } else {
            return "";
        }
    }

    public boolean isPlainJavaType() {
        return false;
    }

    public boolean isMFLType() {
        return false;
    }

    public boolean isBuiltinType() {
        return getSchemaType().isBuiltinType();
    }
    
    public Path path() {
		if (isGlobal()) {
			return new Path(getQName(), null, Path.Type.complexType);
		}
		return parentPath();
	}

	private Path parentPath() {
		if (declaringComponent != null && declaringComponent != this) {
			// The declarer of a non-global type is cast to Element here, so it must be one.
			return ((Element)declaringComponent).path();
		}
		return null;
	}

}
