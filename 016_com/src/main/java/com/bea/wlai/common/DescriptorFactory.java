/*
 * Offers static creators for document and event descriptors, and a pluggable way to get a
 * DescriptorFactory instance. The class to instantiate comes from the system property
 * com.bea.wlai.descriptorFactory.className, or this class when that property is unset, and is
 * loaded through a caller-given class loader. The no-argument variant uses the loader of this
 * class.
 */
package com.bea.wlai.common;

public class DescriptorFactory
{
  public static final String DESCRIPTOR_FACTORY_CLASS_NAME_PROPERTY =
    "com.bea.wlai.descriptorFactory.className";
  public static final String DESCRIPTOR_FACTORY_CLASS_NAME_PROPERTY_DEFAULT =
    "com.bea.wlai.common.DescriptorFactory";

  public static DescriptorFactory createDescriptorFactory() throws Exception
  {
    // Caches the default class in descriptorFactoryClass on the first call just to get its loader;
    // a ClassNotFoundException there surfaces as NoClassDefFoundError from classForName.
    return createDescriptorFactory((descriptorFactoryClass == null ?
        (descriptorFactoryClass = classForName(
            DESCRIPTOR_FACTORY_CLASS_NAME_PROPERTY_DEFAULT)) :
        descriptorFactoryClass).
        getClassLoader());
  }

  public static DescriptorFactory createDescriptorFactory(ClassLoader loader)
      throws Exception
  {
    // fall back to the default factory class when the property is not set
    String factoryClassName = System.getProperty(DESCRIPTOR_FACTORY_CLASS_NAME_PROPERTY);
    if (factoryClassName == null) {
      factoryClassName = DESCRIPTOR_FACTORY_CLASS_NAME_PROPERTY_DEFAULT;
    }

    Class clazz = loader.loadClass(factoryClassName);
    // The loaded class needs a public no-argument constructor and must extend DescriptorFactory,
    // or newInstance or the cast fails.
    return (DescriptorFactory) clazz.newInstance();
  }

  public static IDocumentDescriptor createDocumentDescriptor(String name, String description,
        String schemaName, String rootElementName) throws Exception
  {
    return new DocumentDescriptor(name, description, schemaName, rootElementName);
  }

  public static IDocumentDescriptor createNullDocumentDescriptor()
  {
    return new DocumentDescriptor("Null Document Type", null);
  }

  public static IEventDescriptor createEventDescriptor(String name, String description,
      String schemaName, String rootElementName) throws Exception
  {
    return new EventDescriptor(name, description, schemaName, rootElementName);
  }

  static Class descriptorFactoryClass;

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
