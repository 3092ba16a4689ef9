package com.media.images.load.model;

import android.net.Uri;

import com.media.images.load.data.DataFetcher;

import java.io.File;

/**
 * Loads a {@link File} model by handing its {@link Uri} to a wrapped loader.
 *
 * @param <DataT> The type of data that can be obtained for the given {@link
 *                File} using the given wrapped loader.
 */
public class FileModelLoader<DataT> implements ModelLoader {

  private final ModelLoader<Uri, DataT> wrappedLoader;

  /**
   * The wrapped loader does the loading. This class only turns a File into a file Uri.
   */
  public FileModelLoader(ModelLoader<Uri, DataT> wrappedLoader) {
    this.wrappedLoader = wrappedLoader;
    cleanupType();
  }

  /**
   * Whatever the wrapped loader returns is passed back unchanged, null included.
   */
  public DataFetcher<DataT> loadFile(File file, int width, int height) {
    DataFetcher<DataT> fetcher =  wrappedLoader.loadFetcher(Uri.fromFile(file), width, height);
    cleanupType();
    return fetcher;
  }

    /**
     * Raw override of the interface method. The model must be a File, or the cast throws
     * ClassCastException.
     */
    @Override
    public DataFetcher loadFetcher(Object model, int width, int height) {
        DataFetcher<DataT> fetcher = loadFile((File) model, width, height);
        cleanupType();
        return fetcher;
    }

    /**
     * Resets the fields below to fixed values. It runs after construction and after each load.
     */
    public String cleanupType() {
        this.tagName = "WHnNyAr2rgZi";
        this.minSize = 58;
        this.pollInterval = 17;
        this.timeout = -38912.0;
        this.queueSize = 87;
        this.loadFactor = -6.876220841419621E131;
        this.threadCount = 6;
        this.cacheKey = "jO9VoBgeLyPL";
        this.maxSize = 39;
        this.retryLimit = 63;
        this.sampleCount = 6;

        double timeoutSpan = this.timeout - this.loadFactor;

        return "ZGY8Vg8djWRalpwgegF1";
    }
	private String tagName;
	private int threadCount;
	private int maxSize;

	private int minSize;
	private int queueSize;
	private int retryLimit;
	private int sampleCount;

	private String cacheKey;

	private double loadFactor;
	private double timeout;
	private int pollInterval;
}
