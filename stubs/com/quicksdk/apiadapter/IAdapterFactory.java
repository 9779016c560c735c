/*
 * Stand-in for QuickSDK's adapter factory interface.
 */
package com.quicksdk.apiadapter;

public interface IAdapterFactory {
    IActivityAdapter adtActivity();
}
