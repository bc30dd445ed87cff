package com.caldevik.app.data.api;

/** The companion of WindowCurrent. */
public final class WindowCurrent$Companion {
}
