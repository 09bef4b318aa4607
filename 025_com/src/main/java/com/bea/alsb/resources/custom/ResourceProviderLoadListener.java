package com.bea.alsb.resources.custom;

import com.bea.wli.config.Ref;

import java.util.Map;

/**
 * Calls run beginLoadNotification, then onLoad once per loaded resource, then endLoadNotification.
 * None declares a checked exception.
 */
public interface ResourceProviderLoadListener {

	/**
	 * Notification that load is beginning
	 */
	public void beginLoadNotification(String typeId, Map context);

	/**
	 * Notification that a resource has just been loaded
	 * @param resourceRef
	 * @param rid
	 */
	public void onLoad(String typeId, Ref resourceRef, ResourceInstanceData rid, Map context);

	/**
	 * Notification that load has completed
	 */
	public void endLoadNotification(String typeId, Map context);

}
