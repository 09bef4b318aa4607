/*
 * Callback interface that receives each AsyncServiceResponse through its single method.
 */
package com.bea.wlai.client;

public interface AsyncServiceResponseListener
{
  public void onAsyncServiceResponse( AsyncServiceResponse resp );
}
