package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.xsd.IXSDComponent;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;

import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.eclipse.core.resources.IFile;

/** XmlBean Util interface
 *
 */

interface IXmlBeansTypeSystemContext
{

  /** Called to assign a Java class binding to a type or element
   */
  void putTypeNameMapping(String javaTypeName, IXSDComponent xsdComponent);

  /** Returns the type system.
   */
  IXSDTypeSystem getTypeSystem();

  /** Returns the XmlBeans type system for the given file.
   */
  SchemaTypeSystem getXmlBeansTypeSystem(IFile pFile);

  /** Returns the file from which the java source name is made.
   */
  IFile fileFromSourceName(String sourceName);

  /** Returns a compound name of a Java type of an element or type
   */
  String getJavaTypeName(SchemaType target, boolean isElement);

  /** Returns true if the element should be filtered out.
   */
  boolean shouldFilter(SchemaGlobalElement element);
}
