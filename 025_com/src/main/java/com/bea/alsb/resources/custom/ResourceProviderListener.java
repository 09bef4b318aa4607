package com.bea.alsb.resources.custom;

import com.bea.wli.config.Ref;

import java.util.Map;

/**
 * Calls come in this order: beginChangeNotification, then per-resource onCreate, onDelete,
 * onUpdate, onIdentityChange or onUpdateAndIdentityChange, then endChangeNotification, and finally
 * changesCommitted or changesRolledback. Create and delete arrive before the change is made. The
 * two final callbacks declare no checked exceptions, so failures there cannot be reported as
 * checked exceptions; all earlier callbacks may throw Exception.
 */
public interface ResourceProviderListener {

	/**
	 * Notification that one or more changes of the typeId provider's resources are about to be made
	 * @param typeId
	 * @param context
	 * @throws Exception
	 */
	void beginChangeNotification(String typeId, Map context)
				throws Exception;

	
	/**
	 * Notification that a resource is about to be created
	 * @param typeId
	 * @param resourceRef
	 * @param rid
	 * @param context
	 */
	void onCreate(String typeId, Ref resourceRef, ResourceInstanceData rid, Map context)
					throws Exception;

	/**
	 * Notification that a resource is about to be deleted
	 * @param typeId
	 * @param resourceRef
	 * @param rid
	 * @param context
	 */
	void onDelete(String typeId, Ref resourceRef, ResourceInstanceData rid, Map context)
					throws Exception;

	/**
	 * Notification of resource update
	 * @param typeId
	 * @param resourceRef
	 * @param oldRid
	 * @param newRid
	 * @param context
	 */
	void onUpdate(String typeId, Ref resourceRef, ResourceInstanceData oldRid, ResourceInstanceData newRid, Map context)
					throws Exception;

	/**
	 * Notification that this resource's identity has changed
	 * @param typeId
	 * @param oldResourceRef
	 * @param newResourceRef
	 * @param context
	 */
	void onIdentityChange(String typeId, Ref oldResourceRef, Ref newResourceRef, Map context)
					throws Exception;

	
	/**
	 * Notification that this resource's contents have changed AND it's name has changed
	 * @param typeId
	 * @param oldResourceRef
	 * @param newResourceRef
	 * @param oldRid
	 * @param newRid
	 * @param context
	 */
	void onUpdateAndIdentityChange(String typeId, Ref oldResourceRef, Ref newResourceRef, ResourceInstanceData oldRid, ResourceInstanceData newRid, Map context)
					throws Exception;

	
	/**
	 * Notification that no more changes will be made in this transaction
	 * @param typeId
	 * @param changeContext
	 */
	void endChangeNotification(String typeId, Map changeContext)
					throws Exception;

	
	/**
	 * Notification that the changes were committed
	 * @param typeId
	 * @param changeContext
	 */
	void changesCommitted(String typeId, Map changeContext);

	/**
	 * Notification that the changes were rolledback
	 * @param typeId
	 * @param changeContext
	 */
	void changesRolledback(String typeId, Map changeContext);

}
