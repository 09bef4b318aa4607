/*
 * Checks SSH host keys against a known-hosts file and refuses any host not already listed. The
 * path is handed to the parent class, and the two callback overrides here log and throw instead of
 * accepting a new or changed key. validateKnownHosts is a separate static check that reads the
 * file line by line and throws on the first malformed entry. getAvailableOrPreferredPublicKey
 * looks a host up in the parent's allowed-host map to choose a key algorithm, defaulting to
 * ssh-dss.
 */
package com.bea.wli.sb.transports.sftp.client;

import com.bea.wli.sb.transports.FTPTransportLogger;
import com.maverick.crypto.encoders.Base64;
import com.maverick.ssh.SshClient;
import com.maverick.ssh.SshException;
import com.maverick.ssh.SshPublicKey;
import com.sshtools.publickey.AbstractKnownHostsKeyVerification;
import com.sshtools.publickey.SshPublicKeyFileFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Known hosts verifier that throws an exception when the host key is missing
 * or when the host key does not match the known one.
 */


public class KnownHostVerifier extends AbstractKnownHostsKeyVerification{

    private SshClient client;
    /**
     * Constructor.
     * 
     * @param client
     * @param known_hosts
     * @throws SshException
     */
    public KnownHostVerifier(SshClient client, String known_hosts) throws com.maverick.ssh.SshException {
	super(known_hosts);
	this.client = client;
    }
	    
    

    /**
     * Called when the host is not listed in the known hosts file; always rejects the host.
     * 
     * @param hostname
     * @param key
     * 
     * @throws SshException
     */

    public void onUnknownHost(String hostname, SshPublicKey key)
    throws SshException{
        FTPTransportLogger.keyNotFound(hostname);
        // The offered key's algorithm name is put before the logged message text so the error
        // shows which key type was seen.
        String msg = key.getAlgorithm() + " " + FTPTransportLogger.keyNotFoundLoggable(hostname).getMessageText();
        throw new SshException(msg,
			       9);
    }

     
    /**
     * Throws whenever the stored and offered keys differ; only the host name goes into the
     * message, neither key.
     */
    public void onHostKeyMismatch(String hostname, SshPublicKey allowed, SshPublicKey supplied) throws SshException {
        FTPTransportLogger.keyMismatch(hostname);
        String msg = FTPTransportLogger.keyMismatchLoggable(hostname).getMessageText();
        throw new SshException(msg,
			           9);
    }


      
	/**
	 * Every problem throws SshException rather than returning false, so a normal return is always
	 * true. Each line must hold host, algorithm and Base64 key separated by spaces; tokens after
	 * the key are not read.
	 */
	public static boolean validateKnownHosts(String knownhosts) throws SshException{
		
        File f = new File(knownhosts);        
        // A missing or unreadable file is treated as an error, not as an empty list of hosts.
        if(!f.exists() || !f.canRead()){
            FTPTransportLogger.knownHostsDoesNotExists();
            String msg = FTPTransportLogger.knownHostsDoesNotExistsLoggable().getMessageText();
            throw new SshException(msg, 9);                                    
        }
        else{        
            try{
                FileInputStream in = new FileInputStream(f);
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String line;
                String algorithm;
                String key;
                String host;
                
                
                while((line = reader.readLine()) != null){
                    StringTokenizer tokens = new StringTokenizer(line, " ");
                    // StringTokenizer merges runs of spaces and never yields empty tokens, so an
                    // empty or all-space line gives a null host and fails below; a tab-only line
                    // gives a blank host and fails the same way.
                    host = tokens.hasMoreElements() ? (String)tokens.nextElement() : null;
                    try{ 
                        if(host == null || host.trim().equals("")){
                            // This is a blank line. This isn't supposed to be so just bomb out.
                            FTPTransportLogger.invalidHostname();
                            String msg = FTPTransportLogger.invalidHostnameLoggable().getMessageText();
                            throw new SshException(msg, 9);
                        }
                       
                        // A trailing comma means a space followed a comma in a host list, as in
                        // "hostA, hostB", splitting the list into separate tokens.
                        if(host.endsWith(","))
                        {
                        	FTPTransportLogger.containsSpace();
                        	throw new SshException(FTPTransportLogger.containsSpaceLoggable().getMessageText() , 9);
                        }

                        // On a line holding only a host, nextElement throws
                        // NoSuchElementException, which the outer catch reports as a missing key
                        // for that host.
                        algorithm = (String)tokens.nextElement();
                        if(algorithm == null || algorithm.trim().equals("")){
                            // No algorithm specified. This isn't supposed to be so just bomb out.
                            FTPTransportLogger.invalidAlgo();
                            String msg = FTPTransportLogger.invalidAlgoLoggable().getMessageText();
                            throw new SshException(msg, 9);
                        }

                        // A leading comma here is the other half of the same split host list.
                        if(algorithm.startsWith(","))
                        {
                        	FTPTransportLogger.containsSpace();
                        	throw new SshException(FTPTransportLogger.containsSpaceLoggable().getMessageText() , 9);
                        }
                        
                        
                        // Only ssh-rsa and ssh-dss pass; any other name fails the whole file.
                        if(!algorithm.equals("ssh-rsa") && !algorithm.equals("ssh-dss")){
                            FTPTransportLogger.badAlgoSpecified(algorithm);
                            String msg = FTPTransportLogger.badAlgoSpecifiedLoggable(algorithm).getMessageText();
                            throw new SshException(msg, 9);
                        }
                       
                         key = (String)tokens.nextElement();
                        if(key == null || key.trim().equals("")){
                            // No Public Key specified. This isn't supposed to be so just bomb out.
                            FTPTransportLogger.invalidPublicKey();
                            String msg = FTPTransportLogger.invalidPublicKeyLoggable().getMessageText();
                            throw new SshException(msg, 9);
                        }
                        try{
                            // The key is decoded and parsed, and its own algorithm must equal the
                            // declared one, so an ssh-rsa line holding a DSA key fails.
                            SshPublicKey pk = SshPublicKeyFileFactory.decodeSSH2PublicKey(Base64.decode(key));
                            if(!pk.getAlgorithm().equals(algorithm)){
                                // The actual key does not match the algorithm specified
                                FTPTransportLogger.wrongAlgorithmName(host, algorithm);
                                String msg = FTPTransportLogger.wrongAlgorithmNameLoggable(host, algorithm).getMessageText();
                                throw new SshException(msg, 9);
                            }
                        }
                        catch(IndexOutOfBoundsException e){
                            // Invalid Key
                            throw new SshException("Invalid SSH Key for host " + host, 9);
                        }
                        catch(SshException e){
                            // This also catches the wrong-algorithm exception thrown a few lines
                            // up, so that message is replaced by this generic invalid-key text.
                            throw new SshException("Invalid SSH Key for host " + host, 9);
                        }
                            
    
                    }
                    catch(NoSuchElementException e){
                        // Missing element
                        FTPTransportLogger.keyNotFound(host);
                        String msg = FTPTransportLogger.keyNotFoundLoggable(host).getMessageText();
                        throw new SshException(msg, 9);
                    }
                }
                reader.close();
                in.close();

            }
            catch(FileNotFoundException e){
                // Covers a file that passed the exists and canRead check but could not be opened.
                throw new SshException(e.getMessage(), 9);
            }
            catch(IOException ioe){
                throw new SshException(ioe.getMessage(), 9);
            }
        }
        return true;
	}
	
	/**
	 * Returns ssh-dss when the host is blank, cannot be resolved, is not in the allowed-host map,
	 * or has an ssh-dss entry; otherwise returns the first algorithm name in that host's entry.
	 * Any exception, such as an unknown host, falls back to the default.
	 */
	public String getAvailableOrPreferredPublicKey(String host){
		
		String availOrPrefPublicKey = "ssh-dss";
		try{
			if(host == null || "".equals(host.trim())){
				return availOrPrefPublicKey;
			}
			InetAddress addr = InetAddress.getByName(host);
			// The lookup key is built as "name,address" when the input resolves to a different
			// address string, e.g. "srv" becomes "srv,<its address>", and as the bare address when
			// a literal IP was given; it must match the parent map's key exactly.
			if(!addr.getHostAddress().equals(host)){
	    		host = addr.getHostName() + "," + addr.getHostAddress();		        	    
	    	}else{
	    		host = addr.getHostAddress();
	    	}			
	        @SuppressWarnings("unchecked")
			Map<String,Map<String,SshPublicKey>> allowedHosts = (Map<String,Map<String,SshPublicKey>>)allowedHosts();
			if(allowedHosts == null || allowedHosts.isEmpty()){
				return availOrPrefPublicKey;
			}
			if(!allowedHosts.containsKey(host)){
				return availOrPrefPublicKey;
			}
			Map<String,SshPublicKey> algorithmNameKeyMap = allowedHosts.get(host);
			availOrPrefPublicKey = this.getAvailablePublicKey(algorithmNameKeyMap, availOrPrefPublicKey);
			return availOrPrefPublicKey;
		}catch(Exception ex){
			return availOrPrefPublicKey;
		}
		
	}
	
	/**
	 * Keeps defaultKey when the map is empty or already holds it; otherwise takes whichever name
	 * the map's iterator gives first. foundKey is set on the first pass, so the loop runs at most
	 * once.
	 */
	private String getAvailablePublicKey(Map<String,SshPublicKey> algorithmNameKeyMap,String defaultKey){
		String availableKey = defaultKey;
		if(algorithmNameKeyMap == null || algorithmNameKeyMap.isEmpty() ){
			return availableKey;
		}
    	if(!algorithmNameKeyMap.containsKey(availableKey)){		        		
    		Iterator<String> it = algorithmNameKeyMap.keySet().iterator();
			boolean foundKey = false;
			while(it.hasNext() && !foundKey){
				availableKey = it.next();
				foundKey = true;
			}
    	}
		return availableKey;
	}

	
}
