package com.bea.wli.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.common.internal.PackageInfo;

public class WLIVersionLoggerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private PackageInfo process(String vendor, String title) throws Exception {
        Manifest manifest = new Manifest();
        Attributes main = manifest.getMainAttributes();
        main.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        main.put(Attributes.Name.IMPLEMENTATION_VENDOR, vendor);
        if (title != null) {
            main.put(Attributes.Name.IMPLEMENTATION_TITLE, title);
        }
        main.put(Attributes.Name.IMPLEMENTATION_VERSION, "8.1");
        File jar = tmp.newFile("wli.jar");
        new JarOutputStream(new FileOutputStream(jar), manifest).close();
        Method m = WLIVersionLogger.class.getDeclaredMethod("processJarFile", new Class[] {File.class});
        m.setAccessible(true);
        return (PackageInfo) m.invoke(new WLIVersionLogger(), new Object[] {jar});
    }

    @Test
    public void collectsIntegrationJar() throws Exception {
        PackageInfo info = process("BEA Systems", "WebLogic Integration 8.1");
        assertEquals("WebLogic Integration 8.1", info.getImplementationTitle());
        assertEquals("8.1", info.getImplementationVersion());
    }

    @Test
    public void skipsVendorJarWithoutTitle() throws Exception {
        assertNull(process("BEA Systems", null));
    }
}
