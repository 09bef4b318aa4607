/*
 * Shared Swing icons for the schema tree: folder groups, schema components, Java primitive and
 * common types, and decorator overlays. All of them are loaded once, when the class initializes,
 * from one classpath directory through ResourceUtil. The decorator icons sit in a subfolder and
 * are meant to be layered onto a base icon, for example with CompositeIcon.
 */
package com.bea.wli.ide.typesystem.ui.internal.xsd.swing;

import javax.swing.Icon;

public class SchemaIcons
{
  /**
   * Each constant is filled during class initialization. A missing image either leaves its
   * constant null or, when assertions are enabled, fails class initialization, so every later use
   * of SchemaIcons would then fail.
   */
  public static final Icon XML_GROUP = icon("xml-folder-open-16.png");
  public static final Icon NONXML_GROUP = icon("non-xml-folder-open-16.png");
  public static final Icon JAVA_GROUP = icon("java-folder-open-16.png");
  public static final Icon ELEMENT = icon("element.gif");
  public static final Icon ATTRIBUTE = icon("attribute.gif");
  public static final Icon ATTRIBUTE_GROUP = icon("attribute_group.gif");
  public static final Icon MODEL_GROUP = icon("particle.gif");
  public static final Icon GLOBAL_ELEMENT = icon("xml_root.gif");
  public static final Icon GLOBAL_TYPE = icon("xml_global_type.gif");
  public static final Icon MFL_ELEMENT = icon("binary_root.gif");
  public static final Icon SCHEMA_FILE = icon("schema_file.gif");
  public static final Icon MFL_FILE = icon("mfl_file.gif");
  public static final Icon JAVA_BOOLEAN = icon("java_boolean.gif");
  public static final Icon JAVA_BYTE = icon("java_byte.gif");
  public static final Icon JAVA_DATE = icon("java_date.gif");
  public static final Icon JAVA_DOUBLE = icon("java_double.gif");
  public static final Icon JAVA_FLOAT = icon("java_float.gif");
  public static final Icon JAVA_INT = icon("java_int.gif");
  public static final Icon JAVA_LONG = icon("java_long.gif");
  public static final Icon JAVA_SHORT = icon("java_short.gif");
  public static final Icon JAVA_STRING = icon("java_string.gif");
  public static final Icon JAVA_XML = icon("java_xml.gif");
  public static final Icon JAVA_CLASS = icon("java_class.gif");
  public static final Icon OPTIONAL = icon("decorators/optional.gif");
  public static final Icon REPEATABLE = icon("decorators/repeatable.gif");
  public static final Icon REPEATABLE_OPTIONAL = icon("decorators/optional_repeatable.gif");
  public static final Icon REFERENCE = icon("decorators/shortcut.gif");
  public static final Icon ERROR = icon("error.gif");
  
  /**
   * Every name is resolved under one fixed classpath prefix. For example,
   * "decorators/optional.gif" becomes
   * images/workshop/xml/schema/treeicons/decorators/optional.gif.
   */
  private static Icon icon(String filename)
  {
    return ResourceUtil.getIcon("images/workshop/xml/schema/treeicons/" + filename);
  }
}
