/*
 * Contract for registering a provider's stage actions with a StageManager.
 */
package com.bea.wli.sb.stages;

public interface ActionProviderFactory
{
  public void registerActions(StageManager sm) throws StageException;  
}
