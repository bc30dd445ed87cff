package com.caldevik.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.JsonEscaper;

/** Shows the whole pipeline: a first-commit class in the build, and a string resource read through R. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildPipelineTest {
    @Test
    public void escapesAStringResourceAsJson() {
        Context context = RuntimeEnvironment.getApplication();
        String name = context.getString(R.string.app_name);
        assertEquals("Caldevik", name);

        StringBuilder out = new StringBuilder();
        JsonEscaper.escapeJsonString(out, name + "\t\"x\"\u0001");
        assertEquals("\"Caldevik\\t\\\"x\\\"\\u0001\"", out.toString());
    }
}
