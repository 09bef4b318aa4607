/*
 * Carries a rule id, its aggregation interval and the reference of the resource the rule belongs
 * to, all fixed at construction. Equality and hash code depend only on the rule id. Two instances
 * with the same id but different intervals or resources are therefore the same key in hash-based
 * sets and maps.
 */
package com.bea.wli.monitoring.statistics;

import com.bea.wli.config.Ref;

import java.io.Serializable;

public class RuleInfo implements Cloneable, Serializable {

    public RuleInfo(Ref resourceRef, String ruleId, long aggregationInterval) {
        super();
        this.ruleId = ruleId;
        this.aggregationInterval = aggregationInterval;
        this.resourceRef = resourceRef;
    }

    public String getRuleId() {
        return this.ruleId;
    }

    public long getAggregationInterval() {
        return this.aggregationInterval;
    }

    public int hashCode() {
        final int prime = 31;
        // The result is always 31 plus the rule id's hash code, since only one field is mixed in.
        int result = 1;
        // only the rule id takes part in the hash code, matching equals
        result = prime * result + ruleId.hashCode();
        return result;
    }

    public boolean equals(Object obj) {
        if (obj instanceof RuleInfo) {
            if (ruleId.equals(((RuleInfo) obj).getRuleId())) return true;
        }
        return false;
    }

    /**
     * @return
     *      Returns the resourceRef.
     */
    public Ref getResourceRef() {
        return this.resourceRef;
    }

    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("\t Rule Id -  ").append(ruleId).append(", ");
      sb.append("Resource Name - ").append(this.resourceRef.getGlobalName()).append(", ");
      sb.append("Aggregation Interval - ").append(aggregationInterval);
      return sb.toString();
    }

    /**
     * Object.clone copies the field values, so the copy shares the same Ref and rule id string.
     */
    public Object clone() throws CloneNotSupportedException {
       return super.clone();
    }

    private final String ruleId;
    private final long aggregationInterval;
    private final Ref resourceRef;

    /** serial version **/
    private static final long serialVersionUID = -1L;
}
