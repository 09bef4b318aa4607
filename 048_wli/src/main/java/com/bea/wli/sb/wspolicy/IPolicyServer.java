package com.bea.wli.sb.wspolicy;

/**
 * IPolicyServer Is an entity/"part del" interface for a server that compiles user-specified WS-Policy statements.
 * 
 *
 */
public interface IPolicyServer 
{

}
