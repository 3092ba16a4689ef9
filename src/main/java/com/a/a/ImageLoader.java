/*
 * Loads a file's image, or a video frame when the file does not decode as an image, into an
 * ImageView. A Request collects a placeholder, an error drawable and an optional center crop.
 * into() waits until the view has a size, then queues a LoadTask on an executor of one to four
 * threads. The task fetches, decodes, transforms and transcodes to a drawable, then posts the
 * drawable or the error drawable back through a main-looper Handler. The one instance's bitmap
 * pool, crop transformation and transcoder are shared by every request.
 */
package com.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.a.a.d.Transformation;
import com.a.a.d.b.Resource;
import com.a.a.d.d.DataWrapper;
import com.a.a.d.d.a.BitmapResource;
import com.a.a.d.d.a.CenterCropTransform;
import com.app.core.tasks.pool.executor.PriorityExecutor;
import com.app.core.tasks.pool.executor.Prioritized;
import com.app.media.loader.AssetLoader;
import com.app.media.loader.ContextUriDescriptorLoader;
import com.app.media.loader.UriDescriptorLoader;
import com.app.media.loader.UriFileDescriptorLoader;
import com.belvarel.core.load.resource.drawable.AnimatableDrawable;
import com.belvarel.target.Target;
import com.belvarel.target.ViewTargetFactory;
import com.image.loader.load.resource.gifbitmap.GifBitmapWrapper;
import com.image.loader.load.resource.transcode.GifBitmapWrapperDrawableTranscoder;
import com.image.loader.load.resource.transcode.GlideBitmapDrawableTranscoder;
import com.image.loader.load.resource.transcode.ResourceTranscoder;
import com.image.loader.load.resource.transcode.TranscoderRegistry;
import com.lib.cache.data.engine.screens.BitmapPool;
import com.lib.cache.data.engine.screens.LruBitmapPool;
import com.media.core.load.model.stream.AssetUriLoader;
import com.media.core.load.model.stream.ByteArrayModelLoader;
import com.media.core.load.model.stream.CachingModelLoader;
import com.media.core.load.model.stream.ContextUriLoader;
import com.media.core.load.model.stream.StreamLoaderWrapper;
import com.media.core.load.model.stream.UriLoaderWrapper;
import com.media.core.load.model.stream.UriStreamLoader;
import com.media.images.DataSource;
import com.media.images.load.data.DataFetcher;
import com.media.images.load.model.FallbackLoader;
import com.media.images.load.model.Model;
import com.media.images.load.model.ModelLoaderRegistry;
import com.media.images.load.model.StreamResource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * The loading front: one per process, it loads a file's image, or a frame of a video file, into an
 * {@link ImageView} on background threads and hands the result to the view on the main thread.
 */
public class ImageLoader {
    /**
     * Created lazily by with() and kept for the life of the process.
     */
    private static ImageLoader instance;

    /**
     * Pairs the File-to-stream and File-to-descriptor loaders; decode() tries the stream of the
     * fetched StreamResource first and falls back to its descriptor for video frames.
     */
    private final FallbackLoader<File> fileLoader;
    /**
     * Shared by the center-crop transformation, each BitmapResource and the drawable transcoder,
     * so all of them work against one byte budget.
     */
    private final BitmapPool bitmapPool;
    private final Transformation centerCrop;
    private final ResourceTranscoder transcoder;
    private final ViewTargetFactory targetFactory = new ViewTargetFactory();
    /**
     * The processor count clamped to 1..4: 8 cores give 4 threads, 2 cores give 2.
     */
    private final PriorityExecutor executor =
            new PriorityExecutor(Math.max(1, Math.min(4, Runtime.getRuntime().availableProcessors())));
    /**
     * Views may only be touched on the main thread, so worker results are posted through this
     * handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The model loaders the front uses: a stream and a file descriptor loader for each model type.
     */
    public static ModelLoaderRegistry registry(Context context) {
        // File, Uri, String and Integer get both a stream and a descriptor loader, while URL,
        // Model and byte[] get only a stream loader; the constructor reads only the File pair.
        ModelLoaderRegistry registry = new ModelLoaderRegistry(context);
        registry.registerFactory(File.class, InputStream.class, new UriStreamLoader.UriStreamLoaderFactory());
        registry.registerFactory(Uri.class, InputStream.class, new AssetUriLoader.AssetUriLoaderFactory());
        registry.registerFactory(String.class, InputStream.class, new UriLoaderWrapper.UriLoaderWrapperFactory());
        registry.registerFactory(Integer.class, InputStream.class, new ContextUriLoader.ContextUriLoaderFactory());
        registry.registerFactory(URL.class, InputStream.class, new StreamLoaderWrapper.StreamLoaderWrapperFactory());
        registry.registerFactory(Model.class, InputStream.class, new CachingModelLoader.CachingModelLoaderFactory());
        registry.registerFactory(byte[].class, InputStream.class, new ByteArrayModelLoader.ByteArrayModelLoaderFactory());
        registry.registerFactory(File.class, ParcelFileDescriptor.class,
                new UriFileDescriptorLoader.UriFileDescriptorLoaderFactory());
        registry.registerFactory(Uri.class, ParcelFileDescriptor.class, new AssetLoader.AssetLoaderFactory());
        registry.registerFactory(String.class, ParcelFileDescriptor.class,
                new UriDescriptorLoader.UriDescriptorLoaderFactory());
        registry.registerFactory(Integer.class, ParcelFileDescriptor.class,
                new ContextUriDescriptorLoader.ContextUriDescriptorLoaderFactory());
        return registry;
    }

    private ImageLoader(Context context) {
        ModelLoaderRegistry registry = registry(context);
        fileLoader = new FallbackLoader<File>(registry.getLoader(File.class, InputStream.class),
                registry.getLoader(File.class, ParcelFileDescriptor.class));

        // Room for two screens of full-colour bitmaps.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For a 1080 x 1920 screen: 1080 * 1920 = 2,073,600 pixels, times 4 bytes per pixel is
        // 8,294,400, times 2 screens is 16,588,800 bytes.
        bitmapPool = new LruBitmapPool(metrics.widthPixels * metrics.heightPixels * 4 * 2);
        // One instance is given to every request that calls centerCrop(), and it works with the
        // same pool.
        centerCrop = new CenterCropTransform(bitmapPool);
        TranscoderRegistry transcoders = new TranscoderRegistry();
        transcoders.register(GifBitmapWrapper.class, AnimatableDrawable.class, new GifBitmapWrapperDrawableTranscoder(
                new GlideBitmapDrawableTranscoder(context.getResources(), bitmapPool)));
        // Looked up once and reused by every LoadTask; it yields an AnimatableDrawable, the class
        // the view target is created for in into().
        transcoder = transcoders.getTranscoder(GifBitmapWrapper.class, AnimatableDrawable.class);
    }

    /**
     * The loading front of the application the context belongs to.
     */
    public static synchronized ImageLoader with(Context context) {
        // The method lock keeps two threads from building two instances; only the first caller's
        // context is used, and later calls get the same instance whatever context they pass.
        if (instance == null) {
            // The application context outlives any activity, so the singleton never holds an
            // activity's context.
            instance = new ImageLoader(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Starts a request for the given file.
     */
    public Request load(File file) {
        return new Request(file);
    }

    /**
     * One load of a file into a view, set up by chained calls and started by {@link #into(ImageView)}.
     */
    public class Request {
        /**
         * Set once; the builder methods below change only the options.
         */
        private final File model;
        /**
         * 0 means no placeholder, and into() leaves the view's current image in place.
         */
        private int placeholderId;
        /**
         * 0 means no error drawable, and on failure the view keeps whatever it showed, the
         * placeholder included.
         */
        private int errorId;
        /**
         * Null means the decoded bitmap is used as it is.
         */
        private Transformation transformation;

        Request(File model) {
            this.model = model;
        }

        /**
         * The drawable shown while the load runs.
         */
        public Request placeholder(int placeholderId) {
            this.placeholderId = placeholderId;
            return this;
        }

        /**
         * The drawable shown when the load fails.
         */
        public Request error(int errorId) {
            this.errorId = errorId;
            return this;
        }

        /**
         * Crops the image to fill the view's size.
         */
        public Request centerCrop() {
            // Assigns the loader's shared transformation; the crop size is set later from the view
            // size in LoadTask.
            transformation = centerCrop;
            return this;
        }

        /**
         * Shows the placeholder, then loads once the view's size is known.
         */
        public void into(final ImageView view) {
            // Shown at once, before any size check, so it appears even while the load waits for
            // layout.
            if (placeholderId != 0) {
                view.setImageResource(placeholderId);
            }
            final Target target = targetFactory.createTarget(view, AnimatableDrawable.class);
            // Before layout the view has no size, so the check is retried before each frame is
            // drawn.
            if (!startWhenSized(view, target)) {
                view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself only after a task was queued, so each into()
                        // call queues at most one task.
                        if (startWhenSized(view, target)) {
                            view.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                        // Returning true lets the frame draw; the listener only watches for a
                        // size.
                        return true;
                    }
                });
            }
        }

        /**
         * Takes the laid out size, else a fixed size from the layout params; false while neither
         * is known.
         */
        private boolean startWhenSized(ImageView view, Target target) {
            // The laid-out size wins; the layout params are read only when either side is 0 or
            // less, and then both sides come from them.
            int width = view.getWidth();
            int height = view.getHeight();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Example: before layout both sizes are 0, and params of 300 x 200 start the load at
            // 300 x 200; MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative too, so the check
            // below waits for layout.
            if ((width <= 0 || height <= 0) && params != null) {
                width = params.width;
                height = params.height;
            }
            if (width <= 0 || height <= 0) {
                return false;
            }
            // The size is fixed here, so a later change of the view's size does not affect this
            // load.
            executor.submit(new LoadTask(this, view, target, width, height));
            return true;
        }
    }

    /**
     * Fetches, decodes, transforms and transcodes on a worker thread, then posts the drawable, or
     * the error drawable, to the main thread.
     */
    private class LoadTask implements Runnable, Prioritized {
        private final Request request;
        private final ImageView view;
        private final Target target;
        /**
         * The target size handed to the fetcher and the transformation; startWhenSized() makes
         * sure both sides are above 0.
         */
        private final int width;
        private final int height;

        LoadTask(Request request, ImageView view, Target target, int width, int height) {
            this.request = request;
            this.view = view;
            this.target = target;
            this.width = width;
            this.height = height;
        }

        @Override
        public int getPriority() {
            // Every LoadTask returns this same value, so priority sets no order among them.
            return DataSource.NORMAL.ordinal();
        }

        @Override
        public void run() {
            Object drawable = null;
            try {
                drawable = load();
            } catch (IOException | RuntimeException e) {
                // Logging instead of rethrowing lets the post below still run, so a failed load
                // can show the error drawable.
                Log.w("ImageLoader", "Load failed for " + request.model, e);
            }
            final Object result = drawable;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A null result, whether from a failure or from a null transcode, goes to the
                    // error branch; with errorId 0 the view keeps its placeholder.
                    if (result != null) {
                        target.onResourceReady(result, null);
                    } else if (request.errorId != 0) {
                        view.setImageResource(request.errorId);
                    }
                }
            });
        }

        private Object load() throws IOException {
            // A null fetcher means no loader handles this File, and it takes the same IOException
            // path as a failed fetch.
            DataFetcher<StreamResource> fetcher = fileLoader.loadFetcher(request.model, width, height);
            if (fetcher == null) {
                throw new IOException("No loader for " + request.model);
            }
            try {
                Bitmap bitmap = decode(fetcher.loadData(DataSource.NORMAL));
                // Neither the stream nor the descriptor gave a bitmap, for example with an
                // unreadable or unsupported file.
                if (bitmap == null) {
                    throw new IOException("Cannot decode " + fetcher.getId());
                }
                Resource resource = new BitmapResource(bitmap, bitmapPool);
                if (request.transformation != null) {
                    Resource transformed = request.transformation.transform(resource, width, height);
                    // A new bitmap leaves the original unused, so it goes back to the pool; when
                    // the same resource comes back, recycling it would release the bitmap still in
                    // use.
                    if (transformed != resource) {
                        resource.recycle();
                    }
                    resource = transformed;
                }
                // The bitmap is wrapped as a GifBitmapWrapper with no gif resource, then
                // transcoded; get() unwraps the drawable that is handed to the target.
                return transcoder.transcode(new DataWrapper(new GifBitmapWrapper(resource, null))).get();
            } finally {
                // Runs on success and on each failure above, so the fetcher is cleaned up whether
                // or not decoding worked.
                fetcher.cleanup();
            }
        }

        /**
         * Decodes the stream as an image; when that gives nothing, takes a video frame through the
         * file descriptor.
         */
        private Bitmap decode(StreamResource data) {
            Bitmap bitmap = null;
            if (data.getStream() != null) {
                // Returns null for data that is not a decodable image, such as a video file, which
                // sends control to the descriptor branch.
                bitmap = BitmapFactory.decodeStream(data.getStream());
            }
            // Also reached when there was no stream; with neither a stream nor a descriptor the
            // method returns null.
            if (bitmap == null && data.getDescriptor() != null) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(data.getDescriptor().getFileDescriptor());
                    // With no time given, the retriever picks the frame itself; a null frame
                    // becomes an IOException in load().
                    bitmap = retriever.getFrameAtTime();
                } finally {
                    try {
                        // Released in finally, so the retriever's native resources are freed even
                        // when setDataSource throws; a release failure is only logged, so a frame
                        // already taken is still returned.
                        retriever.release();
                    } catch (IOException e) {
                        Log.w("ImageLoader", "Cannot release the retriever", e);
                    }
                }
            }
            return bitmap;
        }
    }
}
