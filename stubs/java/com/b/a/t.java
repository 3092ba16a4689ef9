// Stand-in for the image library the app calls as com.b.a.t (outside code under a short name): it
// hands each call on to Picasso 2.5.2.
package com.b.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads images from URLs into views. One instance per process.
 */
public class t {

    private static t instance;

    private final Picasso picasso;

    private t(Picasso picasso) {
        this.picasso = picasso;
    }

    /**
     * The process-wide instance, made on the first call.
     */
    public static synchronized t a(Context context) {
        if (instance == null) {
            instance = new t(Picasso.with(context));
        }
        return instance;
    }

    /**
     * Starts a request for the image at url.
     */
    public Request a(String url) {
        return new Request(url);
    }

    /**
     * A request for one image URL.
     */
    public class Request {

        private final String url;

        Request(String url) {
            this.url = url;
        }

        /**
         * Loads the image into target.
         */
        public void a(ImageView target) {
            picasso.load(url).into(target);
        }
    }
}
