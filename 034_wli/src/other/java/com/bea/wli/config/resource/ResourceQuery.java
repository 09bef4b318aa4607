/*
 * Holds the criteria for a resource search: a fixed type id plus an optional path, local name, key
 * filters, attributes to return, nested subqueries, an update-time window and a session-only flag.
 * Nothing here runs a search. The class only stores what callers set, and its getters return the
 * live filter map and subquery list rather than copies.
 */
package com.bea.wli.config.resource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * ResourceQuery extends a basic query
 * with attributes to search on and resource-specific keys to search on
 */
public class ResourceQuery extends BaseQuery implements Serializable {
  public static final long serialVersionUID = 1L;

  private final String typeId;
  private String path;
  private String localName;
  /**
   * Filled by addKeySearch; adding the same key again replaces its earlier value.
   */
  private Map<String, Object> filter;
  /**
   * Stays null until setAttrsToReturn is called, and the given collection is stored as is.
   */
  private Collection<String> attrsToReturn;
  /**
   * Subqueries keep the order in which they were added, and duplicates are allowed.
   */
  private Collection<ResourceQuery> subQueries;
  private Date updatedAfter;
  private Date updatedBefore;
  private boolean changedInSessionOnly;

  public ResourceQuery(String typeId)
  {
      this.typeId = typeId;
      this.filter = new HashMap<String,Object>();
      this.subQueries = new ArrayList<ResourceQuery>();
  }

  public String getTypeId()
  {
      return typeId;
  }

  public String getPath()
  {
      return path;
  }

  public String getLocalName(){
      return localName;
  }

  public Map<String, Object> getFilter()
  {
      return filter;
  }

  public Collection<String> getAttrsToReturn()
  {
      return attrsToReturn;
  }

  public Collection<ResourceQuery> getSubQueries()
  {
      return subQueries;
  }
  public Date getUpdatedAfter() {
      return updatedAfter;
  }
  public Date getUpdatedBefore() {
      return updatedBefore;
  }
  public boolean isChangedInSessionOnly() {
      return changedInSessionOnly;
  }
  public void addKeySearch(String key, Object keyValue)
  {
      filter.put(key, keyValue);
  }

  public void setPath(String path)
  {
      this.path = path;
  }

  public void setLocalName(String localName) {
      this.localName = localName;
  }

  public void setAttrsToReturn(Collection<String> attrsToReturn)
  {
      this.attrsToReturn = attrsToReturn;
  }

  public void addSubQuery(ResourceQuery q)
  {
      subQueries.add(q);
  }

  public void lastUpdatedBetween(Date startDate, Date endDate)
  {
      // Either bound may be null. The order check applies only when both are given, and because
      // after() is strict, a start equal to the end is accepted. For example, start 10:00 with end
      // 09:00 throws, while 10:00 with 10:00 sets both fields.
      if(startDate != null && endDate != null && startDate.after(endDate))
      {
          throw new IllegalArgumentException("Start Date cannot be after end date");
      }
      updatedAfter = startDate;
      updatedBefore = endDate;
  }

  public void setChangedInSessionOnly(boolean changedInSessionOnly)
  {
      this.changedInSessionOnly = changedInSessionOnly;
  }
}
