/*
 * Stand-in for the T store in-app purchase library's ItemAuthInfo record (not the real library).
 */
package com.feelingk.iap.net;

public class ItemAuthInfo {
}
