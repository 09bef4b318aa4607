/*
 * Wraps a local file as a message Source: each getInputStream call opens a new FileInputStream on
 * the file, and writeTo copies the file's bytes to a caller's stream.
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileSource implements Source {
    private final File file;

    public FileSource(File file) {
        this.file = file;
    }

    public FileSource(String filePath) {
        this.file = new File(filePath);
    }

    public File getFile() { return file; }

    @Override
    public InputStream getInputStream(TransformOptions options) throws IOException {
        // A null file gives a null stream rather than an exception; a file that does not exist
        // still throws from the FileInputStream constructor.
        return file == null ? null : new FileInputStream(file);
    }

    public void writeTo(OutputStream out, TransformOptions options) throws IOException {
        if (out != null) {
            InputStream in = getInputStream(options);
            if (in != null) {
                byte[] buf = new byte[8192];
                try {
                    // Copies in 8 KB chunks until read returns -1; only the input stream is closed
                    // here, and the output stream stays open for the caller.
                    for (int n = in.read(buf); n >= 0; n = in.read(buf)){
                        out.write(buf, 0, n);
                    }
                }
                finally{
                    try {
                        in.close();
                    }
                    catch (IOException ignore) {}
                }
            }
        }
    }
}
