/*
 * Integer codes 0 through 4 that tag the form in which stored document data is held.
 */
package com.bea.wli.management.archiving;

/**
 * Data type codes for document data.
 */
public interface DocumentDataType
{
   public static final int TYPE_OTHER     = 0;
   public static final int TYPE_STRING    = 1;
   public static final int TYPE_XML_TEXT  = 2;
   public static final int TYPE_RAW_DATA  = 3;
   public static final int TYPE_EXCEPTION = 4;
}
