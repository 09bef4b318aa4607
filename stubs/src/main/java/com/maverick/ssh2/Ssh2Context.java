// Stand-in for the commercial SSH library's Ssh2Context: the SSH-2 algorithm lists (the ones Apache
// MINA SSHD supports) and the preferred algorithms, which SshConnector applies to the MINA client.
package com.maverick.ssh2;

import java.util.ArrayList;
import java.util.List;

import org.apache.sshd.common.NamedResource;
import org.apache.sshd.common.compression.BuiltinCompressions;
import org.apache.sshd.client.ClientBuilder;

import com.maverick.ssh.SshContext;
import com.maverick.ssh.components.ComponentFactory;

public class Ssh2Context extends SshContext {

    private final ComponentFactory ciphers = new ComponentFactory(names(ClientBuilder.DEFAULT_CIPHERS_PREFERENCE));
    private final ComponentFactory macs = new ComponentFactory(names(ClientBuilder.DEFAULT_MAC_PREFERENCE));
    private final ComponentFactory publicKeys = new ComponentFactory(names(ClientBuilder.DEFAULT_SIGNATURE_PREFERENCE));
    private final ComponentFactory keyExchanges = new ComponentFactory(names(ClientBuilder.DEFAULT_KEX_PREFERENCE));
    private final ComponentFactory compressions = new ComponentFactory(names(java.util.Arrays.asList(
            BuiltinCompressions.none, BuiltinCompressions.zlib, BuiltinCompressions.delayedZlib)));

    /**
     * The SC preferences are stored but have no getters, so nothing applies them; SshConnector
     * orders each algorithm list by the CS (or single) preference alone.
     */
    private String cipherCS, cipherSC, macCS, macSC, publicKey, keyExchange, compressionCS, compressionSC;

    private static List<String> names(List<? extends NamedResource> list) {
        List<String> names = new ArrayList<String>();
        for (NamedResource r : list) {
            if (!(r instanceof org.apache.sshd.common.OptionalFeature) || ((org.apache.sshd.common.OptionalFeature) r).isSupported()) {
                names.add(r.getName());
            }
        }
        return names;
    }

    public ComponentFactory supportedCiphers() { return ciphers; }
    public ComponentFactory supportedMacs() { return macs; }
    public ComponentFactory supportedPublicKeys() { return publicKeys; }
    public ComponentFactory supportedKeyExchanges() { return keyExchanges; }
    public ComponentFactory supportedCompressions() { return compressions; }

    public void setPreferredCipherCS(String name) { cipherCS = name; }
    public void setPreferredCipherSC(String name) { cipherSC = name; }
    public void setPreferredMacCS(String name) { macCS = name; }
    public void setPreferredMacSC(String name) { macSC = name; }
    public void setPreferredPublicKey(String name) { publicKey = name; }
    public void setPreferredKeyExchange(String name) { keyExchange = name; }
    public void setPreferredCompressionCS(String name) { compressionCS = name; }
    public void setPreferredCompressionSC(String name) { compressionSC = name; }

    public String getPreferredCipherCS() { return cipherCS; }
    public String getPreferredMacCS() { return macCS; }
    public String getPreferredPublicKey() { return publicKey; }
    public String getPreferredKeyExchange() { return keyExchange; }
    public String getPreferredCompressionCS() { return compressionCS; }
}
