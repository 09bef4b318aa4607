/*
 * Models a Java class as a global XSD element in the empty namespace, named by the class's simple
 * name and occurring exactly once. An element built by the constructor is its own root and owns a
 * cache from Java type names to plain Java elements. Nested components hold that root and call
 * find to resolve the Java types of bean properties; find re-roots each element it caches, so
 * elements reached later share the same cache. The element's complex type is built lazily from the
 * qualified class name.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.TypeSystemCore;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.core.xsd.Path;

import java.math.BigInteger;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.dom.ITypeBinding;

public class JavaBeanElement extends BaseJavaXSDComponent implements IXSDElement {
    private IXSDType type;
    private String qualifiedTypeName;
    private String typeName;
    
    /**
     * Filled only by find and only with plain Java elements; other lookup results are returned
     * without being stored, so they are looked up again on every call.
     */
    private Map<String, IXSDComponent> typeToElement = new HashMap<String, IXSDComponent>();
    
    public JavaBeanElement(XBeansXSDTypeSystem typeSystem, ITypeBinding type) {
        // A constructor may not refer to this in its super call, so the root is set on the next
        // line instead.
        super(typeSystem, null/*i am the root element*/); 
        this.rootElement = this;
        this.qualifiedTypeName = type.getQualifiedName();
        this.typeName = type.getName();
    }
    
    /**
     * On the first lookup of a name, asks TypeSystemCore for the component; a plain Java
     * IXSDElement is re-rooted to this element and cached, so a second lookup of the same name
     * returns it without a new search.
     */
    IXSDComponent find(String javaTypeName) {
        if (rootElement != this)
            throw new IllegalStateException("only should be called if root");
        if (! typeToElement.containsKey(javaTypeName)) {
            IXSDComponent comp = TypeSystemCore.findByJavaTypeName(getTypeSystem().getProject(), javaTypeName);
            if (comp instanceof IXSDElement && comp.isPlainJavaType()) {
                javaBeanElement(comp).rootElement = this;
                typeToElement.put(javaTypeName, comp);
            } else 
                return comp;
        }
        return typeToElement.get(javaTypeName);
    }
    
    /**
     * Unwraps an ElementArrayWrapper to its inner element; any other kind of component throws,
     * which makes find fail for such a plain Java element.
     */
    private JavaBeanElement javaBeanElement(IXSDComponent comp) {
        if (comp instanceof  JavaBeanElement)
            return (JavaBeanElement)comp;
        if (comp instanceof ElementArrayWrapper)
            return (JavaBeanElement)((ElementArrayWrapper)comp).element;
        throw new IllegalArgumentException(comp + " is not a valid java element type");
    }
    
    public String getName() {
        return typeName;
    }

    public QName getQName() {
        return new QName(getNamespace(),getName());
    }

    public String getJavaTypeName(boolean qualified) {
        return qualified ? qualifiedTypeName : typeName;    
    }

    public boolean isGlobal() {
        return true;
    }

    public IFile getSourceFile() {
        return null;
    }

    public String getDefaultValue() {
        return null;
    }

    public boolean isFixed() { 
        return false;
    }
    
    public String generateInstance() {
        return GenerateInstanceUtil.generateElementInstance(this);
    }
    
    public String getNamespace() {
        return ""; 
    }

    public boolean isAbstract() {
        return false;
    }
    
    public boolean validate(String methodName, Collection errorHandler) { 
        return true;
    }

    public BigInteger getMinOccurs() {
        return BigInteger.ONE;
    }

    public BigInteger getMaxOccurs() {
        return BigInteger.ONE;
    }

    /**
     * Synchronized so concurrent callers build one JavaBeanType; if no binding exists for the
     * qualified name the field stays null and the next call tries again.
     */
    public synchronized IXSDType getType() {
        if (type == null) { 
            ITypeBinding typeBinding = getTypeSystem().createTypeBinding(qualifiedTypeName);
            type = typeBinding == null ? 
                    null : 
                    new JavaBeanType(getTypeSystem(), typeBinding, rootElement);
        }
        return type;   
    }

    public boolean isPlainJavaType() {
        return true;
    }

    public boolean isMFLType() {
        return false;
    }
    
    public Path path() { 
        return new Path(getQName(), null, Path.Type.element);
    }

}
