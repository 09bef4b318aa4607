// Stand-in for the Eclipse Web Tools component API's IVirtualReference (org.eclipse.wst.common.
// componentcore.resources), which Maven Central does not serve: a module's reference to another.
package org.eclipse.wst.common.componentcore.resources;

public interface IVirtualReference {

    IVirtualComponent getReferencedComponent();
}
