/*
 * Builds the content model of a Java bean type as an XSD all group with one element particle per
 * bean property. The property list is computed once in the constructor by scanning the class and
 * then each superclass up to java.lang.Object, so subclass properties come before inherited ones.
 * getChildren hands out a read-only view of that list.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jdt.core.dom.IMethodBinding;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.IVariableBinding;
import org.eclipse.jdt.core.dom.Modifier;

public class JavaBeanFieldsParticle extends JavaXSDObject implements IXSDParticle  {
    private List<IXSDParticle> children;
    
    public JavaBeanFieldsParticle(XBeansXSDTypeSystem typeSystem, ITypeBinding binding, JavaBeanElement rootElement) {
        super(typeSystem, rootElement);
        children = new ArrayList<IXSDParticle>();
        computeChildren(binding);
    }
    
    private void computeChildren(ITypeBinding typeBinding) {
        // 1 - gather getter methods
            // FIXME: if you get a method and the type is a 
            // plain java complex type, the element should be
            // the type, a document of the type, instead of the particle.
        IMethodBinding[] methods = typeBinding.getDeclaredMethods();
        // Holds names derived from getters at this class level only; each recursive call makes a
        // new set, so it suppresses only same-named fields declared in the same class.
        Set<String> getterMethodNames = new HashSet<String>();
        for (IMethodBinding method : methods) { 
            String methodName = method.getName();
                // it must start with get
            if (! methodName.startsWith("get") ||
                    methodName.length() <= 3 ||
                    method.getParameterTypes().length > 0 ||
                    method.isSynthetic()  ||
                    ! Modifier.isPublic(method.getModifiers()) )
                // NOT GETTER METHOD
                continue;
                // never return void
            ITypeBinding returnBinding = method.getReturnType();
            if ("void".equals(returnBinding.getName()))
                continue;
            // Drops the get prefix and lowercases the next character, so getOrderId yields orderId
            // and getURL yields uRL.
            String elementName = Character.toLowerCase(methodName.charAt(3)) + methodName.substring(4);
            getterMethodNames.add(elementName);
            children.add(new JavaBeanFieldElementParticle(getTypeSystem(), elementName, returnBinding, rootElement));
        } 
        // 2 - public fields not already covered by a getter
        IVariableBinding[] fields = typeBinding.getDeclaredFields();
        // A public field named like a getter-derived property, such as field total beside
        // getTotal, is skipped so the property appears once.
        for (IVariableBinding field : fields) { 
            if (! getterMethodNames.contains(field.getName()) &&
                    Modifier.isPublic(field.getModifiers()) &&
                    ! field.isSynthetic()) 
                children.add(new JavaBeanFieldElementParticle(getTypeSystem(), field.getName(), field.getType(), rootElement));
        }
        // 3 - walk up the superclass chain until java.lang.Object
        typeBinding = typeBinding.getSuperclass();
        // Stops at the top of the chain or at java.lang.Object, compared ignoring case; a
        // superclass with no binary name also ends the walk.
        if (typeBinding == null || typeBinding.getBinaryName() == null || typeBinding.getBinaryName().equalsIgnoreCase("java.lang.object"))
            return;
        computeChildren(typeBinding);
    }
    
    public List<? extends IXSDParticle> getChildren() {
        return Collections.unmodifiableList(children);
    }

    /**
     * An all group with bounds of one: its property children may appear in any order, each at most
     * once.
     */
    public int getType() {
        return IXSDParticle.ALL;
    }

    public IXSDElement getXSDElement() {
        return null;
    }

    public boolean isRecursive() {
        return false;
    }

    public String getNamespace() {
        return null;
    }

    public BigInteger getMinOccurs() {
        return BigInteger.ONE;
    }

    public BigInteger getMaxOccurs() {
        return BigInteger.ONE;
    }

}
