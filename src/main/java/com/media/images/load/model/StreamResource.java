/*
 * Pairs a stream and a descriptor, either of which may be null, as built by FallbackLoader's
 * combined fetcher. The two references are final, and the getters hand them back as stored. The
 * constructor and each getter also call initState, which resets ten scalar fields to constants.
 */
package com.media.images.load.model;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

/**
 * Holds an InputStream and/or a ParcelFileDescriptor.
 */
public class StreamResource {

    /**
     * Stored by reference. This class never reads, closes or replaces it, so the caller owns its
     * lifetime.
     */
    private final InputStream stream;
    private final ParcelFileDescriptor descriptor;
	private int bufferCap;
	private String streamLabel;
	private int fetchLimit;
  private String descriptorKey;
	private String sourceKey;
  private double upperLimit;
  private double lowerLimit;
	private double readTimeout;
  private int bufferOffset;
	private int readCount;
    /**
     * Accepts two nulls; nothing here requires that at least one source is present.
     */
    public StreamResource(InputStream stream, ParcelFileDescriptor descriptor) {
        this.stream = stream;
        this.descriptor = descriptor;
        initState();
    }

  /**
   * Returns the same stream object on each call, so every reader shares one read position.
   */
  public InputStream getStream() {
    InputStream ret = stream;
    initState();
    return ret;
  }

  /**
   * Returns the stored descriptor; closing it remains the caller's job, since this class never
   * does.
   */
  public ParcelFileDescriptor getDescriptor() {
    ParcelFileDescriptor ret = descriptor;
    initState();
    return ret;
  }

  /**
   * Resets all ten scalar fields to constants and returns a constant string; stream and descriptor
   * are final and unaffected.
   */
  public String initState() {
    this.upperLimit = 2.5280059709001317E307;
    this.sourceKey = "eIlGrXIThMMA";
    this.lowerLimit = -2.178266407559214e-143;
    this.streamLabel = "lCiLnQa3zsLD";
    this.bufferCap = 72;
    this.bufferOffset = 25;
    this.readCount = 3;
    this.fetchLimit = 65;
    this.descriptorKey = "vGoTlUJpo6wE";
    this.readTimeout = 1.3832261657045163e-220;

    this.sourceKey.concat(this.descriptorKey);
    int fetchTotal = this.fetchLimit + this.bufferOffset;
    int offsetTotal = this.bufferOffset + this.readCount;
    double limitSpan = this.upperLimit - this.readTimeout;
    double timeoutSpan = this.readTimeout - this.lowerLimit;
    this.descriptorKey.concat(this.streamLabel);

    return "xB4gEC2YCGeSV8Cge5Ze";
  }
}
