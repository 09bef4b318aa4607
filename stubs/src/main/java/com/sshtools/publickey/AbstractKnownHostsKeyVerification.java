// Stand-in for the commercial SSH library's AbstractKnownHostsKeyVerification: reads an OpenSSH
// known_hosts file ("names algorithm base64-key" a line) and checks server host keys against it,
// calling onUnknownHost / onHostKeyMismatch, which the subclass decides.
package com.sshtools.publickey;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.maverick.crypto.encoders.Base64;
import com.maverick.ssh.HostKeyVerification;
import com.maverick.ssh.SshException;
import com.maverick.ssh.SshPublicKey;

public abstract class AbstractKnownHostsKeyVerification implements HostKeyVerification {

    private final Map<String, Map<String, SshPublicKey>> allowedHosts = new HashMap<String, Map<String, SshPublicKey>>();

    public AbstractKnownHostsKeyVerification(String knownHosts) throws SshException {
        try (BufferedReader reader = new BufferedReader(new FileReader(knownHosts))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length < 3 || fields[0].startsWith("#")) {
                    continue;
                }
                SshPublicKey key = SshPublicKeyFileFactory.decodeSSH2PublicKey(Base64.decode(fields[2]));
                Map<String, SshPublicKey> keys = allowedHosts.get(fields[0]);
                if (keys == null) {
                    keys = new LinkedHashMap<String, SshPublicKey>();
                    allowedHosts.put(fields[0], keys);
                }
                keys.put(key.getAlgorithm(), key);
            }
        } catch (IOException e) {
            throw new SshException(e.getMessage(), 9, e);
        }
    }

    public abstract void onUnknownHost(String host, SshPublicKey key) throws SshException;

    public abstract void onHostKeyMismatch(String host, SshPublicKey allowed, SshPublicKey supplied) throws SshException;

    /** Host names (as written in the file) to their keys by algorithm. */
    public Map<String, Map<String, SshPublicKey>> allowedHosts() {
        return allowedHosts;
    }

    public boolean verifyHost(String host, SshPublicKey key) throws SshException {
        for (Map.Entry<String, Map<String, SshPublicKey>> entry : allowedHosts.entrySet()) {
            // Only exact comma-separated names match here, so hashed |1| entries, which the
            // library class checks by hashing the host, never match in this stub.
            for (String name : entry.getKey().split(",")) {
                if (name.equals(host)) {
                    SshPublicKey allowed = entry.getValue().get(key.getAlgorithm());
                    if (allowed == null) {
                        continue;
                    }
                    if (allowed.equals(key)) {
                        return true;
                    }
                    onHostKeyMismatch(host, allowed, key);
                    return false;
                }
            }
        }
        onUnknownHost(host, key);
        return false;
    }
}
