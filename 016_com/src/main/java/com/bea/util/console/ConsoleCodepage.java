package com.bea.util.console;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ConsoleCodepage {

  /**
   * Prompts on standard output and reads lines from standard input until one is read or the
   * stream ends, in which case the default codepage is returned. Any
   * non-empty line is returned as typed, without checking that it names a known codepage.
   */
  public static String getCodepage() {

    String strDefault = "Cp437";

    System.out.println("Example values:");
    System.out.println("Cp437 - United States");
    System.out.println("Cp850 - Multilingual (Latin I)");
    System.out.println("Cp852 - Slavic (Latin II)");
    System.out.println("Cp855 - Cyrillic (Russian)");
    System.out.println("Cp857 - Turkish");
    System.out.println("Cp860 - Portuguese");
    System.out.println("Cp861 - Icelandic");
    System.out.println("Cp863 - Canadian-French");
    System.out.println("Cp865 - Nordic");
    System.out.println("Cp866 - Russian");
    System.out.println("Cp869 - Modern Greek");
    System.out.println("MS932 - Japanese");
    System.out.print(
      "Enter your console's codepage; default='" + strDefault + "': "
    );
    BufferedReader br = new BufferedReader(new InputStreamReader(System.in));

    String strInput = "";
    while (true) {

      try {

        strInput = br.readLine();
        if (strInput != null) {
          // An empty line, where the user just pressed Enter, selects the default codepage.
          if (0 == strInput.length()) {
            return strDefault;
          }

          return strInput;
        }
        // end of stream: no further input can arrive, so use the default codepage
        return strDefault;
      } catch (IOException io) {
        ;
      }
      // no usable line was read: prompt again
      System.out.print(
        "Invalid Entry try again; default='" + strDefault + "': "
      );
    }
  }

  public static void main(String[] args) {

    System.out.println("Got codepage:" + getCodepage());
  }
}
