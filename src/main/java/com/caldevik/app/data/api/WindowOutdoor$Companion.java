package com.caldevik.app.data.api;

/** The companion of WindowOutdoor. */
public final class WindowOutdoor$Companion {
}
