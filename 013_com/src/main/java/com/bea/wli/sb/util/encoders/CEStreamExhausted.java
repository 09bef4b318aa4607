/*
 * IOException subtype with no message of its own, only a default constructor.
 */
package com.bea.wli.sb.util.encoders;

import java.io.IOException;

public class CEStreamExhausted extends IOException
{
}
