package com.bea.document.test;

import com.bea.document.internal.pattern.PatternInfo;
import com.bea.document.internal.pattern.PatternParser;
import com.evlafen.parse.ParseException;

import java.io.StringReader;

/**
 * Tests the pattern parsing functionality.
 *
 * ABSTRACT: Parses a list of patterns for testing.
 *
 */
public class TestPattern
{
    /**
     * Reads optional debug flags, then parses every entry of c_patterns in turn and prints the
     * pattern info, the default value, and whether that default matches its own pattern.
     */
    public static void main(String[] args)
    {
        PatternParser parser = new PatternParser();

        for (int i = 0; i < args.length; i++)
        {
            // Unrecognised arguments are ignored. The flags are set once before the loop, so they
            // apply to every pattern.
            if (args[i].equals("-debugFound"))
                parser.setDebugFound(true);
            else if (args[i].equals("-debugEntry"))
                parser.setDebugEntry(true);
        }

        for (int i = 0; i < c_patterns.length; i++)
        {
            String pattern = c_patterns[i];
            // The same parser is reinitialised for each pattern rather than rebuilt, so the debug
            // settings carry over from one pattern to the next.
            parser.initializeParser(new StringReader(pattern));

            System.out.println("Parsing Pattern:");
            // The ruler is printed directly above the pattern so that each character's column can
            // be read off it.
            System.out.println("1--------10--------20--------30--------40--------50--------60--------70--------80--------90--------100-------110-------120");
            System.out.println(pattern);

            try
            {
                parser.regularExpression();
                System.out.println("Pattern Parser:  Pattern parsed successfully.");
            }
            catch(ParseException pe)
            {
                System.out.println(pe.getMessage());
                System.out.println("Pattern Parser:  Encountered errors during parse.");
            }

            // This runs even after a parse error, so the info shows whatever the parser had built
            // before it failed.
            PatternInfo info = parser.getPatternInfo();
            System.out.println(info);

            String defaultValue = info.getDefaultValue();
            System.out.println("Default Value: " + defaultValue);

            try
            {
                // Any exception here is printed, and the loop carries on with the next pattern.
                boolean isValid = info.isValid(defaultValue);
                System.out.println("Default Value Valid?: " + isValid);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collection of patterns to test.
     */
    private static String[] c_patterns =
    {
        "[abc]{1, 10}|[def]+",

        "\\w[abc]{1, 10}|blah",

        "\\p{Ll}\\w[\\p{Lu}a-b\\W]*",                   // First char lower case, rest may be upper case, a-b, !word

        "Chapter \\d",                                  // Chapter followed by digit
        "Chapter\\s\\d",                                // Chapter followed by whitespace digit
        "Chapter\\s\\w",                                // Chapter followed by whitespace word

        "Espan&#xF1;ola",                               // Accented character

        "\\p{Lu}",                                      // upper case character unicode block

        "\\p{IsGreek}",                               // in a unicode block for greek
        "\\P{IsGreek}",                               // not in a unicode block for greek

        "a*x",                                          // Test the '*' operator
        "a?x",                                          // Test the '?' operator
        "a+x",                                          // Test the '+' operator
        "(a|b)+x",                                      // Test the '+' and '|' operators

        "[abcde]x",                                     // Test character set with list of letters
        "[a-e]x",                                       // Test character set with range
        "[-ae]x",                                       // Test character set with '-' first
        "[ae-]x",                                       // Test character set with '-' last
        "[a-e-[bd]]x",                                  // Test character set subtraction
        "[^0-9]x",                                      // Test negated character set

        "\\Dx",                                         // Test noncharacter sets: \D = [^0-9]
        ".x",                                           // Test '.' operator which means "any character"
        ".*abc.*",                                      // Test regex that allows a string to contain "abc" with anything else

        // Test exact qty
        "ab{2}x",
        "ab{2,4}x",
        "ab{2,}x",

        // Test groups with qty
        "(ab){2}x",                                     // ab has to repeat 2 times

        "1-2-3 [A-Z]{2}",                               // Test de-escaping

        "[\\p{L}\\p{N}]+" + "-\\d{3}-" + "[A-Z]{2}"
    };
}
