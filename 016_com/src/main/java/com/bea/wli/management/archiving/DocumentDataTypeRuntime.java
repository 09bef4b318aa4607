/*
 * Integer codes 0 through 6 for runtime document data; code 2 here means an XML object, and XML
 * text is 5 rather than 2.
 */
package com.bea.wli.management.archiving;

/**
 * Runtime data type codes for document data.
 */
public interface DocumentDataTypeRuntime
{
   public static final int TYPE_OTHER     = 0;
   public static final int TYPE_STRING    = 1;
   public static final int TYPE_XML_OBJECT  = 2;
   public static final int TYPE_RAW_DATA  = 3;
   public static final int TYPE_EXCEPTION = 4;
   public static final int TYPE_XML_TEXT  = 5;
   public static final int TYPE_OBJECT  =   6;
}
