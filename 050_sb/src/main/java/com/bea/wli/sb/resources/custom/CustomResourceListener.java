/*
 * Forwards configuration change notifications for one custom resource type to a provider's
 * ResourceProviderListener. Each change callback unwraps the ResourceDataObject carried by the
 * change descriptor and passes on only its ResourceInstanceData, together with the session id, the
 * refs and the shared scratch-pad map, so the provider never receives the wrapper's type id or
 * description. The three load callbacks are empty here; CustomResourceLoadListener forwards those
 * instead.
 */
package com.bea.wli.sb.resources.custom;

import com.bea.alsb.resources.custom.ResourceProviderListener;
import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.ResourceLifecycleListener;

import java.util.Collections;
import java.util.Map;

/**
 * Listener for receiving notifications about changes on a custom resources in
 * repository. Invokes previously registered ProviderListener objects with
 * proxied objects
 * 
 */
class CustomResourceListener extends ResourceLifecycleListener {

  /**
   * Reference to actual listener (proxied by Util.getProviderListenerProxy()).
   */
  private ResourceProviderListener _delegate;


  /**
   * Gives the base listener a one-element set holding typeId, and stores as the delegate the
   * object Util.getProviderListenerProxy returns rather than the provider's own listener.
   */
  CustomResourceListener(ResourceProviderListener resourceProviderListener, String typeId) {
    super(true, Collections.singleton(typeId), true);
    this._delegate = Util.getProviderListenerProxy(resourceProviderListener);
  }

  @Override
  public void beginChangeNotification(String sessionId, Map scratchPadForChangeNotifications) throws Exception {
    _delegate.beginChangeNotification(sessionId, scratchPadForChangeNotifications);
  }

  @Override
  public void onCreate(String sessionId, ChangeDescriptor.Create desc, Map scratchPadForChangeNotifications)
      throws Exception {

    // The cast assumes the stored data for this type is a ResourceDataObject, which
    // CustomResourceTypeDef.checkWellFormed asks to be checked; any other data would throw
    // ClassCastException here.
    ResourceDataObject newResourceData = (ResourceDataObject) desc.getData();
    _delegate.onCreate(sessionId, desc.getRef(), newResourceData.getRid(), scratchPadForChangeNotifications);
  }

  @Override
  public void onDelete(String sessionId, ChangeDescriptor.Delete desc, Map scratchPadForChangeNotifications)
      throws Exception {

    ResourceDataObject oldResourceData = (ResourceDataObject) desc.getData();

    _delegate.onDelete(sessionId, desc.getRef(), oldResourceData.getRid(), scratchPadForChangeNotifications);

  }

  @Override
  public void onUpdate(String sessionId, ChangeDescriptor.Update desc, Map scratchPadForChangeNotifications)
      throws Exception {

    // Old and new data come from separate descriptor fields, and both rids are forwarded, old
    // first.
    ResourceDataObject oldResourceData = (ResourceDataObject) desc.getOldData();
    ResourceDataObject newResourceData = (ResourceDataObject) desc.getNewData();

    _delegate
        .onUpdate(sessionId, desc.getRef(), oldResourceData.getRid(), newResourceData.getRid(), scratchPadForChangeNotifications);
  }

  @Override
  public void onIdentityChange(String sessionId, ChangeDescriptor.IdentityChange desc,
      Map scratchPadForChangeNotifications) throws Exception {
    // Only the original and new refs are forwarded; no resource data is read for a pure identity
    // change.
    Ref originalIdentity = desc.getOriginalIdentity();
    Ref newIdentity = desc.getNewIdentity();
    _delegate.onIdentityChange(sessionId, originalIdentity, newIdentity, scratchPadForChangeNotifications);
  }

  @Override
  public void onUpdateAndIdentityChange(String sessionId, ChangeDescriptor.UpdateAndIdentityChange desc,
      Map scratchPadForChangeNotifications) throws Exception {

    // For a combined change the data sits in the nested update descriptor while the refs come from
    // the outer descriptor, and the provider gets both refs and both rids in one call.
    ResourceDataObject oldResourceData = (ResourceDataObject) desc.getUpdate().getOldData();
    ResourceDataObject newResourceData = (ResourceDataObject) desc.getUpdate().getNewData();
    Ref originalIdentity = desc.getOriginalIdentity();
    Ref newIdentity = desc.getNewIdentity();

    _delegate.onUpdateAndIdentityChange(sessionId, originalIdentity, newIdentity, oldResourceData.getRid(), newResourceData.getRid(),
        scratchPadForChangeNotifications);
  }

  @Override
  public void endChangeNotification(String sessionId, Map scratchPadForChangeNotifications) throws Exception {
    _delegate.endChangeNotification(sessionId, scratchPadForChangeNotifications);
  }

  /**
   * Unlike the change callbacks, this method and changesRolledback declare no checked exception,
   * so only unchecked exceptions from the delegate can reach the caller.
   */
  @Override
  public void changesCommitted(String sessionId, Map scratchPadForChangeNotifications) {
    _delegate.changesCommitted(sessionId, scratchPadForChangeNotifications);
  }

  @Override
  public void changesRolledback(String sessionId, Map scratchPadForChangeNotifications) {
    _delegate.changesRolledback(sessionId, scratchPadForChangeNotifications);
  }

  @Override
  public void beginLoadNotification(String sessionId, Map scratchPadForLoadNotifications) {
  }

  @Override
  public void onLoad(String sessionId, ChangeDescriptor.Create desc, Map scratchPadForLoadNotifications) {
  }

  @Override
  public void endLoadNotification(String sessionId, Map scratchPadForLoadNotifications) {
  }  
}
