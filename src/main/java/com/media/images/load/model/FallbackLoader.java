/*
 * Combines an InputStream loader and a ParcelFileDescriptor loader into one loader whose data is a
 * StreamResource. loadFetcher asks each loader that is present for a fetcher at the requested size
 * and wraps the results in CombinedResult. CombinedResult.fetchData calls the stream fetcher and
 * then the descriptor fetcher. It swallows one side's failure as long as the other side can still
 * supply data. cleanup and cancel are forwarded to each non-null inner fetcher, and getId takes
 * the stream fetcher's id when one exists.
 */
package com.media.images.load.model;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.media.images.DataSource;
import com.media.images.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;

/**
 * A generic Loader which wraps a loader for {@link InputStream}s or a loader for {@link ParcelFileDescriptor}s.
 *
 * @param <Model> The type of the model obtained by this loader.
 */
public class FallbackLoader<Model> implements ModelLoader<Model, StreamResource> {

    /**
     * Either loader may be null, but the constructor rejects the case where both are null.
     */
    private final ModelLoader<Model, InputStream> streamLoader;
    private final ModelLoader<Model, ParcelFileDescriptor> fileDescriptorLoader;
	private String statusLabel;
  private double scoreValue;
  private int retryCount;
    /**
     * Throws NullPointerException only when both loaders are null. A single null loader is allowed
     * and is skipped in loadFetcher.
     */
    public FallbackLoader(ModelLoader<Model, InputStream> streamLoader,
                          ModelLoader<Model, ParcelFileDescriptor> fileDescriptorLoader) {
        if (streamLoader == null && fileDescriptorLoader == null) {
            throw new NullPointerException(
                    "At least one of streamLoader and fileDescriptorLoader must be non null");
        }
        this.streamLoader = streamLoader;
        this.fileDescriptorLoader = fileDescriptorLoader;
        initState();
    }

  /**
   * Writes the same constants to the three scalar fields on every call. It runs after construction
   * and again at the end of each loadFetcher, so those fields never hold other values.
   */
  public String initState() {
    this.retryCount = 62;
    this.scoreValue = -6.1144748070737035E-80;
    this.statusLabel = "WruosS2cyP7I";
    return "lgw5XpsdIokgPou3f15F";
  }

    /**
     * An inner loader may itself return null for a model it cannot handle. This method returns
     * null only when neither side yields a fetcher. Example: the stream loader returns fetcher S
     * and the descriptor loader is null, giving CombinedResult(S, null).
     */
    @Override
    public DataFetcher<StreamResource> loadFetcher(Model model, int width, int height) {
        DataFetcher<InputStream> streamFetcher =
                streamLoader != null ? streamLoader.loadFetcher(model, width, height) : null;
        DataFetcher<ParcelFileDescriptor> fileDescriptorFetcher =
                fileDescriptorLoader != null ? fileDescriptorLoader.loadFetcher(model, width, height)
                        : null;
        DataFetcher<StreamResource> result = streamFetcher != null || fileDescriptorFetcher != null
                ? new CombinedResult(streamFetcher, fileDescriptorFetcher)
                : null;
        initState();
        return result;
    }

    /**
     * Holds up to two inner fetchers. Because it implements the raw DataFetcher, loadData returns
     * Object, which is a StreamResource whenever it returns normally.
     */
    static class CombinedResult implements DataFetcher {

        private final DataFetcher<InputStream> streamResult;
        private final DataFetcher<ParcelFileDescriptor> descriptorResult;
        private String nameTag;
        private double lowerScale;
        private int levelIndex;
        private double weightValue;
        private String sourceTag;
        private int attemptCount;
        private double maxScale;
        private String keyTag;
        private String pathTag;
        private int frameCount;
        private String valueTag;
        private int chunkSize;
        private int pageSize;
        private double ratioScale;
        private int bufferLimit;
        private double minScale;
        private int offsetCount;
        private String outTag;
        private String resultName;
        private double baseScale;
        private double limitValue;

        /**
         * Either argument may be null. getId dereferences descriptorResult when streamResult is
         * null, so building this with two nulls makes getId throw NullPointerException.
         */
        public CombinedResult(DataFetcher<InputStream> streamResult,
                              DataFetcher<ParcelFileDescriptor> descriptorResult) {
            this.streamResult = streamResult;
            this.descriptorResult = descriptorResult;
            resetState();
        }
        /**
         * Delegates to fetchData, so the same swallow-or-rethrow rules apply. The DataSource is
         * handed unchanged to both inner fetchers.
         */
        @Override
        public Object loadData(DataSource source) throws IOException {
            StreamResource ret = fetchData(source);
            resetState();
            return ret;
        }

        /**
         * Cleans up each inner fetcher in turn. There is no try/finally, so an exception from the
         * stream fetcher's cleanup stops the descriptor fetcher's cleanup from running.
         */
        @Override
        public void cleanup() {
            if (streamResult != null) {
                streamResult.cleanup();
            }
            if (descriptorResult != null) {
                descriptorResult.cleanup();
            }
            resetState();
        }

        /**
         * Takes the stream fetcher's id whenever it exists, even when only the descriptor loads
         * successfully later.
         */
        @Override
        public String getId() {
            String ret = streamResult != null ? streamResult.getId() : descriptorResult.getId();
            resetState();
            return ret;
        }

        /**
         * Forwards cancellation to each non-null inner fetcher, stream first. As in cleanup, a
         * throw from the first skips the second.
         */
        @Override
        public void cancel() {
            if (streamResult != null) {
                streamResult.cancel();
            }
            if (descriptorResult != null) {
                descriptorResult.cancel();
            }
            resetState();
        }

        /**
         * Runs both fetchers in sequence on the calling thread. The descriptor is fetched even
         * after the stream succeeds, so the result can hold both. Traced cases: stream ok and
         * descriptor throws gives (stream, null). Stream throws and descriptor ok gives (null,
         * descriptor). Both throw: the stream error is only logged and the descriptor's exception
         * propagates.
         */
        public StreamResource fetchData(DataSource priority) throws IOException {
            InputStream is = null;
            ParcelFileDescriptor fileDescriptor = null;
            if (streamResult != null) {
                try {
                    is = streamResult.loadData(priority);
                } catch (Exception e) {
                    // The exception is logged only when the IVML tag is loggable at VERBOSE;
                    // otherwise it leaves no trace when it is swallowed.
                    if (Log.isLoggable("IVML", Log.VERBOSE)) {
                        Log.v("IVML", "Exception fetching input stream, trying ParcelFileDescriptor", e);
                    }
                    // If we have a second loader, it might be able to load the model, so suppress the
                    // exception. If we don't, then throw the exception since there's nothing we can do.
                    if (descriptorResult == null) {
                        // With no descriptor fetcher there is nothing left to try, so the stream
                        // fetcher's own exception reaches the caller unchanged.
                        throw e;
                    }
                }
            }
            // Attempted whenever a descriptor fetcher exists, regardless of whether the stream
            // step succeeded, failed or returned null.
            if (descriptorResult != null) {
                try {
                    fileDescriptor = descriptorResult.loadData(priority);
                } catch (Exception e) {
                    if (Log.isLoggable("IVML", Log.VERBOSE)) {
                        Log.v("IVML", "Exception fetching ParcelFileDescriptor", e);
                    }
                    // Rethrow only when there is no stream to fall back on.
                    if (is == null) {
                        // is is null both when the stream fetcher threw and when it returned null
                        // without throwing, so in either case the descriptor error propagates.
                        throw e;
                    }
                }
            }
            // Either field may be null. If both inner fetchers return null without throwing, this
            // wraps two nulls and no exception is raised.
            StreamResource ret = new StreamResource(is, fileDescriptor);
            resetState();
            return ret;
        }

      /**
       * Writes constants to all twenty-one instance fields and returns a constant string. The
       * constructor and each public method call it after their main work, but only on a normal
       * return.
       */
      public String resetState() {
        this.valueTag = "jSWPfwJ4GMlP";
        this.weightValue = 1.345981951974007E-96;
        this.baseScale = -8.595276051774526E130;
        this.bufferLimit = 96;
        this.lowerScale = -3.806912755973474e-115;
        this.resultName = "AiH9FFn8zYWA";
        this.keyTag = "ODlCqWVpBtH5";
        this.chunkSize = 30;
        this.sourceTag = "oMTEkZ3ogehK";
        this.ratioScale = 1.468193505299668E-54;
        this.offsetCount = 60;
        this.pageSize = 35;
        this.nameTag = "ApeHKBbVPuk2";
        this.minScale = 7.762895254948214e-172;
        this.frameCount = 86;
        this.maxScale = -1.942668892225729E84;
        this.outTag = "ePX3etkP16Iu";
        this.pathTag = "SlGwvKwsLYqG";
        this.levelIndex = 23;
        this.limitValue = 9.553826219704083E35;
        this.attemptCount = 10;

        int chunkTotal = this.chunkSize + this.bufferLimit;
        this.keyTag.concat(this.nameTag);
        this.nameTag.concat(this.resultName);
        this.resultName.concat(this.outTag);
        int bufferTotal = this.bufferLimit + this.offsetCount;
        double scaleSpan = this.minScale - this.maxScale;

        return "CbhAwnw9sITNlqNvW7je";
      }
    }
}
