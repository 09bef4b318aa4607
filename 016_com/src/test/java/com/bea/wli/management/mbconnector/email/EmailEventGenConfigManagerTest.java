package com.bea.wli.management.mbconnector.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bea.wli.management.configfile.ConfigFileManager;
import com.bea.wli.management.configuration.EmailEventGenChannelConfiguration;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The email event generators' configuration (EmailEventGen.xml) in a configuration folder of its
 * own: replacing a generator's channels keeps the stored ones when a new channel is refused.
 */
public class EmailEventGenConfigManagerTest {

    @BeforeClass
    public static void configFolder() throws Exception {
        File dir = Files.createTempDirectory("wliconfig").toFile();
        ConfigFileManager.initializeForOfflineMode(dir.getPath());
        EmailEventGenConfigManager.init();
    }

    private static EmailEventGenChannelConfiguration channel(String name, String host) {
        EmailEventGenChannelConfiguration c = new EmailEventGenChannelConfiguration();
        c.setChannel(name);
        c.setHostname(host);
        c.setUsername("bob");
        c.setProtocol("pop3");
        c.setPostReadAction("delete");
        c.setAttachmentAction("ignore");
        return c;
    }

    @Test
    public void refusedChannelKeepsStoredChannels() throws Exception {
        EmailEventGenConfigManager.addEmailEventGenConfiguration("orders");
        EmailEventGenConfigManager.setChannels("orders",
            new EmailEventGenChannelConfiguration[] {channel("/orders/in", "mailhost")});

        // no host name: setChannel refuses this channel
        try {
            EmailEventGenConfigManager.setChannels("orders",
                new EmailEventGenChannelConfiguration[] {channel("/orders/new", null)});
            fail("a channel without a host name was accepted");
        } catch (Exception expected) {
        }

        EmailEventGenChannelConfiguration[] stored = EmailEventGenConfigManager.getChannels("orders");
        assertEquals(1, stored.length);
        assertEquals("/orders/in", stored[0].getChannel());
        assertEquals("mailhost", stored[0].getHostname());
    }
}
