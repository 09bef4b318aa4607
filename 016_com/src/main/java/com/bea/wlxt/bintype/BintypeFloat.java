package com.bea.wlxt.bintype;

import com.bea.wlxt.mfl.MFLField;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;

// float always seems to be 4 bytes long.
public class BintypeFloat extends Bintype {

    private boolean isLittleEndian;

    /**
     * Construct the Float object with endianness.
     * If isLittleEndian is true the byte order from the byte stream
     * will be reversed for read operations and the byte order to the
     * byte stream will be reversed for write operations.
     */
    public BintypeFloat(boolean isLittleEndian) {
        this.isLittleEndian = isLittleEndian;
    }
    
    /**
     * Read a sequence of bytes from the
     * byte stream as a 4 byte float.
     *
     * @param byteStream The stream of bytes from which to read.
     * @param mflField An MFL object that contains the meta data from the mflField
     *        that describes the data that is being read.
     * @exception BintypeException
     */
    public String read(InputStream byteStream, MFLField mflField) 
            throws BintypeException {
            
        try {

            byte[] data = new byte[dataSize];

            readTag(byteStream, mflField);

            if (byteStream.read(data, 0, data.length) < data.length) {
                throw new BintypeException(mflField,
                                             "End of data reached reading "
                                           + mflField.getName() + " Float");
            }

            if (isLittleEndian) {
                reverseBytes(data);
            }
            
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            return ("" + in.readFloat());
        }
        catch (BintypeException e) {
            // The exception is already Bintype nested.
            throw e;
        }
        catch (Exception e) {
            throw new BintypeException(mflField,
                 "Error parsing " + mflField.getName() + " Float");
        }
    }

    /**
     * Writes a string representation of a float to the byte stream.
     *
     * @param byteStream The stream of bytes to which to write.
     * @param mflField an MFL object that contains the meta data from the mflField
     *                 to be written.
     * @param value The string representation to be written to the byte stream.
     * @exception BintypeException
     */
    public void write(BintypeOutputStream byteStream, MFLField mflField, String value) 
           throws BintypeException {
            
        if (null == value || value.equals("")) {
            value = "0";
        }

        try {
            writeTag(byteStream, mflField);

            // Validate the value before writing anything else.
            new Float(value);

            // Convert it to a byte array
            ByteArrayOutputStream bas = new ByteArrayOutputStream();

            DataOutputStream dos = new DataOutputStream(bas);

            dos.writeFloat(new Float(value));

            byte[] data = bas.toByteArray();

            if (isLittleEndian) {
                reverseBytes(data);
            }
            
            byteStream.write(data, 0, data.length);
        }
        catch (Exception e) {
            throw new BintypeException(mflField,
                 "Error writing " + mflField.getName() + " Float");
        } 

    }

    private static int dataSize = 4;
       
    

    /*****
     Simple main for testing
     *****/
    public static void main(String [] args) throws Exception {
        MFLField fld = new MFLField("Float");
        fld.setName("UnitTest");

        // Use big endian for testing.
        BintypeFloat f = new BintypeFloat(false);
        String data;
        
        ByteArrayOutputStream outData = new ByteArrayOutputStream();       
        BintypeOutputStream out = new BintypeOutputStream(outData);
       
        System.out.println("======== Test Big Endian");
        
        data = "22.58";
        f.write(out, fld, data);
        System.out.println("Wrote " + data);
        BinDump.HexDump(outData.toByteArray());
        
        data = "1.0";
        f.write(out, fld, data);
        System.out.println("Wrote " + data);
        BinDump.HexDump(outData.toByteArray());
        
        ByteArrayInputStream in = new ByteArrayInputStream(outData.toByteArray());
        System.out.println("Read [" + f.read(in, fld) + "]");
        System.out.println("Read [" + f.read(in, fld) + "]");

        System.out.println();
        System.out.println("======== Test Little Endian");
        
        f = new BintypeFloat(true);
        outData.reset();
        
        data = "22.58";
        f.write(out, fld, data);
        System.out.println("Wrote " + data);
        BinDump.HexDump(outData.toByteArray());

        data = "1.0";
        f.write(out, fld, data);
        System.out.println("Wrote " + data);
        BinDump.HexDump(outData.toByteArray());
        
        in = new ByteArrayInputStream(outData.toByteArray());
        System.out.println("Read [" + f.read(in, fld) + "]");
        System.out.println("Read [" + f.read(in, fld) + "]");
        
    }
    
}
