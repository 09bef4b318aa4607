/*
 * Keeps auto-import bookkeeping for business services in step with each committed configuration
 * session, and starts the auto-import thread when needed. Only the activate callbacks carry logic;
 * the create, instantiate and discard callbacks are empty. After a successful activation,
 * afterSessionActivate first asks the shared state manager to check for registry updates. It then
 * sorts business-service diffs into added, updated, deleted and renamed lists and hands them to
 * the manager in one modifyAutoImportEntries call. Finally, if the thread is not running, it
 * starts the thread when a diff of type 0 or 2 names a service tied to a registry.
 */
package com.bea.wli.sb.uddi.auto;

import com.bea.wli.config.ChangeDescriptor;
import com.bea.wli.config.DiffEntry;
import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.SessionListener;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.resources.service.BusinessServiceRepository;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.uddi.messages.UDDIConfigurationLogger;
import com.bea.wli.sb.uddi.registry.helper.UDDIUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import weblogic.diagnostics.debug.DebugLogger;

public class UDDIAutoImportSessionCommitListener implements SessionListener {

    /**
     * Shared with the caller; every registry check, entry rename and entry change made in
     * afterSessionActivate goes through this manager.
     */
    private final UDDIAutoImportStateManager uddiAutoImportStateManager;

    private static DebugLogger debugLogger = ALSBDebug.getUddiDebugLogger();

    public UDDIAutoImportSessionCommitListener(UDDIAutoImportStateManager uddiAutoImportStateManager) {
        this.uddiAutoImportStateManager = uddiAutoImportStateManager;
    }

    public void beforeSessionCreate(String session, Map<Object, Object> scratchPadForSessionCreate) {

    }

    public void afterSessionCreate(String session, boolean success, Map<Object, Object> scratchPadForSessionCreate) {

    }

    public void beforeSessionInstantiate(String session, Map<Object, Object> scratchPadForSessionInstantiate) {

    }

    public void afterSessionInstantiate(String session, boolean success, Map<Object, Object> scratchPadForSessionInstantiate) {

    }

    public void beforeSessionDiscard(String session, Collection<DiffEntry> diffs, Map<Object, Object> scratchPadForSessionDiscard) {

    }

    public void afterSessionDiscard(String session, Map<Object, Object> scratchPadForSessionDiscard) {

    }

    public void beforeSessionActivate(String session, List<ChangeDescriptor> descs, Map<Object, Object> scratchPadForSessionActivate)
            throws Exception {
		// For each identity change, plain or combined with an update, the new identity is taken so
		// that a business service can be looked up and compared with its original ref.
		for (ChangeDescriptor desc : descs) {

			if (desc instanceof ChangeDescriptor.IdentityChange || desc instanceof ChangeDescriptor.UpdateAndIdentityChange) {
				Ref ref;
				if (desc instanceof ChangeDescriptor.IdentityChange) {
					ref = ((ChangeDescriptor.IdentityChange) desc).getNewIdentity();
				} else {
					ref = ((ChangeDescriptor.UpdateAndIdentityChange) desc).getNewIdentity();
				}
				if ("BusinessService".equals(ref.getTypeId())) {
					ServiceDefinition sd = BusinessServiceRepository.get().getEntry(ref, true);
					boolean updated = false;
					Ref originalRef = desc.getRef();
					boolean onlyMove = false;
					// A move is a new parent with the local name kept: a/x to b/x is a move, but
					// a/x to b/y is not.
					if (!originalRef.getParentRef().equals(ref.getParentRef())) {
						if (originalRef.getLocalName().equals(ref.getLocalName())) {
                            onlyMove = true;
                        }
					}
				}
			}
		}
    }

    public void afterSessionActivate(String session, boolean success, Collection<DiffEntry> diffs,
            Map<Object, Object> scratchPadForSessionActivate) {
        // A failed activation changed nothing, so the registry check, the entry bookkeeping and
        // the thread start are all skipped.
        if (!success) {
            return;
        }

        // Do a checkForRegistryUpdates
        try {
            // Runs before the diffs are examined; an exception here does not stop the entry
            // updates below.
            uddiAutoImportStateManager.checkForRegistryUpdates();
        } catch (Exception e) {
            // failures here are ignored
        }

        // Identify the Business Services updated
        Collection<Ref> addedServices = new ArrayList<Ref>();
        Collection<Ref> updatedServices = new ArrayList<Ref>();
        Collection<Ref> deletedServices = new ArrayList<Ref>();
        Collection<Ref> renamedServices = new ArrayList<Ref>();
        // Only business-service refs are sorted. Each diff lands in one list, except a plain move,
        // which lands in both the deleted and added lists.
        for (DiffEntry diffEntry : diffs) {
            Ref ref = diffEntry.getRef();
            if ("BusinessService".equals(ref.getTypeId())) {
                switch (diffEntry.getDiffType()) {
                case DiffEntry.ADD:
                    addedServices.add(ref);
                    break;
                case DiffEntry.DELETE:
                    deletedServices.add(ref);
                    break;
                case DiffEntry.UPDATE:
                    updatedServices.add(ref);
                    break;
                case DiffEntry.RENAME:
                    // A new parent with the same local name is a plain move;
                    // anything else is treated as a rename.
                    Ref originalRef = diffEntry.getOriginalRef();
                    if (!originalRef.getParentRef().equals(ref.getParentRef())) {
                        if (!originalRef.getLocalName().equals(ref.getLocalName())) {
                            // A new parent and a new name is recorded under the original ref.
                            // As in the same-parent case, the entry is renamed to the new ref.
                            renamedServices.add(originalRef);
                            // The entry is renamed at once, before modifyAutoImportEntries
                            // receives the renamed list.
                            uddiAutoImportStateManager.renameAutoImportEntryForService(originalRef, ref);
                        } else {
                            debugLogger.debug("Resource Only Moved");
                            // For example, a/x moved to b/x is recorded as a delete of a/x plus an
                            // add of b/x, and no entry rename is made.
                            deletedServices.add(originalRef);
                            addedServices.add(ref);
                        }
                    } else {
                        renamedServices.add(originalRef);
                        uddiAutoImportStateManager.renameAutoImportEntryForService(originalRef, ref);
                    }
                    break;
                }
            }
        }
        // All four lists may be empty, as when no business service changed in the session; the
        // manager is still called.
        uddiAutoImportStateManager.modifyAutoImportEntries(addedServices, updatedServices, deletedServices, renamedServices, true);

        // Start the auto import thread
        if (!UDDIAutoImportListener.isRunning()) {
            try {
                for (DiffEntry diffEntry : diffs) {
                    // Only diffs of type 0 or 2 are considered; every other type is skipped.
                    if (diffEntry.getDiffType() != 0 && diffEntry.getDiffType() != 2)
                        continue;

                    Ref ref = diffEntry.getRef();
                    if ("BusinessService".equals(ref.getTypeId())) {
                        // Reads the activated service's core entry to find which registry, if any,
                        // it is linked to.
                        ServiceEntry coreEntry = BusinessServiceRepository.get().getEntry(ref, false)
                                .getCoreEntry();
                        
                        String regName = UDDIUtils.getRegistryName(coreEntry);                            
                        // A null or empty registry name means the service is not tied to a
                        // registry. The first service that has a name triggers the start and ends
                        // the loop.
                        if (regName != null && regName.length() != 0) {
                            if (!UDDIAutoImportListener.isRunning()) {
                                UDDIConfigurationLogger.autoImportInfo("Triggering auto import thread");    
                                UDDIAutoImportListener.startAutoImportThread();
                            }                    
                            break;
                        }                            
                    }
                }
            } catch (Exception e) {
                // worst case auto import missed
            }
        }
    }
}
