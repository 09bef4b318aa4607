/*
 * Implements an FTP client that keeps one control connection and opens a separate data connection
 * for each transfer. The data connection is either passive, where this client connects to a port
 * the server names after PASV or EPSV, or active, where this client listens on an ephemeral port
 * and announces it with PORT or EPRT. Control traffic is read and written through shared reader
 * and writer fields, and the last final reply line is kept in a shared field that several methods
 * read after sending a command. A restart offset, once set, is used by the next transfer only and
 * then cleared. Callers must construct the client, call connect, issue commands, and finish with
 * disconnect. Every transfer ends by reading the server's completion reply, so any stream returned
 * to a caller must be closed before the next command is sent.
 */
package com.bea.wli.sb.transports.ftp.resource;

import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.util.Guid;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import weblogic.diagnostics.debug.DebugLogger;

/**
 * All methods share one control socket, its reader and writer, and the last-reply field. Commands
 * on one instance therefore have to run one at a time, each reading its own replies in order.
 */
public class FtpClient {
	
	public static final int REMTOE_SYSTEM_TYPE_UNIX     = 1;
	public static final int REMOTE_SYSTEM_TYPE_WINDOWS  = 2;
	/**
	 * Stays 0 until connect succeeds, then holds one of the two constants above depending on the
	 * SYST reply; parseFileNames reads it to choose how to parse listing lines.
	 */
	private int m_remoteSystemType                      = 0;
	
	private InetAddress m_ftpServerInetAddress;
    private int m_iPortNumber;
    private String m_strUserName,
                   m_strPassword;
    /**
     * Holds the last final reply line read by getFullServerReply, including its three-digit code;
     * openPassiveDataSocket and storeUniquely read it right after a command to get text the code
     * alone does not carry.
     */
    private String m_serverReply                  = null;
	
	/**
	 * Set by openPassiveDataSocket and read immediately afterwards by the passive-mode transfer
	 * methods; each call replaces the previous socket.
	 */
	private Socket dtpSocket = null;
	/**
	 * Non-null exactly between a successful open and the next close, which is all isConnected
	 * checks.
	 */
	private Socket piSocket = null;
	
	private OutputStreamWriter piSocketOS         = null;
    private BufferedReader     piSocketIS         = null;
    
    /**
     * Offset for the next transfer; openPassiveDataSocket and setupDataPort send it as REST and
     * reset it to 0, so it applies to one transfer only.
     */
    private long m_lRestartPoint                  = 0L;
    
    /**
     * Temporary listing files get this prefix and are created relative to the process working
     * directory.
     */
    private String TEMP_OUTPUTFILE_PREFIX         = "tempOutput";
    
	/**
	 * Matched inside listing lines to detect that the listed directory does not exist.
	 */
	private String NO_SUCH_DIRECTORY_ERROR        = "No such file or directory"; 
	
	 public final static DebugLogger debugLogger = ALSBDebug.getTransportDebugLogger();  
	 
	 
	/**
	 * Mapped to the FTP TYPE letter by the data-command methods: ascii becomes 'a', while binary
	 * or null becomes 'i'.
	 */
	public enum TRANSFER_MODE {
		ascii,
		binary
	}
	
	 public FtpClient()
     throws UnknownHostException
 {
     this("localhost", 21);
 }

 public FtpClient(String strHostName)
     throws UnknownHostException
 {
     this(strHostName, 21);
 }
 
 /**
  * Resolves the host name at construction, so an unknown host fails here with
  * UnknownHostException; no connection is made until connect.
  */
 public FtpClient(String strHostName, int iPort)
     throws UnknownHostException
 {
     m_ftpServerInetAddress = InetAddress.getByName(strHostName);
     m_iPortNumber = iPort;
 }

 /**
  * Uploads the stream's bytes with STOR through getFtpDataOutputStream, which tries passive mode
  * first and falls back to active mode. Bytes are copied in 1024-byte chunks. The caller's input
  * stream is left open. If opening, copying or the final reply fails, the remote file is deleted
  * and the error rethrown as an IOException.
  */
 public void putData(String strRemoteFile, FileInputStream fileInputStream, String strTransferMode)
     throws IOException
 {
     StringBuilder sb = new StringBuilder("stor ").append(strRemoteFile);
     OutputStream out = null;
     try
     {
         out = getFtpDataOutputStream(sb.toString(), strTransferMode);
         byte[] buff = new byte[1024];
         int read = -1;
         while((read = fileInputStream.read(buff)) != -1)
         {
             out.write(buff, 0, read);
         }
     }
     catch(Exception ioExc)
     {
         // The delete is best-effort and its own failure is swallowed, so the caller sees the
         // original transfer error.
         try { delete(strRemoteFile); } catch(Exception ignore) { }
         IOException ioException = new IOException(ioExc.getMessage());
         ioException.initCause(ioExc);
         throw ioException;
     }
     finally
     {
         // The data stream must be closed before the completion reply is read, because the server
         // sends that reply only after the data connection ends.
         if(out != null) try { out.close(); } catch(Exception ignore) { }
     }
     try
     {
         String strCommand = sb.toString();
         // Reads the final reply to STOR, such as 226; any code outside 2xx counts as a failed
         // upload.
         assertPositiveCompleteResponse(getServerReply(strCommand), strCommand);
     }
     catch(IOException ioExc)
     {
         try { delete(strRemoteFile); } catch(Exception ignore) { }
         throw ioExc;
     }
 }

 /**
  * Opens the control connection and logs in. After USER, a 2xx reply means no password is needed
  * and a 3xx reply means PASS must follow; any other reply closes the connection and fails.
  */
 public void connect(String strUserName, String strPassword)
     throws IOException
 {
     open();
     int response = executeCommand("user " + strUserName);

     if(!isPositiveCompleteResponse(response)
         && !isPositiveIntermediateResponse(response))
     {
         close();
         StringBuilder sb = new StringBuilder("Unknown user '");
         sb.append(strUserName).append("' for ").append(getServerInfo());
         throw new IOException("Unknow User");
     }
     // Short-circuit evaluation means PASS is sent only when USER answered 3xx, and login succeeds
     // only if PASS then answers 2xx.
     if(isPositiveCompleteResponse(response)
         || isPositiveCompleteResponse(executeCommand("pass " + strPassword)))
     {
         m_strUserName = strUserName;
         m_strPassword = strPassword;

         // The SYST reply decides how listings are parsed: a reply containing WINDOWS in any case
         // selects the Windows type, and anything else, such as "215 UNIX Type: L8", selects Unix.
         String system = getExecutionResponse("SYST");
         if (system != null && (system.toUpperCase().indexOf("WINDOWS") >= 0))
         	m_remoteSystemType = REMOTE_SYSTEM_TYPE_WINDOWS;
         else
         	m_remoteSystemType = REMTOE_SYSTEM_TYPE_UNIX;

         StringBuilder sb = new StringBuilder("User '");
         sb.append(strUserName).append("' authenticated for session with ");
         sb.append(getServerInfo());
         debug(sb.toString());

     }
     else
     {
    	 // Closing here leaves isConnected false, so a failed login never leaves a half-open
    	 // session.
    	 close();
         StringBuilder sb = new StringBuilder("Incorrect password '");
         sb.append(strPassword).append("' provided for user '");
         sb.append(strUserName).append("' for ").append(getServerInfo());
         throw new IOException("Incorrect username or password");
     }

 }

 /**
  * Sends QUIT and only logs a non-2xx answer or any exception, including one caused by an already
  * closed control stream. The sockets are closed afterwards in every case.
  */
 public void disconnect()
 {
     try
     {
         if(!isPositiveCompleteResponse(executeCommand("quit")))
         {
             StringBuilder sb = new StringBuilder("Quit for user '");
             sb.append(m_strUserName).append("' failed on ").append(getServerInfo());
             debug(sb.toString());
         }
     }
     catch(Exception ignore) { warn(ignore); }
     close();
 }

 /**
  * Reflects only whether open succeeded and close has not run since; it does not probe the socket.
  */
 public boolean isConnected()
 {
     return (piSocket != null);
 }

 /**
  * Connects the control socket and wraps its streams with the platform default charset. It then
  * reads the server greeting, which must be 2xx (typically 220). Any failure at any step closes
  * whatever was opened before the exception propagates.
  */
 private void open()
     throws IOException
 {
     try
     {
         piSocket = new Socket(m_ftpServerInetAddress, m_iPortNumber);
         // With a 90-second read timeout, a server that sends no reply line for that long makes
         // readLine in getFullServerReply throw instead of blocking forever.
         piSocket.setSoTimeout(90000);
         piSocketOS = new OutputStreamWriter(piSocket.getOutputStream());
     }
     catch(IOException ioExc)
     {
         piSocketOS = null;
         close();
         throw ioExc;
     }

     try {
         InputStream in = piSocket.getInputStream();
         InputStreamReader inReader = new InputStreamReader(in);
         piSocketIS = new BufferedReader(inReader);
     } catch(IOException ioExc) {
         piSocketIS = null;
         close();
         throw ioExc;
     }

     int iReply = getServerReply("open connection");

     if(isPositiveCompleteResponse(iReply))
         debug("Opened connection to " + getServerInfo());
     else {
         close();
         StringBuilder sb = new StringBuilder("Received error response (");
         sb.append(iReply).append(") from ").append(getServerInfo());
         sb.append(" upon opening a connection.");
         throw new IOException(sb.toString());
     }
 }
 
 /**
  * Closes the writer, the reader and the socket independently, so a failure on one does not skip
  * the others. Each field is nulled in its finally block, so repeated calls do nothing.
  */
 private void close()
 {
     if(piSocketOS != null)
     {
         try
         {
             piSocketOS.close();
             debug("Closed socket output stream to " + m_ftpServerInetAddress.getHostName());
         }
         catch(Exception ignore) { warn(ignore); }
         finally { piSocketOS = null; }
     }
     if(piSocketIS != null)
     {
         try
         {
             piSocketIS.close();
             debug("Closed socket input stream to " + m_ftpServerInetAddress.getHostName());
         }
         catch(Exception ignore) { warn(ignore); }
         finally { piSocketIS = null; }
     }
     if(piSocket != null)
     {
         try
         {
             piSocket.close();
             debug("Closed connection to " + m_ftpServerInetAddress.getHostName());
         }
         catch(Exception ignore) { warn(ignore); }
         finally { piSocket = null; }
     }
 }

 /**
  * The status part depends only on whether the control socket field is set.
  */
 public String getServerInfo()
 {
     StringBuilder sb = new StringBuilder("FTP server [");
     sb.append(m_ftpServerInetAddress.getHostName());
     sb.append("] IP [").append(m_ftpServerInetAddress.getHostAddress());
     sb.append("] port [").append(m_iPortNumber).append("] status [");
     if(piSocket != null)
         sb.append("connected]");
     else
         sb.append("not connected]");
     return sb.toString();
 }

 /**
  * The password is always printed as asterisks; only the user name and server details are real.
  */
 public String toString()
 {
     StringBuilder sb = new StringBuilder(super.toString());
     sb.append(": user '").append(m_strUserName).append("' password '");
     sb.append("******").append("' ").append(getServerInfo());
     return sb.toString();
 }

 /**
  * This and the following single-command helpers return true only for a 2xx reply and false for
  * any other code; I/O errors on the control connection propagate.
  */
 public boolean cd(String directory)
     throws IOException
 {
     return isPositiveCompleteResponse(executeCommand("cwd " + directory));
 }

 /**
  * RNFR must get a 3xx reply (normally 350) before RNTO is sent; otherwise the method returns
  * false without sending RNTO.
  */
 public boolean rename(String oldName, String newName)
     throws IOException
 {
     int response = executeCommand("rnfr " + oldName);
     if(!isPositiveIntermediateResponse(response))
     	return false;
     response = executeCommand("rnto " + newName);
     return isPositiveCompleteResponse(response);
 }

 public boolean mkdir(String directory)
     throws IOException
 {
     return isPositiveCompleteResponse(executeCommand("mkd " + directory));
 }

 public boolean rmdir(String directory)
     throws IOException
 {
     return isPositiveCompleteResponse(executeCommand("rmd " + directory));
 }

 public boolean cdup()
     throws IOException
 {
     return isPositiveCompleteResponse(executeCommand("cdup"));
 }

 public boolean delete(String fileName)
     throws IOException
 {
     return isPositiveCompleteResponse(executeCommand("dele " + fileName));
 }

 /**
  * The generated id makes each listing use its own temporary file name.
  */
 private String getTempOutputFileName()
 {
	 String uid = Guid.generateGuid();
	 return TEMP_OUTPUTFILE_PREFIX + uid;
 }

 /**
  * Runs LIST over a passive data connection into a temporary local file, then reads that file back
  * and parses it into FtpFile entries. The outer finally closes and deletes the temporary file
  * whether listing or parsing succeeded. A listing failure is rethrown with the user name and
  * directory in its message.
  */
 public FtpFile[] getFiles(String directory)
     throws IOException
 {
     String tempOutputFileName = getTempOutputFileName();
     // Mode "rw" creates the file, and the FileOutputStream writes through the same descriptor, so
     // the listing lands in this file.
     RandomAccessFile tmpFile = new RandomAccessFile(tempOutputFileName, "rw");
     FileOutputStream fileOS = new FileOutputStream(tmpFile.getFD());
     
     try{
         try {
             executeDataCommand("list " + directory, fileOS, null);
         } catch(IOException e) {
             IOException ioException = new IOException("<user:" + m_strUserName + ">Unable to list files for directory:" + directory);
             ioException.initCause(e);
             throw ioException;
         } finally {
             fileOS.flush();
             fileOS.close();
         }
         // The temp file is reopened by name for reading; this works only because the data was
         // flushed and the writer closed first.
         FileReader fileReader = new FileReader(tempOutputFileName);
         FtpFile[] ftpFiles;
         try{
             ftpFiles = parseFileNames(directory, fileReader);
         } catch(Exception e){
             IOException ioException = new IOException(e.getMessage());
             ioException.initCause(e);
             throw ioException;
         } finally{
             try{
                 fileReader.close();
             } catch(IOException ignore) {}
         }
         
         return ftpFiles;
     } finally {
         try{
             tmpFile.close();
         } catch(IOException ignore){}
         
             // The return value of delete is ignored, so a file that cannot be removed is left
             // behind without an error.
             new File(tempOutputFileName).delete();
     } 
 }

 /**
  * Turns each listing line into an FtpFile. Lines shaped like a server reply, three digits then a
  * space, are skipped. A line such as "in: No such file or directory", when listing "in", raises
  * an IOException. Lines that the FtpFile constructor rejects are silently dropped, so the result
  * holds only lines it could parse.
  */
 private FtpFile[] parseFileNames(String directory, FileReader in)
     throws IOException
 {
     ArrayList<FtpFile> fileList = new ArrayList<FtpFile>();
     BufferedReader bufReader = new BufferedReader(in);
     for (String reply=bufReader.readLine(); reply != null; reply=bufReader.readLine())
     {
         if (Character.isDigit (reply.charAt (0))
             && Character.isDigit (reply.charAt (1))
             && Character.isDigit (reply.charAt (2))
             && reply.charAt (3) == ' ')
         {
             continue;
         } 
         if (reply.trim().startsWith(directory + ":")
             && reply.indexOf(NO_SUCH_DIRECTORY_ERROR) >= 0)
         {
             throw new IOException(NO_SUCH_DIRECTORY_ERROR);
         }
         try {
             FtpFile file;
             // The third FtpFile argument is true only when SYST identified a Unix-type server, so
             // a client that never connected parses lines as the non-Unix format.
             if (m_remoteSystemType == REMTOE_SYSTEM_TYPE_UNIX)
                 file = new FtpFile(directory, reply, true);
             else
                 file = new FtpFile(directory, reply, false);
             fileList.add(file);
         } catch (Exception e) {}
     }
     return fileList.toArray(new FtpFile[fileList.size ()]);
 }

 /**
  * Extracts the directory from the PWD reply. For "257 "/home/x" is current directory" the text
  * between the first and last double quotes gives /home/x. Without quotes, the second
  * whitespace-separated token is used with any leading or trailing quote removed, so "257 /tmp"
  * gives /tmp. A reply with fewer than two tokens returns null.
  */
 public String pwd()
     throws IOException
 {
     String response = getExecutionResponse ("pwd");
     int firstQuote = response.indexOf ('"');
     int lastQuote = response.lastIndexOf ('"');
     if (firstQuote >= 0 && lastQuote > firstQuote)
         return response.substring (firstQuote + 1, lastQuote);
     StringTokenizer strtok = new StringTokenizer (response);
     if (strtok.countTokens () < 2)
         return null;
     strtok.nextToken ();
     String directoryName = strtok.nextToken ();
     int strlen = directoryName.length ();
     if (strlen == 0)
         return null;
     if (directoryName.charAt (0) == '"')
     {
         directoryName = directoryName.substring (1);
         strlen--;
     }
     if (directoryName.charAt (strlen - 1) == '"')
         return directoryName.substring (0, strlen - 1);
     return directoryName;
 }

 /**
  * Drops the "213 " prefix of the MDTM reply and parses the rest as a long. The result is the
  * server's timestamp digits read as one number, not a count of milliseconds. A reply whose
  * remainder is not a number, such as an error reply, is logged and gives -1.
  */
 public long getRemoteFileModificationTime(String fileName)
     throws IOException
 {
     String response = excludeCode (getExecutionResponse ("mdtm " + fileName));
     long modificationTime = 0L;
     try {
         modificationTime = Long.parseLong (response);
     } catch (Exception e) {
         warn (e);
         modificationTime = -1;
     }
     return modificationTime;
 }

 /**
  * For a SIZE reply "213 1024", excludeCode leaves "1024" and the result is 1024. An error reply
  * like "550 ..." fails to parse and yields -1 after logging.
  */
 public long getRemoteFileSize(String fileName)
     throws IOException
 {
     String response = excludeCode (getExecutionResponse ("size " + fileName));
     long fileSize = 0L;
     try {
         fileSize = Long.parseLong (response);
     } catch (Exception e) {    
         warn (e);
         fileSize = -1;
     }
     return fileSize;
 }

 public int getRemoteSystemType()
     throws IOException
 {
     // Returns 0 before connect has succeeded, otherwise the value chosen from the SYST reply.
     return m_remoteSystemType;
 }

 boolean isRemoteSystemUnix()
 {
     return m_remoteSystemType == REMTOE_SYSTEM_TYPE_UNIX;
 }

 /**
  * The remote name is reused as the local path, resolved against the process working directory.
  */
 public void get(String fileName, TRANSFER_MODE transferMode)
     throws IOException
 {
     readDataToFile ("retr " + fileName, fileName, transferMode);
 }

 public void get(String serverPath, String localPath, TRANSFER_MODE transferMode)
     throws IOException
 {
     readDataToFile ("retr " + serverPath, localPath, transferMode);
 }

 /**
  * Uploads in binary over passive mode through writeDataFromFile; the local file name is also used
  * as the remote name.
  */
 public void put(String fileName)
     throws IOException
 {
     writeDataFromFile ("stor " + fileName, fileName);
 }

 public void put(String serverPath, String localPath)
     throws IOException
 {
     writeDataFromFile ("stor " + serverPath, localPath);
 }

 /**
  * Same flow as the stream version of putData, but the content comes from src.writeTo. A null src
  * writes nothing, so the server receives an empty file, provided the final reply is 2xx.
  */
 public void putData(String strRemoteFile, Source src, String strTransferMode)
     throws IOException
 {
     StringBuilder sb = new StringBuilder("stor ").append(strRemoteFile);
     OutputStream out = null;
     try
     {
         out = getFtpDataOutputStream(sb.toString(), strTransferMode);
         if(src != null)
             src.writeTo(out, null);
     }
     catch(Exception ioExc)
     {
         try { delete(strRemoteFile); } catch(Exception ignore) { }
         IOException ioException = new IOException(ioExc.getMessage());
         ioException.initCause(ioExc);
         throw ioException;
     }
     finally
     {
         if(out != null) try { out.close(); } catch(Exception ignore) { }
     }
     try
     {
         String strCommand = sb.toString();
         assertPositiveCompleteResponse(getServerReply(strCommand), strCommand);
     }
     catch(IOException ioExc)
     {
         try { delete(strRemoteFile); } catch(Exception ignore) { }
         throw ioExc;
     }
 }

 /**
  * Uploads in active mode with STOU and returns the name the server chose. The data is copied in 8
  * KB chunks. The data stream, the accepted socket and the listening socket are closed before the
  * final reply is read, and that reply must be 2xx.
  */
 public String storeUniquely(InputStream is, String transferMode)
     throws IOException
 {
     String uniqueFile = null;
     // The reply code of this CWD is not checked.
     cd(".");
     ServerSocket serverSocket = getServerSocket();
     StringBuilder sb = new StringBuilder("STOU");
     setupDataPort(sb.toString(), serverSocket, transferMode);
     // The 1xx reply to STOU is saved here because reading the final reply later overwrites
     // m_serverReply, and only this preliminary reply carries the generated name.
     String preliminaryReply = m_serverReply;
     Socket clientSocket = null;
     OutputStream out = null;
     try {
         // Blocks until the server opens the data connection; no accept timeout is set on this
         // server socket.
         clientSocket = serverSocket.accept();
         out = clientSocket.getOutputStream();
         final byte[] buf = new byte[8 * 1024];
         boolean b = true;
         while(b)
         {
             final int length = is.read(buf);
             if(length >= 0)
             	out.write(buf, 0, length);
             else
             	b = false;
         } 
     } finally {
         if(out != null) try { out.close(); } catch(Exception ignore) { }
         if(clientSocket != null) try { clientSocket.close(); clientSocket = null; } catch(Exception ignore) { }
         if(serverSocket != null) try { serverSocket.close(); serverSocket = null; } catch(Exception ignore) { }
     }
     String strCommand = sb.toString();
     String serverReply = getFullServerReply(strCommand);
     final int code = Integer.parseInt(serverReply.substring(0, 3));
     assertPositiveCompleteResponse(code, strCommand);
     // The stored name comes in the preliminary reply, as "150 FILE: name".
     uniqueFile = preliminaryReply.substring(preliminaryReply.indexOf("FILE:") + 5).trim();
     return uniqueFile;
 }

 /**
  * Same flow as the InputStream overload, except the command carries a trailing space, content
  * comes from src, and any exception during the copy is rethrown as an IOException with the same
  * message.
  */
 public String  storeUniquely(Source src, String transferMode)
     throws IOException
 {
     String uniqueFile = null;
     ServerSocket serverSocket = getServerSocket();
     StringBuilder sb = new StringBuilder("stou ");
     setupDataPort(sb.toString(), serverSocket, transferMode);
     String preliminaryReply = m_serverReply;
     Socket clientSocket = null;
     OutputStream out = null;
     try {
         clientSocket = serverSocket.accept();
         out = clientSocket.getOutputStream();
         src.writeTo(out, null);
     } catch(Exception e) {
         throw new IOException(e.getMessage());
     } finally {
         if(out != null) try { out.close(); } catch(Exception ignore) { }
         if(clientSocket != null) try { clientSocket.close(); clientSocket = null; } catch(Exception ignore) { }
         if(serverSocket != null) try { serverSocket.close(); serverSocket = null; } catch(Exception ignore) { }
     }
     String strCommand = sb.toString();
     String serverReply = getFullServerReply(strCommand);
     final int code = Integer.parseInt(serverReply.substring(0, 3));
     assertPositiveCompleteResponse(code, strCommand);
     // The stored name comes in the preliminary reply, as "150 FILE: name".
     uniqueFile = preliminaryReply.substring(preliminaryReply.indexOf("FILE:") + 5).trim();
     return uniqueFile;
 }

 /**
  * Starts an active-mode RETR and returns a stream over the accepted data connection. The caller
  * must close the stream; close is what reads and checks the completion reply before the next
  * command can be sent.
  */
 public InputStream getInputStream(String strRemoteFile, String strTransferMode)
     throws IOException
 {
     ServerSocket serverSocket = getServerSocket();
     setupDataPort("retr " + strRemoteFile, serverSocket, strTransferMode);
     return new RemoteFileInputStream(strRemoteFile, serverSocket);
 }

 /**
  * Wraps the data-connection input, counts the bytes delivered for a debug message, and on close
  * tears down both sockets and verifies the RETR completion reply.
  */
 private class RemoteFileInputStream extends InputStream
 {

     private ServerSocket m_serverSocket;
     private Socket m_clientSocket;
     private InputStream m_input;
     private String m_strRemoteFile;
     private long m_lBytesReadFromServer = 0L;

     /**
      * The server connects during construction. If accept or getInputStream fails, everything
      * opened so far, including the listening socket, is closed before the exception propagates.
      */
     private RemoteFileInputStream(String strRemoteFile, ServerSocket serverSocket)
         throws IOException
     {
         m_strRemoteFile       = strRemoteFile;
         m_serverSocket        = serverSocket;
         m_clientSocket        = null;
         m_input               = null;
         m_lBytesReadFromServer    = 0L;
         try
         {
             m_clientSocket = serverSocket.accept();
             m_input        = m_clientSocket.getInputStream();
         }
         catch(IOException ioExc)
         {
             if(m_input != null)
             {
                 try { m_input.close(); } catch(Exception ignore) { warn(ignore); }
                 finally { m_input = null; }
             }
             if(m_clientSocket != null)
             {
                 try { m_clientSocket.close(); } catch(Exception ignore) { warn(ignore); }
                 finally { m_clientSocket = null; }
             }
             if(m_serverSocket != null)
             {
                 try { m_serverSocket.close(); } catch(Exception ignore) { warn(ignore); }
                 finally { m_serverSocket = null; }
             }
             throw ioExc;
         }
     }

     public int read()
         throws IOException
     {
         int i = m_input.read();
         // End of stream (-1) is not counted; the three-argument read inherited from InputStream
         // calls this method for each byte, so those bytes are counted too.
         if(i != -1) m_lBytesReadFromServer++;
         return i;
     }

     public int read(byte b[])
         throws IOException
     {
         int i = m_input.read(b);
         if(i != -1) m_lBytesReadFromServer += i;
         return i;
     }

     public long skip(long n)
         throws IOException
     {
         // Skipped bytes are not added to the count.
         return m_input.skip(n);
     }

     public int available()
         throws IOException
     {
         return m_input.available();
     }

     /**
      * Closes the data stream first so the server sees the end of the transfer, then both sockets,
      * then reads the RETR completion reply, which must be 2xx. The null check makes a second
      * close return without reading a reply again.
      */
     public void close()
         throws IOException
     {
         if(m_input == null) // only close stream once
             return;
         try
         {
             m_input.close();
         }
         catch(Exception ignore)
         {
             warn(ignore);
         }
         finally
         {
             m_input = null;
         }
         if(m_clientSocket != null)
         {
             try
             {
                 m_clientSocket.close();
             }
             catch(Exception ignore)
             {
                 warn(ignore);
             }
             finally
             {
                 m_clientSocket = null;
             }
         }
         if(m_serverSocket != null)
         {
             try
             {
                 m_serverSocket.close();
             }
             catch(Exception ignore)
             {
                 warn(ignore);
             }
             finally
             {
                 m_serverSocket = null;
             }
         }
         try
         {
             String strCommand = "retr " + m_strRemoteFile;
             assertPositiveCompleteResponse(getServerReply(strCommand), strCommand);
             StringBuilder sb = new StringBuilder();
             sb.append(m_lBytesReadFromServer).append(" bytes read from ")
                 .append(getServerInfo()).append(" for file ").append(m_strRemoteFile);
             debug(sb.toString());
         }
         finally
         {
             // The count is reset even when the reply check throws.
             m_lBytesReadFromServer = 0L;
         }
     }

     public void mark(int readlimit)
     {
         m_input.mark(readlimit);
     }

     public void reset()
         throws IOException
     {
         m_input.reset();
     }

     public boolean markSupported()
     {
         return m_input.markSupported();
     }

 }

 /**
  * Starts an active-mode STOR and returns a stream over the accepted data connection. Closing it
  * reads the completion reply and deletes the remote file if that reply is not 2xx.
  */
 public OutputStream getOutputStream(String strRemoteFile, String strTransferMode)
     throws IOException
 {
     ServerSocket serverSocket = getServerSocket();
     StringBuilder sb = new StringBuilder("stor ").append(strRemoteFile);
     setupDataPort(sb.toString(), serverSocket, strTransferMode);
     return new RemoteFileOutputStream(strRemoteFile, serverSocket);
 }

 /**
  * Counts the bytes written for a debug message and, on close, ends the data connection and checks
  * the STOR completion reply.
  */
 private class RemoteFileOutputStream extends OutputStream
 {

     private ServerSocket m_serverSocket;
     private Socket m_clientSocket;
     private OutputStream m_output;
     private String m_strRemoteFile;
     private long m_lBytesWrittenToServer;

     /**
      * Accepts the server's connection during construction and closes everything opened so far if
      * that or getOutputStream fails.
      */
     private RemoteFileOutputStream(String strRemoteFile, ServerSocket serverSocket)
         throws IOException
     {
         m_strRemoteFile       = strRemoteFile;
         m_serverSocket        = serverSocket;
         m_clientSocket        = null;
         m_output              = null;
         m_lBytesWrittenToServer = 0L;
         try
         {
             m_clientSocket = serverSocket.accept();
             m_output       = m_clientSocket.getOutputStream();
         }
         catch(IOException ioExc)
         {
             if(m_output != null)
             {
                 try { m_output.close(); m_output = null; }
                 catch(Exception ignore) { }
             }
             if(m_clientSocket != null)
             {
                 try { m_clientSocket.close(); m_clientSocket = null; }
                 catch(Exception ignore) { }
             }
             if(m_serverSocket != null)
             {
                 try { m_serverSocket.close(); m_serverSocket = null; }
                 catch(Exception ignore) {  }
             }
             throw ioExc;
         }
     }

     public void write(int b)
         throws IOException
     {
         m_output.write(b);
         m_lBytesWrittenToServer += 1;
     }

     public void write(byte b[])
         throws IOException
     {
         m_output.write(b);
         // Counts the whole array length, matching write(byte[]), which writes all of it.
         m_lBytesWrittenToServer += b.length;
     }

     public void write(byte b[], int off, int len)
         throws IOException
     {
         m_output.write(b, off, len);
         m_lBytesWrittenToServer += len;
     }

     public void flush()
         throws IOException
     {
         m_output.flush();
     }

     /**
      * Ends the upload by closing the data stream and both sockets, then reads the STOR reply. A
      * non-2xx reply triggers a best-effort delete of the remote file before the exception is
      * rethrown. A second close returns immediately.
      */
     public void close()
         throws IOException
     {
         if(m_output == null) // only close stream once
             return;
         try
         {
             m_output.close();
         }
         catch(Exception ignore)
         {
             warn(ignore);
         }
         finally
         {
             m_output = null;
         }
         if(m_clientSocket != null)
         {
             try { m_clientSocket.close(); } catch(Exception ignore) { warn(ignore); }
             finally { m_clientSocket = null; }
         }
         if(m_serverSocket != null)
         {
             try { m_serverSocket.close(); } catch(Exception ignore) { warn(ignore); }
             finally { m_serverSocket = null; }
         }
         try
         {
             String strCommand = "stor " + m_strRemoteFile;
             assertPositiveCompleteResponse(getServerReply(strCommand), strCommand);
             StringBuilder sb = new StringBuilder();
             sb.append(m_lBytesWrittenToServer).append(" bytes written to ")
                 .append(getServerInfo()).append(" for file ").append(m_strRemoteFile);
             debug(sb.toString());
         }
         catch(IOException ioExc)
         {
             try { delete(m_strRemoteFile); } catch(Exception ignore) { }
             throw ioExc;
         }
         finally
         {
             m_lBytesWrittenToServer = 0L;
         }
     }

 }
 
 /**
  * Takes an int, so offsets above Integer.MAX_VALUE cannot be set. For example,
  * setRestartPoint(1000) makes the next transfer send "rest 1000", after which the offset returns
  * to 0.
  */
 public void setRestartPoint(int point)
 {
     m_lRestartPoint = point;
     debug("FTP restart point set to " + m_lRestartPoint);
 }

 /**
  * Parses the first three characters of the final reply line, so "226 Transfer complete" gives
  * 226.
  */
 private int getServerReply(String strCommand)
     throws IOException
 {
     debug("Getting server reply");
     return Integer.parseInt(getFullServerReply(strCommand).substring(0, 3));
 }

 /**
  * Reads control lines until one starts with three digits and a space. Continuation lines of a
  * multi-line reply, such as "230-Welcome", are skipped, and "230 Login successful" ends the loop.
  * A null line means the server closed the connection and raises an IOException. The final line is
  * also stored in m_serverReply.
  */
 private String getFullServerReply(String strCommand)
     throws IOException
 {
     String reply = null;

     try{
         do {
             debug("attempting to read from socket");
             reply = piSocketIS.readLine();
             if (reply == null)  {
                 throw new IOException("End of the data stream has reached, Reply from FTP server is null for command: "+strCommand);
             } else {
                 debug("Reply received: " + reply);
             }
         } while (reply.length () < 4
             || !Character.isDigit (reply.charAt (0))
             || !Character.isDigit (reply.charAt (1))
             || !Character.isDigit (reply.charAt (2))
             || reply.charAt (3) != ' ');
     } catch (StringIndexOutOfBoundsException siob){}

     m_serverReply = reply;
     return reply;
 }

 /**
  * Returns the text between the first '(' and the first ')', so "227 Entering Passive Mode
  * (h1,h2,h3,h4,p1,p2)" gives "h1,h2,h3,h4,p1,p2". A null reply, a missing parenthesis, or ')'
  * before '(' throws NumberFormatException.
  */
 String getConnect(String reply)
     throws NumberFormatException
 {
     if (reply == null)
         throw new NumberFormatException ("Null Reply!\n");
     int begin = reply.indexOf ('(');
     int end   = reply.indexOf (')');
     if ((begin == -1) || (end == -1) || (begin >= end))
         throw new NumberFormatException ("Invalid Reply!\n" + reply);
     return reply.substring (begin + 1, end);
 }

 /**
  * Returns everything before the fourth comma with commas turned into dots, so "h1,h2,h3,h4,p1,p2"
  * gives "h1.h2.h3.h4"; fewer than four commas throws.
  */
 String getConnectAddress(String connect)
     throws NumberFormatException
 {
     int s4 = -1;
     for (int i = 0 ; i < 4 ; i++)
     {
         if ((s4 = connect.indexOf (',', s4 + 1)) == -1)
             throw new NumberFormatException ("Misformated Reply! " + i + ":" + s4 + " " + connect);
     }
     return connect.substring (0, s4).replace (',', '.');
 }

 /**
  * Combines the two numbers after the fourth comma as high and low bytes: for "...,19,137" the
  * port is 19*256+137 = 5001. A missing second number makes nextToken throw
  * NoSuchElementException.
  */
 int getConnectPort(String connect)
     throws NumberFormatException, NoSuchElementException
 {
     int s4 = -1;
     for (int i=0; i<4; i++)
     {
         if ((s4 = connect.indexOf (',', s4 + 1)) == -1)
             throw new NumberFormatException ("Misformated Reply! " + i + ":" + s4 + " " + connect);
     }
     StringTokenizer tokenizer = new StringTokenizer (connect.substring (s4 + 1), ",");
     return Integer.parseInt (tokenizer.nextToken ()) * 256 + Integer.parseInt (tokenizer.nextToken ());
 }

 private String replyOfCommand()
 {
     return m_serverReply;
 }

 /**
  * Opens a passive data connection for commandline. It sends TYPE, then EPSV when the server
  * address is IPv6 or PASV otherwise, and reads the port from the last reply. It connects to the
  * server's own address, not any address in the reply, binding locally to the control socket's
  * address. An optional REST must get 3xx and the command must get 1xx. Each kind of failure is
  * rethrown as an IOException with its own message.
  */
 void openPassiveDataSocket(String commandline, char type)
     throws IOException
 {
     if (!isConnected ())
         throw new IOException ("Data: OpenSocket, No Connection!");
     try
     {
         final boolean ipv6 = m_ftpServerInetAddress instanceof Inet6Address;

         // The TYPE reply code is not checked here; only the PASV or EPSV reply is parsed next.
         executeCommand("TYPE " + type);
         String command = (ipv6 ? "EPSV" : "PASV");
         executeCommand(command);
         debug("Response to " + command + " : " + replyOfCommand());

         String connect = getConnect(replyOfCommand());
         debug("Connect: " + connect);
         String address = null;
         int port = -1;
         if (ipv6)
         {
             address = m_ftpServerInetAddress.getHostAddress();
             // An EPSV reply like "229 Entering Extended Passive Mode (|||6446|)" gives connect
             // "|||6446|"; the text from index 3 up to the last '|' is "6446".
             port = Integer.parseInt(connect.substring(3, connect.lastIndexOf('|')));
         } else {
            address = m_ftpServerInetAddress.getHostAddress();
            port = getConnectPort (connect);
         }
         debug("address: " + address + " port: " + port);
         // Port 0 for the local side lets the system pick an ephemeral port, while binding to the
         // control socket's local address keeps both connections on the same interface.
         dtpSocket = new Socket (address, port, piSocket.getLocalAddress(), 0);
         dtpSocket.setSoTimeout(60000);

         if(m_lRestartPoint != 0L)
         {
             String restart = "rest " + m_lRestartPoint;
             // Cleared before REST is sent, so a failed REST does not carry the offset over to a
             // later transfer.
             m_lRestartPoint = 0L;
             if(!isPositiveIntermediateResponse(executeCommand(restart)))
                 throw new Exception(m_serverReply);
         }

         command = commandline;
         
         if(!isPositivePreliminaryResponse(executeCommand(command)))
             throw new Exception(m_serverReply);

     } catch (NoSuchElementException e) {
         IOException ioException = new IOException ("Data: OpenSocket, Invalid Format!");
         ioException.initCause (e);
         throw ioException;
     } catch (NumberFormatException e) {
         IOException ioException = new IOException ("Data: OpenSocket, Invalid Format!");
         ioException.initCause (e);
         throw ioException;
     } catch (SocketException e) {
         IOException ioException = new IOException ("Data: OpenSocket, Socket Error!");
         ioException.initCause (e);
         throw ioException;
     } catch (IOException e) {
         IOException ioException = new IOException ("Data: OpenSocket, IO Error!");
         ioException.initCause (e);
         throw ioException;
     } catch (Exception e) {
         IOException ioException = new IOException ("Data: OpenSocket, Permission Denied?");
         ioException.initCause(e);
         throw ioException;
     }

 }

 /**
  * Appends CRLF, sends the command, and returns only the final reply code; the full line remains
  * in m_serverReply. Any command containing "pass " is logged with the password masked.
  */
 public int executeCommand(String command)
     throws IOException
 {
	 if(command.contains("pass "))
		 debug("Executing command: pass ******");
	 else
		 debug("Executing command: "+command);
     String temp = command + "\r\n";
     piSocketOS.write(temp, 0, temp.length());
     piSocketOS.flush();
     debug("command sent");
     return getServerReply(command);
 }

 /**
  * Same exchange as executeCommand, without logging the command, but returns the whole final reply
  * line, code included.
  */
 public String getExecutionResponse(String command)
     throws IOException
 {
     String temp = command + "\r\n";
     piSocketOS.write(temp, 0, temp.length());
     piSocketOS.flush();
     return getFullServerReply(command);
 }

 /**
  * Downloads into a local file over passive mode. The file is truncated or extended to the restart
  * offset and writing starts there; with no offset it becomes empty. Because the offset is still
  * set when openPassiveDataSocket runs, it is also sent as REST, so an offset of 1000 keeps the
  * first 1000 local bytes and appends from the server's byte 1000.
  */
 public void readDataToFile(String command, String fileName, TRANSFER_MODE transferMode)
     throws IOException
 {
     RandomAccessFile outfile = new RandomAccessFile(fileName, "rw");
     outfile.setLength(m_lRestartPoint);
     if(m_lRestartPoint != 0L)
     {
         debug("Seeking to " + m_lRestartPoint);
         outfile.seek(m_lRestartPoint);
     }
     FileOutputStream fileStream = new FileOutputStream(outfile.getFD());
     try{
         executeDataCommand(command, fileStream, transferMode);
     } catch(IOException e) {
         IOException ioException = new IOException("Unable to execute the command: "+ command);
         ioException.initCause(e);
         throw ioException;
     } finally{
         // The FileOutputStream is closed inside executeDataCommand; this closes the
         // RandomAccessFile that owns the descriptor.
         outfile.close();
     }
 }

 /**
  * Uploads a local file in binary over passive mode, starting at the restart offset. The same
  * offset is then sent as REST by openPassiveDataSocket, so both sides resume at the same byte.
  */
 public void writeDataFromFile(String command, String fileName)
     throws IOException
 {
     RandomAccessFile infile = new RandomAccessFile(fileName, "r");
     if(m_lRestartPoint != 0L)
     {
         debug("Seeking to " + m_lRestartPoint);
         infile.seek(m_lRestartPoint);
     }
     FileInputStream fileStream = new FileInputStream(infile.getFD());
     try{
         executeDataCommand(command, fileStream);
     } finally {
            fileStream.close();
            infile.close();
     }
 }

 /**
  * Downloads in binary over an active connection into out. The caller's out is not closed here;
  * the data input and both sockets are closed before the completion reply is checked.
  */
 public void executeDataCommandActive(String command, OutputStream out)
     throws IOException
 {
     ServerSocket serverSocket = getServerSocket();
     setupDataPort(command, serverSocket, "i");
     Socket clientSocket = serverSocket.accept();
     InputStream in      = clientSocket.getInputStream();
     try{
         transferData(in, out);
     } finally{
         in.close();
         clientSocket.close();
         serverSocket.close();
     }
     assertPositiveCompleteResponse(getServerReply(command), command);
 }

 /**
  * Downloads over passive mode into out, with ascii sent as TYPE a and anything else, including
  * null, as TYPE i. The caller's out is closed here. The completion reply is read in finally, so
  * it is consumed even after a failed copy, and a bad reply then replaces the earlier exception.
  */
 public void executeDataCommand(String command, OutputStream out, TRANSFER_MODE transferMode)
     throws IOException
 {
     char type;
     if(transferMode != null && transferMode == TRANSFER_MODE.ascii)
         type = 'a';
     else
         type = 'i';

     openPassiveDataSocket(command, type);
     Socket clientSocket = dtpSocket;

     InputStream in      = clientSocket.getInputStream();
     try
     {
         transferData(in, out);
     }
     finally
     {
         out.close();
         clientSocket.close();
         assertPositiveCompleteResponse(getServerReply(command), command);
     }
 }
 
 /**
  * Returns a buffered stream over a passive data connection instead of copying. Its close reads
  * and checks the completion reply, so the caller must close it before sending another command.
  */
 public BufferedInputStream executeDataCommand_in_PassiveMode(String command, TRANSFER_MODE transferMode)
         throws IOException
     {
	BufferedInputStream bis = null;
	char type;
     if(transferMode != null && transferMode == TRANSFER_MODE.ascii)
         type = 'a';
     else
         type = 'i';

     openPassiveDataSocket(command, type);
     Socket clientSocket = dtpSocket;

     InputStream inputStream      = clientSocket.getInputStream();
     final String strCommand = command;
     bis = new BufferedInputStream(inputStream) {

			@Override
			public void close() throws IOException {
				// BufferedInputStream.close sets its protected in field to null, so a second close
				// returns here and does not try to read a second reply.
				if(in == null) // only close stream once
					return;
				super.close();
				assertPositiveCompleteResponse(getServerReply(strCommand), strCommand);
			}
    	 
     };
     return bis;
 }
 

 /**
  * Uploads from in over an active connection in binary. The caller's in stays open; the data
  * output and both sockets are closed before the completion reply is checked.
  */
 public void executeDataCommandActive(String command, InputStream in)
     throws IOException
 {
     ServerSocket serverSocket = getServerSocket();
     setupDataPort(command, serverSocket, "i");
     Socket clientSocket = serverSocket.accept();
     OutputStream out    = clientSocket.getOutputStream();
     try{
         transferData(in, out);
     } finally {
         out.close();
         clientSocket.close();
         serverSocket.close();
         assertPositiveCompleteResponse(getServerReply(command), command);
     }
 }

 /**
  * Uploads from in over passive mode in binary; closing the data stream before reading the reply
  * lets the server see the end of the file.
  */
 public void executeDataCommand(String command, InputStream in)
     throws IOException
 {
     openPassiveDataSocket(command, 'i');
     Socket clientSocket = dtpSocket;
     OutputStream out    = clientSocket.getOutputStream();
     try{
         transferData(in, out);
     } finally {
         out.close();
         clientSocket.close();
         assertPositiveCompleteResponse(getServerReply(command), command);
     }
 }

 /**
  * Copies in 2048-byte chunks until read returns 0 or less. A null input copies nothing, so the
  * data connection is then closed with no content.
  */
 private void transferData(InputStream in, OutputStream out)
     throws IOException
 {
     if (in == null)
         return;
     byte[] b = new byte[2048];
     int amount;
     while ((amount=in.read(b)) > 0) 
         out.write (b, 0, amount);
 }

 /**
  * Prepares an active transfer: it sends PORT or EPRT, then TYPE, which must get 2xx, then REST
  * when an offset is set, then the command, which must get 1xx. On a TYPE or command failure the
  * listening socket is closed before the exception propagates.
  */
 private void setupDataPort(String command, ServerSocket serverSocket, String type)
     throws IOException
 {
     openPort(serverSocket);

     StringBuilder sb = new StringBuilder("type ").append(type).append("\r\n");
     final String strTypeCommand = sb.toString();
     try
     {
         piSocketOS.write (strTypeCommand, 0, strTypeCommand.length ());
         piSocketOS.flush ();
         assertPositiveCompleteResponse (getServerReply (strTypeCommand), strTypeCommand);
     }
     catch(IOException ioExc)
     {
         try { serverSocket.close(); }
         catch(Exception ignore) { warn(ignore); }
         throw ioExc;
     }
     
     if(m_lRestartPoint != 0L)
     {
         String restart = new String("rest " + m_lRestartPoint +  "\r\n");
         piSocketOS.write(restart, 0, restart.length());
         piSocketOS.flush();
         // The REST reply is read only to keep replies in step with commands; its code is not
         // checked.
         getServerReply(restart);
         m_lRestartPoint = 0L;
     }
     
     try
     {
         String temp = command + "\r\n";
         piSocketOS.write(temp, 0, temp.length());
         piSocketOS.flush();
         assertPositivePreliminaryResponse(getServerReply(command), command);
     }
     catch(IOException ioExc)
     {
         try { serverSocket.close(); }
         catch(Exception ignore) { warn(ignore); }
         throw ioExc;
     }
 }

 /**
  * Announces the listening socket to the server. The local address comes from the loopback address
  * when the server host name is "localhost", from the control socket when connected, and otherwise
  * from the server socket. A wildcard address or one of a different IP family than the server is
  * replaced through getLocalAddress. The command must get a 2xx reply.
  */
 private void openPort(ServerSocket serverSocket)
     throws IOException
 {
	 boolean ipv6 = false;
	 final int localport = serverSocket.getLocalPort();
     InetAddress localip;
     try
     {

         if(m_ftpServerInetAddress.getHostName().equals("localhost")) {
             localip = InetAddress.getByName("localhost");
         } else if (isConnected()) {
             localip = piSocket.getLocalAddress();
         } else {
        	 localip = serverSocket.getInetAddress();
         }
     }
     catch(UnknownHostException e)
     {
         throw new IllegalStateException("Cannot obtain InetAddress for localhost; cause was " + e.getMessage(), e);
     }

     if (localip.getHostAddress().equals("0.0.0.0") || crossIP(localip)) {
    	 localip = getLocalAddress();
     }

     ipv6 = localip instanceof Inet6Address;
     StringBuilder sb = null;
     if (ipv6) {
    	 // IPv6 uses EPRT with protocol number 2 and the address and port between '|' delimiters.
    	 sb = new StringBuilder("EPRT |2|").append(localip.getHostAddress()).
    	 append("|").append(localport).append("|\r\n");
     } else {
	     byte[] addrbytes = localip.getAddress();
	     short[] addrshorts = new short[4];
	
	     for(int i = 0; i <= 3; i++)
	     {
	         // Java bytes are signed, so a byte of -64 becomes -64 + 256 = 192, giving each
	         // address part in the range 0 to 255.
	         addrshorts[i] = addrbytes[i];
	         if(addrshorts[i] < 0)
	             addrshorts[i] += 256;	     
	     }
	
	     sb = new StringBuilder("port ");
	     sb.append(addrshorts[0]).append(',').append(addrshorts[1]).append(',');
	     sb.append(addrshorts[2]).append(',').append(addrshorts[3]).append(',');
	     // The port is split into high and low bytes: 5001 gives (5001 & 0xFF00) >> 8 = 19 and
	     // 5001 & 0xFF = 137.
	     sb.append((localport & 0xFF00) >> 8).append(',').append((localport & 0xFF));
	     sb.append("\r\n");
     }

     final String strPortCmd = sb.toString();

     piSocketOS.write(strPortCmd, 0, strPortCmd.length());
     piSocketOS.flush();
     assertPositiveCompleteResponse(getServerReply(strPortCmd), strPortCmd);
 }

 /**
  * The exception message carries the code, the server details and the command text, which for
  * internally built commands still ends with CRLF.
  */
 private void assertPositiveCompleteResponse(int iResponse, String strAction)
     throws IOException
 {
     if(!isPositiveCompleteResponse(iResponse))
     {
         StringBuilder sb = new StringBuilder("Received error response (");
         sb.append(iResponse).append(") from ").append(getServerInfo());
         sb.append(" upon executing command [").append(strAction).append(']');
         throw new IOException(sb.toString());
     }
 }

 private void assertPositivePreliminaryResponse(int iResponse, String strAction)
     throws IOException
 {
     if(!isPositivePreliminaryResponse(iResponse))
     {
         StringBuffer sb = new StringBuffer("Received error response (");
         sb.append(iResponse).append(") from ").append(getServerInfo());
         sb.append(" upon executing command [").append(strAction).append(']');
         throw new IOException(sb.toString());
     }
 }


 /**
  * These classify reply codes by hundreds: 1xx preliminary, 2xx complete, 3xx intermediate, 4xx
  * transient failure, 5xx permanent failure.
  */
 private boolean isPositivePreliminaryResponse(int response)
 {
     return (response >= 100 && response < 200);
 }

 private boolean isPositiveIntermediateResponse(int response)
 {
     return (response >= 300 && response < 400);
 }

 private boolean isPositiveCompleteResponse(int response)
 {
     return (response >= 200 && response < 300);
 }

 private boolean isTransientNegativeResponse(int response)
 {
     return (response >= 400 && response < 500);
 }

 private boolean isPermanentNegativeResponse(int response)
 {
     return (response >= 500 && response < 600);
 }

 /**
  * Removes the code and the following space, so "213 42" gives "42"; a reply shorter than five
  * characters is returned unchanged.
  */
 private String excludeCode(String response)
 {
     if(response.length() < 5)
         return response;
     else
         return response.substring(4);
 }
 
 private void debug(String message)
 {
     debugLogger.debug(message);
 }

 /**
  * Logs at debug level with the throwable attached, so these warnings appear only when the
  * transport debug logger is enabled.
  */
 private void warn(Throwable t)
 {
	 debugLogger.debug(t.getMessage() , t);
 }
 
 public static void main(String[] args) {
	 invokeMyClient();
 }

	private static void useApacheClint() {
	}
	 
	 /**
	  * Demonstration run: connects anonymously with an empty password, stores a short text through
	  * STOU in ASCII mode, and prints the name the server assigned.
	  */
	 private static void invokeMyClient() {
		 System.out.println("FTP client test");
	        System.out.println("Connecting");
	        try {
	            FtpClient fc = new FtpClient("ftp-test.example", 21);
	            fc.connect("anonymous", "");
	            System.out.println("Connected");
	            System.out.println("Serverinfo = " + fc.getServerInfo());
	            
	            String str="sdfasdfasdfasdfasdfasddfasdf";
	            ByteArrayInputStream bis = new ByteArrayInputStream(str.getBytes());
	            
	            String s = fc.storeUniquely(bis, "a");
	            System.out.println("----> s = " + s);
	            
	        } catch (IOException e) {
				e.printStackTrace();
			}
	 }
 
 
 /**
  * Tries a passive data connection for the command and, on any exception, retries in active mode
  * with a 60-second accept timeout. Only the data output stream is returned; the caller closes it
  * and then reads the completion reply.
  */
 private OutputStream getFtpDataOutputStream(String command, String transferType)
		    throws IOException
		{
			try
			{
				debug("Opening data connection in passive mode.");
				// The first character of the transfer type string is sent as the TYPE letter, so
				// "a" or "i" pass straight through.
				openPassiveDataSocket(command, transferType.charAt(0));
				debug("Successfully opened data connection in passive mode.");
				return dtpSocket.getOutputStream();
			}
			catch(Exception e)
			{
				ServerSocket serverSocket = null;
				try 
				{	
					debug("Failed to open data connection in passive mode, trying active mode.");
					serverSocket = getServerSocket();
					//make ftp server connection
					setupDataPort(command, serverSocket, transferType);
				
					Socket clientSocket = null;
				
					serverSocket.setSoTimeout(60000);
					//open connection 
					clientSocket = serverSocket.accept();
					debug("Successfully opened data connection in active mode.");
					return clientSocket.getOutputStream();
				}	
				catch(Exception e1)
				{
					debug("Failed to open data connection in either active or passive mode.");
					throw new IOException("Unable to open data connection. Message is "+ e1.getMessage());
				}
				finally
				{
					if(serverSocket != null)
					{
						// Closing the listening socket does not close the connection already
						// accepted from it, so the returned stream stays usable.
						serverSocket.close();
					}
				}
			}
		}
		
		private ServerSocket getServerSocket()
			throws IOException
		{
			// Port 0 lets the system choose a free ephemeral port, which openPort then reads back
			// with getLocalPort.
			return new ServerSocket(0);
		}

		private boolean crossIP(InetAddress localIP) {
			// Comparing the runtime class names is true when one address is IPv4 and the other
			// IPv6.
			return !m_ftpServerInetAddress.getClass().getName().equals(localIP.getClass().getName());
		}

		/**
		 * Collects every address on every interface that is not loopback, link-local, multicast or
		 * wildcard, and returns the first whose IP family matches the server's. If none matches,
		 * it falls back to the local host address. Rebuilding each address from its raw bytes
		 * yields a plain Inet4Address or Inet6Address without a host name.
		 */
		private InetAddress getLocalAddress() throws IOException {
			InetAddress address = InetAddress.getLocalHost();
			ArrayList<InetAddress> ips = new ArrayList<InetAddress>();
			for (Enumeration<?> en = NetworkInterface. getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface ni = (NetworkInterface) en.nextElement();
				for (Enumeration<?> ip = ni.getInetAddresses(); ip.hasMoreElements();) {
					InetAddress ia = (InetAddress) ip.nextElement();
					ia = InetAddress.getByAddress(ia.getAddress());
					if (!(ia.isLoopbackAddress()) && !(ia.isLinkLocalAddress())
							&& !(ia.isMulticastAddress()) && !(ia. isAnyLocalAddress())) {
						ips.add(ia);
					}
				}
			}

			for (InetAddress e : ips) {
				if (e.getClass().getName().equals(m_ftpServerInetAddress.getClass().getName())) {
					return e;
				}
			}
			return address;
		}
}
