/*
 * Stand-in for the T store in-app purchase library's ItemAuth record (not the real library).
 */
package com.feelingk.iap.net;

public class ItemAuth {
}
