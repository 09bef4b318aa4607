package com.bea.eci.logging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/** A Logger that appends log messages to a file. Once the file grows
*    beyond the maximum size (in kilobytes) it is renamed and a new
*    file is started under the original name.
*/

public class FileStreamLogger extends TextStreamLogger
{
    private String filename;
    private File logfile;
    private boolean renameFailed;
    private int maxLogSize;

    public FileStreamLogger(String filename)
    {
        // The default limit is 1024 KB, which is 1 MB.
        this(filename, 1024);
    }

    public FileStreamLogger(String filename, int maxLogSize)
    {
        super();
        this.filename = filename;
        this.maxLogSize = maxLogSize;
        logfile = new File(filename);
    }

    public void open() throws IOException
    {
        // Opened in append mode, so existing content in the file is kept.
        FileOutputStream fos = new FileOutputStream(filename, true);
        stream = new PrintStream(fos);
    }

    public void log( LogMessage msg, String logName, long timestamp,
             Object []args,String formatted, Throwable exception)
    throws IOException
    {
        // The limit is converted from KB to bytes: 1024 * 1024 = 1,048,576. A limit of zero or
        // less turns rotation off. The check runs before each write, so the file can pass the
        // limit by one message.
        int msize = maxLogSize*1024;
        if( msize > 0 && msize < logfile.length())
        {
            rotateLog();
        }
        super.log(msg, logName, timestamp, args, formatted, exception);
    }

    public void rotateLog() throws IOException
    {
        // After one failed rename, rotation is never attempted again.
        if( renameFailed) return;

        // Close the stream
        close();

        String newName;
        int index = 0;
        File newFile;

        // Find a new name for the file
        do
        {
            // The first unused numeric suffix is chosen: name1, then name2, and so on.
            newName = filename + (++index);
            newFile = new File(newName);
        } while(newFile.exists());

        // rename the logfile
        if( ! logfile.renameTo(newFile))
        {
            renameFailed = true;
            open();
            String msg = LoggingLogger.cannotRenameLog(filename, newName);
            throw new IOException(msg);
        }

        // create the new logfile, in the old name
        open();
    }

    public String getFilename()
    {
        return filename;
    }
}
