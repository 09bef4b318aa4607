package com.bea.wli.management.mbconnector.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.management.configuration.FileEventGenChannelConfiguration;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.management.provider.ManagementService;
import weblogic.management.provider.RuntimeAccess;

/**
 * The file event generators' configuration (FileEventGen.xml) in a configuration folder of its
 * own: replacing a generator's channels keeps the stored ones when a new channel is refused.
 */
public class FileEventGenConfigManagerTest {

    @BeforeClass
    public static void configFolder() throws Exception {
        // the host's part: this server is the admin server
        ManagementService.register((RuntimeAccess) Proxy.newProxyInstance(RuntimeAccess.class.getClassLoader(),
            new Class[] {RuntimeAccess.class}, (p, m, a) -> "isAdminServer".equals(m.getName()) ? Boolean.TRUE : null));
        File dir = Files.createTempDirectory("wliconfig").toFile();
        ConfigFileManager.initializeForOfflineMode(dir.getPath());
        FileEventGenConfigManager.init();
    }

    private static FileEventGenChannelConfiguration channel(String name, String errorDir) {
        FileEventGenChannelConfiguration c = new FileEventGenChannelConfiguration();
        c.setChannel(name);
        c.setFileDirectory("/data/in");
        c.setFilePattern("*.xml");
        c.setChannelType("xml");
        c.setPostRead("delete");
        c.setErrorDirectory(errorDir);
        return c;
    }

    @Test
    public void refusedChannelKeepsStoredChannels() throws Exception {
        FileEventGenConfigManager.addFileEventGenConfiguration("orders");
        FileEventGenConfigManager.setChannels("orders",
            new FileEventGenChannelConfiguration[] {channel("/orders/in", "/data/error")});

        // no error directory: setChannel refuses this channel
        try {
            FileEventGenConfigManager.setChannels("orders",
                new FileEventGenChannelConfiguration[] {channel("/orders/new", null)});
            fail("a channel without an error directory was accepted");
        } catch (Exception expected) {
        }

        FileEventGenChannelConfiguration[] stored = FileEventGenConfigManager.getChannels("orders");
        assertEquals(1, stored.length);
        assertEquals("/orders/in", stored[0].getChannel());
        assertEquals("/data/error", stored[0].getErrorDirectory());
    }
}
