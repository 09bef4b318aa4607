/*
 * Abstract factory that hands out AggregateTypeSystem instances for projects. It owns a
 * SchemaTypeSystemService seeded with an inner factory, and each aggregate asks that service for
 * the child of every referenced project. The inner factory builds the project first and then calls
 * the subclass's createProjectTypeSystem. Disposing a child goes to disposeProjectTypeSystem,
 * while dispose on this factory expects an AggregateTypeSystem and throws ClassCastException for
 * any other type.
 */
package com.bea.wli.ide.typesystem.core.internal.xsd;

import com.bea.wli.ide.typesystem.core.TypeSystemCore;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystem;
import com.bea.wli.ide.typesystem.core.xsd.IXSDTypeSystemFactory;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;

public abstract class AggregateTypeSystemFactory
    implements IXSDTypeSystemFactory
{
    private String flavor;

    private SchemaTypeSystemService service;

    public AggregateTypeSystemFactory(String flavor) {
        this.flavor = flavor;
        this.service = new SchemaTypeSystemService();
        // The service and its inner factory are set up before any aggregate exists, since every
        // aggregate built here is given this service for its child lookups.
        this.service.addFactory(new AggregateTypeSystemFactory.InnerFactory());
    }

    public IXSDTypeSystem newTypeSystem(IProject project) {
        CreateTypeSystemRunnable runnable = new CreateTypeSystemRunnable(project);
        try {
            // The runnable is called directly on the caller's thread with a null monitor; if it
            // throws a CoreException, the error is logged and the null typeSystem field is
            // returned.
            runnable.run(null);
        } catch (CoreException e) {
            TypeSystemCore.logError(e);
        }
        return runnable.typeSystem;
    }

    // protected method for sub-classes to implement

    protected abstract XBeansXSDTypeSystem createProjectTypeSystem(IProject project);

    protected abstract void disposeProjectTypeSystem(IXSDTypeSystem typeSystem);

    // public interface

    public void dispose(IXSDTypeSystem typeSystem) {
        ((AggregateTypeSystem)typeSystem).dispose();
    }

    private final class CreateTypeSystemRunnable implements IWorkspaceRunnable {
        IProject project;
        IXSDTypeSystem typeSystem;

        public CreateTypeSystemRunnable(IProject project) {
            this.project = project;
        }

        public void run(IProgressMonitor monitor) throws CoreException {
            this.typeSystem = new AggregateTypeSystem(this.project,
                                                      getFlavor(),
                                                      service);
        }

    }

    private final class InnerFactory implements IXSDTypeSystemFactory {

        public IXSDTypeSystem newTypeSystem(IProject project) {
            try {
                // When the flavor equals "MFL" ignoring case, only the builder named in the call
                // runs a full build; otherwise all builders run incrementally. A failed build is
                // logged as a warning, and the project type system is still created.
                if (this.getFlavor().equalsIgnoreCase("MFL")) {
                    project.build(IncrementalProjectBuilder.FULL_BUILD,
			          "oracle.eclipse.tools.xmlbeans.XMLBeansBuilder",
			          null,
			          null);
                } else {
                    project.build(IncrementalProjectBuilder.INCREMENTAL_BUILD,
					 null);
                }
            } catch(CoreException e) {
		TypeSystemCore.get().getLog().log(
		    new Status(
			Status.WARNING,
			TypeSystemCore.id(),
			0,
			e.getMessage(),
			e ) );
            }
	    return createProjectTypeSystem(project);
        }

        public String getFlavor() {
            return AggregateTypeSystemFactory.this.flavor;
        }

        public void dispose(IXSDTypeSystem typeSystem) {
            disposeProjectTypeSystem(typeSystem);
        }
        
    }

}
