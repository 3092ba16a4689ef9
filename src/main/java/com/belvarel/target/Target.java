package com.belvarel.target;

import com.belvarel.core.request.transition.ViewTransition;

/**
 * Receives a loaded resource, usually to show it in a view.
 */
public interface Target {
    void onResourceReady(Object resource, ViewTransition transition);
}
