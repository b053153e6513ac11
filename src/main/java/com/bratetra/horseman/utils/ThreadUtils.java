package com.bratetra.horseman.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The shared pool for work off the main thread.
 */
public class ThreadUtils {

    public static final ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(4);
}
