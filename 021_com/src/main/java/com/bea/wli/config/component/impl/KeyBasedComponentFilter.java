package com.bea.wli.config.component.impl;

import com.bea.wli.config.resource.Metadata;
import com.bea.wli.config.resource.ResourceQuery;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Component filter for running a ResourceQuery based on key attributes rather than strict Refs.
 */
public class KeyBasedComponentFilter {
  private final String path;
  private final String localName;
  private final String pathPattern;
  private final String localNamePattern;

  private final String[] keys;
  private final Object[] keyValues;

  private final boolean hasMoreKeys;

  private final Date updatedAfter;
  private final Date updatedBefore;

  /**
   * Filter entries are copied into two parallel arrays in the map's iteration order. Entry 0
   * becomes the search key, and the rest are checked in accept.
   */
  public KeyBasedComponentFilter(ResourceQuery query) {
    if (query.getFilter() != null) {
      this.keys = new String[query.getFilter().size()];
      this.keyValues = new Object[query.getFilter().size()];
      int i = 0;
      for (Iterator iter = query.getFilter().entrySet().iterator(); iter.hasNext();) {
        Map.Entry entry = (Map.Entry) iter.next();
        keys[i] = (String) entry.getKey();
        keyValues[i] = entry.getValue();
        i++;
      }
    }
    else {
      this.keys = null;
      this.keyValues = null;
    }

    this.hasMoreKeys = query.getFilter() != null && query.getFilter().size() > 1;

    this.path = query.getPath();
    this.localName = query.getLocalName();

    // Only a path containing '*' or '?' becomes a regex; any other path is compared by exact
    // equality.
    if (this.path != null && (this.path.contains("*") || this.path.contains("?"))) {
      this.pathPattern = toJavaPattern(this.path);
    }
    else {
      this.pathPattern = null;
    }

    if (this.localName != null && (this.localName.contains("*") || this.localName.contains("?"))) {
      this.localNamePattern = toJavaPattern(this.localName);
    }
    else {
      this.localNamePattern = null;
    }

    this.updatedAfter = query.getUpdatedAfter();
    this.updatedBefore = query.getUpdatedBefore();
  }

  /**
   * Filters a resource according to the query attributes used to construct this filter.
   *
   * @param metadata  the metadata of the resource to check
   * @return true iff the resource passes the filtering (and should be included in the result)
   */
  public boolean accept(Metadata metadata) {
    if (localNamePattern != null) {
      if (!Pattern.matches(localNamePattern, metadata.getRef().getLocalName())) {
        return false;
      }
    }
    else if (localName != null && !localName.equals(metadata.getRef().getLocalName())) {
      return false;
    }

    if (pathPattern != null) {
      if (!Pattern.matches(pathPattern, metadata.getRef().getParentRef().getFullName())) {
        int i1 = path.indexOf('/');
        if (i1 <= 0) {
          return false;
        }
        String subPattern = path.substring(0, i1);
        boolean matches = subPattern.equals(metadata.getRef().getParentRef().getFullName());
        if (!matches) {
          return false;
        }
      }
    }
    else if (path != null && !path.equals(metadata.getRef().getParentRef().getFullName())) {
      return false;
    }

    // Index 0 is the search key from getSearchKey and is not compared here.
    if (hasMoreKeys) {
      for (int i = 1; i < keys.length; i++) {
        Object attribute = metadata.getSummary().getAttribute(keys[i]);
        Object expected = keyValues[i];

        // A null expected value matches a missing attribute; a non-null one requires equals.
        if (attribute == null && expected != null) {
          return false;
        }

        if (attribute != null && !(attribute.equals(expected))) {
          return false;
        }
      }
    }

    Date lastUpdate = new Date(metadata.getDigest().getLastChangeTime());
    // Both bounds are exclusive: a change time equal to either bound is rejected.
    if (updatedBefore != null || updatedAfter != null) {
      boolean include = false;
      if (updatedBefore != null && updatedAfter != null) {
        include =
          lastUpdate.before(updatedBefore) && lastUpdate.after(updatedAfter);
      } else if (updatedBefore != null) {
        include = lastUpdate.before(updatedBefore);
      } else if (updatedAfter != null) {
        include = lastUpdate.after(updatedAfter);
      }

      if (!include) {
        return false;
      }
    }

    return true;
  }

  /**
   * Returns the name of the search key.
   */
  public String getSearchKey() {
    if (keys != null) {
      if (keys.length > 0) {
        return keys[0];
      }
    }
    return null;
  }

  /**
   * Returns the expected value of the search key.
   */
  public Object getSearchValue() {
    return keyValues[0];
  }

  /** Convert strings that use wildcard characters '*' and '?', to a Java Pattern.
   *  Wildcard character '?' matches exactly one character, and '*' matches any number of characters.
   *
   * @param s String containing wildcards
   * @return Pattern that corresponds to the input string
   */
  private String toJavaPattern(String s)
  {
    // Backslashes are doubled first, so the backslashes added later for '(' and ')' are not
    // doubled again. Example: "a*(b)?" becomes "a.*\(b\).", matched against the whole name.
    s = s.replaceAll("\\\\", "\\\\\\\\");
    return s.replaceAll("\\*", "\\.\\*").replaceAll("\\?", "\\.").replaceAll("\\(", "\\\\(").replaceAll("\\)", "\\\\)");
  }
}
