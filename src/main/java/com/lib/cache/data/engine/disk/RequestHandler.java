package com.lib.cache.data.engine.disk;

/**
 * The handler of load requests that a page state carries. It declares no members.
 */
public class RequestHandler {
}
