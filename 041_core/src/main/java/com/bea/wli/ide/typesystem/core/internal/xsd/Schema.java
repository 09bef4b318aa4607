/*
 * Represents one schema file as lists of its global elements, attributes, simple types and complex
 * types. The lists are filled lazily: the first accessor that needs them calls populate. populate
 * asks the context for the compiled XmlBeans type system of this file and keeps only the
 * components whose source resolves back to this same file. Lookups scan those lists by local name,
 * and cacheJavaTypeNames registers each element and type with the context under its Java type
 * name.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.TypeSystemCore;
import com.bea.wli.ide.typesystem.core.xsd.IXSDAttribute;
import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDElement;
import com.bea.wli.ide.typesystem.core.xsd.IXSDSchema;
import com.bea.wli.ide.typesystem.core.xsd.IXSDType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.xmlbeans.SchemaGlobalAttribute;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.eclipse.core.resources.IFile;

class Schema extends BaseSchemaObject implements IXSDSchema
{

  public Schema(IXmlBeansTypeSystemContext context, IFile file, Collection<String> targetNamespaces)
  {
    super(context);
    this.file = file;
    this.targetNamespaces = targetNamespaces;
  }

  public List getElements()
  {
    populate();
    return Collections.unmodifiableList(elements);
  }

  public List getAttributes()
  {
    populate();
    return Collections.unmodifiableList(attributes);
  }

  public List getSimpleTypes()
  {
    populate();
    return Collections.unmodifiableList(simpleTypes);
  }

  public List getComplexTypes()
  {
    populate();
    return Collections.unmodifiableList(complexTypes);
  }

  /**
   * Attribute groups and model groups are never collected, so both lists are always empty.
   */
  public List getAttributeGroups()
  {
    return Collections.EMPTY_LIST;
  }

  public List getModelGroups()
  {
    return Collections.EMPTY_LIST;
  }

  /**
   * Matches on local name only, returning the first global element in XmlBeans order; namespace is
   * not checked here.
   */
  public IXSDElement findGlobalElement(String name)
  {
    populate();
    for (Iterator it1 = elements.iterator(); it1.hasNext();)
    {
      Element element = (Element)it1.next();
      if (element.getName().equals(name))
      {
        return element;
      }
    }

    return null;
  }

  /**
   * Simple types are scanned before complex types, so if both have the same local name, the simple
   * type wins.
   */
  public IXSDType findGlobalType(String localPart)
  {
    populate();
    for (Iterator it1 = simpleTypes.iterator(); it1.hasNext();)
    {
      IXSDType simpleType = (IXSDType)it1.next();
      if (simpleType.getName().equals(localPart))
      {
        return simpleType;
      }
    }

    for (Iterator it2 = complexTypes.iterator(); it2.hasNext();)
    {
      IXSDType complexType = (IXSDType)it2.next();
      if (complexType.getName().equals(localPart))
      {
        return complexType;
      }
    }

    return null;
  }

  /**
   * Passing false reads the flag without triggering population, so before the first populate it is
   * still false even if loading would fail.
   */
  public boolean hasError(boolean populate)
  {
    if (populate)
    {
      populate();
    }
    return _hasError;
  }

  public IFile getFile()
  {
    return file;
  }

  public String getNamespace()
  {
    return null;
  }

  public Collection<String> getTargetNamespaces()
  {
    return Collections.unmodifiableCollection(targetNamespaces);
  }

  public boolean containsWildcardAttribute()
  {
    return false;
  }

  /**
   * Runs at most once per schema. Attributes are not registered, and a later component with the
   * same Java type name is passed to putTypeNameMapping after an earlier one.
   */
  void cacheJavaTypeNames()
  {
    populate();
    if (!_javaTypeNamesCached)
    {
      populateTypeNameCache(elements);
      populateTypeNameCache(simpleTypes);
      populateTypeNameCache(complexTypes);
      _javaTypeNamesCached = true;
    }
  }

  /**
   * The flag is set at the end in both branches, so a failed load is not retried; the lists stay
   * empty and _hasError stays true.
   */
  private void populate()
  {
    if (_populated)
    {
      return;
    }
    TypeSystemCore.logInfo("Lazy population of schema for: " + file);
    SchemaTypeSystem xmlBeansTypeSystem = getContext().getXmlBeansTypeSystem(file);
    if (xmlBeansTypeSystem != null)
    {
      SchemaGlobalElement[] globalElements = xmlBeansTypeSystem.globalElements();
      for (int i = 0; i < globalElements.length; i++)
      {
        final SchemaGlobalElement element = globalElements[i];
        // The filter is applied only to global elements; attributes and types are kept based on
        // their source file alone.
        if (!getContext().shouldFilter(element))
        {
          IFile file = getContext().fileFromSourceName(element.getSourceName());
          // A type system may hold components from several files, so only those whose source name
          // maps back to this file are kept.
          if (this.file.equals(file))
          {
            add(element);
          }
        }
      }

      SchemaGlobalAttribute[] globalAttributes = xmlBeansTypeSystem.globalAttributes();
      for (int i = 0; i < globalAttributes.length; i++)
      {
        final SchemaGlobalAttribute attr = globalAttributes[i];
        IFile file = getContext().fileFromSourceName(attr.getSourceName());
        if (this.file.equals(file))
        {
          add(attr);
        }
      }

      SchemaType[] globalTypes = xmlBeansTypeSystem.globalTypes();
      for (int i = 0; i < globalTypes.length; i++)
      {
        final SchemaType type = globalTypes[i];
        IFile file = getContext().fileFromSourceName(type.getSourceName());
        if (this.file.equals(file))
        {
          add(type);
        }
      }

    }
    else
    {
      // A missing type system is the only case that marks this schema as having an error.
      _hasError = true;
    }
    _populated = true;
  }

  private IXSDElement add(SchemaGlobalElement element)
  {
    Element schemaElement = new Element(getContext(), element);
    elements.add(schemaElement);
    return schemaElement;
  }

  private IXSDAttribute add(SchemaGlobalAttribute attribute)
  {
    Attribute schemaAttribute = new Attribute(getContext(), attribute, null, this);
    attributes.add(schemaAttribute);
    return schemaAttribute;
  }

  private IXSDType add(SchemaType type)
  {
    // Only types with no complex content become SimpleType; every other content kind, including
    // simple content, becomes ComplexType.
    if (type.getContentType() == SchemaType.NOT_COMPLEX_TYPE)
    {
      SimpleType simpleType = new SimpleType(getContext(), type, IXSDType.XML_GLOBAL_TYPE);
      simpleTypes.add(simpleType);
      return simpleType;
    }
    else
    {
      ComplexType complexType = new ComplexType(getContext(), type, IXSDType.XML_GLOBAL_TYPE);
      complexTypes.add(complexType);
      return complexType;
    }

  }

  private void populateTypeNameCache(List<? extends IXSDComponent> components)
  {
    for (IXSDComponent component : components)
    {
      getContext().putTypeNameMapping(component.getJavaTypeName(true), component);
    }

  }

  private List<Element> elements = new ArrayList<Element>();
  private List<Attribute> attributes = new ArrayList<Attribute>();
  private List<SimpleType> simpleTypes = new ArrayList<SimpleType>();
  private List<ComplexType> complexTypes = new ArrayList<ComplexType>();
  private IFile file;
  private Collection<String> targetNamespaces;
  private boolean _populated;
  private boolean _javaTypeNamesCached;
  private boolean _hasError;

}
