package com.belvarel.core.request.transition;

/**
 * How a view shows a newly loaded resource. It declares no members.
 */
public interface ViewTransition {
}
