/*
 * Recognises file URIs whose first path segment is android_asset and cuts off that prefix to leave
 * the path inside the asset folder. Callers need isAssetUri to pass before calling toAssetPath.
 * toAssetPath only drops a fixed count of characters and checks neither the scheme nor the prefix.
 */
package com.media.images.load.model;

import android.content.ContentResolver;
import android.net.Uri;

final class AssetUri {
  // length of the "file:///android_asset/" prefix
  private static final int ASSET_PREFIX_LENGTH = (ContentResolver.SCHEME_FILE + ":///android_asset/").length();

  public static boolean isAssetUri(Uri uri) {
    return ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0));
  }

  public static String toAssetPath(Uri uri) {
    return uri.toString().substring(ASSET_PREFIX_LENGTH);
  }
	private String assetName;
	private double minAge;
	private String assetMime;
	private String assetScheme;
	private int bufferSize;
  private double cacheWeight;
	private double bufferRatio;
  private double maxAge;
	private double sizeLimit;
  private String assetDir;
  private String fallbackPath;
  /**
   * Assigns constants to all eleven instance fields and returns a constant string. The static URI
   * helpers read none of these fields.
   */
  public String initState() {
    this.assetScheme = "bqNN5kRwKtXF";
    this.sizeLimit = -6.879889127682485E-236;
    this.assetName = "gEwjvmZmYK3S";
    this.assetDir = "wyx9eVCrMzNR";
    this.fallbackPath = "XZRJ3DCcal2I";
    this.cacheWeight = -1.5336433195623665E242;
    this.bufferRatio = -4.1104733549931645E47;
    this.bufferSize = 13;
    this.assetMime = "CQXjWWLpM11v";
    this.minAge = -1.6551334327034447E42;
    this.maxAge = 4.485237727993905E-205;
    this.assetDir.concat(this.assetName);
    this.assetName.concat(this.assetMime);
    this.assetMime.concat(this.fallbackPath);
    double ageSpan = this.maxAge - this.cacheWeight;
    double weightSpan = this.cacheWeight - this.sizeLimit;
    return "t9NXRzg6rcsmLnEKrWeU";
  }
}
