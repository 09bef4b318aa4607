// Stand-in for the commercial SSH library's SshConnector: makes SSH connections with the settings of
// its contexts, handing on to Apache MINA SSHD. Like the library it stands for, it gives no instance
// without a licence; LicenseManager accepts none, so getInstance always refuses.
package com.maverick.ssh;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.sshd.client.ClientBuilder;
import org.apache.sshd.client.session.ClientSession;
import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.cipher.BuiltinCiphers;
import org.apache.sshd.common.cipher.Cipher;
import org.apache.sshd.common.compression.BuiltinCompressions;
import org.apache.sshd.common.compression.Compression;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.common.kex.DHFactory;
import org.apache.sshd.common.mac.BuiltinMacs;
import org.apache.sshd.common.mac.Mac;
import org.apache.sshd.common.signature.BuiltinSignatures;
import org.apache.sshd.common.signature.Signature;

import com.maverick.ssh2.Ssh2Context;
import com.sshtools.net.SocketTransport;

public class SshConnector {

    private static final long TIMEOUT = 30000L;

    private final SshContext context1 = new SshContext();
    private final Ssh2Context context2 = new Ssh2Context();
    private HostKeyVerification knownHosts;

    private SshConnector() {
    }

    public static SshConnector getInstance() throws SshException {
        if (!LicenseManager.isLicensed()) {
            throw new SshException("No valid licence for the SSH library", 4);
        }
        return new SshConnector();
    }

    /** Version 1 gives the SSH-1 context, any other the SSH-2 context. */
    public SshContext getContext(int version) {
        return version == 1 ? context1 : context2;
    }

    public void setKnownHosts(HostKeyVerification knownHosts) {
        this.knownHosts = knownHosts;
    }

    public SshClient connect(SocketTransport transport, String user) throws SshException {
        org.apache.sshd.client.SshClient client = org.apache.sshd.client.SshClient.setUpDefaultClient();
        List<NamedFactory<Cipher>> ciphers = new ArrayList<NamedFactory<Cipher>>();
        // Only the client-to-server preferences set the order, and MINA gets one list of each kind
        // for both directions, so the SC preferences set on Ssh2Context have no effect here.
        for (String n : context2.supportedCiphers().names(context2.getPreferredCipherCS())) {
            BuiltinCiphers c = BuiltinCiphers.fromFactoryName(n);
            if (c != null) ciphers.add(c);
        }
        client.setCipherFactories(ciphers);
        List<NamedFactory<Mac>> macs = new ArrayList<NamedFactory<Mac>>();
        for (String n : context2.supportedMacs().names(context2.getPreferredMacCS())) {
            BuiltinMacs m = BuiltinMacs.fromFactoryName(n);
            if (m != null) macs.add(m);
        }
        client.setMacFactories(macs);
        List<NamedFactory<Signature>> signatures = new ArrayList<NamedFactory<Signature>>();
        for (String n : context2.supportedPublicKeys().names(context2.getPreferredPublicKey())) {
            BuiltinSignatures s = BuiltinSignatures.fromFactoryName(n);
            if (s != null) signatures.add(s);
        }
        client.setSignatureFactories(signatures);
        List<DHFactory> kex = new ArrayList<DHFactory>();
        for (String n : context2.supportedKeyExchanges().names(context2.getPreferredKeyExchange())) {
            BuiltinDHFactories k = BuiltinDHFactories.fromFactoryName(n);
            if (k != null) kex.add(k);
        }
        client.setKeyExchangeFactories(NamedFactory.setUpTransformedFactories(false, kex, ClientBuilder.DH2KEX));
        List<NamedFactory<Compression>> compressions = new ArrayList<NamedFactory<Compression>>();
        for (String n : context2.supportedCompressions().names(context2.getPreferredCompressionCS())) {
            BuiltinCompressions c = BuiltinCompressions.fromFactoryName(n);
            if (c != null) compressions.add(c);
        }
        client.setCompressionFactories(compressions);

        // The SSH-1 context's host key verification is never consulted, and with none on the
        // connector or the SSH-2 context every server key is accepted.
        final HostKeyVerification verification = knownHosts != null ? knownHosts : context2.getHostKeyVerification();
        final String host = transport.getHost();
        client.setServerKeyVerifier((session, address, key) -> {
            try {
                return verification == null || verification.verifyHost(host, new SshPublicKey(key));
            } catch (SshException e) {
                return false;
            }
        });
        client.start();
        try {
            // Of the transport only its host, port and SO timeout are read, because MINA opens a
            // connection of its own; a timeout of zero or less falls back to 30 seconds.
            long timeout = transport.getSoTimeout() > 0 ? transport.getSoTimeout() : TIMEOUT;
            ClientSession session = client.connect(user, host, transport.getPort()).verify(timeout).getSession();
            return new SshClient(client, session, timeout);
        } catch (IOException e) {
            client.stop();
            throw new SshException(e.getMessage(), 10, e);
        }
    }
}
