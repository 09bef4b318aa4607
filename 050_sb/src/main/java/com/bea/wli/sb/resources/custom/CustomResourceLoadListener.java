/*
 * Forwards only load notifications for one custom resource type to a provider's
 * ResourceProviderLoadListener, the reverse of CustomResourceListener. Every change, commit and
 * rollback callback here is empty. onLoad unwraps the ResourceDataObject from the create
 * descriptor and passes on its ResourceInstanceData. The begin and end load calls forward just the
 * session id and scratch-pad map.
 */
package com.bea.wli.sb.resources.custom;

import com.bea.alsb.common.logging.DebugLoggerService;
import com.bea.alsb.common.logging.IDebugLogger;
import com.bea.alsb.resources.custom.ResourceProviderLoadListener;
import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.spi.ResourceLifecycleListener;

import java.util.Collections;
import java.util.Map;

//Listener for receiving load notifications about custom resources in repository.
//Invokes previously registered ProviderLoadListener objects with proxied objects.
class CustomResourceLoadListener extends ResourceLifecycleListener {

	private ResourceProviderLoadListener _delegate;
	/**
	 * Static and shared by every instance; each constructor reassigns it to the logger named
	 * "custom".
	 */
	private static IDebugLogger _debugLogger;

	CustomResourceLoadListener(
			ResourceProviderLoadListener resourceProviderLoadListener, String typeId) {
		super(true, Collections.singleton(typeId), true);
		// Stores the object Util.getProviderLoadListenerProxy returns rather than the provider's
		// listener itself.
		this._delegate = Util
				.getProviderLoadListenerProxy(resourceProviderLoadListener);
		_debugLogger = DebugLoggerService.getDebugLogger("custom");
	}

	public void beginChangeNotification(String sessionId,
			Map scratchPadForChangeNotifications) throws Exception {
	}

	public void onCreate(String sessionId, ChangeDescriptor.Create desc,
			Map scratchPadForChangeNotifications) throws Exception {
	}

	public void onDelete(String sessionId, ChangeDescriptor.Delete desc,
			Map scratchPadForChangeNotifications) throws Exception {
	}

	public void onUpdate(String sessionId, ChangeDescriptor.Update desc,
			Map scratchPadForChangeNotifications) throws Exception {
	}

	public void onIdentityChange(String sessionId, ChangeDescriptor.IdentityChange desc,
			Map scratchPadForChangeNotifications) throws Exception {
	}

	public void onUpdateAndIdentityChange(String sessionId,
			ChangeDescriptor.UpdateAndIdentityChange desc, Map scratchPadForChangeNotifications)
			throws Exception {
	}

	public void endChangeNotification(String sessionId,
			Map scratchPadForChangeNotifications) throws Exception {
	}

	public void changesCommitted(String sessionId,
			Map scratchPadForChangeNotifications) {
	}

	public void changesRolledback(String sessionId,
			Map scratchPadForChangeNotifications) {
	}

	public void beginLoadNotification(String sessionId,
			Map scratchPadForLoadNotifications) {
		_delegate.beginLoadNotification(sessionId, scratchPadForLoadNotifications);
	}

	public void onLoad(String sessionId, ChangeDescriptor.Create desc,
			Map scratchPadForLoadNotifications) {
		
		// Any exception from the cast, the rid lookup or the delegate is caught and only written
		// to the debug logger, so it never propagates out of onLoad. beginLoadNotification and
		// endLoadNotification have no such guard.
		try {
			ResourceDataObject newResourceData = (ResourceDataObject) desc
					.getData();
			_delegate.onLoad(sessionId, desc.getRef(), newResourceData.getRid(),
					scratchPadForLoadNotifications);
		} catch (Exception e) {
			_debugLogger.debug("onLoad", e);
		}
	}

	public void endLoadNotification(String sessionId,
			Map scratchPadForLoadNotifications) {
		_delegate.endLoadNotification(sessionId, scratchPadForLoadNotifications);
	}
}
