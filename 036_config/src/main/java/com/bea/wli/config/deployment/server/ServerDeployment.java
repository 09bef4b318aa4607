/*
 * A serializable deployment unit that carries a set of configuration changes, together with their
 * session, description, task, undo ids, initiating subject and locale, to servers through the
 * WebLogic deployment service. The constructor derives two things from the snapshot delta for the
 * base class: a digest-based version, and one change descriptor for each added, updated or deleted
 * resource. writeExternal and readExternal move the fields in one fixed order. Before decoding,
 * readExternal makes sure a deployment handler exists even without a platform, and it allows for
 * peers that do not send the locale. clearData drops the bulky payload once it is no longer
 * needed.
 */
package com.bea.wli.config.deployment.server;

import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.config.RefValueDomain;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.PortableDelta;
import com.bea.wli.config.resource.PortableResource;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.config.resource.SnapshotDelta;
import com.bea.wli.config.weblogic.WebLogicConfigService;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import weblogic.common.internal.PeerInfo;
import weblogic.common.internal.PeerInfoable;
import weblogic.deploy.service.Version;
import weblogic.deploy.service.internal.BaseDeploymentImpl;
import weblogic.i18n.logging.NonCatalogLogger;
import weblogic.security.acl.internal.AuthenticatedSubject;

class ServerDeployment extends BaseDeploymentImpl {
    private static final NonCatalogLogger logger = new NonCatalogLogger("ServerDeployment");
    private String session;
    private String description;
    private TaskDescription taskDescription;
    private String[] undoIds;
    private AuthenticatedSubject initiator;
    private Locale locale;
    /**
     * Holds the full change payload; clearData sets it to null, so the getter can then return
     * null.
     */
    private SnapshotDelta<PortableResource,PortableDelta> portableSnapshotDelta;

    /**
     * Needed for Externalizable decoding: the object is created empty and readExternal fills every
     * field.
     */
    @SuppressWarnings("unused")
    public ServerDeployment() {
    }

    @SuppressWarnings("unchecked")
    public ServerDeployment(String identity, String callbackHandlerIdentity, String session,
                            String description, TaskDescription taskDescription,
                            String[] targets, SnapshotDelta<PortableResource, PortableDelta> portableSnapshotDelta,
                            String[] undoIds, AuthenticatedSubject initiator, Locale locale) {
        // A null target array becomes an empty mutable list; otherwise Arrays.asList gives a
        // fixed-size list backed by the caller's array.
        super(identity,
                callbackHandlerIdentity,
                computeVersion(portableSnapshotDelta),
                targets == null ? new ArrayList<String>() : Arrays.asList(targets),
                null,
                null,
                getChangeDescriptors(portableSnapshotDelta));
        this.session = session;
        this.description = description;
        this.taskDescription = taskDescription;
        this.undoIds = undoIds;
        this.initiator = initiator;
        this.locale = locale;
        this.portableSnapshotDelta = portableSnapshotDelta;
    }

    public String getSession() {
        return session;
    }

    public String getDescription() {
        return description;
    }

    public TaskDescription getTaskDescription() {
        return taskDescription;
    }

    public String[] getUndoIds() {
        return undoIds;
    }

    public Locale getLocale() {
        return locale;
    }

    public AuthenticatedSubject getInitiator() {
        return initiator;
    }

    public SnapshotDelta<PortableResource, PortableDelta> getPortableSnapshotDelta() {
        return portableSnapshotDelta;
    }

    /**
     * The descriptor list is emptied in place and the delta is dropped, while the session,
     * description, task, undo ids, initiator and locale are kept.
     */
    public void clearData() {
        // Clear the data content, but leave the skeleton
        this.<ServerChangeDescriptor>getChangeDescriptors().clear();
        this.portableSnapshotDelta = null;
    }

    /**
     * The version's domain spans every touched reference, deleted ones included, but only added
     * and updated refs get a digest. For example, with A added, B updated and C deleted, the
     * domain is {A,B,C} and the digests are {A:dA, B:dB}. If a ref appears both as added and as
     * updated, the digest from the update wins because it is put last.
     */
    private static Version computeVersion(SnapshotDelta<PortableResource,PortableDelta> delta) {
        Set<Ref> referenceSpace = new HashSet<Ref>();
        referenceSpace.addAll(delta.getAddedResources().keySet());
        referenceSpace.addAll(delta.getUpdatedResources().keySet());
        referenceSpace.addAll(delta.getDeletedResources());
        Set<String> typeSpace = delta.getValueDomain().getTypeSpace();
        RefValueDomain valueDomainOfDeploymentUnit = new RefValueDomain(typeSpace, referenceSpace);

        Map<Ref, Digest>digests = new HashMap<Ref, Digest>();
        for (Map.Entry<Ref,PortableResource> e : delta.getAddedResources().entrySet()) {
            digests.put(e.getKey(), e.getValue().getDigest());
        }
        for (Map.Entry<Ref,PortableDelta> e : delta.getUpdatedResources().entrySet()) {
            digests.put(e.getKey(), e.getValue().getDigest());
        }
        Snapshot<Digest> digestSnapshot = new Snapshot<Digest>(valueDomainOfDeploymentUnit,digests);
        return new ServerVersion(digestSnapshot);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // The order of these writes must match the reads in readExternal one for one, or the
        // fields will be cast to the wrong types.
        super.writeExternal(out);
        out.writeObject(session);
        out.writeObject(description);
        out.writeObject(taskDescription);
        out.writeObject(undoIds);
        out.writeObject(initiator);
        out.writeObject(locale);
        out.writeObject(portableSnapshotDelta);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // Runs before any state is read, so that a deployment handler is in place while this
        // object is decoded.
        initMissingConfigService();
        super.readExternal(in);
        session = (String) in.readObject();
        description = (String) in.readObject();
        taskDescription = (TaskDescription) in.readObject();
        undoIds = (String[]) in.readObject();
        initiator = (AuthenticatedSubject)in.readObject();
        // Older peers do not send the locale
        if (in instanceof PeerInfoable) {
            PeerInfo peerInfo = ((PeerInfoable)in).getPeerInfo();
            if (peerInfo.compareTo(PeerInfo.VERSION_920) >= 0)
                locale = (Locale) in.readObject();
        } else {
            // A plain stream offers no peer version, so the read is simply attempted, and an
            // OptionalDataException leaves the locale null.
            try {
                locale = (Locale) in.readObject();
            } catch (OptionalDataException ioex) { }
        }
        portableSnapshotDelta = (SnapshotDelta<PortableResource,PortableDelta>)in.readObject();
    }


    /**
     * Descriptors come in a fixed order: adds, then updates, then deletes. Adds and updates carry
     * the resource digest version, and deletes carry 0.
     */
    private static List<ServerChangeDescriptor> getChangeDescriptors(SnapshotDelta<PortableResource,PortableDelta> delta) {
        List<ServerChangeDescriptor> serverDescs = new ArrayList<ServerChangeDescriptor>();
        for (PortableResource resource : delta.getAddedResources().values()) {
            serverDescs.add(new ServerChangeDescriptor(resource.getRef(), "add", resource.getDigest().getVersion()));
        }
        for (PortableDelta resource : delta.getUpdatedResources().values()) {
            serverDescs.add(new ServerChangeDescriptor(resource.getRef(), "update", resource.getDigest().getVersion()));
        }
        for (Ref ref : delta.getDeletedResources()) {
            serverDescs.add(new ServerChangeDescriptor(ref, "delete", 0L));
        }
        return serverDescs;
    }

    /**
     * When PlatformFactory.get() returns null, a handler-only config service named "ServiceBus" is
     * created. Any exception is logged and swallowed, so decoding still goes on.
     */
    private void initMissingConfigService() {
        // Make sure that we have a deployment handler in place
        // when no platform is available
        try {
            Platform p = PlatformFactory.get();
            if (p==null) {
                WebLogicConfigService.createDeploymentHandlerOnly("ServiceBus");
            }
        } catch (Exception e) {
            logger.error("Failed to initialize deployment handler.",e);
        }
    }
}
