/*
 * Security details that convert to XML; the nested SubjectInfo holds a user name, groups and
 * string properties.
 */
package com.bea.wli.sb.context;

import java.util.Map;
import java.util.Set;

public interface SecurityInfo extends POJOValue<SecurityType> {
  public static interface SubjectInfo extends POJOValue<SubjectType> {
    public String getUserName();
    public Set<String> getGroups();
    public Map<String,String> getProperties();
  }
}
