package unnamed;

/** A path of lines that a chart draws (DrawScope.drawPath). */
public final class LinePath extends android.graphics.Path {
}
