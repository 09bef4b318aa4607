/*
 * Exposes a file on disk as a Source by opening a fresh FileInputStream for each read or write. A
 * null file yields a null stream and makes writeTo do nothing.
 */
package com.bea.wli.sb.transports.email;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileSource implements Source {
    private final File _file;

    public FileSource(File file) {
        _file = file;
    }
    public FileSource(String filePath) {
        _file = new File(filePath);
    }

    public File getFile() {
        return _file;
    }

    public InputStream getInputStream(TransformOptions options)
            throws IOException {
        // Each call opens a new stream that the caller must close.
        return _file == null ? null : new FileInputStream(_file);
    }

    public void writeTo(OutputStream out, TransformOptions options)
            throws IOException {
        // A null output stream or a null file makes this a no-op.
        if (out != null) {
            InputStream in = getInputStream(options);
            if (in != null) {
                byte[] buf = new byte[8 * 1024];// 8k
                try {
                    int length = in.read(buf);
                    // Copies in 8 KB chunks until end of stream; only the input is closed, while
                    // the caller keeps ownership of out.
                    while (length >= 0) {
                        out.write(buf, 0, length);
                        length = in.read(buf);
                    }
                } finally {
                    try {
                        in.close();
                    } catch (IOException e) {
                        // nothing we can really do here
                    }
                }
            }
        }
    }
}
