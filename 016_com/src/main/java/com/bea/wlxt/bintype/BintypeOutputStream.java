package com.bea.wlxt.bintype;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Delimiters are deferred: writeDelim only buffers them, and they reach the wrapped stream just
 * before the next data write, flush or close. Calling reset drops them, so a trailing delimiter
 * with no data after it can be discarded.
 */
public class BintypeOutputStream extends FilterOutputStream
{
  // When write delimited data, it may be effected by later data
  // ie if no more data written, no delimiter is required
  // So record the unwritten delimiters
  private ByteArrayOutputStream unwrittenDelims = new ByteArrayOutputStream();

  public BintypeOutputStream(OutputStream out)
  {
    super(out);
  }

  //Save a delimiter to be written before the next data
  public void writeDelim(byte[] b) throws IOException 
  {
    // Several pending delimiters accumulate in call order.
    unwrittenDelims.write(b);
  }

  //Reset the accumulated delimiters
  public void reset()
  {
    unwrittenDelims.reset();
  }

  //Write out any delimiters and then close output stream
  public void close() throws IOException 
  {
    writeSavedDelims();
    this.out.close();
  }

  //Write out any delimiters and then flush to the output stream
  public void flush() throws IOException 
  {
    writeSavedDelims();
    this.out.flush();
  }

  //Write out any delimiters and write a single byte value
  public void write(int b) throws IOException 
  {
    writeSavedDelims();
    this.out.write(b);
  }

  //Write out any delimiters and write an array of bytes to stream
  public void write(byte[] b) throws IOException 
  {
    writeSavedDelims();
    // Passes the array straight to the wrapped stream instead of FilterOutputStream's byte-by-byte
    // loop.
    this.out.write(b);
  }

  //Write out any delimiters and write part of an array of bytes to stream
  public void write(byte[] b, int off, int len) throws IOException 
  {
    writeSavedDelims();
    this.out.write(b, off, len);
  }

  //Write out any accumulated delimiters to stream
  private void writeSavedDelims() throws IOException
  {
    // Cleared after writing so each pending delimiter is emitted once.
    if (unwrittenDelims.size() > 0) 
    {
      this.out.write(unwrittenDelims.toByteArray());
      reset();
    }
  }
  
 /**
  * Expected bytes: One delim1 Two delim2 End One delim1 Two End One delim1 delim1 delim1 End Two
  * End One delim1 delim2 delim1 delim2. The two resets drop the trailing delim2s, and close emits
  * the last four.
  */
 public static void main(String[] args) throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    
    BintypeOutputStream bytesOut = new BintypeOutputStream(bytes);
    
    String one = "One";
    String delimOne = "delim1";
    String two = "Two";
    String delimTwo = "delim2";
    String end = "End";
    
    bytesOut.write(one.getBytes());
    bytesOut.writeDelim(delimOne.getBytes());
    bytesOut.write(two.getBytes());
    bytesOut.writeDelim(delimTwo.getBytes());
    bytesOut.write(end.getBytes());

    bytesOut.write(one.getBytes());
    bytesOut.writeDelim(delimOne.getBytes());
    bytesOut.write(two.getBytes());
    bytesOut.writeDelim(delimTwo.getBytes());
       
    bytesOut.reset();
    
    bytesOut.write(end.getBytes());

    bytesOut.write(one.getBytes());
    bytesOut.writeDelim(delimOne.getBytes());
    bytesOut.writeDelim(delimOne.getBytes());
    bytesOut.writeDelim(delimOne.getBytes());
    
    bytesOut.write(end.getBytes());

    bytesOut.write(two.getBytes());
    bytesOut.writeDelim(delimTwo.getBytes());
    bytesOut.writeDelim(delimTwo.getBytes());
    bytesOut.writeDelim(delimTwo.getBytes());
    
    bytesOut.reset();

    bytesOut.write(end.getBytes());
        
    bytesOut.write(one.getBytes());
    bytesOut.writeDelim(delimOne.getBytes());
    bytesOut.writeDelim(delimTwo.getBytes());
    bytesOut.writeDelim(delimOne.getBytes());
    bytesOut.writeDelim(delimTwo.getBytes());

    bytesOut.close();

    BinDump.HexDump(bytes.toByteArray(),System.out);
        
  } 
}
