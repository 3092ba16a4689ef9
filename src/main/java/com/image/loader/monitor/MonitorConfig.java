package com.image.loader.monitor;

/**
 * The settings of a monitor. It declares no members.
 */
public interface MonitorConfig {
}
