/*
 * Declares the SFTP operations the transport relies on. These are configuration setters,
 * authenticate to connect and log in, remote file commands and transfers, quit, and the lists of
 * algorithm names offered for selection.
 */
package com.bea.wli.sb.transports.sftp.client;

import com.bea.wli.sb.transports.sftp.resource.SFTPFile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public interface SFTPClientInterface {
	/**
	 * Takes one of the mode names the implementation recognises and must be set before
	 * authenticate.
	 */
	public void setAuthenticationMethod(String authMethod);

	public String getAuthenticationMethod();

	/**
	 * In SFTPClient this returns true only when login completes, and false on a rejected login or
	 * an invalid known_hosts file.
	 */
	public boolean authenticate() throws SFTPClientException;

	public void setUser(String user);

	public String getUser();

	public String getHostname();

	public void setPwd(char[] pwd);

	public void setPassPhrase(char[] passPhrase);

	public void setPvtKey(byte[] pvtKey);

	public boolean rm(String fileName) throws IOException, SFTPClientException;

	public boolean rmdir(String dir) throws IOException, SFTPClientException;

	public boolean rename(String oldName, String newName) throws IOException,
			SFTPClientException;

	public List<SFTPFile> list(String remoteDir) throws IOException,
			SFTPClientException;

	public List<SFTPFile> list() throws IOException, SFTPClientException;

	public boolean put(String localFile, String remoteFile) throws IOException,
			SFTPClientException;

	public boolean put(InputStream inputStream, String remoteFile)
			throws IOException, SFTPClientException;

	public boolean get(String remoteFile, String localFile) throws IOException,
			SFTPClientException;

	/**
	 * Writes into the caller's stream, which the caller keeps and closes.
	 */
	public boolean get(String remoteFile, OutputStream out) throws IOException,
			SFTPClientException;

	// Returns the input stream of the remote file.
	// The release of resources would be done by the user of this method
	public InputStream get(String remoteFile) throws IOException,
			SFTPClientException;

	public void quit() throws IOException, SFTPClientException;

	public void setTimeout(int scktTimeOutMS);

	public int getTimeout();

	/**
	 * Reports whether there is both an open connection and a usable SFTP channel.
	 */
	public boolean isConnected();

	public void setCipher(String cipher);

	public void setHMac(String hMac);

	public void setPublicKey(String publicKey);

	public void setKeyExchange(String keyExchange);

	public void setCompression(String compression);

	/**
	 * Each list ends with the "Use Runtime Default" choice, which the matching setter treats as no
	 * restriction.
	 */
	public String[] getCiphersList() throws SFTPClientException;

	public String[] getHMacsList() throws SFTPClientException;

	public String[] getPublicKeysList() throws SFTPClientException;

	public String[] getKeyExchangesList() throws SFTPClientException;

	public String[] getCompressionsList() throws SFTPClientException;

}
