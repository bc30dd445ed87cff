package com.caldevik.app.features.widgets;

import unnamed.PayloadSerializer;
import unnamed.WidgetConfigurationSerializer;

public final class WidgetConfiguration$Companion {
    public final PayloadSerializer serializer() {
        // Returns the shared serializer instance for widget configurations.
        return WidgetConfigurationSerializer.INSTANCE;
    }
}
