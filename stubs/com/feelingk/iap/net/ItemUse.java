/*
 * Stand-in for the T store in-app purchase library's ItemUse record (not the real library).
 */
package com.feelingk.iap.net;

public class ItemUse {
}
