/*
 * Presents a JavaBean-backed element as a content model that is exactly one element, occurring
 * once, with no child particles. The inner element reference takes its name, QName, namespace,
 * Java type name, source file, validation and sample instance from the global component given to
 * the constructor, and it derives its type from whatever kind of component that is. Because the
 * particle has type ELEMENT and no children, GenerateInstanceUtil expands it as the single element
 * returned by getXSDElement.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDAttribute;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDParticle;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;
import com.bea.wli.ide.typesystem.core.xsd.Path;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;

public class JavaBeanDocumentContentModel extends JavaXSDObject implements IXSDParticle
{
  private final JavaBeanElementRef element;
  /**
   * The component to which the element reference forwards its naming, validation and instance
   * calls.
   */
  private final IXSDComponent globalComponent;

  public JavaBeanDocumentContentModel(XBeansXSDTypeSystem typeSystem, IXSDComponent globalComponent, JavaBeanElement element)
  {
    super(typeSystem, element);
    this.globalComponent = globalComponent;
    // The reference is created once here, so getXSDElement returns the same object each time.
    this.element = new JavaBeanElementRef(typeSystem, element);
  }

  public List<? extends IXSDParticle> getChildren()
  {
    return Collections.emptyList();
  }

  public int getType()
  {
    return IXSDParticle.ELEMENT;
  }

  public IXSDElement getXSDElement()
  {
    return element;
  }

  public boolean isRecursive()
  {
    return false;
  }

  @Override public String getNamespace()
  {
    // Forwards to the reference, which in turn reports the global component's namespace.
    return element.getNamespace();
  }

  public BigInteger getMinOccurs()
  {
    return BigInteger.ONE;
  }

  public BigInteger getMaxOccurs()
  {
    return BigInteger.ONE;
  }

  /**
   * A non-static inner class so that it can read the enclosing model's globalComponent; the
   * JavaBeanElement it is built from is only passed to the base class.
   */
  private class JavaBeanElementRef extends BaseJavaXSDComponent implements IXSDElement
  {
    public JavaBeanElementRef(XBeansXSDTypeSystem parent, JavaBeanElement javaBean)
    {
      super(parent, javaBean);
    }

    public boolean isAbstract()
    {
      return false;
    }

    public boolean validate(java.lang.String value, java.util.Collection errors)
    {
      // Only element components can validate; for types and attributes, every value is accepted.
      if( globalComponent instanceof IXSDElement ) {
        return ((IXSDElement) globalComponent).validate(value, errors);
      }
      return true;
    }

    public String getName()
    {
      return globalComponent.getName();
    }

    public QName getQName()
    {
      return globalComponent.getQName();
    }

    public String getJavaTypeName(boolean anon)
    {
      return globalComponent.getJavaTypeName(anon);
    }

    public boolean isGlobal()
    {
      return false;
    }

    public IFile getSourceFile()
    {
      return globalComponent.getSourceFile();
    }

    public String generateInstance()
    {
      return globalComponent.generateInstance();
    }

    @Override public String getNamespace()
    {
      return globalComponent.getNamespace();
    }

    public BigInteger getMinOccurs()
    {
      return BigInteger.ONE;
    }

    public BigInteger getMaxOccurs()
    {
      return BigInteger.ONE;
    }

    public IXSDType getType()
    {
      // Resolves the type by component kind: a type is its own type, while elements and attributes
      // report their declared type. Any other kind throws.
      if( globalComponent instanceof IXSDType )
        return (IXSDType) globalComponent;
      else if( globalComponent instanceof IXSDElement )
        return ((IXSDElement) globalComponent).getType();
      else if( globalComponent instanceof IXSDAttribute )
        return ((IXSDAttribute) globalComponent).getType();

      throw new IllegalStateException("unknown component type");
    }

    public String getDefaultValue()
    {
      return null;
    }

    public boolean isFixed()
    {
      return false;
    }

    public boolean isPlainJavaType()
    {
      return globalComponent.isPlainJavaType();
    }

    public boolean isMFLType()
    {
      return false;
    }

    public Path path()
    {
      // Path lookup is not supported for this reference; any call throws.
      throw new UnsupportedOperationException();
    }

  }
}
