package com.bea.wli.config.resource;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes a query to generate information on a set of resources
 */
public class ResourceQuery extends BaseQuery implements Serializable {
  public static final long serialVersionUID = 1L;

  private final String typeId;
  private String path;
  private String localName;
  private Map<String, Object> filter;
  private Collection<String> attrsToReturn;
  private Date updatedAfter;
  private Date updatedBefore;
  private boolean changedInSessionOnly;

  /**
   * typeId is fixed for the life of the query. filter starts empty so addKeySearch never writes
   * into null; path, localName, attrsToReturn and both dates stay null until set.
   */
  public ResourceQuery(String typeId) {
    this.typeId = typeId;
    filter = new HashMap<String, Object>();
  }

  public String getTypeId() {
    return typeId;
  }

  public String getPath() {
    return path;
  }

  public String getLocalName() {
    return localName;
  }

  public Map<String, Object> getFilter() {
    return filter;
  }

  public Collection<String> getAttrsToReturn() {
    return attrsToReturn;
  }

  public Date getUpdatedAfter() {
    return updatedAfter;
  }

  public Date getUpdatedBefore() {
    return this.updatedBefore;
  }

  public boolean isChangedInSessionOnly() {
    return changedInSessionOnly;
  }

  /**
   * A second call with the same key replaces the earlier value, because the filter is a HashMap.
   */
  public void addKeySearch(String key, Object val) {
    filter.put(key, val);
  }

  public void setPath(String path) {
    this.path = path;
  }

  public void setLocalName(String name) {
    this.localName = name;
  }

  public void setAttrsToReturn(Collection<String> attrsToReturn) {
    this.attrsToReturn = attrsToReturn;
  }

  /**
   * Query resources that have been updated between the given dates
   * @param updatedAfter the lower bound date. Can be null to specify no lower bound.
   * @param updatedBefore the upper bound date. Can be null to specify no upper bound.
   * @throws IllegalArgumentException if both dates are given and the lower bound is after the upper bound
   */
  public void lastUpdatedBetween(Date updatedAfter, Date updatedBefore ) {
    // Equal dates are accepted, since after() is strict. On failure both bounds keep their
    // previous values.
    if (updatedAfter != null && updatedBefore != null && updatedAfter.after(updatedBefore)) {
       throw new IllegalArgumentException("Start Date cannot be after end date");
    }    
    this.updatedAfter = updatedAfter;
    this.updatedBefore = updatedBefore;    
  }

  public void setChangedInSessionOnly(boolean changedInSessionOnly) {
    this.changedInSessionOnly = changedInSessionOnly;
  }
}
