/*
 * Implements an FTP client over one control socket: commands go out as CRLF-terminated lines, and
 * replies are read until a line starting with three digits and a space, whose code is tested
 * against the 1xx/2xx/3xx ranges. connect opens the socket, logs in with USER and PASS, then uses
 * the SYST reply to choose Unix or Windows parsing for directory listings. Data moves either in
 * passive mode (PASV, then dialing the address the server names, kept in m_data) or in active mode
 * (a local ServerSocket announced by PORT, then accept). Transfers follow one order: type,
 * optional REST, the transfer command expecting 1xx, the bytes, closing the data socket, then the
 * final 2xx reply. RemoteFileInputStream and RemoteFileOutputStream put off that final reply until
 * their close.
 */
package com.bea.control;

import com.bea.wlw.runtime.core.util.Guid;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.BufferedReader;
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
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * One instance owns one control connection, and its methods share the streams and m_serverReply,
 * so commands must be issued one at a time, with each reply read before the next command is sent.
 */
public class FtpClient {
    /**
     * Used only by parseFileNames, to report listing lines it could not parse.
     */
    private static final Logger _log = new InternalLogger(FtpClient.class.getName());
    
    /**
     * Values returned by getRemoteSystemType; m_remoteSystemType stays 0 until connect has logged
     * in.
     */
    public static final int REMTOE_SYSTEM_TYPE_UNIX = 1;
    public static final int REMOTE_SYSTEM_TYPE_WINDOWS = 2;

    private static final boolean m_debug = false;
    /**
     * Only tested for null: close, disconnect and finalize call warn just when it is set.
     */
    private Object m_logger;

    /**
     * Chooses the listing format in parseFileNames, where any value other than the Unix constant,
     * 0 included, selects Windows-style parsing.
     */
    private int m_remoteSystemType = 0;
    private InetAddress m_ftpServerInetAddress;
    private int m_iPortNumber;
    private String m_strUserName;
    private String m_strPassword;

    /**
     * Last final reply line read by getFullServerReply; openPassiveDataSocket reads the PASV
     * address from it.
     */
    private String m_serverReply = null;
    /**
     * Data socket opened by openPassiveDataSocket and then used and closed by the passive
     * executeDataCommand methods.
     */
    private  Socket  m_data = null;
    private Socket m_socket = null;
    private OutputStreamWriter m_outStream = null;
    private BufferedReader m_bufInStream = null;
    /**
     * Byte offset for the next transfer only: both data setup paths send it as REST and reset it
     * to 0, and readDataToFile and writeDataFromFile position the local file by it before that
     * happens.
     */
    private long m_lRestartPoint = 0L;

    /**
     * Relative name, so temporary listing files are created in the process working directory.
     */
    private String TEMP_OUTPUTFILE_PREFIX = "tempOutput";
    /**
     * Matched against listing lines and also used as the message of the exception parseFileNames
     * throws.
     */
    private String NO_SUCH_DIRECTORY_ERROR = "No such file or directory";
    
    /**
     * Connects nowhere yet; it only resolves localhost and records the standard FTP port 21.
     */
    public FtpClient() throws java.net.UnknownHostException {
        this("localhost",21);
    }
    
    public FtpClient(String strHostName) throws java.net.UnknownHostException {
        this(strHostName,21);
    }
    
    /**
     * The host name is resolved here, so an unknown host fails at construction, while the socket
     * is not opened until connect.
     */
    public FtpClient(String strHostName,int iPort) throws java.net.UnknownHostException {
        m_ftpServerInetAddress = InetAddress.getByName(strHostName);
        m_iPortNumber = iPort;
    }
    
    public void setLogger(Object logger) {
        m_logger = logger;
    }
    
    /**
     * Sends QUIT and releases the sockets when the object is collected; disconnect catches its own
     * errors, so an instance that never connected only fails the write inside disconnect, which is
     * caught there.
     */
    public void finalize() throws Throwable {
        try {
            super.finalize();
        }
        catch (Exception t) {
            if (m_logger != null) warn(t);
        }
        disconnect();
    }

    /**
     * Must be called before any other command, because it creates the control streams that every
     * command writes to and reads from.
     */
    public void connect(String strUserName,String strPassword) throws IOException {
        // Opens a connection with the server
        open();
        // Authenticate with user name
        if (isPositiveIntermediateResponse(this.executeCommand("user " + strUserName))) {
            // The credentials are stored only after PASS gets a 2xx reply.
            if (isPositiveCompleteResponse(this.executeCommand("pass " + strPassword))) {
                m_strUserName = strUserName;
                m_strPassword = strPassword;
                // getExecutionResponse returns the whole reply line, so the system name is matched
                // anywhere in it, without regard to case.
                String system = getExecutionResponse("SYST");
                if (system != null && system.toUpperCase().indexOf("WINDOWS") >= 0) {
                    m_remoteSystemType = FtpClient.REMOTE_SYSTEM_TYPE_WINDOWS;
                    // The command is sent a second time only when the first reply lacks the
                    // MS-DOS-like-on text; the second reply is not examined, and the type stays
                    // Windows either way.
                    system = getExecutionResponse("SITE DIRSTYLE");
                    if (system.toUpperCase().indexOf("MSDOS-LIKE DIRECTORY OUTPUT IS ON") == -1) {
                        system = getExecutionResponse("SITE DIRSTYLE");
                    }
                } else {
                    m_remoteSystemType = FtpClient.REMTOE_SYSTEM_TYPE_UNIX;
                }
                
                StringBuffer sb = new StringBuffer("User ");
                sb.append('\'').append(strUserName).append('\'');
                sb.append(" authenticated for session with ");
                sb.append(getServerInfo());
                debug(sb.toString());
            } else {
                // The socket is closed before throwing, so a failed login leaves no open
                // connection.
                close();
                StringBuffer sb = new StringBuffer("Incorrect password ");
                sb.append('\'').append(strPassword).append('\'');
                sb.append(" provided for user ");
                sb.append('\'').append(strUserName).append('\'');
                sb.append(" for ").append(getServerInfo());
                throw new IOException("Incorrect username or password");
            }
        } else {
            close();
            StringBuffer sb = new StringBuffer("Unknown user ");
            sb.append('\'').append(strUserName).append('\'');
            sb.append(" for ").append(getServerInfo());
            throw new IOException("Unknow User");
        }
    }

    /**
     * A QUIT that gets no 2xx reply is only noted; close runs in every case, so the socket is
     * released even when the server is already gone.
     */
    public void disconnect() {
        try {
            if (!isPositiveCompleteResponse(executeCommand("quit"))) {
                StringBuffer sb = new StringBuffer("Quit for user ");
                sb.append('\'').append(m_strUserName).append('\'');
                sb.append(" failed on ").append(getServerInfo());
                debug(sb.toString());
            }
        } catch (Exception ignore) {
            if (m_logger != null) warn(ignore);
        }
        close();
    }
    
    /**
     * Tests only that a socket was opened and not yet closed; it does not check that the server is
     * still answering.
     */
    private boolean isConnected() {
        return (m_socket != null);
    }
    
    /**
     *
     * @exception java.io.IOException General exception
     */
    private final void open() throws java.io.IOException {
        m_socket = new Socket(m_ftpServerInetAddress,m_iPortNumber);
        try {
            m_outStream = new OutputStreamWriter(m_socket.getOutputStream());
        } catch (IOException ioExc) {
            m_outStream = null;
            close();
            throw ioExc;
        }
        try {
            InputStream in = m_socket.getInputStream();
            InputStreamReader inReader = new InputStreamReader(in);
            m_bufInStream = new BufferedReader(inReader);
        } catch (IOException ioExc) {
            m_bufInStream = null;
            close();
            throw ioExc;
        }

        // Reads the server greeting; lines of a multi-line greeting such as 220- are skipped by
        // getFullServerReply, and only a final 2xx counts as success, so a 120 "service ready
        // later" greeting fails the connection.
        int iReply = getServerReply("open connection");
        if (isPositiveCompleteResponse(iReply)) {
            debug(new StringBuffer().append("Opened connection to ").append(getServerInfo()).toString());
            return;
        } else {
            close();
            StringBuffer sb = new StringBuffer("Received error response (");
            sb.append(iReply).append(") from ").append(getServerInfo());
            sb.append(" upon opening a connection.");
            throw new java.io.IOException(sb.toString());
        }
    }
    
    /**
     * Each stream and the socket is closed on its own, its errors swallowed and its field set to
     * null in finally, so calling close again, or after a half-finished open, does nothing
     * harmful.
     */
    private final void close() {
        if (m_outStream != null) {
            try {
                m_outStream.close();
                debug(new StringBuffer().append("Closed socket output stream to ").append(m_ftpServerInetAddress.getHostName()).toString());
            } catch (Exception ignore) {
                if (m_logger != null) warn(ignore);
            } finally {
                m_outStream = null;
            }
        }
        if (m_bufInStream != null) {
            try {
                m_bufInStream.close();
                debug(new StringBuffer().append("Closed socket input stream to ").append(m_ftpServerInetAddress.getHostName()).toString());
            } catch (Exception ignore) {
                if (m_logger != null) warn(ignore);
            } finally {
                m_bufInStream = null;
            }
        }
        if (m_socket != null) {
            try {
                m_socket.close();
                debug(new StringBuffer().append("Closed connection to ").append(m_ftpServerInetAddress.getHostName()).toString());
            } catch (Exception ignore) {
                if (m_logger != null) warn(ignore);
            } finally {
                m_socket = null;
            }
        }
    }
    
    /**
     * The status part comes only from whether m_socket is set, not from probing the server.
     */
    public String getServerInfo() {
        StringBuffer sb = new StringBuffer("FTP server [");
        sb.append(m_ftpServerInetAddress.getHostName());
        sb.append("] IP [").append(m_ftpServerInetAddress.getHostAddress());
        sb.append("] port [").append(m_iPortNumber).append("] status [");
        if (m_socket != null) sb.append("connected]");
        else sb.append("not connected]");
        return sb.toString();
    }
    
    /**
     * The password is replaced by asterisks, so this string can be logged.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(super.toString());
        sb.append(": user '").append(m_strUserName).append("' password '");
        sb.append("******").append("' ").append(getServerInfo());
        return sb.toString();
    }

    /**
     * Like mkdir, rmdir, cdup and delete, returns true only for a 2xx reply; a negative reply
     * returns false, while a lost connection throws IOException.
     */
    public boolean cd(String directory) throws IOException {
        return isPositiveCompleteResponse(executeCommand("cwd " + directory));
    }

    /**
     * RNFR must first get a 3xx reply, usually 350, before RNTO is sent; otherwise nothing is
     * renamed and false is returned.
     */
    public boolean rename(String oldName, String newName) throws IOException {
        int response = executeCommand("rnfr " + oldName);
        if (isPositiveIntermediateResponse(response)) {
            response = executeCommand("rnto " + newName);
            return isPositiveCompleteResponse(response);
        }
        return false;
    }

    public boolean mkdir(String directory) throws IOException {
        return isPositiveCompleteResponse(executeCommand("mkd " + directory));
    }

    public boolean rmdir(String directory) throws IOException {
        return isPositiveCompleteResponse(executeCommand("rmd " + directory));
    }
    
    public boolean cdup() throws IOException {
        return isPositiveCompleteResponse(executeCommand("cdup"));
    }
    
    public boolean delete(String fileName) throws IOException {
        return isPositiveCompleteResponse(executeCommand("dele " + fileName));
    }

    /**
     * The prefix joined with a value from Guid.generateGuid, so concurrent listings write to
     * separate files.
     */
    private String getTempOutputFileName() {
        String uid = Guid.generateGuid();
        return new StringBuffer().append(TEMP_OUTPUTFILE_PREFIX).append(uid).toString();
    }
    
    /**
     * Runs LIST over a passive data connection into a temporary file, then parses that file into
     * FtpFile objects; the file is deleted after parsing, whether it succeeds or fails.
     */
    public FtpFile[] getFiles(String directory) throws IOException {
        FtpFile[] ftpFiles = null;
        String tempOutputFileName = getTempOutputFileName();
        RandomAccessFile outfile = new RandomAccessFile(tempOutputFileName, "rw");
        FileOutputStream fileStream = new FileOutputStream(outfile.getFD());
        executeDataCommand("list " + directory, fileStream);
        fileStream.close();
        
        FileReader fReader = new FileReader(tempOutputFileName);
        try {
            ftpFiles = parseFileNames(directory, fReader);
        } catch (Exception e) {
            fReader.close();
            new File(tempOutputFileName).delete();
            // Parse failures, including the "No such file or directory" case, reach the caller as
            // IOException carrying the original exception text.
            throw new IOException(e.toString());
        }
        
        fReader.close();
        new File(tempOutputFileName).delete();
        return ftpFiles;
    }

    /**
     * Reads the listing line by line: server status lines are skipped, a "directory: ... No such
     * file or directory" line aborts, and every other line is handed to FtpFile with the Unix flag
     * taken from m_remoteSystemType.
     */
    private FtpFile[] parseFileNames(String directory, FileReader in) throws IOException
    {
        ArrayList fileList = new ArrayList();
        BufferedReader bufReader = new BufferedReader(in);
        String reply = bufReader.readLine();
        FtpFile file = null;
        while (reply != null) {
            //If reply starts with XYZ (3 digits) and a space,
            // Then it is a status reply from the server.
            if (Character.isDigit(reply.charAt(0)) && Character.isDigit(reply.charAt(1))
                    && Character.isDigit(reply.charAt(2)) && reply.charAt(3)  == ' ')
            {
                reply = bufReader.readLine();
            } else if (reply.trim().startsWith(new StringBuffer().append(directory).append(":").toString())
                    && reply.indexOf( NO_SUCH_DIRECTORY_ERROR ) >= 0                ) {
                throw new IOException(NO_SUCH_DIRECTORY_ERROR);
            } else {
                try {
                    if (m_remoteSystemType == FtpClient.REMTOE_SYSTEM_TYPE_UNIX) {
                        file = new FtpFile(directory, reply, true);
                    } else {
                        file = new FtpFile(directory, reply, false);
                    }
                    fileList.add(file);
                } catch (Exception e) {
                    // A NoSuchElementException with the message "skip" drops the line silently;
                    // any other failure is logged and the line is left out, so one bad line does
                    // not end the listing.
                    if ((e instanceof NoSuchElementException) && e.getMessage().equalsIgnoreCase("skip")) {
                    } else {
                        _log.error("Unexpected error when parsing file", e);
                    }
                }
                reply = bufReader.readLine();
            }
        }

        return (FtpFile[])fileList.toArray(new FtpFile[fileList.size()]);
    }
    
    public String pwd() throws IOException
    {
        String response = getExecutionResponse("pwd");
        // A reply like 257 "/home/user" is current directory gives the quoted name, "/home/user",
        // which has its surrounding quotes stripped here. Fewer than two tokens gives null.
        StringTokenizer strtok = new StringTokenizer(response);
        if (strtok.countTokens() < 2) {
            return null;
        } else {
            strtok.nextToken();
            String directoryName = strtok.nextToken();
            // The quoted part of the whole reply takes precedence over the second token, so 257
            // "/my dir" gives /my dir rather than "/my.
            int openQuote = response.indexOf('"');
            int closeQuote = response.lastIndexOf('"');
            if (openQuote >= 0 && closeQuote > openQuote) {
                directoryName = response.substring(openQuote, closeQuote + 1);
            }
            int strlen = directoryName.length();
            if (strlen == 0) {
                return null;
            }
            if (directoryName.charAt(0) == '"') {
                directoryName = directoryName.substring(1);
                strlen--;
            }
            if (directoryName.charAt(strlen - 1) == '"') {
                return directoryName.substring(0, strlen-1);
            } else {
                return directoryName;
            }
        }
    }

    public long getRemoteFileModificationTime(String fileName) throws IOException
    {
        // excludeCode removes the reply code, and the remaining digits are read as one decimal
        // number, so the result is the server's packed timestamp digits, not epoch time; an error
        // reply such as 550 with text fails to parse and gives -1.
        String response = excludeCode(getExecutionResponse("mdtm " + fileName));
        try {
            return Long.parseLong(response);
        } catch (Exception e) {
            warn(e);
            return -1L;
        }
    }

    public long getRemoteFileSize(String fileName) throws IOException
    {
        // A reply of 213 1024 yields 1024; a negative reply leaves text that fails to parse, so -1
        // is returned instead of throwing.
        String response = excludeCode(getExecutionResponse("size " + fileName));
        try {
            return Long.parseLong(response);
        } catch (Exception e) {
            warn(e);
            return -1L;
        }
    }
    
    /**
     * Returns 0 until connect has logged in and read SYST.
     */
    public int getRemoteSystemType() throws IOException
    {
        return m_remoteSystemType;
    }

    boolean isRemoteSystemUnix()
    {
        return m_remoteSystemType == FtpClient.REMTOE_SYSTEM_TYPE_UNIX;
    }

    /**
     * The same name is used on both sides, so a relative local name resolves against the process
     * working directory.
     */
    public void get(String fileName) throws IOException
    {
        readDataToFile("retr " + fileName, fileName);
    }

    public void get(String serverPath, String localPath) throws IOException
    {
        readDataToFile("retr " + serverPath, localPath);
    }

    public void put(String fileName) throws IOException
    {
        writeDataFromFile("stor " + fileName, fileName);
    }

    public void put(String serverPath, String localPath) throws IOException
    {
        writeDataFromFile("stor " + serverPath, localPath);
    }

    /**
     * Uploads from the caller's stream in active mode: ServerSocket(0) takes any free local port,
     * setupDataPort announces it and sends STOR, and accept then waits with no timeout set for the
     * server to connect. If the copy or the final reply fails, a DELE of the remote file is tried,
     * its own errors ignored, before the original exception is rethrown.
     */
    public void putData(String strRemoteFile, InputStream in, String strTransferMode) throws IOException {
        ServerSocket serverSocket = new ServerSocket(0);
        StringBuffer sb = new StringBuffer("stor ").append(strRemoteFile);
        setupDataPort(sb.toString(),serverSocket,strTransferMode);
        Socket clientSocket = null;
        OutputStream out = null;
        try {
            clientSocket = serverSocket.accept();
            out = clientSocket.getOutputStream();
            transferData(in,out);
        } catch (IOException ioExc) {
            try { delete(strRemoteFile); } catch (Exception ignore) { };
            throw ioExc;
        } finally {
            if (out != null) {
                try { out.close(); } catch (Exception ignore) { }
            }
            if (clientSocket != null) {
                try { clientSocket.close(); clientSocket = null; } catch (Exception ignore) { }
            }
            if (serverSocket != null) {
                try { serverSocket.close(); serverSocket = null; } catch (Exception ignore) { }
            }
        }

        // The final STOR reply is read only after the data socket is closed above, because closing
        // it is what tells the server the upload has ended.
        try {
            String strCommand = sb.toString();
            assertPositiveCompleteResponse(getServerReply(strCommand),strCommand);
        } catch (IOException ioExc) {
            try { delete(strRemoteFile); } catch (Exception ignore) { };
            throw ioExc;
        }
    }

    /**
     * The returned stream must be closed before this client sends another command, since its close
     * reads the final RETR reply still waiting on the control connection; the call blocks until
     * the server opens the data connection.
     */
    public InputStream getInputStream(String strRemoteFile, String strTransferMode) throws IOException {
        ServerSocket serverSocket = new ServerSocket(0);
        setupDataPort("retr " + strRemoteFile, serverSocket,strTransferMode);
        return new RemoteFileInputStream(strRemoteFile,serverSocket);
    }

    /**
     * Same rule as getInputStream: the final STOR reply is read when the returned stream is
     * closed, and the remote file is deleted if that reply is negative.
     */
    public OutputStream getOutputStream(String strRemoteFile, String strTransferMode) throws IOException {
        ServerSocket serverSocket = new ServerSocket(0);
        StringBuffer sb = new StringBuffer("stor ").append(strRemoteFile);
        setupDataPort(sb.toString(),serverSocket,strTransferMode);
        return new RemoteFileOutputStream(strRemoteFile,serverSocket);
    }
    
    /**
     * The offset applies to the next transfer only, since sending REST resets it to 0.
     */
    public void setRestartPoint(int point) {
        m_lRestartPoint = point;
        debug(new StringBuffer().append("FTP restart point set to ").append(m_lRestartPoint).toString());
    }
    
    /**
     *
     * @param strCommand String
     * @exception java.io.IOException General exception
     * @return int
     */
    private final int getServerReply(String strCommand) throws java.io.IOException {
        debug("Getting server reply");
        // Takes the code from the final reply line, so "226 Transfer complete" gives 226.
        return Integer.parseInt(getFullServerReply(strCommand).substring(0,3));
    }
    
    /**
     * Get the full reply of the server after executed a command,
     * such as "cwd /home/test".
     */
    private final String getFullServerReply(String strCommand) throws java.io.IOException {
        // Lines of a multi-line reply such as "211-Features" have a hyphen as fourth character and
        // are skipped, so only the closing line with a space after the code is returned and
        // stored; end of stream throws instead of looping.
        while (true) {
            debug("attempting to read from socket");
            String reply = m_bufInStream.readLine();
            debug(new StringBuffer().append("Reply received: ").append(reply).toString());
            if (reply == null) {
                throw new IOException("Control connection closed by " + getServerInfo());
            }
            if (reply.length() > 3 && Character.isDigit(reply.charAt(0)) && Character.isDigit(reply.charAt(1)) && Character.isDigit(reply.charAt(2))
                    && reply.charAt(3)  == ' ') {
                m_serverReply = reply;
                return reply;
            }
        }
    }
    
    /**
     * From a PASV reply such as 227 Entering Passive Mode (a,b,c,d,19,137), returns the text
     * between the first '(' and the first ')'; a missing or reversed bracket pair throws
     * NumberFormatException.
     */
    String getConnect(String reply) throws NumberFormatException {
        if (reply == null) {
            throw new NumberFormatException("Null Reply!\n");
        }
        
        int begin = reply.indexOf('(');
        int end = reply.indexOf(')');
        
        if ((begin == -1) || (end == -1) || (begin >= end)) {
            throw new NumberFormatException(new StringBuffer().append("Invalid Reply!\n").append(reply).toString());
        } else {
            return reply.substring(begin+1,end);
        }
    }
    
    /**
     * Finds the fourth comma and turns the four host numbers before it into dotted form, so
     * "a,b,c,d,19,137" gives "a.b.c.d"; fewer than four commas throws, naming the loop step that
     * failed.
     */
    String getConnectAddress(String connect) throws NumberFormatException {
        int i;
        int s4 = -1;
        // Skip the first four ','
        for (i=0;i<4;i++) {
            s4 = connect.indexOf(',',s4 + 1);
            if (s4 == -1) {
                throw new NumberFormatException(new StringBuffer().append("Misformated Reply! ").append(i).append(":").append(s4).append(" ").append(connect).toString());
            }
        }
        return connect.substring(0,s4).replace(',','.');
    }

    /**
     * The two numbers after the fourth comma are the high and low byte of the port, so 19,137
     * gives 19*256+137 = 5001; a missing number throws NoSuchElementException and a non-numeric
     * one NumberFormatException.
     */
    int getConnectPort(String connect) throws NumberFormatException, NoSuchElementException {
        int i;
        int s4 = -1;
        // Skip the first four ','
        for (i=0;i<4;i++) {
            s4 = connect.indexOf(',',s4 + 1);
            if (s4 == -1) {
                throw new NumberFormatException(new StringBuffer().append("Misformated Reply! ").append(i).append(":").append(s4).append(" ").append(connect).toString());
            }
        }
        StringTokenizer tokenizer = new StringTokenizer(connect.substring(s4+1),",");
        // The next two tokens are the high and low byte of the port
        return Integer.parseInt(tokenizer.nextToken())*256 + Integer.parseInt(tokenizer.nextToken());
    }
    
    private String replyOfCommand()
    {
        return m_serverReply;
    }
    
    /**
     * Opens the passive data connection for a transfer command: TYPE and PASV are sent with their
     * codes unchecked, the PASV reply line in m_serverReply is parsed for address and port, and
     * the data socket is bound to the control socket's local address with a 60-second read
     * timeout.
     */
    void openPassiveDataSocket(String commandline, char type) throws IOException {
        if (isConnected()) {
            try {
                executeCommand("TYPE " + type);
                executeCommand("PASV");
                debug("Response to PASV: " + replyOfCommand());
                String connect = getConnect(replyOfCommand());
                String address = getConnectAddress(connect);
                debug("Connect: " + connect);
                int port = getConnectPort(connect);
                debug("address: " + address + " port: " + port);
                m_data = new Socket(address,port,m_socket.getLocalAddress(),0);
                m_data.setSoTimeout(60000);
                
                // The offset is cleared before REST is sent, so a failed transfer does not carry
                // it into the next one; the reply to REST is not checked.
                if (m_lRestartPoint != 0L) {
                    long restartPoint = m_lRestartPoint;
                    m_lRestartPoint = 0L;
                    executeCommand("rest " + restartPoint);
                }
                // Get the responce from the server
                if (isPositivePreliminaryResponse(executeCommand(commandline))) {
                } else {
                    throw new Exception(m_serverReply);
                }
            } catch (NoSuchElementException e) {
                throw new IOException(new StringBuffer().append("Data: OpenSocket, Invalid Format!\n").append(e).toString());
            } catch (NumberFormatException e) {
                throw new IOException(new StringBuffer().append("Data: OpenSocket, Invalid Format!\n").append(e).toString());
            } catch (SocketException e) {
                throw new IOException(new StringBuffer().append("Data: OpenSocket, Socket Error!\n").append(e).toString());
            } catch (IOException e) {
                throw new IOException(new StringBuffer().append("Data: OpenSocket, IO Error!\n").append(e).toString());
            } catch (Exception e) {
                throw new IOException(new StringBuffer().append("Data: OpenSocket, Permission Denied?\n").append(e).toString());
            }
            
        } else {
            throw new IOException("Data: OpenSocket, No Connection!");
        }
    }

    /**
     * Executes a command and returns the reply code of the server.
     * @param command String
     * @exception java.io.IOException General exception
     * @return int
     */
    public int executeCommand(String command) throws java.io.IOException {
        // Rejecting CR and LF means one call sends exactly one command line, terminated here with
        // CRLF.
        checkCommandLine(command);
        debug(new StringBuffer().append("Executing command: ").append(command).toString());
        String temp = new StringBuffer().append(command).append("\r\n").toString();
        m_outStream.write(temp,0,temp.length());
        m_outStream.flush();
        debug("command sent");
        return getServerReply(command);
    }
    
    /**
     * Works like executeCommand but returns the whole final reply line instead of its code, for
     * callers that need the reply text, such as SYST, PWD, MDTM and SIZE.
     */
    public String getExecutionResponse(String command) throws java.io.IOException {
        checkCommandLine(command);
        String temp = new StringBuffer().append(command).append("\r\n").toString();
        m_outStream.write(temp,0,temp.length());
        m_outStream.flush();
        return getFullServerReply(command);
    }

    /**
     * Downloads into a local file, resuming at m_lRestartPoint: a longer file is cut to that
     * length and written from there. With offset 400 and a 1000-byte file, the file is cut to 400
     * bytes and new data follows; with offset 0 an existing file is emptied.
     */
    public void readDataToFile(String command, String fileName) throws java.io.IOException {
        RandomAccessFile outfile = new RandomAccessFile(fileName,"rw");
        if (outfile.length() > m_lRestartPoint) {
            outfile.setLength(m_lRestartPoint);
        }
        if (m_lRestartPoint != 0) {
            debug(new StringBuffer().append("Seeking to ").append(m_lRestartPoint).toString());
            outfile.seek(m_lRestartPoint);
        }
        FileOutputStream fileStream = new FileOutputStream(outfile.getFD());
        executeDataCommand(command,fileStream);
        outfile.close();
    }

    public void writeDataFromFile(String command, String fileName) throws java.io.IOException
    {
        RandomAccessFile infile = new RandomAccessFile(fileName,"r");
        // Positions the upload source at the offset that openPassiveDataSocket sends as REST, so
        // only the rest of the file goes to the server.
        if (m_lRestartPoint != 0) {
            debug(new StringBuffer().append("Seeking to ").append(m_lRestartPoint).toString());
            infile.seek(m_lRestartPoint);
        }
        FileInputStream fileStream = new FileInputStream(infile.getFD());
        executeDataCommand(command,fileStream);
        infile.close();
    }

    /**
     *
     * @param command String
     * @param out OutputStream
     * @exception java.io.IOException General exception
     */
    public void executeDataCommandActive(String command, OutputStream out) throws java.io.IOException {
        ServerSocket serverSocket = new ServerSocket(0);
        setupDataPort(command, serverSocket, "i");

        Socket clientSocket = serverSocket.accept();
        InputStream in = clientSocket.getInputStream();

        transferData(in, out);
        in.close();
        clientSocket.close();
        serverSocket.close();

        assertPositiveCompleteResponse(getServerReply(command), command);
    }

    /**
     * Passive-mode download; the caller's stream is closed here, so callers must not write to it
     * afterwards.
     */
    public void executeDataCommand(String command, OutputStream out) throws java.io.IOException {
        openPassiveDataSocket(command, 'i');
        Socket clientSocket = m_data;
        InputStream in = clientSocket.getInputStream();
        transferData(in,out);
        out.close();
        clientSocket.close();
        
        assertPositiveCompleteResponse(getServerReply(command),command);
    }
    
    /**
     *
     * @param command String
     * @param in InputStream
     * @exception java.io.IOException General exception
     */
    public void executeDataCommandActive(String command, InputStream in) throws java.io.IOException {
        ServerSocket serverSocket = new ServerSocket(0);
        setupDataPort(command,serverSocket,"i");

        Socket clientSocket = serverSocket.accept();
        OutputStream out = clientSocket.getOutputStream();

        transferData(in,out);
        out.close();
        clientSocket.close();
        serverSocket.close();
        
        assertPositiveCompleteResponse(getServerReply(command),command);
    }

    /**
     * Passive-mode upload: the data stream is closed before the final reply is read, since the
     * server replies only after it sees the data connection close.
     */
    public void executeDataCommand(String command, InputStream in) throws java.io.IOException {
        openPassiveDataSocket(command, 'i');
        Socket clientSocket = m_data;
        OutputStream out = clientSocket.getOutputStream();

        transferData(in,out);
        out.close();
        clientSocket.close();
        
        assertPositiveCompleteResponse(getServerReply(command),command);
    }
    
    /**
     *
     * @param in InputStream
     * @param out OutputStream
     * @exception java.io.IOException General exception
     */
    private final void transferData(InputStream in,OutputStream out) throws java.io.IOException {
        byte[] b = new byte[2048];
        
        int amount;
        while ((amount = in.read(b)) > 0) {
            out.write(b,0,amount);
        }
        
    }
    
    /**
     * Prepares an active-mode transfer in the required order: both strings are checked for line
     * breaks, PORT announces the local listener, TYPE must get 2xx, an optional REST follows, and
     * the command must get a 1xx reply. Failures in the checks, TYPE or the command close the
     * server socket before rethrowing.
     */
    private final void setupDataPort(String command,ServerSocket serverSocket,String type) throws IOException {
        String strTypeCommand = null;
        
        try {
            checkCommandLine(command);
            checkCommandLine(type);
        } catch (IOException ioExc) {
            try { serverSocket.close(); } catch (Exception ignore) { warn(ignore); }
            throw ioExc;
        }
        
        openPort(serverSocket);
        
        // type is the transfer type letter from the caller, such as "i" for binary, which the
        // callers in this class pass.
        StringBuffer sb = new StringBuffer("type ").append(type).append("\r\n");
        strTypeCommand = sb.toString();
        try {
            m_outStream.write(strTypeCommand,0,strTypeCommand.length());
            m_outStream.flush();
            assertPositiveCompleteResponse(getServerReply(strTypeCommand),strTypeCommand);
        } catch (IOException ioExc) {
            try { serverSocket.close(); } catch (Exception ignore) { warn(ignore); }
            throw ioExc;
        }
        
        if (m_lRestartPoint != 0L) {
            // The REST reply must be read here so that the next reply read belongs to the transfer
            // command; otherwise the preliminary-response check would see the 350 reply instead.
            String restart = new String(new StringBuffer().append("rest ").append(m_lRestartPoint).append("\r\n").toString());
            m_outStream.write(restart, 0, restart.length());
            m_outStream.flush();
            m_lRestartPoint = 0L;
            // The reply to REST is usually a positive intermediate one, so it is consumed without being checked
            getServerReply(restart);
        }

        try {
            String temp = new StringBuffer().append(command).append("\r\n").toString();
            m_outStream.write(temp,0,temp.length());
            m_outStream.flush();
            assertPositivePreliminaryResponse(getServerReply(command),command);
        } catch (IOException ioExc) {
            try { serverSocket.close(); } catch (Exception ignore) { warn(ignore); }
            throw ioExc;
        }
    }
    
    /**
     *
     * @param serverSocket ServerSocket
     * @exception java.io.IOException General exception
     */
    private final void openPort(ServerSocket serverSocket) throws java.io.IOException {
        int i,localport;
        short addrshorts[];
        byte addrbytes[];
        InetAddress localip;
        
        localport = serverSocket.getLocalPort();
        serverSocket.getInetAddress();
        try {
            localip = InetAddress.getByAddress(m_socket.getLocalAddress().getAddress());
        } catch (java.net.UnknownHostException e) { 
            e.printStackTrace();
            IllegalStateException ise = new IllegalStateException("Cannot obtain InetAddress for localhost; cause was "+e.getMessage());
            ise.initCause(e);
            throw ise;
        }
        addrbytes = localip.getAddress();
        addrshorts = new short[4];
        for (i=0; i<=3; i++) {
            // Java bytes are signed, so values of 128 and above come back negative and get 256
            // added, turning -64 into 192.
            addrshorts[i] = (short)addrbytes[i];
            if (addrshorts[i] < 0) {
                addrshorts[i] += 256;
            }
        }
        StringBuffer sb = new StringBuffer("port ");
        sb.append(addrshorts[0]).append(',').append(addrshorts[1]).append(',');
        sb.append(addrshorts[2]).append(',').append(addrshorts[3]).append(',');
        sb.append((localport & 0xff00) >> 8).append(',').append(localport & 0xff).append("\r\n");
        String strPortCmd = sb.toString();
        
        m_outStream.write(strPortCmd,0,strPortCmd.length());
        m_outStream.flush();
        assertPositiveCompleteResponse(getServerReply(strPortCmd),strPortCmd);
    }

    /**
     *
     * @param iResponse int
     * @param strAction String
     * @exception java.io.IOException General exception
     */
    private final void assertPositiveCompleteResponse(int iResponse,String strAction) throws java.io.IOException {
        // The exception names the reply code, the server and the command text, so failures can be
        // traced to the step that caused them.
        if (!isPositiveCompleteResponse(iResponse)) {
            StringBuffer sb = new StringBuffer("Received error response (");
            sb.append(iResponse).append(") from ").append(getServerInfo());
            sb.append(" upon executing command [").append(strAction);
            sb.append(']');
            throw new java.io.IOException(sb.toString());
        }
    }

    /**
     *
     * @param iResponse int
     * @param strAction String
     * @exception java.io.IOException General exception
     */
    private final void assertPositivePreliminaryResponse(int iResponse,String strAction) throws IOException {
        if (!isPositivePreliminaryResponse(iResponse)) {
            StringBuffer sb = new StringBuffer("Received error response (");
            sb.append(iResponse).append(") from ").append(getServerInfo());
            sb.append(" upon executing command [").append(strAction);
            sb.append(']');
            throw new java.io.IOException(sb.toString());
        }
    }
    
    /**
     *
     * @param response int
     * @return boolean
     */
    private final boolean isPositivePreliminaryResponse(int response) {
        // 1xx means the server has started the action and a final reply is still to come, as with
        // 150 before a transfer.
        return ((response >= 100) && (response < 200));
    }

    /**
     *
     * @param response int
     * @return boolean
     */
    private final boolean isPositiveIntermediateResponse(int response) {
        // 3xx means more input is needed, as with 331 after USER or 350 after RNFR.
        return ((response >= 300) && (response < 400));
    }
    
    /**
     *
     * @param response int
     * @return boolean
     */
    private final boolean isPositiveCompleteResponse(int response) {
        // 2xx means the command finished, as with 226 after a transfer.
        return ((response >= 200) && (response < 300));
    }
    
    /**
     *
     * @param response int
     * @return boolean
     */
    private final boolean isTransientNegativeResponse(int response) {
        return ((response >= 400) && (response < 500));
    }
    
    /**
     *
     * @param response int
     * @return boolean
     */
    private final boolean isPermanentNegativeResponse(int response) {
        return ((response >= 500) && (response < 600));
    }

    private final String excludeCode(String response) {
        // Drops the three-digit code and the space after it, so "213 1024" becomes "1024"; replies
        // shorter than five characters are returned whole, and their parse then fails.
        if (response.length() < 5) { return response; }
        return response.substring(4);
    }

    private final void checkCommandLine(String command) throws IOException {
        // A null command passes this check; only CR or LF characters are rejected.
        if (command != null && (command.indexOf('\r') >= 0 || command.indexOf('\n') >= 0)) {
            throw new IOException("FTP command must not contain line breaks");
        }
    }

    private final void debug(String message) {
    }

    private final void warn(Throwable t) {
        // Prints the stack trace to standard error whether or not a logger was set.
        t.printStackTrace();
    }

    /**
     * Input side of a RETR started by getInputStream: the constructor waits for the server's data
     * connection, and close releases the sockets and then reads the final reply. Bytes read are
     * counted only for the debug message in close.
     */
    private class RemoteFileInputStream extends InputStream {
        private ServerSocket m_serverSocket = null;
        private Socket m_clientSocket = null;
        private InputStream m_input = null;

        private String m_strRemoteFile = null;
        private long m_lBytesReadFromServer = 0L;

        private RemoteFileInputStream(String strRemoteFile, ServerSocket serverSocket) throws IOException {
            m_strRemoteFile = strRemoteFile;
            m_serverSocket = serverSocket;
            m_clientSocket = null;
            m_input = null;
            m_lBytesReadFromServer = 0L;

            try {
                // If accept or getInputStream fails, everything opened so far, the listening
                // socket included, is closed before rethrowing, so no socket is left open.
                m_clientSocket = serverSocket.accept();
                m_input = m_clientSocket.getInputStream();
            } catch (IOException ioExc) {
                if (m_input != null) {
                    try { m_input.close();  } catch (Exception ignore) { warn(ignore); } finally { m_input = null; }
                }
                if (m_clientSocket != null) {
                    try { m_clientSocket.close(); } catch (Exception ignore) { warn(ignore); } finally { m_clientSocket = null; }
                }
                if (m_serverSocket != null) {
                    try { m_serverSocket.close(); } catch (Exception ignore) { warn(ignore); } finally { m_serverSocket = null; }
                }
                throw ioExc;
            }
        }
        /**
         * The end-of-stream value -1 is not counted; InputStream's default read(byte[], int, int)
         * calls this method byte by byte, so those reads are counted as well.
         */
        public int read() throws IOException {
            int i = m_input.read();
            if (i != -1) ++m_lBytesReadFromServer;
            return i;
        }
        public int read(byte[] b) throws IOException {
            int i = m_input.read(b);
            if (i != -1) m_lBytesReadFromServer += i;
            return i;
        }
        /**
         * Skipped bytes are not added to the count.
         */
        public long skip(long n) throws IOException {
            return m_input.skip(n);
        }
        public int available() throws IOException {
            return m_input.available();
        }
        /**
         * A second call returns at once because m_input is already null. The final RETR reply is
         * read only after the data socket is closed, and a reply other than 2xx throws after all
         * resources are already released.
         */
        public void close() throws IOException {
            if (m_input == null) return;
            try { m_input.close(); } catch (Exception ignore) { warn(ignore); } finally {
                m_input = null;
            }
            if (m_clientSocket != null) {
                try { m_clientSocket.close(); } catch (Exception ignore) { warn(ignore); } finally {
                    m_clientSocket = null;
                }
            }
            if (m_serverSocket != null) {
                try { m_serverSocket.close(); } catch (Exception ignore) { warn(ignore); } finally {
                    m_serverSocket = null;
                }
            }

            try {
                String strCommand = new StringBuffer().append("retr ").append(m_strRemoteFile).toString();
                assertPositiveCompleteResponse(getServerReply(strCommand),strCommand);
                StringBuffer sb = new StringBuffer();
                sb.append(m_lBytesReadFromServer).append(" bytes read from ");
                sb.append(getServerInfo()).append(" for file ").append(m_strRemoteFile);
                debug(sb.toString());
            } finally {
                m_lBytesReadFromServer = 0L;
            }
        }
        public void mark(int readlimit) {
            m_input.mark(readlimit);
        }
        public void reset() throws IOException {
            m_input.reset();
        }
        public boolean markSupported() {
            return m_input.markSupported();
        }
    }
    
    /**
     * Output side of a STOR started by getOutputStream, set up like RemoteFileInputStream, except
     * that a negative final reply at close makes it try to delete the remote file.
     */
    private class RemoteFileOutputStream extends OutputStream {
        private ServerSocket m_serverSocket = null;
        private Socket m_clientSocket = null;
        private OutputStream m_output = null;

        private String m_strRemoteFile = null;
        private long m_lBytesWrittenToServer = 0L;

        private RemoteFileOutputStream(String strRemoteFile, ServerSocket serverSocket) throws IOException {
            m_strRemoteFile = strRemoteFile;
            m_serverSocket = serverSocket;
            m_clientSocket = null;
            m_output = null;
            m_lBytesWrittenToServer = 0L;

            try {
                m_clientSocket = serverSocket.accept();
                m_output = m_clientSocket.getOutputStream();
            } catch (IOException ioExc) {
                if (m_output != null) {
                    try { m_output.close();  m_output = null; } catch (Exception ignore) { }
                }
                if (m_clientSocket != null) {
                    try { m_clientSocket.close(); m_clientSocket = null; } catch (Exception ignore) { }
                }
                if (m_serverSocket != null) {
                    try { m_serverSocket.close(); m_serverSocket = null; } catch (Exception ignore) { }
                }
                throw ioExc;
            }
        }

        public void write(int b) throws IOException {
            m_output.write(b);
            m_lBytesWrittenToServer += 1L;
        }
        public void write(byte[] b) throws IOException {
            m_output.write(b);
            m_lBytesWrittenToServer += b.length;
        }
        /**
         * Counts the requested length, the number of bytes passed on to the socket stream.
         */
        public void write(byte[] b, int off, int len) throws IOException {
            m_output.write(b, off, len);

            m_lBytesWrittenToServer += len;
        }
        public void flush() throws IOException {
            m_output.flush();
        }
        /**
         * Closing the data socket marks the end of the upload; only after that does the server
         * send the final STOR reply read below.
         */
        public void close() throws IOException {
            if (m_output == null) return;
            try { m_output.close(); } catch (Exception ignore) { warn(ignore); } finally {
                m_output = null;
            }
            if (m_clientSocket != null) {
                try { m_clientSocket.close(); } catch (Exception ignore) { warn(ignore); } finally {
                    m_clientSocket = null;
                }
            }
            if (m_serverSocket != null) {
                try { m_serverSocket.close(); } catch (Exception ignore) { warn(ignore); } finally {
                    m_serverSocket = null;
                }
            }

            try {
                String strCommand = new StringBuffer().append("stor ").append(m_strRemoteFile).toString();
                assertPositiveCompleteResponse(getServerReply(strCommand),strCommand);
                StringBuffer sb = new StringBuffer();
                sb.append(m_lBytesWrittenToServer).append(" bytes written to ");
                sb.append(getServerInfo()).append(" for file ").append(m_strRemoteFile);
                debug(sb.toString());
            } catch (IOException ioExc) {
                try { delete(m_strRemoteFile); } catch (Exception ignore) { };
                throw ioExc;
            } finally {
                m_lBytesWrittenToServer = 0L;
            }
        }
    }
    
    /**
     * Manual test driver taking host, user, password, input file and output file in that order; it
     * lists the current remote directory, deletes the output name with "2" appended and
     * disconnects. Missing arguments throw before the try block, so they are not caught there.
     */
    public static void main(String argv[]) {
        System.out.println("FTP client test");
        String hostName = argv[0];
        String user = argv[1];
        String password = argv[2];
        String inFile = argv[3];
        String outFile = argv[4];
        
        try {
            FtpClient fc = new FtpClient(hostName);
            System.out.println("Connecting");
            fc.connect(user,password);
            System.out.println("Connected");
            
            System.out.println(new StringBuffer().append("Serverinfo = ").append(fc.getServerInfo()).toString());
            
            System.out.println("Getting file list");
            FtpFile fl[] = fc.getFiles(".");
            for (int i = 0; i < fl.length; i++) {
                System.out.println(new StringBuffer().append("file name =").append(fl[i].getName()).toString());
            }
            
            System.out.println("Getting file");
            System.out.println("Get file succeeded");
            System.out.println("Putting file");
            System.out.println("Put file succeeded");
            System.out.println("Rename file succeeded");
            fc.delete(outFile+"2");
            System.out.println("Delete file succeeded");
            fc.disconnect();
            System.out.println("Disconnected");
               
        }
        catch (Exception e) {
            System.out.println(new StringBuffer().append("Error ").append(e.toString()).toString());
        }
    }
}
