package com.bea.wli.sb.transports.email.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.activation.DataHandler;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.MimeUtility;

/**
 * Read-only Part for one uuencoded block found inside plain text. Its metadata methods return
 * fixed values and its setters are ignored.
 */
public class UUEncodedPart implements Part {
    private InputStream _inStreamBodyPart = null;
    private String _bodyPart=null;
    private String _fileName=null;
    private int _headerIndex = -1;
    private int _endIndex = -1;
    /**
     * Markers are searched as plain substrings. END has 3 characters, which is what the +3 offsets
     * below step over.
     */
    private static String BEGIN="begin";
    private static String END="end";
    /**
     * The begin line must end with this JVM's line separator; a line ended by a different
     * separator is not found.
     */
    private static String LINESEPARATOR=System.getProperty("line.separator");

    public UUEncodedPart(String part) throws Exception {
        _bodyPart=part;
        if(!findUUEAttachment()) {
            throw new Exception("Part does not contain uuencoded attachment");
        }
        // The decoded range runs from "begin" through the three characters of "end". Text is
        // turned into bytes with the default charset.
        ByteArrayInputStream bis = new ByteArrayInputStream(_bodyPart.substring(_headerIndex, _endIndex + 3).getBytes());
        _inStreamBodyPart=MimeUtility.decode(bis, "uuencode");
    }
    
    /**
     * Returns null instead of throwing when no block is found, so callers can loop until null.
     */
    public static UUEncodedPart createInstance(String part) {
        try {
            return new UUEncodedPart(part);
        } catch (Exception e){
        }
        return null;
    }

    private boolean findUUEAttachment() {
        try {
            int beginIndex = -1;
            // The last "begin" in the text is used, so when the text holds several blocks they are
            // taken from the end backwards.
            if((beginIndex=_bodyPart.lastIndexOf(BEGIN))==-1)
                return false;
            int eolIndex = _bodyPart.indexOf(LINESEPARATOR, beginIndex);
            if(eolIndex==-1)
                return false;
            String tagLine=_bodyPart.substring(beginIndex, eolIndex);
            StringTokenizer st=new StringTokenizer(tagLine);
            // The begin line is read as "begin <mode> <name>": the first token must be "begin",
            // the second an octal mode, and the third is the file name. A shorter line throws
            // inside this try and returns false.
            if(!BEGIN.equals(st.nextToken()) || !st.nextToken().matches("[0-7]+"))
                return false;
            _fileName=st.nextToken();
            _headerIndex=beginIndex;
            // This is the first "end" after the line of the chosen "begin".
            _endIndex=_bodyPart.indexOf(END, eolIndex);
            return true;
        }
        catch (Exception e) {            
        }
        return false;            
    }
    
    public String getMessageText() {
        // The text with the block cut out: everything before "begin" plus everything after "end".
        // Example: if "begin" is at 3 and "end" at 40, the result is text[0,3) + text[43,…), or
        // just text[0,3) when 43 reaches the end.
        return _bodyPart.substring(0, _headerIndex) + ((_endIndex+3 < _bodyPart.length()) ? _bodyPart.substring(_endIndex+3) : "");
    }
    /**
     * The size is not tracked; always returns 0.
     *
     * @return 0
     * @exception MessagingException
     *
     */
    @Override
    public int getSize() throws MessagingException {
        return 0;
    }

    /**
     * The line count is not tracked; always returns 0.
     *
     * @return 0
     * @exception MessagingException
     *
     */
    @Override
    public int getLineCount() throws MessagingException {
        return 0;
    }

    /**
     * No content type is known for this part.
     *
     * @return null
     *
     */
    @Override
    public String getContentType() throws MessagingException {
        return null;
    }

    /**
     * No MIME type matches this part.
     *
     * @param mType -- Mime type
     *
     * @return false
     *
     */
    @Override
    public boolean isMimeType(String mType) throws MessagingException {
        return false;
    }

    /**
     * This part has no disposition.
     *
     * @return null
     *
     */
    @Override
    public String getDisposition() throws MessagingException {
        return null;
    }

    /**
     * Ignored.
     *
     * @param disp -- disposition
     *
     */
    @Override
    public void setDisposition(String disp) throws MessagingException {
    }

    /**
     * This part has no description.
     *
     * @return null
     *
     */
    @Override
    public String getDescription() throws MessagingException {
        return null;
    }

    /**
     * Ignored.
     *
     * @param desc -- description string
     *
     */
    @Override
    public void setDescription(String desc) throws MessagingException {
    }

    /**
     * Return the filename given in the uuencode "begin" line.
     *
     * @return Filename string
     *
     */
    @Override
    public String getFileName() throws MessagingException {
        return _fileName;
    }

    /**
     * Ignored.
     *
     * @param name -- given filename
     *
     */
    @Override
    public void setFileName(String name) throws MessagingException {
    }

    /**
     * Return a decoded input stream for this Part's content.
     *
     * @return InputStream of the decoded content
     *
     */
    @Override
    public InputStream getInputStream() throws IOException, MessagingException {
        // Every call returns the same stream, so once it has been read, for example by writeTo, it
        // yields no more data.
        return _inStreamBodyPart;
    }

    /**
     * No DataHandler is available for this part.
     *
     * @return null
     * @exception MessagingException
     *
     */
    public DataHandler getDataHandler() throws MessagingException {
        return null;
    }

    /**
     * Return the original, undecoded text this part was built from.
     *
     * @return content object
     * @exception IOException
     * @exception MessagingException
     *
     */
    @Override
    public Object getContent() throws IOException, MessagingException {
        return _bodyPart;
    }

    /**
     * Ignored.
     *
     * @param dataHandler
     * @exception MessagingException
     *
     */
    public void setDataHandler(DataHandler dataHandler) throws MessagingException {
    }

    /**
     * Ignored.
     *
     * @param content -- new content
     * @param type -- new MIME type
     * @exception MessagingException
     *
     */
    public void setContent(Object content, String type) throws MessagingException {
    }

    /**
     * Ignored.
     *
     * @param content -- new content
     * @exception MessagingException
     *
     */
    @Override
    public void setText(String content) throws MessagingException {
    }

    /**
     * Ignored.
     *
     * @param part -- multipart object
     * @exception MessagingException
     *
     */
    public void setContent(Multipart part) throws MessagingException {
    }

    /**
     * Writes the decoded attachment data to the given OutputStream.
     *
     * @param stream -- output stream
     * @exception IOException, MessagingException
     *
     */
    public void writeTo(OutputStream stream) throws IOException,
                                                    MessagingException {
        // Consumes the shared decoded stream, so a second call writes nothing.
        byte[] buf = new byte[1024];
        int len;        
        while ((len = _inStreamBodyPart.read(buf)) != -1) {
            stream.write(buf, 0, len);
        } 
    }

    /**
     * This part has no headers.
     *
     * @param name -- name of the header
     * @return an empty array
     * @exception MessagingException
     *
     */
    public String[] getHeader(String name) throws MessagingException {
        return new String[0];
    }

    /**
     * Ignored.
     *
     * @param name -- header name
     * @param value -- header value string
     * @exception MessagingException
     *
     */
    public void setHeader(String name, String value) throws MessagingException {
    }

    /**
     * Ignored.
     *
     * @param name -- name of the header
     * @param value -- the header value
     * @exception MessagingException
     *
     */
    public void addHeader(String name, String value) throws MessagingException {
    }

    /**
     * Ignored.
     *
     * @param name -- name header field to remove
     * @exception MessagingException
     *
     */
    public void removeHeader(String name) throws MessagingException {
    }

    /**
     * This part has no headers.
     *
     * @return null
     * @exception MessagingException
     *
     */
    public Enumeration getAllHeaders() throws MessagingException {
        return null;
    }

    /**
     * This part has no headers.
     *
     * @param filter -- a label for which to search.
     * @return null
     * @exception MessagingException
     *
     */
    public Enumeration getMatchingHeaders(String[] filter) throws MessagingException {
        return null;
    }

    /**
     * This part has no headers.
     *
     * @param filter -- a label for which to search.
     * @return null
     * @exception MessagingException
     *
     */
    public Enumeration getNonMatchingHeaders(String[] filter) throws MessagingException {
        return null;
    }
}
