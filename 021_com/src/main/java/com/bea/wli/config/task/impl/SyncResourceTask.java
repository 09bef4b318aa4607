/*
 * Overwrites a session's copy of a resource with the core copy, but only when a
 * concurrent-modification conflict is recorded for that resource in the session. syncResource
 * builds the task and calls doExecute on it. _execute reads the core component type through
 * getConfigContextImpl(null) and the session type through getConfigContext(). If the core no
 * longer has the resource, it is deleted from the session. Otherwise the session entry is replaced
 * by the core value with a merged digest, any missing parent locations are first recreated from
 * core data, and the session data records the item as synchronized at the core digest's version.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.DeleteException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.component.impl.ComponentTypeImpl;
import com.bea.wli.config.messages.ConfigLogger;
import com.bea.wli.config.project.LocationData;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.session.impl.InternalSessionData;
import com.bea.wli.config.transaction.TransactionManager;

import java.util.Locale;

/**
 * Synchronizes a resource in a session with its state in the core.
 */
public class SyncResourceTask extends SessionedTask<Object> {
    /**
     * Resource reference to synchronize; the constructor rejects null and location-data
     * references.
     */
    private final Ref resource;

    public SyncResourceTask(Ref resource) {
        super(false, new TaskDescription(TaskDescription.Type.SYNCHRONIZE, resource));
        assertNotNull("reference", resource);
        assertResource(resource);
        // Location-data references are refused here even after they pass assertResource.
        if (resource.isLocationDataRef()) {
            throw new IllegalArgumentException(
                "Expected resource reference but found " + resource);
        }
        this.resource = resource;
    }

    /**
     * Checked exceptions other than the four declared types are wrapped in UpdateException. Those
     * four and runtime exceptions are rethrown unchanged.
     */
    public static void syncResource(ConfigService service, String session, Ref ref)
        throws ValidationException, UpdateException, CreateException, DeleteException
    {
        try {
            new SyncResourceTask(ref).doExecute(service, session, false);
        } catch (ValidationException e) {
            throw e;
        } catch (UpdateException e) {
            throw e;
        } catch (CreateException e) {
            throw e;
        } catch (DeleteException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new UpdateException(e);
        }
    }

    @Override
    protected Object _execute() throws ValidationException, DeleteException,
        CreateException, UpdateException {
        // Make sure the Resource Conflicts exist
        if (GetConcurrentModificationConflictTask.getConflict(getConfigService(),getSession(), resource) == null) {
            // With no conflict recorded there is nothing to synchronize, so this fails with an
            // IllegalStateException whose text uses the caller's console locale.
            Locale loc = CallContext.getCurrentCallContext().getConsoleLocale();
            throw new IllegalStateException(ConfigLogger.resourceNotModifiedLoggable(resource.toString(),getSession()).getMessageText(loc));
        }

        // Get the core and session ComponentTypes of the resource
        ComponentTypeImpl coreComponentType = (ComponentTypeImpl) getConfigService().getConfigContextImpl(null).
            getComponentTypeHere(resource.getTypeId());
        // The session-side type comes from this task's own context. The core-side type above is
        // read with a null argument, as resurrectLocation also does.
        ComponentTypeImpl sessionComponentType = (ComponentTypeImpl) getConfigContext().getComponentTypeHere(resource.getTypeId());

        // If the core doesnt have the resource - its been deleted, so delete it in the session
        if (coreComponentType.exists(resource) == false) {
            // The resource is deleted from the session, and the session data is not marked
            // synchronized on this path.
            sessionComponentType.delete(resource);
        } else {
            // The timestamp and transaction user stamp the merged digest that Digest.sync
            // produces.
            long now = System.currentTimeMillis();
            String user = TransactionManager.getTransaction().getUser();
            Object newObject = coreComponentType.getValue(resource, true);
            Digest coreDigest = coreComponentType.getMetadata(resource).getDigest();
            // Null when the session has no copy, so Digest.sync then gets only the core digest to
            // merge.
            Digest sessionDigest
                = (sessionComponentType.exists(resource)) ? sessionComponentType.getMetadata(resource).getDigest() : null;
            Digest newDigest = Digest.sync(coreDigest, sessionDigest, now, user);

            if (sessionComponentType.exists(resource)) {
                // The existing session entry is removed first because createWithDigest creates a
                // new entry.
                sessionComponentType.delete(resource);
                sessionComponentType.createWithDigest(resource, newObject, Digest.sync(coreDigest, sessionDigest, now, user));
            } else {
                // If the location doesnt exist anymore, recreate them
                resurrectLocation(resource.getParentRef());
                // The resource's parent chain has just been restored from core, so the create runs
                // under an existing location.
                sessionComponentType.createWithDigest(resource, newObject, newDigest);
            }

            // Finally mark it synchronized for the session
            InternalSessionData data = new InternalSessionData(getConfigContext().getSessionData());
            // A copy of the current session data is marked with the core digest's version and then
            // written back as a whole.
            data.itemSynchronized(resource, coreDigest.getVersion());
            // CreateException passes through unchanged, and any other failure from
            // updateSessionData is wrapped in one.
            try {
				getConfigContext().updateSessionData(data);
			} catch (CreateException ce) {
				throw ce;
			} catch (Exception e) {
				throw new CreateException(e);
			}
        }

        return null;
    }

    /**
     * Recursion stops at the first ancestor that exists in the session, and each level creates
     * itself only after its parent. Example: if the session has /P but not /P/A/B, the calls go
     * /P/A/B, then /P/A, then /P, which returns. Then /P/A is created, then /P/A/B, each with its
     * location data copied from core.
     */
    private void resurrectLocation(Ref location) throws ValidationException, CreateException {
        if (getConfigContext().exists(location)) {
            return;
        }

        resurrectLocation(location.getParentRef());
        Ref data = Ref.makeLocationDataRef(location);
        LocationData coreData
            = (LocationData) getConfigService().getConfigContext(null).getResourceData(data, true);
        getConfigContext().getLocationDataType().create(data, coreData);
    }

}
