package com.bea.wli.broker.manifest;

import com.bea.wli.broker.SubscriptionRule;

/**
 * Defines the behavior for an object that comprehends the structure of a subscription
 * manifest and manipulates subscriptions found in the manifest.
 * 
 * <p>This interface can be used in conjunction with {@link SubscriptionManifestHelper}'s
 * <em>loadSubscriptionRules(InputStream,SubscriptionManifestVisitor)</em> method to
 * parse the subscription manifest and provides discrete callbacks for each project,
 * JPD, and subscription rule.
 *
 */
public interface SubscriptionManifestVisitor
{
  /**
   * Processes an entry for the specified project.
   * 
   * @param projectUri The URI value of the project to visit
   * @return A <em>boolean</em> value indicating whether subscriptions for this project
   *   should be processed (as determined by this method implementation) 
   */
  public boolean visitProject(String projectUri);
  
  /**
   * Processes the subscription group for the specified JPD.
   * 
   * <p>This method will only be called if the implementation returns <em>true</em> from the
   * corresponding {@link #visitProject(String)} method invocation.  In other words,
   * if the subscriptions for a particular project are to be ignored, it is only necessary
   * to return <em>false</em> from <em>visitProject</em> to ensure that <em>visitJPD</em>
   * will not be called for JPDs within the current project.
   * 
   * @param projectUri The targeted project URI value
   * @param jpdUri The target JPD URI value
   * @return A <em>boolean</em> value indicating whether subscriptions for this JPD should
   *   be processed (as determined by this method implementation)
   */
  public boolean visitJPD(String projectUri, String jpdUri);
  
  /**
   * Processes the given subscription rule.
   * 
   * <p>This method will only be called if the implementation returns <em>true</em> from the
   * corresponding {@link #visitJPD(String,String)} method invocation.  As such, it is possible
   * to vary the processing of subscription data only down to the JPD-level.
   * 
   * @param projectUri The targeted project URI value
   * @param jpdUri The target JPD URI value
   * @param rule The populated {@link SubscriptionRule} instance to examine
   * @return A <em>boolean</em> value indicating whether additional processing of this 
   *   subscription rule should continue
   */
  public boolean visitSubscription(String projectUri, String jpdUri, SubscriptionRule rule);
}
