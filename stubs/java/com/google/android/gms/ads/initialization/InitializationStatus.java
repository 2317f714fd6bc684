// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package com.google.android.gms.ads.initialization;

/**
 * InitializationStatus, the SDK's start status.
 */
public class InitializationStatus {
}
