/*
 * One app cache entry, with its cache path, package data, icon and display name, plus the
 * inherited selection flag.
 */
package com.calvetro.hqhl.bean;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

public class CleanCacheItemBean extends DataItemBean {

    public String cachePath;

    public PackageInfo packageInfo;
    public Drawable iconDrawable;
    public String appName;
}
