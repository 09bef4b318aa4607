package com.bea.wlxt.bintype;

import com.bea.wlxt.mfl.MFLField;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BintypeEndianTest {
    
    public static void main(String [] args)
    {
        testEndianTypes();
    }
    

    /**
     * Test various kinds of endian formats for reading and writing.
     */
    public static void testEndianTypes() {
        // Test values; some are out of range or invalid for some endian types.
        String [] testData = new String [] {
            new String("22"),
            new String("4660"),
            new String("-500"),
            new String("12345678"),
            new String("-12345678"),
            new String("65000"),
            new String("-32768"),
            new String("32767"),
            new String("4294967296"),
            new String("1999999980339"),
            new String("-500999999999"),
            new String("-3.632"),
            new String("a22"),
            new String("9223372036854775807"),
            new String("9223372036854775808")};


        String [] mflEndianTypes = new String [] {
            "LittleEndian2",
            "LittleSwapEndian2",
            "LittleEndian4",
            "LittleSwapEndian4",
            "LittleEndian8",

            "BigEndian2",
            "BigSwapEndian2",
            "BigEndian4",
            "BigSwapEndian4",
            "BigEndian8",

            "ULittleEndian2",
            "ULittleSwapEndian2",
            "ULittleEndian4",
            "ULittleSwapEndian4",
            "ULittleEndian8",

            "UBigEndian2",
            "UBigSwapEndian2",
            "UBigEndian4",
            "UBigSwapEndian4",
            "UBigEndian8"
        };

        int testCount = 0;
        int testPass = 0;
        int testFail = 0;
        int testOutOfRange = 0;
        int testInvalidValue = 0;

        BintypeEndian [] endians = new BintypeEndian[mflEndianTypes.length];
        MFLField [] mflFields = new MFLField[mflEndianTypes.length];


        // Create the endian objects.
        for (int i = 0; i < mflEndianTypes.length; i++) {
            try {
                endians[i] = new BintypeEndian(mflEndianTypes[i]);
            }
            catch (Exception e) {
                System.out.println("UNEXPECTED EXCEPTION CREATING ENDIAN OBJECTS" + e);
                e.printStackTrace(System.out);
                System.out.flush();
            }

            mflFields[i] = new MFLField(mflEndianTypes[i]);
        }

        // For each test data ...
        //      for each endian type
        //          attempt to write test data in endian type format
        //          verify it is read back as written

        for (int i = 0; i < testData.length; i++) {
            for (int j = 0; j < mflEndianTypes.length; j++) {
                try {
                    System.out.println();
                    System.out.println("---------------------------------------------------------------");
                    testCount++;
                    System.out.println("Test Data: " + testData[i]);
                    System.out.println("Data type: " + mflFields[j]);
                    System.out.println();
                    
                    // Write the number string into a byte array.
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    BintypeOutputStream outData = new BintypeOutputStream(out);
                    endians[j].write(outData, mflFields[j], testData[i]);
                    byte [] byteArray = out.toByteArray();
                    
                    System.out.println("Wrote bytes:");
                    BinDump.HexDump(byteArray);
                    
                    // Read the number string from the byte array.
                    String inData = endians[j].read(new ByteArrayInputStream(byteArray), mflFields[j]);
                    
                    System.out.println("Read string:");
                    System.out.println(inData);
                    
                    if (inData.equals(testData[i]))
                    {
                        testPass++;
                        System.out.println("Test passed.");
                    }
                    else
                    {
                        testFail++;
                        System.out.println("Test failed.");
                    }
                    
                }
                catch (BintypeException e) {
                    String msg = e.getMessage();
                    if (msg.startsWith("ERROR: Value out of range") ||
                        msg.startsWith("ERROR: Invalid negative value"))
                    {
                        testOutOfRange++;
                    }
                    else if (msg.startsWith("ERROR: Invalid value specified"))
                    {
                        testInvalidValue++;
                    }
                    else {
                        testFail++;
                        System.out.println("Marking test as failed");
                    }
                    System.out.println("EXCEPTION " + e);
                }
                catch (Exception e) {
                    testFail++;
                    System.out.println("UNEXPECTED EXCEPTION " + e);
                }
            }
        }

        System.out.println();
        System.out.println("============================================================");
        System.out.println("Expect 140 tests to be Out of Range, 30 Invalid Value");
        System.out.println("Results: Tests(" + testCount +
                           ") Passed(" + testPass + 
                           ") Failed(" + testFail +
                           ") Out of Range(" + testOutOfRange + 
                           ") Invalid Value(" + testInvalidValue + ")");
        System.out.println("============================================================");
    }

    private static boolean isUnsigned(MFLField mflField) {
        
        if (mflField.getType().equals("ULittleEndian2") ||
            mflField.getType().equals("ULittleSwapEndian2") ||
            mflField.getType().equals("ULittleEndian4") ||
            mflField.getType().equals("ULittleSwapEndian4") ||
            mflField.getType().equals("UBigEndian2") ||
            mflField.getType().equals("UBigSwapEndian2") ||
            mflField.getType().equals("UBigEndian4") ||                         
            mflField.getType().equals("UBigSwapEndian4")) 
        {
            return true;
        }
        
        return false;
    }

}
