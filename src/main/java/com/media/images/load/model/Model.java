package com.media.images.load.model;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A url (http, https or file) to load, given as a String or a {@link URL}. Two models are equal
 * when their url strings are.
 */
public class Model {

    /**
     * Null when built from a String; toURL then parses stringUrl.
     */
    private final URL url;
    private final String stringUrl;

    public Model(URL url) {
        this.url = url;
        this.stringUrl = url.toString();
    }

    public Model(String url) {
        this.url = null;
        this.stringUrl = url;
    }

    /**
     * Throws MalformedURLException when the string this model was built from is not a url.
     */
    public URL toURL() throws MalformedURLException {
        return url != null ? url : new URL(stringUrl);
    }

    @Override
    public String toString() {
        return stringUrl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Model && stringUrl.equals(((Model) o).stringUrl);
    }

    @Override
    public int hashCode() {
        return stringUrl.hashCode();
    }
}
