package com.bea.wli.sb.resources.validator;

import java.io.Serializable;

/**
 * Contains the location of a piece of text. This location may be defined as offset
 * into the document, or line/column number. If both are present, then precedence
 * is given to the line/column number.
 */
public class TextLocation implements Serializable
{

        /**
         * There are no setters, so a location is fixed once built.
         */
        private int line; // -1 if not present
        private int column; // -1 if not present;
        private int startChar; // -1 if not present
        private int endChar; // -1 if not present, -> end of string

        /**
         * Create a new document location object
         *
         * @param line  line of this location
         * @param column column of this location
         * @param startChar start char of this location
         * @param endChar end char of this location
         */

        public TextLocation(int line, int column, int startChar, int endChar)
        {
                // No checks are made; callers pass -1 for each part they do not know.
                // ValidatorUtils gives (line, column, -1, -1) or (-1, -1, offset, offset + 1).
                this.line = line;
                this.column = column;
                this.startChar = startChar;
                this.endChar = endChar;
        }


        /**
         * get the line number of this the text location
         *
         * @return the line number of this text location. A value of -1 indicates that the
         *         line number of this location was not defined.
         */
        public int getLine() {
                return line;
        }


        /**
         * get the column of this text location
         *
         * @return the column number of this text location. A value of -1 indicates that the
         *         column number of this location was not defined.
         */
        public int getColumn() {
                return column;
        }


        /**
         * get the offset into the text file of the starting character of this text location
         *
         * @return the offset into the text file of the starting character of this text
         *         location. A value of -1 indicates that the offset was not defined
         */
        public int getStartChar() {
                return startChar;
        }



        /**
         * get the offset into the text file of the ending character of this text
         * location.
         *
         * @return the offset into the text file of the ending character of this text
         *         location. A value of -1 indicates that the offset was not prescribed.
         */
        public int getEndChar() {
                // ValidatorUtils sets this one past startChar for a single-character error, so
                // offset 42 gives 42 and 43.
                return endChar;
        }

        /**
         * provides a result string representing information about this location
         *
         * @return a result string representing information about this location
         */
        public String toString()
        {
                // All four fields are printed, -1 included, for example "Text Location: Line = 3
                // Column = 7 Start Char = -1 End Char = -1".
                StringBuffer sb = new StringBuffer("Text Location: Line = ");
                sb.append(line);
                sb.append(" Column = ");
                sb.append(column);
                sb.append(" Start Char = ");
                sb.append(startChar);
                sb.append(" End Char = ");
                sb.append(endChar);
                return sb.toString();
        }
}
