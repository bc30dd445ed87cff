package com.caldevik.app.data.api;

/** The companion of WindowOpportunity. */
public final class WindowOpportunity$Companion {
}
