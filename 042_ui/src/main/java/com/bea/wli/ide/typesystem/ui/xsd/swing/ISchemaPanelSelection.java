package com.bea.wli.ide.typesystem.ui.xsd.swing;

import com.bea.wli.ide.typesystem.core.xsd.IQNamePath;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;

/**
 * Implementations return a null type QName for local types and elements. Only local elements
 * return a QName path. The getTypeName flag is passed through as the array flag of
 * getJavaTypeName, so true gives the array form.
 */
public interface ISchemaPanelSelection {
  /**
   * Return a QName to the selected schema component.  Return
   * null if the selection does not have a defined QName, such as
   * a local type or restriction.
   */
  QName getQName();
  
  /**
   * Return a QName to the schema type.  For example a global element's
   * type QName, not the element QName.
   */
  QName getTypeQName();
  
  /**
   * Qualified name path describing the location of the
   * selected type.
   */
  IQNamePath getQNamePath();
  
  /**
   * Return the fully qualified Java type name for the
   * selected component.
   * 
   * @param isType - set to true for schema "type" entities 
   * (complex type, simple type, etc.) But set to 
   * false for schema components which correspond to javabean 
   * properties (element, attribute, wildcard...). For arrays we
   * have to know the difference, because for schema types we want
   * a type991234.b$name[] type, while for properties we want
   * b$name.b$position
   */
  String getTypeName(boolean isType);

  /**
   * Implementations return the source file of the selected component's model object.
   */
  IFile getSourceFile();

  /**
   * Return true if this is a complex type. We need this to show or hide
   * the @load button because local element from complex type is only 
   * supported for MFL. 
   * @return true if it is fom complex type; otherwise, it is from element.
   */
  boolean isComplexType();
  
  /**
   * Return true is this is a MFL type because some UI interface
   * need to changed based on the type syste.
   */
  boolean isMFL();

  /**
   * Return true if this is a plain Java boxed type like java.lang.int,
   * java.lang.Boolean, or java.lang.String. 
   */
  boolean isPlainJavaType();
  
  /**
   * Return true if the selection is a simple type. In such a case, the 
   * schema type should be bound by JAX-RPC and encoded in the SOAP:type. 
   * It is therefore not necessary to force the bindig of the java type. 
   *
   */
  boolean isSimpleType();
}
