/*
 * Returns the shared WidgetConfigurationSerializer instance as this type's KSerializer.
 */
package com.caldevik.app.features.widgets;

import kotlinx.serialization.KSerializer;

import unnamed.WidgetConfigurationSerializer;

public final class WidgetConfiguration$Companion {
    public final KSerializer serializer() {
        return WidgetConfigurationSerializer.INSTANCE;
    }
}
