/*
 * Turns a retrieval query into a graph of per-statistic evaluators and runs that graph once per
 * resource. Each name maps to one evaluator in a shared map, so a statistic used as a result, a
 * predicate or a child of a derived statistic is built once and computed at most once per
 * resource. Base evaluators read from the cluster snapshot, while derived ones evaluate their
 * children and combine the child values through their metadata.
 */
package com.bea.wli.monitoring.statistics.retrieval;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.NonQualifiedValue;
import com.bea.wli.monitoring.statistics.collection.Snapshot;
import com.bea.wli.monitoring.statistics.metadata.DerivedStatMetadata;
import com.bea.wli.monitoring.statistics.metadata.DerivedStatMetadataTable;
import com.bea.wli.monitoring.statistics.metadata.Metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A "compiled" retrieval query.  The result of compiling a RetrievalQuery
 * is a list of CompiledStat instances, one per statistic, which are
 * evaluated for each resource.
 */
public final class CompiledRetrievalQuery {
  /**
   * One evaluator per requested statistic, in query order; duplicate names share one instance.
   */
  private final CompiledStat[] resultStats;
  private final DerivedStatMetadataTable dmt;
  /**
   * Every evaluator built, keyed by statistic name, including children of derived statistics;
   * evaluate resets each of these.
   */
  private final Map<String, CompiledStat> allStats;
  /**
   * Null when the query has no predicate statistics.
   */
  private final List<CompiledStat> predicateStatList;

  
  /**
   * Caches its value for the current resource; reset must run before moving to another resource,
   * or the previous resource's value is returned.
   */
  abstract class CompiledStat {
    /**
     * The statistic name
     */
    protected final String statName;
    
    /**
     * After evaluate(Ref) is invoked, this will contain the value of the resource.
     */
    protected NonQualifiedValue value;
    
    CompiledStat(String statName) {
      this.statName = statName;
      this.value = null;
    }
    
    void reset() {
      value = null;
    }
    
    /**
     * Evaluates the query for the resource ref.
     */
    abstract void evaluate(Ref ref);
    
    /**
     * @return the value of this CompiledStat
     */
    NonQualifiedValue getValue() {
      return value;
    }
    
  }
  
  class BaseCompiledStat extends CompiledStat {
    private final RetrievalQuery query;
    private final Snapshot.ClusterSnapshot snapshot;

    BaseCompiledStat(String name, RetrievalQuery query, Snapshot.ClusterSnapshot snapshot) {
      super(name);
      this.query = query;
      this.snapshot = snapshot;
    }

    @Override
    void evaluate(Ref ref) {
      // Computes only while no value is cached; a null result is not cached, so a later call asks
      // the snapshot again.
      if (value == null) {
        this.value = 
         snapshot.computeValue(query, new Metadata.Stat.Key(ref, statName));
      }
    }
  }
  
  class DerivedCompiledStat extends CompiledStat {
    private final DerivedStatMetadata dmd;
    private final CompiledStat[] children;
    /**
     * A cache for the values of the children.
     */
    private final NonQualifiedValue[] childvalues;
    
    DerivedCompiledStat(DerivedStatMetadata dmd, CompiledStat[] children) {
      super(dmd.getStatName());
      this.dmd = dmd;
      this.children = children;
      // The cache array is reused for every resource and passed to derive each time.
      this.childvalues = new NonQualifiedValue[children.length];
    }

    @Override
    void evaluate(Ref ref) {
      if (value != null) {
        return;
      }
      
      // Children are evaluated first, and a shared child reuses its cached value: if A is a result
      // and B derives from A, A is read from the snapshot once.
      for (int i = 0; i < children.length; i++) {
        children[i].evaluate(ref);
        childvalues[i] = children[i].getValue();
      }
      
      value = dmd.derive(childvalues);
    }
  }

  
  public CompiledRetrievalQuery(RetrievalQuery query, DerivedStatMetadataTable dmt, Snapshot.ClusterSnapshot snapshot)
  {
    this.dmt = dmt;
    allStats = new HashMap<String, CompiledStat>();
    resultStats = new CompiledStat[query.getStatNames().size()];
    // Result statistics are compiled before predicates, so a predicate that is also a result
    // reuses the same evaluator.
    compile(query, snapshot);
    
    if (query.getPredicateStatNames() == null || query.getPredicateStatNames().size() == 0) {
    	predicateStatList = null;
    } else {
    	predicateStatList = getCompiledStat(query.getPredicateStatNames(), query, snapshot);
    }
  }
  
  /**
   * Resets all CompiledStat instances and evaluates them for the given
   * resource.  Returns null if any predicate statistic has no value, a zero
   * count or a current status of 0; otherwise returns the values of the
   * result statistics in query order.
   */
  public List<NonQualifiedValue> evaluate(Ref ref)
  {
	  // Clearing every cached value first keeps values of the previous resource from leaking into
	  // this one.
	  for(CompiledStat s : allStats.values()) {
          s.reset();
      }

	  // Stops at the first failing predicate, so later predicates and all result statistics are
	  // skipped for a rejected resource.
	  if (predicateStatList != null && predicateStatList.size() != 0) {
		  for (CompiledStat s : predicateStatList) {
			s.evaluate(ref);
			if (s.getValue() == null) {
				return null;
			}
			else if (s.getValue() instanceof NonQualifiedValue.CountValue) {
				if (((NonQualifiedValue.CountValue)s.getValue()).getCount() == 0) {
					return null;
				}
			}
			else if (s.getValue() instanceof NonQualifiedValue.StatusValue) {
				if (((NonQualifiedValue.StatusValue)s.getValue()).getCurrentStatus() == 0) {
					return null;
				}
			}
		  }
	  }

      // Index i matches the i-th query name; an entry can be null.
      List<NonQualifiedValue> values = new ArrayList<NonQualifiedValue>();
      for(CompiledStat s : resultStats) {
        s.evaluate(ref);
        values.add(s.getValue());
      }
      
      return values;
  }

  private void compile(RetrievalQuery query, Snapshot.ClusterSnapshot snapshot)
  {
    int i = 0;
    for(String stat : query.getStatNames()) {
      this.resultStats[i] = getCompiledStat(stat, query, snapshot);
      i++;
    }
  }
  
  private CompiledStat getCompiledStat(String statName, RetrievalQuery query, Snapshot.ClusterSnapshot snapshot)
  {
    // Memoized by name: the first compile wins and later requests for that name get the same
    // instance.
    CompiledStat out = allStats.get(statName);
    if (out != null) {
      return out;
    }
    
    CompiledStat compiled = compile(statName, query, snapshot);
    allStats.put(statName, compiled);
    
    return compiled;
  }
  
  private List<CompiledStat> getCompiledStat(List<String> statNames, RetrievalQuery query, Snapshot.ClusterSnapshot snapshot)
  {
	List<CompiledStat> out = new ArrayList<CompiledStat>();  
	for (String statName : statNames) {
        CompiledStat stat = allStats.get(statName);
        if (stat != null) {
          out.add(stat);
        }
        else {
      	  CompiledStat compiled = compile(statName, query, snapshot);
      	  allStats.put(statName, compiled);
      	  
      	  out.add(compiled);
        }
	}
    return out;
  }
  
  private CompiledStat compile(String statName, RetrievalQuery query, Snapshot.ClusterSnapshot snapshot)
  {
      // A name with no derived metadata, or no metadata table at all, becomes a base statistic
      // read from the snapshot.
      final DerivedStatMetadata dmd =
                dmt == null ? null : dmt.getDerivedStatMetadata(statName);
      final CompiledStat stat;
      if (dmd == null) {
        stat = new BaseCompiledStat(statName, query, snapshot);
      } else {
        CompiledStat[] children = new CompiledStat[dmd.getChildren().length];
        for (int i = 0; i < children.length; i++) {
          // Children go through the shared map, so they are registered before their parent and
          // reset along with it.
          children[i] = getCompiledStat(dmd.getChildren()[i], query, snapshot);
        }
        stat = new DerivedCompiledStat(dmd, children);
      }
      return stat;
  }
}
