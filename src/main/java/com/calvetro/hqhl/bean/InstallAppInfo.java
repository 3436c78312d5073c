/*
 * Plain holder for an installed package, its data, cache and code sizes, and a cache file path.
 */
package com.calvetro.hqhl.bean;

import android.content.pm.PackageInfo;

public class InstallAppInfo {
    public PackageInfo packageInfo;
    public long dataSize;
    public long cacheSize;
    public long codeSize;
    public String cacheFilePath;
}
