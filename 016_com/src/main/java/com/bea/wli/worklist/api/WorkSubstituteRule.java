package com.bea.wli.worklist.api;

import java.io.Serializable;
import java.util.Date;

/**
 * WorkSubstituteRule represents which target user gets work from a source user
 * between its effective date and its expiry date.
 */
final public class WorkSubstituteRule
    implements Serializable
{
    /**
     * Kept fixed so serialized rules stay readable across builds whose fields remain compatible.
     */
    static final long serialVersionUID = 1L;

    private String workSubstituteRuleId;
    private Date effectiveDate;
    private Date expiryDate;
    private String source;
    private String target;

    /** 
     * Constructor
     * 
     * @param   workSubstituteRuleId   The unique id for this rule
     *          effectiveDate          The date time from which this rule is
     *                                 valid
     *          expiryDate             The date time until which this rule is
     *                                 valid
     *          source                 The source user ID
     *          target                 The target user ID
     */
    public WorkSubstituteRule(String workSubstituteRuleId,
                              Date effectiveDate,
                              Date expiryDate,
                              String source,
                              String target)
    {
	// Stores every value as given, dates by reference, with no null checks and no check that
	// effectiveDate precedes expiryDate.
	this.workSubstituteRuleId = workSubstituteRuleId;
        this.effectiveDate = effectiveDate;
        this.expiryDate = expiryDate;
        this.source = source;
        this.target = target;
    }

    /** 
     * Empty Constructor
     */
    public WorkSubstituteRule()
    {
    }

    /** 
     * Checks if WorkSubstituteRule class is equal to another object.
     * 
     * @return boolean Returns true if the two objects are equal
     * @param other The object to which this object is to be compared
     */
    public boolean equals(Object other)
    {
        // Equality covers all five fields, the rule id included, so two rules with the same dates
        // and users but different ids are unequal.
        if(!(other instanceof WorkSubstituteRule))
            return false;
	
	WorkSubstituteRule item = (WorkSubstituteRule)other;
	return
	    (this.workSubstituteRuleId == null ? item.workSubstituteRuleId == null : this.workSubstituteRuleId.equals(item.workSubstituteRuleId))
	    &&
	    (this.effectiveDate == null ? item.effectiveDate == null : this.effectiveDate.equals(item.effectiveDate))
	    &&
	    (this.expiryDate == null ? item.expiryDate == null : this.expiryDate.equals(item.expiryDate))
	    &&
	    (this.source == null ? item.source == null : this.source.equals(item.source))
	    &&
	    (this.target == null ? item.target == null : this.target.equals(item.target))
	    ;
    }


    // cached hash code, 0 until first computed
    public volatile int hashCode = 0;
    
    /** 
     * Returns the hashcode for this WorkSubstituteRule object.
     * 
     * @return int Hashcode
     */
    public int hashCode()
    {
        // 0 marks the hash as not yet computed, so a rule whose hash really works out to 0 is
        // recomputed on every call.
        if(this.hashCode == 0)
        {
            // 17/37 combination with null fields skipped. With every field null the hash is 17.
            // With only the id set, to a string whose hash is 5, it is 37*17+5 = 634.
            int result = 17;
            if(this.workSubstituteRuleId != null)
                result = 37*result + this.workSubstituteRuleId.hashCode();
            if(this.effectiveDate != null)
                result = 37*result + this.effectiveDate.hashCode();
            if(this.expiryDate != null)
                result = 37*result + this.expiryDate.hashCode();
            if(this.source != null)
                result = 37*result + this.source.hashCode();
            if(this.target != null)
                result = 37*result + this.target.hashCode();
            // Setters clear the cached value so it is recomputed after a field changes.
            this.hashCode = result;
        }
        return this.hashCode;
    }

    /** 
     * Returns the date time from which this rule is valid
     * 
     * @return Date 
     */
    public Date getEffectiveDate()
    {
        return effectiveDate;
    }

    
    /** 
     * Sets the date time from which this rule is valid
     * 
     * @param effectiveDate  The date time from which this rule is valid
     */
    public void setEffectiveDate(Date effectiveDate)
    {
        this.effectiveDate = effectiveDate;
        this.hashCode = 0;
    }

    
    /** 
     * Returns the date time until which this rule is valid
     * 
     * @return Date 
     */
    public Date getExpiryDate()
    {
        return expiryDate;
    }


    /** 
     * Sets the date time until which this rule is valid
     * 
     * @param expiryDate  The date time until which this rule is valid
     */
    public void setExpiryDate(Date expiryDate)
    {
        this.expiryDate = expiryDate;
        this.hashCode = 0;
    }

    /** 
     * Returns the source user ID for this rule
     * 
     * @return String 
     */
    public String getSource()
    {
        return source;
    }

    /** 
     * Sets the source user ID for this rule
     * 
     * @param source The source user ID for this rule
     */
    public void setSource(String source)
    {
        this.source = source;
        this.hashCode = 0;
    }

    /** 
     * Returns the target user ID for this rule
     * 
     * @return String 
     */
    public String getTarget()
    {
        return target;
    }

    
    /** 
     * Sets the target user ID for this rule
     * 
     * @param target The target user ID for this rule
     */
    public void setTarget(String target)
    {
        this.target = target;
        this.hashCode = 0;
    }

    /** 
     * Returns the rule ID for this rule
     * 
     * @return String 
     */
    public String getWorkSubstituteRuleId()
    {
        // The id has no setter. It is fixed by the constructor, or left null by the empty
        // constructor.
        return workSubstituteRuleId;
    }
}
