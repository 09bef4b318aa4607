/*
 * Wraps an SSH library client to provide SFTP file operations behind SFTPClientInterface. Callers
 * first set the host and port, credentials, authentication mode and any algorithm choices, then
 * call authenticate. authenticate opens the SSH connection, checks the host key against a
 * known_hosts file and logs in. Later file operations go through getClient, which opens the SFTP
 * channel on that connection on first use, or again after it has closed. Library exceptions are
 * rethrown as SFTPClientException, and quit closes the channel and then the connection.
 */
package com.bea.wli.sb.transports.sftp.client;

import com.bea.wli.sb.transports.sftp.resource.SFTPConstants;
import com.bea.wli.sb.transports.sftp.resource.SFTPFile;
import com.maverick.sftp.SftpFile;
import com.maverick.sftp.SftpStatusException;
import com.maverick.sftp.TransferCancelledException;
import com.maverick.ssh.ChannelOpenException;
import com.maverick.ssh.LicenseManager;
import com.maverick.ssh.PasswordAuthentication;
import com.maverick.ssh.PublicKeyAuthentication;
import com.maverick.ssh.SshClient;
import com.maverick.ssh.SshConnector;
import com.maverick.ssh.SshContext;
import com.maverick.ssh.SshException;
import com.maverick.ssh2.Ssh2Context;
import com.maverick.ssh2.Ssh2HostbasedAuthentication;
import com.sshtools.net.SocketTransport;
import com.sshtools.publickey.InvalidPassphraseException;
import com.sshtools.publickey.SshKeyPair;
import com.sshtools.publickey.SshPrivateKeyFile;
import com.sshtools.publickey.SshPrivateKeyFileFactory;
import com.sshtools.sftp.SftpClient;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Implementation of the SFTPClientInterface using Maverick
 */
public class SFTPClient implements SFTPClientInterface {

	/**
	 * Chooses the login path in authenticate. Only "username-password-auth", "hostbased-auth" and
	 * "public-key-auth" are recognised, and authenticate fails at once while this is null.
	 */
	private String authMode = null;
	private String host;
	private int port;
	private String user = null;
	/**
	 * Used only by password authentication and must be non-null then, because it is turned into a
	 * String without a check.
	 */
	private char[] password = null;
	/**
	 * Optional passphrase for pvtKey; a null value reaches the key parser as an empty string.
	 */
	private char[] passPhrase = null;
	/**
	 * Encoded private key, parsed again on each host-based or public-key login.
	 */
	private byte[] pvtKey = null;
	/**
	 * Socket timeout in milliseconds; only values above zero are applied to the transport.
	 */
	private int timeout;
	/**
	 * Each algorithm field here holds one name; null or "Use Runtime Default" keeps the library's
	 * full list of that kind.
	 */
	private String cipher;
	private String hMac;
	private String publicKey;
	private String keyExchange;
	private String compression;

	/**
	 * SSH connection made by authenticate; null until then.
	 */
	private SshClient sshClient = null;
	/**
	 * SFTP channel over sshClient, created lazily by getClient.
	 */
	private SftpClient client = null;

	// Read the preloaded license to initialize
	static {
		// Reads the bundled license resource line by line, rejoins the lines with the platform
		// separator and registers the result before any connection is made. Any failure, including
		// a missing resource, is only printed, so the class still loads.
		try {
			InputStream licenceStream = SFTPClient.class
					.getResourceAsStream("/SshImplLicense.lic");
			StringBuilder license = new StringBuilder();
			BufferedReader br = new BufferedReader(new InputStreamReader(
					licenceStream));
			String str = br.readLine();
			while (str != null) {
				license.append(str);
				license.append(System.getProperty("line.separator"));
				str = br.readLine();
			}
			br.close();
			LicenseManager.addLicense(license.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public SFTPClient() {

	}

	/**
	 * Only sets the endpoint; the mode and credentials must still be set before authenticate.
	 */
	public SFTPClient(String host, int port) {
		this.host = host;
		this.port = port;
	}

	/**
	 * Copies every setting from another client and logs in at once, so the new instance opens its
	 * own connection and channel. It throws if the copied mode is null.
	 */
	public SFTPClient(SFTPClient original) throws SFTPClientException {
		this.host = original.host;
		this.port = original.port;

		this.user = original.user;
		this.password = original.password;
		this.pvtKey = original.pvtKey;
		this.passPhrase = original.passPhrase;
		this.authMode = original.authMode;
		this.timeout = original.timeout;
		this.cipher = original.cipher;
		this.hMac = original.hMac;
		this.publicKey = original.publicKey;
		this.keyExchange = original.keyExchange;
		this.compression = original.compression;

		// Authenticate to get a connection over the new socket
		authenticate();
	}

	/**
	 * Returns the open channel, or creates a new one when there is none or the last one was
	 * closed. Throws "Not Connected" if authenticate never produced a connection.
	 */
	private SftpClient getClient() throws SFTPClientException {
		if (client == null || client.isClosed()) {
			if (sshClient == null)
				throw new SFTPClientException("Not Connected");
			try {
				client = new SftpClient(sshClient);
			} catch (SftpStatusException sse) {
				throw new SFTPClientException(sse);
			} catch (SshException se) {
				throw new SFTPClientException(se);
			} catch (ChannelOpenException coe) {
				throw new SFTPClientException(coe);
			}
		}
		return client;
	}

	@Override
	public void setAuthenticationMethod(String authMethod) {
		authMode = authMethod;
	}

	@Override
	public String getAuthenticationMethod() {
		return authMode;
	}

	@Override
	public boolean authenticate() throws SFTPClientException {
		if (authMode == null)
			throw new SFTPClientException("Authentication method not set");

		// A second login on a live connection is refused; call quit first.
		if (sshClient != null && sshClient.isConnected())
			throw new SFTPClientException("Already connected");

		try {

			SshConnector con = SshConnector.getInstance();

			// 2.0 Context
			Ssh2Context context2 = (Ssh2Context) con
					.getContext(2);

			// 1.0 Context
			SshContext context = con.getContext(1);

			// Narrows the offered ciphers to the chosen one: it is set as preferred in both
			// directions, then every other name is removed from the supported list. For example,
			// with supported "aes128-ctr,aes256-ctr" and cipher "aes256-ctr", aes128-ctr is
			// removed and only aes256-ctr can be negotiated. The list string is read once before
			// the loop, so the removals do not disturb the tokenizing.
			if (cipher != null && !cipher.equals("Use Runtime Default")) {
				context2.setPreferredCipherCS(cipher);
				context2.setPreferredCipherSC(cipher);
				String ciphers = context2.supportedCiphers().list("");
				StringTokenizer tokenizer = new StringTokenizer(ciphers, ",");
				while (tokenizer.hasMoreTokens()) {
					String token = tokenizer.nextToken();
					if (!token.equals(cipher)) {
						context2.supportedCiphers().remove(token);
					}
				}
			}

			// Same narrowing as for ciphers, applied to MACs in both directions.
			if (hMac != null && !hMac.equals("Use Runtime Default")) {
				context2.setPreferredMacCS(hMac);
				context2.setPreferredMacSC(hMac);
				String macs = context2.supportedMacs().list("");
				StringTokenizer tokenizer = new StringTokenizer(macs, ",");
				while (tokenizer.hasMoreTokens()) {
					String token = tokenizer.nextToken();
					if (!token.equals(hMac)) {
						context2.supportedMacs().remove(token);
					}
				}
			}

			// Same narrowing for host key types, which have a single preferred value rather than
			// one per direction.
			if (publicKey != null
					&& !publicKey.equals("Use Runtime Default")) {
				context2.setPreferredPublicKey(publicKey);
				String publicKeys = context2.supportedPublicKeys().list("");
				StringTokenizer tokenizer = new StringTokenizer(publicKeys, ",");
				while (tokenizer.hasMoreTokens()) {
					String token = tokenizer.nextToken();
					if (!token.equals(publicKey)) {
						context2.supportedPublicKeys().remove(token);
					}
				}
			}

			// Same narrowing for key exchange methods.
			if (keyExchange != null
					&& !keyExchange.equals("Use Runtime Default")) {
				context2.setPreferredKeyExchange(keyExchange);
				String keyExchanges = context2.supportedKeyExchanges().list("");
				StringTokenizer tokenizer = new StringTokenizer(keyExchanges,
						",");
				while (tokenizer.hasMoreTokens()) {
					String token = tokenizer.nextToken();
					if (!token.equals(keyExchange)) {
						context2.supportedKeyExchanges().remove(token);
					}
				}
			}

			// Same narrowing for compression in both directions.
			if (compression != null
					&& !compression.equals("Use Runtime Default")) {
				context2.setPreferredCompressionCS(compression);
				context2.setPreferredCompressionSC(compression);
				String compressions = context2.supportedCompressions()
						.list("");
				StringTokenizer tokenizer = new StringTokenizer(compressions,
						",");
				while (tokenizer.hasMoreTokens()) {
					String token = tokenizer.nextToken();
					if (!token.equals(compression)) {
						context2.supportedCompressions().remove(token);
					}
				}
			}

			// The known_hosts path is relative to the working directory unless a domain home is
			// set, in which case it is placed under that directory.
			String knownHost = "config/osb/transports/sftp/known_hosts";
			if (SFTPConstants.DOMAIN_HOME != null) {
				knownHost = SFTPConstants.DOMAIN_HOME + "/"
						+ "config/osb/transports/sftp/known_hosts";
			}
			// An invalid known_hosts file ends the attempt with false before any socket is opened.
			if (!KnownHostVerifier.validateKnownHosts(knownHost)) {
				return false;
			}

			// One verifier checks host keys for both protocol contexts and is also registered as
			// the connector's known-hosts store.
			KnownHostVerifier verifier = new KnownHostVerifier(sshClient,
					knownHost);
			context.setHostKeyVerification(verifier);
			context2.setHostKeyVerification(verifier);

			con.setKnownHosts(verifier);

			// Uses the host and port from the constructor; the no-argument constructor leaves host
			// null and port 0.
			SocketTransport transport = new SocketTransport(host, port);
			if (timeout > 0) {
				transport.setSoTimeout(timeout);
			}
			// Opens the socket and the SSH session for user; the login itself happens in the steps
			// below.
			sshClient = con.connect(transport, this.user);

		} catch (IOException e) {
			throw new SFTPClientException(e);
		} catch (SshException se) {
			throw new SFTPClientException(se);
		}

		// Stays -1 when authMode matches none of the three names, so connectionStatus returns
		// false.
		int status = -1;

		if (authMode.equals("username-password-auth")) {
			status = doPasswordAuthentication();

		} else if (authMode.equals("hostbased-auth")) {
			status = doHostBasedAuthentication();

		} else if (authMode.equals("public-key-auth")) {
			status = doPublicKeyAuthentication();
		}

		return connectionStatus(status);
	}

	@Override
	public String getHostname() {
		return host;
	}

	@Override
	public void setUser(String name) {
		this.user = name;
	}

	@Override
	public String getUser() {
		return user;
	}

	@Override
	public void setPwd(char[] pwd) {
		this.password = pwd;
	}

	@Override
	public void setPassPhrase(char[] passPhrase) {
		this.passPhrase = passPhrase;
	}

	@Override
	public void setPvtKey(byte[] pvtKey) {
		this.pvtKey = pvtKey;
	}

	@Override
	public boolean rm(String directory) throws SFTPClientException {
		try {
			SftpClient client = getClient();
			client.rm(directory);
		} catch (SftpStatusException sse) {
			throw new SFTPClientException(sse);
		} catch (SshException se) {
			throw new SFTPClientException(se);
		}
		return true;
	}

	@Override
	public boolean rmdir(String dir) throws SFTPClientException {
		try {
			SftpClient client = getClient();
			client.rm(dir);
		} catch (SftpStatusException sse) {
			throw new SFTPClientException(sse);
		} catch (SshException se) {
			throw new SFTPClientException(se);
		}
		return true;
	}

	@Override
	public boolean rename(String oldName, String newName)
			throws SFTPClientException {
		try {
			SftpClient client = getClient();
			client.rename(oldName, newName);
		} catch (SftpStatusException sse) {
			throw new SFTPClientException(sse);
		} catch (SshException se) {
			throw new SFTPClientException(se);
		}
		return true;
	}

	/**
	 * Lists remoteDir; the overload below lists the session's current directory instead.
	 */
	@Override
	public List<SFTPFile> list(String remoteDir) throws SFTPClientException {
		SftpClient client = getClient();
		SftpFile[] files = null;
		try {
			files = client.ls(remoteDir);

			return getSFTPFileList(files);
		} catch (SftpStatusException sse) {
			throw new SFTPClientException(sse);
		} catch (SshException se) {
			throw new SFTPClientException(se);
		}
	}

	@Override
	public List<SFTPFile> list() throws SFTPClientException {
		SftpClient client = getClient();
		SftpFile[] files = null;
		try {
			files = client.ls();
			return getSFTPFileList(files);
		} catch (SftpStatusException sse) {
			throw new SFTPClientException(sse);
		} catch (SshException se) {
			throw new SFTPClientException(se);
		}
	}

	/**
	 * Maps each entry to an SFTPFile with its absolute path, size, modification time and file
	 * flag, in the server's order. An empty array gives an empty list.
	 */
	private List<SFTPFile> getSFTPFileList(SftpFile[] files)
			throws SftpStatusException, SshException {
		List<SFTPFile> l = new ArrayList<SFTPFile>();
		for (SftpFile element : files) {
			SFTPFile file = new SFTPFile(element.getAbsolutePath());
			file.setSize(element.getAttributes().getSize().longValue());
			file.setModifiedTime(element.getAttributes().getModifiedTime()
					.longValue());
			file.setFile(element.getAttributes().isFile());
			l.add(file);
		}
		return l;
	}

	@Override
	public boolean get(String remote, String local) throws IOException,
			SFTPClientException {
		SftpClient client = getClient();

		// Opening the stream creates or truncates the local file before the transfer starts, so a
		// failed download leaves it empty or partial.
		FileOutputStream fos = new FileOutputStream(local);

		try {
			client.get(remote, fos);
		} catch (SftpStatusException sse) {
			throw new SFTPClientException(sse);

		} catch (SshException se) {
			throw new SFTPClientException(se);

		} catch (TransferCancelledException tce) {
			throw new SFTPClientException(tce);
		} finally {
			// Flush and close run on both success and failure. An IOException here is dropped so
			// it cannot replace an exception from the transfer.
			try {
				fos.flush();
				fos.close();
			} catch (IOException e) {
				// Cannot close the stream quietly
			}
		}
		return true;
	}

	@Override
	public boolean get(String remote, OutputStream out)
			throws SFTPClientException {
		// The caller's stream is written to but is neither flushed nor closed here.
		SftpClient client = getClient();
		try {
			client.get(remote, out);

		} catch (SftpStatusException sse) {
			throw new SFTPClientException(sse);
		} catch (SshException se) {
			throw new SFTPClientException(se);
		} catch (TransferCancelledException tce) {
			throw new SFTPClientException(tce);
		}

		return true;
	}

	@Override
	public InputStream get(String remoteFile) throws IOException,
			SFTPClientException {
		try {
			SftpClient client = getClient();
			// Only opening errors are wrapped here; errors during the transfer arrive later from
			// the returned stream as the caller reads it.
			return client.getInputStream(remoteFile);
		} catch (SshException se) {
			throw new SFTPClientException(se);
		} catch (SftpStatusException sse) {
			throw new SFTPClientException(sse);
		}
	}

	@Override
	public boolean put(String local, String remote) throws IOException,
			SFTPClientException {
		try {
			SftpClient client = getClient();
			FileInputStream fin = new FileInputStream(local);
			client.put(fin, remote);
			fin.close();
			return true;
		} catch (SftpStatusException sse) {
			throw new SFTPClientException(sse);
		} catch (SshException se) {
			throw new SFTPClientException(se);
		} catch (TransferCancelledException tce) {
			throw new SFTPClientException(tce);
		}
	}

	@Override
	public boolean put(InputStream in, String remote) throws SFTPClientException {
		try {
			SftpClient client = getClient();
			// The caller's stream is not closed here; the caller keeps ownership of it.
			client.put(in, remote);
		} catch (SftpStatusException sse) {
			throw new SFTPClientException(sse);
		} catch (SshException se) {
			throw new SFTPClientException(se);
		} catch (TransferCancelledException tce) {
			throw new SFTPClientException(tce);
		}
		return true;
	}

	@Override
	public void quit() {
		// Shuts the SFTP channel before the connection. An SshException from the channel's quit is
		// ignored so the disconnect still runs. Calling quit twice, or before authenticate, does
		// nothing.
		if (client != null && !client.isClosed()) {
			try {
				client.quit();
			} catch (SshException sse) {
			}
		}

		if (sshClient != null && sshClient.isConnected()) {
			sshClient.disconnect();
		}
	}

	/**
	 * Sends the stored password and returns the library's status unchanged for connectionStatus to
	 * judge.
	 */
	private int doPasswordAuthentication() throws SFTPClientException {
		try {
			PasswordAuthentication auth = new PasswordAuthentication();
			auth.setPassword(new String(password));
			return this.sshClient.authenticate(auth);

		} catch (SshException se) {
			throw new SFTPClientException(se);
		}
	}

	/**
	 * Parses pvtKey with the passphrase, then offers the key pair together with this machine's
	 * canonical host name, using user as both the local and the remote login name. Failures in key
	 * parsing, the passphrase or the host lookup are all wrapped.
	 */
	private int doHostBasedAuthentication() throws SFTPClientException {

		try {
			Ssh2HostbasedAuthentication hostBasedAuth = new Ssh2HostbasedAuthentication();

			SshPrivateKeyFile file = SshPrivateKeyFileFactory.parse(pvtKey);

			SshKeyPair keyPair = file.toKeyPair(passPhrase == null ? ""
					: new String(passPhrase));

			hostBasedAuth.setPrivateKey(keyPair.getPrivateKey());
			hostBasedAuth.setPublicKey(keyPair.getPublicKey());

			// String to identify the client
			hostBasedAuth.setClientHostname(InetAddress.getLocalHost()
					.getCanonicalHostName());

			// Login name
			hostBasedAuth.setClientUsername(this.user);

			// Login name to be used on the server
			hostBasedAuth.setUsername(this.user);

			return this.sshClient.authenticate(hostBasedAuth);
		} catch (IOException ioe) {
			throw new SFTPClientException(ioe);
		} catch (SshException se) {
			throw new SFTPClientException(se);
		} catch (InvalidPassphraseException ex) {
			throw new SFTPClientException(ex);
		}
	}

	/**
	 * Works like host-based login but without client host details: only the parsed key pair is
	 * offered for user.
	 */
	private int doPublicKeyAuthentication() throws SFTPClientException {
		try {
			// Public Key Authentication
			PublicKeyAuthentication pk = new PublicKeyAuthentication();
			SshPrivateKeyFile file = SshPrivateKeyFileFactory.parse(pvtKey);

			SshKeyPair keyPair = file.toKeyPair(passPhrase == null ? ""
					: new String(passPhrase));
			pk.setPrivateKey(keyPair.getPrivateKey());
			pk.setPublicKey(keyPair.getPublicKey());
			return this.sshClient.authenticate(pk);
		} catch (IOException ioe) {
			throw new SFTPClientException(ioe);
		} catch (SshException se) {
			throw new SFTPClientException(se);
		} catch (InvalidPassphraseException ex) {
			throw new SFTPClientException(ex);
		}
	}

	private boolean connectionStatus(int status) {
		// Status 1 means the authentication is complete
		return status == 1;

	}

	@Override
	public void setTimeout(int scktTimeOutMS) {
		this.timeout = scktTimeOutMS;
	}

	@Override
	public int getTimeout() {
		return this.timeout;
	}

	@Override
	public boolean isConnected() {
		// True only when both the connection and the SFTP channel are open. Right after
		// authenticate the channel does not exist yet, so this stays false until a file operation
		// has called getClient.
		return sshClient != null && sshClient.isConnected() && client != null
				&& !client.isClosed();
	}

	@Override
	public void setCipher(String cipher) {
		this.cipher = cipher;
	}

	@Override
	public void setHMac(String hMac) {
		this.hMac = hMac;
	}

	@Override
	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
	}

	@Override
	public void setKeyExchange(String keyExchange) {
		this.keyExchange = keyExchange;
	}

	@Override
	public void setCompression(String compression) {
		this.compression = compression;
	}

	/**
	 * Returns the library's supported ciphers with "Use Runtime Default" as the last entry. For
	 * example, three ciphers give an array of four, with the sentinel at index 3.
	 */
	@Override
	public String[] getCiphersList() throws SFTPClientException {
		try {
			SshConnector con = SshConnector.getInstance();

			Ssh2Context context2 = (Ssh2Context) con
					.getContext(2);

			String ciphers = context2.supportedCiphers().list("");

			StringTokenizer tokenizer = new StringTokenizer(ciphers, ",");

			// The extra slot holds the sentinel appended after the loop.
			String[] cipherList = new String[tokenizer.countTokens() + 1];

			int i = 0;

			while (tokenizer.hasMoreTokens()) {

				cipherList[i] = tokenizer.nextToken();
				i++;
			}

			cipherList[i] = "Use Runtime Default";

			return cipherList;
		} catch (SshException se) {
			throw new SFTPClientException(se);
		}
	}

	/**
	 * Built like getCiphersList, for MACs.
	 */
	@Override
	public String[] getHMacsList() throws SFTPClientException {
		try {
			SshConnector con = SshConnector.getInstance();

			Ssh2Context context2 = (Ssh2Context) con
					.getContext(2);

			String hmacs = context2.supportedMacs().list("");

			StringTokenizer tokenizer = new StringTokenizer(hmacs, ",");

			String[] hMacsList = new String[tokenizer.countTokens() + 1];

			int i = 0;

			while (tokenizer.hasMoreTokens()) {

				hMacsList[i] = tokenizer.nextToken();
				i++;
			}

			hMacsList[i] = "Use Runtime Default";

			return hMacsList;
		} catch (SshException se) {
			throw new SFTPClientException(se);
		}
	}

	/**
	 * Built like getCiphersList, for host key types.
	 */
	@Override
	public String[] getPublicKeysList() throws SFTPClientException {
		try {
			SshConnector con = SshConnector.getInstance();

			Ssh2Context context2 = (Ssh2Context) con
					.getContext(2);

			String publicKeys = context2.supportedPublicKeys().list("");

			StringTokenizer tokenizer = new StringTokenizer(publicKeys, ",");

			String[] publicKeysList = new String[tokenizer.countTokens() + 1];

			int i = 0;

			while (tokenizer.hasMoreTokens()) {

				publicKeysList[i] = tokenizer.nextToken();
				i++;
			}

			publicKeysList[i] = "Use Runtime Default";

			return publicKeysList;
		} catch (SshException se) {
			throw new SFTPClientException(se);
		}
	}

	/**
	 * Built like getCiphersList, for key exchange methods.
	 */
	@Override
	public String[] getKeyExchangesList() throws SFTPClientException {
		try {
			SshConnector con = SshConnector.getInstance();

			Ssh2Context context2 = (Ssh2Context) con
					.getContext(2);

			String keyExchanges = context2.supportedKeyExchanges().list("");

			StringTokenizer tokenizer = new StringTokenizer(keyExchanges, ",");

			String[] keyExchangesList = new String[tokenizer.countTokens() + 1];

			int i = 0;

			while (tokenizer.hasMoreTokens()) {

				keyExchangesList[i] = tokenizer.nextToken();
				i++;
			}

			keyExchangesList[i] = "Use Runtime Default";

			return keyExchangesList;
		} catch (SshException se) {
			throw new SFTPClientException(se);
		}
	}

	/**
	 * Built like getCiphersList, for compression methods.
	 */
	@Override
	public String[] getCompressionsList() throws SFTPClientException {
		try {
			SshConnector con = SshConnector.getInstance();

			Ssh2Context context2 = (Ssh2Context) con
					.getContext(2);

			String compressions = context2.supportedCompressions().list("");

			StringTokenizer tokenizer = new StringTokenizer(compressions, ",");

			String[] compressionsList = new String[tokenizer.countTokens() + 1];

			int i = 0;

			while (tokenizer.hasMoreTokens()) {

				compressionsList[i] = tokenizer.nextToken();
				i++;
			}

			compressionsList[i] = "Use Runtime Default";

			return compressionsList;
		} catch (SshException se) {
			throw new SFTPClientException(se);
		}
	}
}
