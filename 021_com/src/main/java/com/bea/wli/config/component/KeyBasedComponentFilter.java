package com.bea.wli.config.component;

import com.bea.wli.config.ChangeRecord;
import com.bea.wli.config.resource.ResourceQuery;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Filters the Component Metadata list based on key-value pair supplied by the Resource Query object
 *
 */
public class KeyBasedComponentFilter {

  /**
   * Creates a KeyBasedComponentFilter from parameterized ResourceQuery object
   * @param query
   */
  public KeyBasedComponentFilter(ResourceQuery query){
    // The key order is whatever order the filter map iterates in. The entry at position 0 becomes
    // the search key returned by getSearchKey.
    if(query.getFilter() != null){
      keys = new String[query.getFilter().size()];
      keyValues = new Object[query.getFilter().size()];
      int i=0;
      for(Map.Entry<String,Object> x : query.getFilter().entrySet()){
        keys[i] = x.getKey();
        keyValues[i] = x.getValue();
        i++;
      }
    } else {
      keys = null;
      keyValues = null;
    }
    // This is true only with two or more filter entries. A single-key filter relies entirely on
    // the search key.
    hasMoreKeys = (query.getFilter() != null && query.getFilter().size()>1 ) ;
    path = query.getPath();
    localName = query.getLocalName();
    // Only values containing '*' or '?' become regular expressions. Any other value is compared
    // with equals.
    if (path != null && (path.contains("*") || path.contains("?"))) {
      pathPattern = toJavaPattern(path);
    }else {
      pathPattern = null;
    }
    if (localName != null && (localName.contains("*") || localName.contains("?"))) {
      localNamePattern = toJavaPattern(localName);
    }else {
      localNamePattern = null;
    }
    updatedAfter =  query.getUpdatedAfter();
    updatedBefore = query.getUpdatedBefore();
  }

  /**
   * Matches the metadata against the query
   * @param md
   * @return true if the metadata passed the matching criterion set in the query
   */
  public boolean accept(ComponentMetadata md){
    if (this.localNamePattern != null) {
      // Pattern.matches must match the whole local name, not just a part of it.
      if (!Pattern.matches(this.localNamePattern, md.getInstanceId().getLocalName())) {
        return false;
      }
    } else if (this.localName != null && !this.localName.equals(md.getInstanceId().getLocalName())){
      return false;
    }
    if (this.pathPattern != null) {
      if (!Pattern.matches(this.pathPattern, md.getInstanceId().getParentRef().getFullName())) {
        int i = this.path.indexOf('/');
        /*
         * If the pattern does not match, the part of the path before the
         * first '/' is compared with the parent's full name instead.
         */
        if (i <= 0 ||
            !this.path.substring(0, i).equals(md.getInstanceId().getParentRef().getFullName()))
        {
          return false;
        }
      }
    } else if (this.path != null && !this.path.equals(md.getInstanceId().getParentRef().getFullName())){
      return false;
    }

    if(this.hasMoreKeys){
      //start loop from second element as the first key is the search key
      //(see getSearchKey) and is expected to be filtered already
      for(int i=1 ;i < keys.length; i++){
        final Object f2 = md.getIndexValue(keys[i]);
        final Object t2 = keyValues[i];
        // A missing index value passes only when the expected value is also null.
        if(f2 == null && t2 != null){
          return false;
        }
        if(f2 != null && !f2.equals(t2)){
          return false;
        }
      }
    }

    boolean filterResult;

    List<ChangeRecord> crList = md.getChanges();
    // The newest change record decides the date checks. Constructed metadata always has at least
    // one record.
    ChangeRecord cr = crList.get(crList.size() -1);

    // operation 0 is a create, 2 an update
    if (this.updatedBefore != null ||
        this.updatedAfter != null) {
      if (this.updatedBefore != null &&
          this.updatedAfter != null) {
        // Both bounds are exclusive, so a timestamp equal to a bound is rejected.
        filterResult =
          (cr.getOperation() == ChangeRecord.ADD ||
           cr.getOperation() == ChangeRecord.UPDATE) &&
          cr.getTimestamp().before(this.updatedBefore) &&
          cr.getTimestamp().after(this.updatedAfter);
      }
      else if (this.updatedBefore != null) {
        filterResult =
          (cr.getOperation() == ChangeRecord.ADD ||
           cr.getOperation() == ChangeRecord.UPDATE) &&
          cr.getTimestamp().before(this.updatedBefore);
      }
      else {
        filterResult =
          (cr.getOperation() == ChangeRecord.ADD ||
           cr.getOperation() == ChangeRecord.UPDATE) &&
          cr.getTimestamp().after(this.updatedAfter);
      }
      if (!filterResult) {
        return false;
      }
    }
    return true;
  }

  /**
   * returns the search key - the first key of the query filter
   */
  public String getSearchKey() {
    if(this.keys != null && this.keys.length > 0)
      return this.keys[0];
    else
      return null;
  }

  /**
   * returns the search value - the value of the first key of the query filter
   */
  public Object getSearchValue() {
    // With no filter keyValues is null and this throws, so check getSearchKey for null first.
    return this.keyValues[0];
  }

  /*
   * Converts a sanitized pattern string to corresponding Java regular expression
   * pattern.
   */
  private String toJavaPattern(String pattern) {
    // Backslashes are doubled first, so the backslashes added later for parentheses are not
    // doubled again. For example, "a*(b)" becomes "a.*\(b\)".
    return pattern.replaceAll("\\\\", "\\\\\\\\").
                   replaceAll("\\*", "\\.\\*").
                   replaceAll("\\?", "\\.").
                   replaceAll("\\(", "\\\\(").
                   replaceAll("\\)", "\\\\)");
  }

  private final String path;
  private final String localName;
  private final String pathPattern;
  private final String localNamePattern;
  private final String[] keys;
  private final Object[] keyValues;
  private final boolean hasMoreKeys;
  private final Date updatedAfter;
  private final Date updatedBefore;
}
