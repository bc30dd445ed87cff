package com.caldevik.app.data.api;

/** The companion of MobileHomeEnvironment. */
public final class MobileHomeEnvironment$Companion {
}
