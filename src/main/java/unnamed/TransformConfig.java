package unnamed;

/**
 * The configuration a BaseTransform is made with (AlternatingTransform hands it on); no file gives it a
 * setting.
 */
public final class TransformConfig {
}
