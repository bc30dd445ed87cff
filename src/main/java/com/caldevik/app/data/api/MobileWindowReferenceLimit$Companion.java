package com.caldevik.app.data.api;

/** The companion of MobileWindowReferenceLimit. */
public final class MobileWindowReferenceLimit$Companion {
}
