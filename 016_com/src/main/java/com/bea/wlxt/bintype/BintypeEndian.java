package com.bea.wlxt.bintype;

import com.bea.wlxt.mfl.MFLField;

import java.io.InputStream;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 *<p>
 * <ul>
 * <li>Unsigned Fields<br>
 *     Big Endian Unsigned fields are marked as "UBigEndian". Little Endian Unsigned fields
 *     are marked as "ULittleEndian".
 * </ul>
 * <br>
 */

public class BintypeEndian extends Bintype {

    private static class TypeInfo {
        String dataType;        
        boolean isLittleEndian;  
        boolean isSwapped;       
        boolean isSigned;        
        int dataSize;            

        TypeInfo(String dataType, boolean isLittleEndian, boolean isSwapped, boolean isSigned,
                 int dataSize) {
            this.dataType = dataType;
            this.isLittleEndian = isLittleEndian;
            this.isSwapped = isSwapped;
            this.isSigned = isSigned;
            this.dataSize = dataSize;
        }
    }

    
    private TypeInfo dataTypeInfo;
    
    private static BigInteger MIN_SIGNED_BIG_ENDIAN2 = new BigInteger("-32768");
    private static BigInteger MAX_SIGNED_BIG_ENDIAN2 = new BigInteger("32767");
    private static BigInteger MIN_SIGNED_BIG_ENDIAN4 = new BigInteger("-2147483648");
    private static BigInteger MAX_SIGNED_BIG_ENDIAN4 = new BigInteger("2147483647");
    private static BigInteger MIN_SIGNED_BIG_ENDIAN8 = new BigInteger("-9223372036854775808");
    private static BigInteger MAX_SIGNED_BIG_ENDIAN8 = new BigInteger("9223372036854775807");

    private static BigInteger MAX_UNSIGNED_BIG_ENDIAN2;
    private static BigInteger MAX_UNSIGNED_BIG_ENDIAN4;
    private static BigInteger MAX_UNSIGNED_BIG_ENDIAN8;

    private static final Map typeInfo;


    
    static {
        byte [] twoBigBytes = new byte[2];
        byte [] fourBigBytes = new byte[4];
        byte [] eightBigBytes = new byte[8];

        for (int i = 0; i < eightBigBytes.length; i++) {
            if (i < twoBigBytes.length) {
                twoBigBytes[i] = -1;
            }

            if (i < fourBigBytes.length) {
                fourBigBytes[i] = -1;
            }

            eightBigBytes[i] = -1;
        }

        MAX_UNSIGNED_BIG_ENDIAN2 = new BigInteger(1, twoBigBytes);
        MAX_UNSIGNED_BIG_ENDIAN4 = new BigInteger(1, fourBigBytes);
        MAX_UNSIGNED_BIG_ENDIAN8 = new BigInteger(1, eightBigBytes);

        typeInfo = new HashMap();


        // Little Endian signed types
        typeInfo.put("LittleEndian2",      new TypeInfo("LittleEndian2", true, false, true, 2));
        typeInfo.put("LittleEndian4",      new TypeInfo("LittleEndian4", true, false, true, 4));
        typeInfo.put("LittleEndian8",      new TypeInfo("LittleEndian8", true, false, true, 8));
        typeInfo.put("LittleSwapEndian2",  new TypeInfo("LittleSwapEndian2", true, true, true, 2));
        typeInfo.put("LittleSwapEndian4",  new TypeInfo("LittleSwapEndian4", true, true, true, 4));

        // Little Endian unsigned types
        typeInfo.put("ULittleEndian2",     new TypeInfo("ULittleEndian2", true, false, false, 2));
        typeInfo.put("ULittleEndian4",     new TypeInfo("ULittleEndian4", true, false, false, 4));
        typeInfo.put("ULittleEndian8",     new TypeInfo("ULittleEndian8", true, false, false, 8));
        typeInfo.put("ULittleSwapEndian2", new TypeInfo("ULittleSwapEndian2", true, true, false, 2));
        typeInfo.put("ULittleSwapEndian4", new TypeInfo("ULittleSwapEndian4", true, true, false, 4));

        // Big Endian signed types
        typeInfo.put("BigEndian2",         new TypeInfo("BigEndian2", false, false, true, 2));
        typeInfo.put("BigEndian4",         new TypeInfo("BigEndian4", false, false, true, 4));
        typeInfo.put("BigEndian8",         new TypeInfo("BigEndian8", false, false, true, 8));
        typeInfo.put("BigSwapEndian2",     new TypeInfo("BigSwapEndian2", false, true, true, 2));
        typeInfo.put("BigSwapEndian4",     new TypeInfo("BigSwapEndian4", false, true, true, 4));

        // Big Endian unsigned types
        typeInfo.put("UBigEndian2",        new TypeInfo("UBigEndian2", false, false, false, 2));
        typeInfo.put("UBigEndian4",        new TypeInfo("UBigEndian4", false, false, false, 4));
        typeInfo.put("UBigEndian8",        new TypeInfo("UBigEndian8", false, false, false, 8));
        typeInfo.put("UBigSwapEndian2",    new TypeInfo("UBigSwapEndian2", false, true, false, 2));
        typeInfo.put("UBigSwapEndian4",    new TypeInfo("UBigSwapEndian4", false, true, false, 4));
    }

    /**
     * Construct a BintypeEndian object.
     */
    public BintypeEndian(String dataType) {
        // Cache data type and related information.
        dataTypeInfo = (TypeInfo)typeInfo.get(dataType);

        // If the type is not known by name, assume big endian 2 bytes.
        if (null == dataTypeInfo) {
            dataTypeInfo = (TypeInfo)typeInfo.get("BigEndian2");
        }
    }
    
    /**
     * Read a sequence of bytes from the
     * byte stream in the format of an endian
     * field.
     *
     * @param byteStream The stream of bytes from which to read.
     * @param mflField An MFLField object that contains the meta data from the mflField
     *                 that describes the data that is being read.
     * @exception BintypeException
     */
    public String read(InputStream byteStream, MFLField mflField)
            throws BintypeException {

        if (!isEndian(mflField)) {
            throw new BintypeException(mflField,
                " read() called with MFL field that is not " + this);
        }

        // Check for start of field special tag.
        readTag(byteStream, mflField);
        
        // Read the bytes of the field.
        byte [] bytes = new byte[dataTypeInfo.dataSize];
        
        for (int i = 0; i < dataTypeInfo.dataSize; i++) {
            int tempIntbyte;
            
            try {
                tempIntbyte = byteStream.read();
            }
            catch (Exception e) {
                throw new BintypeException(mflField, e);
            }

            // If the stream is empty
            if (tempIntbyte < 0) {
                throw new BintypeException(mflField,
                    "End of byte stream encountered reading field " + mflField);
            }

            byte tempByte = (byte) (tempIntbyte & 0xff);

            if (dataTypeInfo.isSwapped) {
                // If swapped, swap the pairs of nibbles in the byte.
                bytes[i] = BitUtility.swapNibbles(tempByte);
            }
            else {
                bytes[i] = tempByte;
            }
        }

        // If this is Little Endian, reverse the order of the bytes.
        if (dataTypeInfo.isLittleEndian) {
            byte [] bigEndianBytes = new byte[dataTypeInfo.dataSize];
            for (int i = 0; i < dataTypeInfo.dataSize; i++) {
                bigEndianBytes[dataTypeInfo.dataSize - 1 - i] = bytes[i];
            }
            bytes = bigEndianBytes;
        }

        BigInteger theNumber;

        try {
            theNumber = dataTypeInfo.isSigned ? new BigInteger(bytes) : new BigInteger(1, bytes);
        }
        catch (NumberFormatException e) {
            throw new BintypeException(mflField,
                "Invalid value read for " + mflField);
        }

        return theNumber.toString();
    }

    /**
     * Writes a string representation the a endian field
     * to the specified byte stream.
     *
     * @param byteStream The stream of bytes to which to write.
     * @param mflField an MFLField object that contains the meta data from the mflField
     *                 to be written.
     * @param value The string representation of a Number to be
     *              written to the byte stream.
     * @exception BintypeException
     */
    public void write(BintypeOutputStream byteStream, MFLField mflField, String value)
            throws BintypeException {


        // If the value is null, assume it is intentionally 0
        if (null == value || value.equals("")) {
            value = "0";
        }

        if (!isEndian(mflField)) {
            throw new BintypeException(mflField,
                this + " write() called with MFL field that is not " + this);
        }

        // If this is an unsigned field and the value contained a negative sign.
        if (!dataTypeInfo.isSigned && value.indexOf("-") != -1) {
            throw new BintypeException(mflField,
              "Invalid negative value specified for "
              + this
              + " field "
              + mflField
              + " value: "
              + value );
        }

        // Write special start of field tag.
        writeTag(byteStream, mflField);

        // Create a BigInteger version of the value string.
        // This is needed for range checks and for byte array access.
        BigInteger theNumber;

        try {
            theNumber = new BigInteger(value);
        }
        catch (NumberFormatException e) {
            throw new BintypeException(mflField,
              "Invalid value specified for "
              + this
              + " field "
              + mflField
              + " value: "
              + value );
        }

        if (!isInRange(theNumber)) {
            throw new BintypeException(mflField,
              "Value out of range for "
              + this
              + " field "
              + mflField
              + " value: "
              + value
              );
        }

        byte [] bytes = theNumber.toByteArray();

        // If this is Little Endian, reverse the order of the bytes.
        if (dataTypeInfo.isLittleEndian) {
            byte [] littleEndianBytes = new byte[bytes.length];
            for (int i = 0, j = bytes.length - 1; i< bytes.length; i++, j--) {
                littleEndianBytes[j] = bytes[i];
            }
            bytes = littleEndianBytes;
        }

        // If the number of bytes is less than the number the Bintype says we need,
        // extend to the correct number of bytes, sign extending if this is signed
        // little endian.
        if (bytes.length < dataTypeInfo.dataSize && dataTypeInfo.isLittleEndian) {
            byte [] newBytes = new byte[dataTypeInfo.dataSize];
            for (int i = 0; i < bytes.length; i++) {
                newBytes[i] = bytes[i];
            }

            for (int i = bytes.length; i < dataTypeInfo.dataSize; i++) {
                if (dataTypeInfo.isSigned && theNumber.testBit(theNumber.bitLength())) {
                    newBytes[i] = (byte)255;
                }
                else {
                    newBytes[i] = 0;
                }
            }

            bytes = newBytes;
        }
        // If the number of bytes is less than the number the Bintype says we need,
        // extend to the correct number of bytes, sign extending if this is signed big
        // endian.
        else if (bytes.length < dataTypeInfo.dataSize && !dataTypeInfo.isLittleEndian) {
            byte [] newBytes = new byte[dataTypeInfo.dataSize];
            for (int i = 0; i < dataTypeInfo.dataSize - bytes.length; i++) {
                if (dataTypeInfo.isSigned && theNumber.testBit(theNumber.bitLength())) {
                    newBytes[i] = (byte)255;
                }
                else {
                    newBytes[i] = 0;
                }
            }

            for (int i = dataTypeInfo.dataSize - bytes.length, j = 0; i < dataTypeInfo.dataSize; i++, j++) {
                newBytes[i] = bytes[j];
            }
            bytes = newBytes;
        }


        // If the number of bytes is greater than the number the Bintype says we need,
        // truncate to the correct number of bytes.
        if (bytes.length > dataTypeInfo.dataSize && dataTypeInfo.isLittleEndian) {
            byte [] newBytes = new byte[dataTypeInfo.dataSize];
            for (int i = 0; i < newBytes.length; i++) {
                newBytes[i] = bytes[i];
            }
            bytes = newBytes;
        }
        else if (bytes.length > dataTypeInfo.dataSize && !dataTypeInfo.isLittleEndian) {
            byte [] newBytes = new byte[dataTypeInfo.dataSize];
            for (int i = 0, j = bytes.length - dataTypeInfo.dataSize; j < bytes.length; i++, j++) {
                newBytes[i] = bytes[j];
            }
            bytes = newBytes;
        }


        if (dataTypeInfo.isSwapped) {
            // If swapped, swap the pairs of nibbles in the bytes.
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = BitUtility.swapNibbles(bytes[i]);
            }
        }

        try {
            byteStream.write(bytes, 0, bytes.length);
        }
        catch (Exception e) {
            throw new BintypeException(mflField, e);
        }
    }


    /**
     * Checks to see if this field is of the appropriate type.
     *
     * @param mflField The MFLField that describes the current field.
     * @return True if the MFLField describes an endian field.
     */
    public boolean isEndian(MFLField mflField) {

        // Sanity check.
        if (mflField == null) {
            return false;
        }
        
        if (!mflField.getType().equals(dataTypeInfo.dataType)) {
            return false;
        }
        
        return true;
    }


    /**
     * Verifies that the given value is in the range suppported by
     * the current endian object.
     *
     */
    public boolean isInRange(BigInteger theNumber) {

        switch (dataTypeInfo.dataSize) {
        case 2:
            if (dataTypeInfo.isSigned) {
                return (theNumber.compareTo(MIN_SIGNED_BIG_ENDIAN2) >= 0
                        && theNumber.compareTo(MAX_SIGNED_BIG_ENDIAN2) <= 0);
            }
            else {
                return (theNumber.compareTo(MAX_UNSIGNED_BIG_ENDIAN2) <= 0);
            }

        case 4:
            if (dataTypeInfo.isSigned) {
                return (theNumber.compareTo(MIN_SIGNED_BIG_ENDIAN4) >= 0
                        && theNumber.compareTo(MAX_SIGNED_BIG_ENDIAN4) <= 0);
            }
            else {
                return (theNumber.compareTo(MAX_UNSIGNED_BIG_ENDIAN4) <= 0);
            }                

        case 8:
            if (dataTypeInfo.isSigned) {
                return (theNumber.compareTo(MIN_SIGNED_BIG_ENDIAN8) >= 0
                        && theNumber.compareTo(MAX_SIGNED_BIG_ENDIAN8) <= 0);
            }
            else {
                return (theNumber.compareTo(MAX_UNSIGNED_BIG_ENDIAN8) <= 0);
            }                

            default:
                return false;
        }
    }

    public String toString() {
        return dataTypeInfo.dataType;
    }

}
