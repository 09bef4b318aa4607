/*
 * Hooks archive resources into the service lifecycle. init registers the resource descriptor, the
 * summary and class-loader derived types and the archive repository; start then sets up the
 * class-loader cache, ArchiveManager and the runtime manager. ArchiveManager.get asserts that
 * start has already run.
 */
package com.bea.wli.sb.resources.archive;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.ALSBLifecycleAdapter;
import com.bea.wli.sb.resources.archive.classloader.ArchiveClassLoaderDerivedTypeDef;
import com.bea.wli.sb.resources.archive.classloader.RuntimeMultiRefClassLoaderCache;
import com.bea.wli.sb.resources.archive.summary.ArchiveSummaryDerivedTypeDef;
import com.bea.wli.sb.util.IOUtils;

import java.io.File;
import java.io.IOException;
import java.security.AccessController;

import java.security.PrivilegedAction;

/**
 * Componentized archive initializer
 */
public class ArchiveInitializer extends ALSBLifecycleAdapter {
    public String getName() {
        return "Archive Resource";
    }
    
    public void init() throws Exception {
        // Register the archive resource descriptor
        resManager().registerResource(new ArchiveDescriptor());
        
        derivedResManager().registerSoftDerivedType(new ArchiveSummaryDerivedTypeDef(), null);
        // The class-loader type def is built during this call, so a temporary jar folder that
        // cannot be created aborts init with an IllegalStateException.
        derivedResManager().registerSoftDerivedType(newClassloaderTypeDef(), null);
        
        ArchiveRepository.init(configService());
    }
    
    public void start() throws Exception {
        RuntimeMultiRefClassLoaderCache.init(configService());
        ArchiveManager.init();
        
        ArchiveRuntimeManager.init(configService());
    }
    
    private ArchiveClassLoaderDerivedTypeDef newClassloaderTypeDef() {
        File jarTempFolder = null;
        String tempFolderPath = getTempFolderPath();
        if (tempFolderPath != null) {
            // Example: with a temp path of "/tmp/" the jars go under "/tmp/alsbTempJars", which is
            // created if absent.
            jarTempFolder = new File(tempFolderPath, "alsbTempJars");
            try {
                IOUtils.ensureDir(jarTempFolder);
            } catch (IOException e) {
                throw new IllegalStateException("Could not create temporary jar folder " + jarTempFolder.getAbsolutePath(),
                    e);
            }
        }
        
        ClassLoader parentCL = ALSBConfigService.get().getParams().getArchiveClassLoaderParent();
        // With no parent configured, archive class loaders delegate to the system class loader.
        if (parentCL == null) {
            parentCL = ClassLoader.getSystemClassLoader();
        }
        return new ArchiveClassLoaderDerivedTypeDef(parentCL, jarTempFolder);
    }
    
    private String getTempFolderPath() {
        String tmpdir = "";
        // On a server the path is the domain root plus "sbgen", so "/d" becomes "/d/sbgen/";
        // otherwise it is java.io.tmpdir with a trailing separator added, read inside doPrivileged
        // so the property read runs with this code's own permissions.
        if (ALSBConfigService.isServerJVM()) {
            String domainDir = PlatformFactory.get().getDomainConfiguration().getRootDirectory();
            if (domainDir != null && !domainDir.endsWith(File.separator))
                domainDir += File.separatorChar;
            tmpdir = domainDir + "sbgen" + File.separatorChar;
        }
        else {
            PrivilegedAction<String> action = new PrivilegedAction<String>() {
                public String run() {
                    return System.getProperty("java.io.tmpdir");
                }
            };
            tmpdir = AccessController.doPrivileged(action);
            if (!tmpdir.endsWith(File.separator))
                tmpdir += File.separatorChar;
        }
        return tmpdir;
    }
}
