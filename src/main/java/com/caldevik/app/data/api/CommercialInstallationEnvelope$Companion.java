package com.caldevik.app.data.api;

/** The companion of CommercialInstallationEnvelope. */
public final class CommercialInstallationEnvelope$Companion {
}
