/*
 * Names the "Archive" type with the ".ar" extension and registers the type, size, class-count and
 * dependency-map resolvers in that order.
 */
package com.bea.wli.sb.resources.archive;

import com.bea.wli.sb.resources.DefaultTypeDefDescriptor;

public class ArchiveResourceTypeDefDescriptor extends DefaultTypeDefDescriptor {
    public ArchiveResourceTypeDefDescriptor() {
        super("Archive", ".ar");
        
        addKeyValueResolver(new ArchiveResourceKeyValueResolvers.TypeKeyValueResolver());
        addKeyValueResolver(new ArchiveResourceKeyValueResolvers.SizeKeyValueResolver());
        addKeyValueResolver(new ArchiveResourceKeyValueResolvers.NumClassesKeyValueResolver());
        addKeyValueResolver(new ArchiveResourceKeyValueResolvers.DependenciesKeyValueResolver());
    }
}
