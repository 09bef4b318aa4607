/*
 * Holds the table returned by a retrieval query: one row per resource, each row a list of values
 * aligned with the statistic names. Rows are kept twice, in a list that gives their order and in a
 * map keyed by ref for lookup, and addResult fills both. A name-to-index map turns statistic names
 * into column positions for row lookups and for the sort methods, which reorder the list in place
 * with a comparator that picks one numeric part of each value.
 */
package com.bea.wli.monitoring.statistics.retrieval;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.NonQualifiedValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is not thread-safe.  It can only be used from a single context.
 */
public class RetrievalQueryResult implements Serializable {
  private final List<String> statNames;
  /**
   * Built once from statNames; if a name repeats, the last position wins, e.g. [x, y, x] maps x to
   * 2.
   */
  private final Map<String, Integer> statIndices;
  private final Set<String> missingServers;
  /**
   * Insertion order until a sort reorders it; getRows returns this list itself.
   */
  private final List<Row> rows;
  private final Map<Ref, Row> rowmap;
  private final long statCollectionTick;

  
  /**
   * Inner class, so getValue(String) resolves names through the enclosing result's index map.
   */
  public class Row implements Serializable {
    private final Ref resource;
    private final List<NonQualifiedValue> values;
    
    public Row(Ref resource, List<NonQualifiedValue> values) {
      if (resource == null) {
        throw new IllegalArgumentException("null resource'");
      } else if (values == null) {
        throw new IllegalArgumentException("null values");
      }
      
      this.resource = resource;
      this.values = values;
    }
    
    public Ref getResource()
    {
      return this.resource;
    }
    
    public List<NonQualifiedValue> getValues()
    {
      return this.values;
    }
    
    public NonQualifiedValue getValue(int i)
    {
      return values.get(i);
    }
    
    public NonQualifiedValue getValue(String statName)
    {
      return getValue(getIndexOfStatValue(statName));
    }
  }

  public RetrievalQueryResult(List<String> statNames, Set<String> missingServers, long statCollectionTick)
  {
    if (statNames == null) {
      throw new IllegalArgumentException();
    }
    // missingServers must not be null, since it is copied into a new set here.
    this.missingServers = new HashSet<String>(missingServers);
    this.rows = new ArrayList<Row>();
    this.rowmap = new HashMap<Ref, Row>();
    this.statNames = statNames;
    this.statIndices = new HashMap<String, Integer>(statNames.size());
    for (int i = 0; i < statNames.size(); i++) {
      statIndices.put(statNames.get(i), i);
    }
    this.statCollectionTick = statCollectionTick;
  }
  
  public int getIndexOfStatValue(String statName)
  {
  	// An unknown name gives null here, and unboxing it throws NullPointerException.
  	Integer n = statIndices.get(statName);
  	return n.intValue();
  }
  
  /**
   * @return statistic names corresponding to the row values.
   */
  public List<String> getStatNames()
  {
    return this.statNames;
  }
  
  /**
   * @return the set of servers that were missing.
   */
  public Set<String> getMissingServers()
  {
    return this.missingServers;
  }
  
  /**
   * @return null if the Ref's Row wasn't added yet
   */
  public Row getRow(Ref ref)
  {
    return rowmap.get(ref);
  }
  
  public List<Row> getRows()
  {
    return this.rows;
  }

  public Row getRow(int i)
  {
    return rows.get(i);
  }
  
  public long getStatCollectionTick()
  {
    return this.statCollectionTick;
  }
  
  public void addResult(Ref ref, List<NonQualifiedValue> values)
  {
    // Checked before the row is built, so a duplicate ref leaves both the map and the list
    // unchanged.
    if (rowmap.containsKey(ref)) {
      throw new IllegalArgumentException("Result row for '" + ref + "' has already been added");
    }
    
    final Row row = new Row(ref, values);
    rowmap.put(ref, row);
    rows.add(row);
  }
  
  /**
   * It is ok to call this method multiple times.  The sort is guaranteed to be stable.
   */
  public void sortByNaturalValue(String statName, boolean ascending) 
  {
    // Index 0 selects the natural value; count, sum, min, max and avg use 1 through 5 in the
    // methods below. Collections.sort is stable, so sorting by a secondary statistic first and
    // then by the main one keeps ties in secondary order.
    RowComparator comparator = new RowComparator(getIndexOfStatValue(statName), 0, ascending);
    Collections.sort(rows, comparator);
  }
  
  public void sortByCount(String statName, boolean ascending) 
  {
  	RowComparator comparator = new RowComparator(getIndexOfStatValue(statName), 1, ascending);
  	Collections.sort(rows, comparator);
  }
  
  public void sortBySum(String statName, boolean ascending) 
  {
    RowComparator comparator = new RowComparator(getIndexOfStatValue(statName), 2, ascending);
    Collections.sort(rows, comparator);
  }
  
  public void sortByMin(String statName, boolean ascending) 
  {
    RowComparator comparator = new RowComparator(getIndexOfStatValue(statName), 3, ascending);
    Collections.sort(rows, comparator);
  }

  public void sortByMax(String statName, boolean ascending) 
  {
    RowComparator comparator = new RowComparator(getIndexOfStatValue(statName), 4, ascending);
    Collections.sort(rows, comparator);
  }

  public void sortByAvg(String statName, boolean ascending) 
  {
    RowComparator comparator = new RowComparator(getIndexOfStatValue(statName), 5, ascending);
    Collections.sort(rows, comparator);
  }
  
  /**
   * Compares two rows by one numeric part of the value in a fixed column.
   */
  private static class RowComparator implements Comparator<Row> {
  	private final int statIndex;
  	
    private final int whichValue;
  	private final boolean ascending;
    
    public RowComparator(int stat_index, int which_value, boolean asc) {
      // Only 0 to 5 are accepted, which keeps getComparatorValue from reaching its final throw.
      if (which_value < 0 || which_value > 5) {
        throw new IllegalArgumentException("illegal value type : " + which_value);
      }
      
  		statIndex = stat_index;
  		whichValue = which_value;
  		ascending = asc;
  	}

  	@Override
  	public int compare(Row row1, Row row2) {
  		NonQualifiedValue val1 = row1.getValue(statIndex);
  		NonQualifiedValue val2 = row2.getValue(statIndex);
  		// Null values sort first when ascending and last when descending; two nulls are equal.
  		if(val1 == null && val2 == null) return 0;
  		if(val1 == null) return (ascending ? -1 : 1);
  		if(val2 == null) return (ascending ? 1 : -1);
      double v1 = getComparatorValue(val1);
      double v2 = getComparatorValue(val2);  		
  		// The difference is flipped for descending order and reduced to its sign; e.g. ascending
  		// with 3 and 5 gives -2, so -1 and the first row comes first, while descending gives 2, so
  		// 1 and the row with 5 comes first.
  		double diff = (ascending ? (v1 - v2) : (v2 - v1));
  		if (diff == 0.0) {
        return 0;
      }
      return diff < 0 ? -1 : 1;
    }
    private double getComparatorValue(NonQualifiedValue value) {        
      // Natural value: the count for count and interval values, otherwise the ratio; any other
      // value type fails the cast with ClassCastException.
      if (whichValue == 0) {
        if(value instanceof NonQualifiedValue.CountValue) {
        	return ((NonQualifiedValue.CountValue)value).getCount();
        }
        else if(value instanceof NonQualifiedValue.IntervalValue) {
        	return ((NonQualifiedValue.IntervalValue)value).getCount();
        }
        else {
        	return ((NonQualifiedValue.RatioValue)value).getRatio();
        }
      } else if (whichValue == 1) {
        // Count is defined for count and interval values only; a ratio value is rejected.
        if(value instanceof NonQualifiedValue.CountValue) {
        	return ((NonQualifiedValue.CountValue)value).getCount();
        }
        else if(value instanceof NonQualifiedValue.IntervalValue) {
        	return ((NonQualifiedValue.IntervalValue)value).getCount();
        }
        else {
      	  throw new IllegalArgumentException("Ratio statistic does not have a count value");
        }
      } else if (whichValue == 2) {
      	// Sum, min, max and avg exist only on interval values; other types throw
      	// ClassCastException.
      	return ((NonQualifiedValue.IntervalValue)value).getSum();
      } else if (whichValue == 3) {
        return ((NonQualifiedValue.IntervalValue)value).getMin();
      } else if (whichValue == 4) {
        return ((NonQualifiedValue.IntervalValue)value).getMax();
      } else if (whichValue == 5) {
      	return ((NonQualifiedValue.IntervalValue)value).getAvg();
      }
      throw new IllegalStateException();
    }
  }    
}
