package com.bea.alsb.rule;

/** How often a rule fires while its condition holds. */
public enum Recurrence {
    /** Every evaluation in which the condition is true. */
    EveryTime,
    /** Once; again only after an evaluation in which the condition was false. */
    OnceUntilConditionClears
}
