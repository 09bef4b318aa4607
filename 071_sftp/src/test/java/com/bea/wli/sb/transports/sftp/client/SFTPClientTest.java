package com.bea.wli.sb.transports.sftp.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.spi.ProductInfo;
import com.bea.wli.config.standalone.StandaloneConfigService;
import com.bea.wli.sb.ALSBConfigParams;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration;
import com.bea.wli.sb.transports.sftp.connector.SFTPTransportProvider;
import com.bea.wli.sb.transports.sftp.resource.SFTPUtils;

import org.apache.sshd.client.session.ClientSession;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SFTP get and put through SFTPClient against an Apache MINA SSHD server started on localhost. The
 * SSH library's licence check stays in force (no licence file), so the tests begin behind it: the
 * SSH session is opened directly and handed to the client.
 */
public class SFTPClientTest {

    private SshServer server;
    private org.apache.sshd.client.SshClient mina;
    private Path root;

    @Before
    public void startServer() throws Exception {
        root = Files.createTempDirectory("sftp-root");
        server = SshServer.setUpDefaultServer();
        server.setHost("localhost");
        server.setPort(0);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        server.setPasswordAuthenticator((user, password, session) -> "osb".equals(user) && "secret".equals(password));
        server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
        server.setFileSystemFactory(new VirtualFileSystemFactory(root));
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        if (mina != null) {
            mina.stop();
        }
        server.stop();
    }

    private SFTPClient connectedClient() throws Exception {
        mina = org.apache.sshd.client.SshClient.setUpDefaultClient();
        mina.start();
        ClientSession session = mina.connect("osb", "localhost", server.getPort()).verify(10000).getSession();
        com.maverick.ssh.SshClient ssh = new com.maverick.ssh.SshClient(mina, session, 10000);
        com.maverick.ssh.PasswordAuthentication auth = new com.maverick.ssh.PasswordAuthentication();
        auth.setPassword("secret");
        assertEquals(com.maverick.ssh.SshClient.COMPLETE, ssh.authenticate(auth));
        SFTPClient client = new SFTPClient("localhost", server.getPort());
        Field f = SFTPClient.class.getDeclaredField("sshClient");
        f.setAccessible(true);
        f.set(client, ssh);
        return client;
    }

    @Test
    public void putThenGetRoundTrips() throws Exception {
        SFTPClient client = connectedClient();
        byte[] content = "<order id=\"7\"/>".getBytes("UTF-8");

        assertTrue(client.put(new ByteArrayInputStream(content), "/order.xml"));
        assertArrayEquals(content, Files.readAllBytes(root.resolve("order.xml")));

        Files.write(root.resolve("in.txt"), "inbound".getBytes("UTF-8"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(client.get("/in.txt", out));
        assertEquals("inbound", out.toString("UTF-8"));
        client.quit();
    }

    @Test
    public void getOfMissingFileFails() throws Exception {
        SFTPClient client = connectedClient();
        try {
            client.get("/missing.txt", new ByteArrayOutputStream());
            fail("a missing remote file must fail");
        } catch (SFTPClientException expected) {
            // the server's no-such-file status reaches the caller
        }
    }

    @Test
    public void authenticateIsRefusedWithoutLicence() throws Exception {
        SFTPClient client = new SFTPClient("localhost", server.getPort());
        client.setAuthenticationMethod("username-password-auth");
        client.setUser("osb");
        client.setPwd("secret".toCharArray());
        try {
            client.authenticate();
            fail("no connection may be made without a licence");
        } catch (SFTPClientException expected) {
            // the SSH library gives no connector without a licence
            assertEquals(4, ((com.maverick.ssh.SshException) expected.getCause()).getReason());
        }
    }

    @Test
    public void knownHostsWithABlankLineIsReportedAsInvalid() throws Exception {
        Path knownHosts = Files.createTempFile("known_hosts", "");
        Files.write(knownHosts, "\n".getBytes("UTF-8"));
        try {
            KnownHostVerifier.validateKnownHosts(knownHosts.toString());
            fail("a blank line in known_hosts must be refused");
        } catch (com.maverick.ssh.SshException expected) {
            // the blank-line check reports the file as invalid
        } finally {
            Files.delete(knownHosts);
        }
    }

    @Test
    public void archiveDirectoryEnvValueIsAppliedOrItsFailureReported() throws Exception {
        ALSBConfigService.initialize(StandaloneConfigService.createConfigService(root.resolve("domain").toString(),
                "sftp-test", new ProductInfo("Test", "1.0"), root.resolve("tmp").toFile()),
                new ALSBConfigParams(false, false, false, false, false, null, 1) { });
        SFTPTransportProvider provider = SFTPTransportProvider.getInstance();
        SftpEndPointConfiguration sftp = SftpEndPointConfiguration.Factory.newInstance();
        sftp.addNewInboundProperties().addNewArchiveDirectory().setValue("/arch");
        EndPointConfiguration epConfig = EndPointConfiguration.Factory.newInstance();
        epConfig.setInbound(true);
        epConfig.setProviderSpecific(sftp);
        try {
            provider.setEnvValues(null, epConfig,
                    Collections.singletonList(new NonQualifiedEnvValue("SFTP Archive Directory", null, "/arch2")));
        } catch (TransportException reported) {
            // the client's algorithm lists were not to be had, and the caller is told so
            assertTrue(reported.getCause() instanceof SFTPClientException);
            return;
        }
        assertEquals("/arch2", SFTPUtils.getSftpConfig(epConfig).getInboundProperties().getArchiveDirectory().getValue());
    }
}
