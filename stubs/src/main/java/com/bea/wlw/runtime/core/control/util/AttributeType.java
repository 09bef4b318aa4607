// Stand-in for the maker's web-service runtime's AttributeType (com.bea.wlw.runtime.core.control.util.AttributeType): the
// value types a control annotation attribute can be read as (see AttributeResolver).
package com.bea.wlw.runtime.core.control.util;

public class AttributeType {

  public static final int STRING = 0;
  public static final int BOOLEAN = 1;
  public static final int INTEGER = 2;
  public static final int DATE = 3;
  public static final int STRING_ARRAY = 4;
  public static final int OBJECT_ARRAY = 5;
}
