package com.media.images.load;

/**
 * The options of a load that a page state carries. It declares no members.
 */
public class LoadOptions {
}
