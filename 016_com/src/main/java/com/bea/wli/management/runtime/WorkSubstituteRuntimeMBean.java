/*
 * Declares the remote management operations for work substitute rules: adding, removing and
 * updating rule sets, listing all rules or those matching a source or target, fetching one rule by
 * id, and returning the substitute string for a user and a date. Every operation reports failure
 * only through MBeanException.
 */
package com.bea.wli.management.runtime;

import com.bea.wli.worklist.api.WorkSubstituteRule;

import java.util.Date;

import javax.management.MBeanException;

import weblogic.management.runtime.RuntimeMBean;

public interface WorkSubstituteRuntimeMBean extends RuntimeMBean
{
  public static final long CACHING_STUB_SVUID = -906013895993555198L;

  public String[] addWorkSubstituteRules(WorkSubstituteRule[] rules)
    throws MBeanException;

  public void removeWorkSubstituteRules(String[] ruleIds)
    throws MBeanException;

  public WorkSubstituteRule[] getAllWorkSubstituteRules()
    throws MBeanException;

  public WorkSubstituteRule[] getWorkSubstituteRulesWithSource(String source)
    throws MBeanException;

  public WorkSubstituteRule[] getWorkSubstituteRulesWithTarget(String target)
    throws MBeanException;

  public String getWorkSubstitute(String user, Date date)
    throws MBeanException;

  public WorkSubstituteRule getWorkSubstituteRule(String ruleId)
    throws MBeanException;

  public void updateWorkSubstituteRules(WorkSubstituteRule[] rules)
    throws MBeanException;
}
