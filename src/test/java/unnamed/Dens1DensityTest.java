package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Dens1DensityTest {
    private static final long UNSPECIFIED = 9205357640488583168L;

    @Test
    public void convertsDpSizesAndTextThroughTheDensity() {
        LayoutDirectionRef density = new DensityImpl(2f, 1f);
        long size = ComposeRuntimeHelper.packTwoFloats(10f, 20f);
        assertEquals(ComposeRuntimeHelper.packTwoFloats(20f, 40f), density.toPxSize(size));
        assertEquals(size, density.toDpSize(density.toPxSize(size)));
        assertEquals(28f, density.spToScaledPx(HomeUiHelpers.sp(14)), 0f);
        assertEquals(HomeUiHelpers.sp(14), density.pxToSp(28f));
    }

    @Test
    public void unspecifiedSizesPassAndInfinitePxClamps() {
        Density density = new DensityImpl(3f, 1f);
        assertEquals(UNSPECIFIED, density.toPxSize(UNSPECIFIED));
        assertEquals(UNSPECIFIED, density.toDpSize(UNSPECIFIED));
        assertEquals(Integer.MAX_VALUE, density.dpToRoundedPx(Float.POSITIVE_INFINITY));
        assertEquals(5, density.dpToRoundedPx(1.5f));
    }

    @Test
    public void largeFontScalesFollowTheNonLinearCurveBothWays() {
        Density small = new DensityImpl(1f, 1.02f);
        assertEquals(20.4f, small.spToPx(HomeUiHelpers.sp(20)), 1e-4f);
        Density large = new DensityImpl(1f, 2f);
        float px = large.spToPx(HomeUiHelpers.sp(30));
        assertTrue("big text grows less than linearly: " + px, px > 30f && px < 60f);
        assertEquals(30f, TextUnit.getValue(large.dpToSp(px)), 0.01f);
    }

    @Test
    public void anEmValueIsStillConverted() {
        Density density = new DensityImpl(1f, 1f);
        assertEquals(2f, density.spToPx(ComposeRuntimeHelper.em(2)), 0f);
    }
}
